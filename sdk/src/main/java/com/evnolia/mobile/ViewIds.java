/*
 * Copies the R.id values of the carousel notification's views into public static fields. The
 * fields are not final, so each one holds whatever value R.id had when this class was initialized.
 */
package com.evnolia.mobile;

/**
 * The views of the carousel notification layouts ({@link LayoutIds}).
 */
public class ViewIds {
    public static int notification_title = R.id.notification_title;
    public static int notification_message = R.id.notification_message;
    public static int app_icon_image = R.id.app_icon_image;
    public static int imageView1 = R.id.imageView1;
    public static int imageView2 = R.id.imageView2;
    public static int imageView3 = R.id.imageView3;
    public static int textView1 = R.id.textView1;
    public static int textView2 = R.id.textView2;
    public static int textView3 = R.id.textView3;
    public static int relativelayout1 = R.id.relativelayout1;
    public static int relativelayout2 = R.id.relativelayout2;
    public static int relativelayout3 = R.id.relativelayout3;
    public static int next_button = R.id.next_button;
    public static int prev_button = R.id.prev_button;
}
