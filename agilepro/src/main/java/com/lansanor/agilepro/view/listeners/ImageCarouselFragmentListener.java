/*
 * A single callback that passes a string for the tapped carousel image.
 */
package com.lansanor.agilepro.view.listeners;

public interface ImageCarouselFragmentListener {

    void onImageClick(String s);
}
