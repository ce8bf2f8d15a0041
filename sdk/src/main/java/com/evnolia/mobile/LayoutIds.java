package com.evnolia.mobile;

/**
 * The layouts of the carousel notification, one per number of products a frame shows.
 */
public class LayoutIds {
    public static int carousel2products = R.layout.carousel2products;
    public static int carousel3products = R.layout.carousel3products;
}
