/*
 * Holds a single private link string and declares no methods.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class ReviewModel {

	private String link;
}
