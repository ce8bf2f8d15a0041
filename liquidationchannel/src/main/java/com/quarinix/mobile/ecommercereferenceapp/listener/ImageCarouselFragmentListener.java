/*
 * Single callback passing a String for the carousel image that was tapped.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

public interface ImageCarouselFragmentListener {

    void onImageClick(String string);
}
