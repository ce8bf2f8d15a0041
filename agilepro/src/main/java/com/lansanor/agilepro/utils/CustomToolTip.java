/*
 * Builds a popup tooltip anchored to a view. It inflates a layout that shows a text message or a
 * remotely loaded image, with an optional close button. Each constructor inflates the content
 * first, then fills the optional parts, then calls createPopupWindow, which sets up the popup and
 * stores x and y from the button's current bounds. show displays the popup at those stored
 * coordinates, and setCurrentPosition swaps the arrow and recomputes them. All methods share the
 * content view, the popup and the coordinates, so content must exist before any setter or
 * placement step runs.
 */
package com.lansanor.agilepro.utils;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import java.net.URL;

public class CustomToolTip {
    private Context context;
    private PopupWindow popupWindow;
    private View toolTipButton;
    private View content;
    private TextView messageTextView, closeButton;
    /**
     * Window coordinates of the popup's top-left corner. Only createPopupWindow writes them and
     * show reads them.
     */
    private int x, y;
    /**
     * Defaults to BOTTOM, so a tooltip built without setCurrentPosition opens below its button.
     */
    private ArrowPosition currentPosition = ArrowPosition.BOTTOM;

    public CustomToolTip(Context context, View toolTipButton, String message, Boolean showCloseButton) {
        this.toolTipButton = toolTipButton;
        this.context = context;

        this.generateContent();

        // showCloseButton is a Boolean that is unboxed here, so passing null throws
        // NullPointerException.
        if (showCloseButton) {
            this.showCloseButton();
        }

        if (message != null) {
            this.setMessage(message);
        }

        this.createPopupWindow();
    }

    public CustomToolTip(Context c, View toolTipButton, URL imageUrl, Boolean showCloseButton) {
         this.toolTipButton = toolTipButton;
         this.context = c;

         this.generateContent();

         if (showCloseButton) {
             this.showCloseButton();
         }

         if (imageUrl != null) {
             this.setImage(imageUrl);
         }

         this.createPopupWindow();
    }

    // Create Pop Up Window
    private void createPopupWindow() {
        // This runs from the constructor and again from setCurrentPosition, so x, y and the arrow
        // choice use the position and button bounds of that moment. The button must already be
        // laid out, or its width and height read as 0.
        popupWindow = popupWindow == null ? new PopupWindow() : popupWindow;
        popupWindow.setContentView(content);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it. The
        // transparent drawable gives the window a background without covering the layout's own
        // look.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView bottomArrow = content.findViewById(R.id.tooltip_bottom_arrow);
        ImageView topArrow = content.findViewById(R.id.tooltip_top_arrow);

        // The arrow nearest the button is shown. A popup placed above (TOP) points down with its
        // bottom arrow, and one placed below (BOTTOM) points up with its top arrow.
        bottomArrow.setVisibility(this.currentPosition == ArrowPosition.TOP ? View.VISIBLE : View.GONE);
        topArrow.setVisibility(this.currentPosition == ArrowPosition.BOTTOM ? View.VISIBLE : View.GONE);

        int[] location = new int[2];
        toolTipButton.getLocationInWindow(location);

        int l = location[0];
        int t = location[1];
        int r = location[0] + toolTipButton.getWidth();
        int b = location[1] + toolTipButton.getHeight();

        Rect targetRect = new Rect(l, t, r, b);

        // The placement math uses this measured size, so content must already hold its final
        // message or image when this runs.
        content.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        int contentHeight = content.getMeasuredHeight();
        int contentWidth = content.getMeasuredWidth();

        switch (this.currentPosition) {
            case TOP:
                // Centres the popup over the button and places it just above. For a button
                // spanning 100..140 with top 300, and content 200 wide and 50 tall, x = 120 - 100
                // = 20 and y = 300 - 50 = 250.
                x = targetRect.centerX() - (contentWidth / 2);
                y = targetRect.top - contentHeight;
                break;
            case BOTTOM:
                // Aligns the popup's right edge with the button's right edge and puts its top at
                // the button's bottom. For left 100, width 40 and content width 200, x = 100 - 160
                // = -60, so the popup spans -60..140.
                x = targetRect.left - (contentWidth - targetRect.width());
                y = targetRect.top + targetRect.height();
                break;
        }
    }

    // Generate Content
    private void generateContent() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses an existing content view. Inflating with a null parent gives the root no parent
        // layout params.
        this.content = this.content == null ? inflater.inflate(R.layout.custom_tooltip, null, false) : this.content;
    }

    private void hide() {
        popupWindow.dismiss();
    }

    // Set Image
    private void setImage(URL url) {
        ImageView imageView = content.findViewById(R.id.tooltip_image);
        // Made visible before the load so Glide has a shown target. The listener then keeps it
        // visible or hides it.
        imageView.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();

        Glide.with(context).load(url.toString()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(
                    Drawable resource,
                    Object model,
                    Target<Drawable> target,
                    DataSource dataSource,
                    boolean isFirstResource
            ) {
                imageView.setVisibility(View.VISIBLE);
                // Returning false in both callbacks lets Glide go on to apply the result to the
                // ImageView itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(
                    @Nullable GlideException e,
                    Object model,
                    Target<Drawable> target,
                    boolean isFirstResource
            ) {
                imageView.setVisibility(View.GONE);
                return false;
            }
        })
                .apply(options)
                .into(imageView);
    }

    public boolean isShowing() {
        // Every constructor creates popupWindow, so it is non-null on any built instance.
        return this.popupWindow.isShowing();
    }

    // Set Message
    private void setMessage(String message) {
        // The lookup is cached in the field, so repeated calls reuse the same view.
        this.messageTextView = this.messageTextView == null ? content.findViewById(R.id.tooltip_message_textview) : this.messageTextView;
        this.messageTextView.setVisibility(View.VISIBLE);
        this.messageTextView.setText(message);
    }

    // Set Tool tip button action
    private void setToolTipButtonAction() {
        toolTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the click, and finally makes the exit run even
                // if show throws.
                Callback.onClick_ENTER(view);
                try {
                    show();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    // Show close button
    private void showCloseButton() {
        this.closeButton = this.closeButton == null ? content.findViewById(R.id.tooltip_close_button) : this.closeButton;
        this.closeButton.setVisibility(View.VISIBLE);

        // Each call sets the listener again, replacing the previous one.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    hide();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    public void setCurrentPosition(ArrowPosition position) {
        this.currentPosition = position;
        // A popup that is already showing does not move, because show skips a visible popup. The
        // new coordinates apply on the next show after it is dismissed.
        this.createPopupWindow();
    }

    // Show
    public void show() {
        // The guard stops a second show call from adding another window while one is visible.
        if (popupWindow != null && !popupWindow.isShowing()) {
            // With NO_GRAVITY, x and y are the popup's top-left corner in window coordinates.
            // toolTipButton only supplies the window to attach to.
            popupWindow.showAtLocation(toolTipButton, Gravity.NO_GRAVITY, x, y);
        }
    }

    public enum ArrowPosition {
        BOTTOM,
        TOP,
    }
}
