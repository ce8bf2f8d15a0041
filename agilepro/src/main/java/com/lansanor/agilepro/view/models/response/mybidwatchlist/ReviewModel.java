/*
 * Holds one private link string and declares no methods or constructors.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class ReviewModel {
    private String link;
}
