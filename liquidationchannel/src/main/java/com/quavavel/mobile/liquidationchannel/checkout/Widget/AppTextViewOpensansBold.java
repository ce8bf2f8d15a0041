/*
 * Text view that always renders in the bold Open Sans face loaded from the app assets. Each of the
 * three constructors loads the font file and applies it, covering creation in code and layout
 * inflation with or without a default style. As a result, every instance creates its own Typeface,
 * and a missing asset makes construction fail with an exception.
 */
package com.quavavel.mobile.liquidationchannel.checkout.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppTextViewOpensansBold extends AppCompatTextView {
    @SuppressLint("NewApi")
    public AppTextViewOpensansBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        setTypeface(tf);
    }

    public AppTextViewOpensansBold(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        setTypeface(tf);
    }

    public AppTextViewOpensansBold(Context context) {
        super(context);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        setTypeface(tf);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
