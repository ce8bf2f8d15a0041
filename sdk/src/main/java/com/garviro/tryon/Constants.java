/*
 * Shared SDK-wide values: fixed string keys for modules, product types and image extras, plus
 * mutable static fields that hold the current product and module for the whole process.
 */
package com.garviro.tryon;

public class Constants {

    public static final String CURRENT_PHOTO_PATH = "current_pic_path";

    /**
     * Mutable global flag; any class may change it, and the value persists across screens until it
     * is set again.
     */
    public static boolean isBracelet = false;

    public static final String MODULE_TJC = "module_tjc";
    public static final String MODULE_LC = "module_lc";

    /**
     * Starts as MODULE_LC until some code assigns MODULE_TJC.
     */
    public static String MODULE_TYPE = MODULE_LC;

    public static String PRODUCT_NAME = "";
    public static String PRODUCT_TYPE = "";
    public static String PRODUCT_CODE = "";

    public static final String PRODUCT_EARRING = "earring";
    public static final String PRODUCT_RING = "ring";
    public static final String PRODUCT_BRACELET = "bracelet";
    public static final String PRODUCT_PENDANT = "pendant";
    public static final String PRODUCT_BANGLE = "bangle";

    //Pendant
    public static int pendantNumber=18;


    public static final String IMAGE_LEFT = "image_left";
    public static final String IMAGE_RIGHT = "image_right";
    /**
     * Key whose value is one of IMAGE_SOURCE_GALLERY or IMAGE_SOURCE_CAMERA below.
     */
    public static final String IMAGE_SOURCE_KEY = "image_source_key";
    public static final String IMAGE_SOURCE_GALLERY = "gallery";
    public static final String IMAGE_SOURCE_CAMERA = "camera";

}
