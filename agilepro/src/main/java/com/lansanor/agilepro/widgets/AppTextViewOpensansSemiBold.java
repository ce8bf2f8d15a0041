/*
 * A text view that sets the opensanssemi font resource as its typeface in all three constructors,
 * so it looks the same whether it is created in code or inflated from XML, with or without a
 * default style attribute. The font is set after the superclass constructor has run, so it takes
 * the place of any typeface that constructor applied from XML attributes.
 */
package com.lansanor.agilepro.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lansanor.agilepro.R;

public class AppTextViewOpensansSemiBold extends AppCompatTextView {


    public AppTextViewOpensansSemiBold(Context context) {
        super(context);
        Typeface font = ResourcesCompat.getFont(context, R.font.opensanssemi);
        setTypeface(font);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public AppTextViewOpensansSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface font = ResourcesCompat.getFont(context, R.font.opensanssemi);
        setTypeface(font);
    }

    public AppTextViewOpensansSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface font = ResourcesCompat.getFont(context, R.font.opensanssemi);
        setTypeface(font);
    }
}
