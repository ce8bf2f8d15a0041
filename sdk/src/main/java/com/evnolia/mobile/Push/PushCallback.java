/*
 * Declares a single callback that receives a token string.
 */
package com.evnolia.mobile.Push;

public interface PushCallback {
	void onResult(String token);
}
