/*
 * Draws a rounded green check-mark stroke while a flag is set, and nothing otherwise. check() and
 * uncheck() set that flag and call invalidate() so onDraw runs again, and onDraw rebuilds the mark
 * from the view's size each time.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The check mark of the success pop-ups: drawn once check() has been called. */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean checked;

    public CheckView(Context context) {
        super(context);
        init();
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(46, 125, 50));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void check() {
        checked = true;
        invalidate();
    }

    public void uncheck() {
        checked = false;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!checked) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        // The stroke is a tenth of the shorter side but never under 2 px: a 100×60 view gives 6.
        paint.setStrokeWidth(Math.max(2f, Math.min(w, h) / 10f));
        // The path field is reused across draws, so without this reset each draw would add more
        // segments.
        path.reset();
        // Points are fractions of the view's size, so a 100×100 view draws from (20,50) to (42,72)
        // to (80,30).
        path.moveTo(w * 0.2f, h * 0.5f);
        path.lineTo(w * 0.42f, h * 0.72f);
        path.lineTo(w * 0.8f, h * 0.3f);
        canvas.drawPath(path, paint);
    }
}
