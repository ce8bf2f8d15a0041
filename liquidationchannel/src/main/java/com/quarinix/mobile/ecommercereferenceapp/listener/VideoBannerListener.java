/*
 * Single parameterless callback for a tap on a video banner.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

public interface VideoBannerListener {
	void onVideoBannerClicked();
}
