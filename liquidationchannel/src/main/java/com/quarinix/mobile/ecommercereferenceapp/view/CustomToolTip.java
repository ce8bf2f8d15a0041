/*
 * The content layout is inflated once and kept. Each constructor makes only the requested parts of
 * it visible: the close button, then either the message text or the remotely loaded image. The
 * PopupWindow is created once and reconfigured on every position change, and the computed offsets
 * are stored in x and y for show to use. The position defaults to BOTTOM, so a tooltip with no
 * setCurrentPosition call opens below its anchor. hide is reached only from the close button, but
 * a touch outside the window can also close it.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.R;

import java.net.URL;

/**
 * Popup tooltip anchored to toolTipButton that holds a message or an image, with an optional close
 * button. Arrow visibility and the x/y position are computed in createPopupWindow, from the
 * anchor's size and location at construction and again when the position is set.
 */
public class CustomToolTip {
    private Context context;
    private View content;
    private View toolTipButton;
    private PopupWindow popupWindow;
    private TextView closeButton;
    private TextView messageTextView;
    /**
     * Popup offsets in window coordinates, written by createPopupWindow and read by show.
     */
    private int x, y;

    public enum ArrowPosition {
        BOTTOM,
        TOP
    }

    private ArrowPosition currentPosition = ArrowPosition.BOTTOM;

    /**
     * Method used to instantiate a CustomToolTip
     *
     * @param context        Context
     * @param toolTipButton  View
     * @param message        String - Message for the text area in the tool tip
     * @param showCloseButton Boolean
     */
    public CustomToolTip(Context context, View toolTipButton, String message, Boolean showCloseButton) {
        this.toolTipButton = toolTipButton;
        this.context = context;
        // content must exist first, since showCloseButton, setMessage and createPopupWindow all
        // look up views inside it.
        generateContent();
        if (showCloseButton){
            showCloseButton();
        }
        if (message != null) {
            setMessage(message);
        }
        // Runs last so the measured size includes the parts made visible above.
        createPopupWindow();
    }

    /**
     * Method used to instantiate a CustomToolTip
     *
     * @param context        Context
     * @param toolTipButton  View
     * @param imageUrl        URL - Image url for the image view in the tool tip
     * @param showCloseButton Boolean
     */
    public CustomToolTip(Context context, View toolTipButton, URL imageUrl, Boolean showCloseButton) {
        this.toolTipButton = toolTipButton;
        this.context = context;
        generateContent();
        if (showCloseButton){
            showCloseButton();
        }
        if (imageUrl != null) {
            setImage(imageUrl);
        }
        createPopupWindow();
    }

    private void createPopupWindow(){
        // Reusing the window lets setCurrentPosition recompute placement without creating a second
        // popup.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        popupWindow.setContentView(content);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        // A focusable, outside-touchable window with a background drawable, here transparent, is
        // closed by a touch outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView bottomArrow = content.findViewById(R.id.tooltip_bottom_arrow);
        ImageView topArrow = content.findViewById(R.id.tooltip_top_arrow);
        // The arrow sits on the side facing the anchor. TOP places the popup above the anchor and
        // shows the bottom arrow, and BOTTOM places it below and shows the top arrow.
        bottomArrow.setVisibility(currentPosition == ArrowPosition.TOP ? View.VISIBLE : View.GONE);
        topArrow.setVisibility(currentPosition == ArrowPosition.BOTTOM ? View.VISIBLE : View.GONE);

        int[] coordinates = new int[2];
        // The anchor's location and size are read at call time, so they reflect its layout at that
        // moment; a view not yet laid out reports a width and height of 0.
        toolTipButton.getLocationInWindow(coordinates);
        Rect anchorRect = new Rect(coordinates[0], coordinates[1], coordinates[0] + toolTipButton.getWidth(), coordinates[1]
                + toolTipButton.getHeight());

        content.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int popupHeight = content.getMeasuredHeight();
        int popupWidth = content.getMeasuredWidth();

        // Example with the anchor at (100, 200), 40 wide and 30 high, and content measuring 120 by
        // 60. TOP gives x = 120 - 60 = 60 and y = 200 - 60 = 140, centering the popup just above
        // the anchor. BOTTOM gives x = 100 - (120 - 40) = 20 and y = 200 + 30 = 230, so the
        // popup's right edge lines up with the anchor's right edge at 140, just below it.
        switch (currentPosition) {
            case TOP:
                x = anchorRect.centerX() - (popupWidth / 2);
                y = anchorRect.top - popupHeight;
                break;
            case BOTTOM:
                x = anchorRect.left - (popupWidth - anchorRect.width());
                y = anchorRect.top + anchorRect.height();
                break;
        }
    }

    private void setToolTipButtonAction(){
        toolTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show();
            }
        });
    }

    private void generateContent(){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        content = (content == null) ? layoutInflater.inflate(R.layout.custom_tooltip, null, false) : content;
    }

    public void show(){
        if (popupWindow != null && !popupWindow.isShowing()) {
            // The anchor only supplies the window token; with NO_GRAVITY, x and y are offsets from
            // the window's top-left corner.
            popupWindow.showAtLocation(toolTipButton, Gravity.NO_GRAVITY, x, y);
        }
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    private void hide(){
        popupWindow.dismiss();
    }

    private void showCloseButton(){
        // Looked up once and cached, so repeated calls only re-show it and replace its click
        // listener.
        closeButton = (closeButton == null) ? content.findViewById(R.id.tooltip_close_button) : closeButton;
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    private void setMessage(String message){
        messageTextView = (messageTextView == null) ? content.findViewById(R.id.tooltip_message_textview) : messageTextView;
        messageTextView.setVisibility(View.VISIBLE);
        messageTextView.setText(message);
    }

    private void setImage(URL imageUrl){
        ImageView tooltipImage = content.findViewById(R.id.tooltip_image);
        tooltipImage.setVisibility(View.VISIBLE);
        // Disk caching is off, so the image is not read from or stored in Glide's disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .load(imageUrl.toString())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load hides the image view and a successful one shows it again.
                        // Returning false in both callbacks leaves Glide's normal handling of the
                        // target in place.
                        tooltipImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        tooltipImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(tooltipImage);
    }

    /**
     * Arrows and x/y are computed only in createPopupWindow, which the constructors and this
     * setter call, so this value is read only there.
     */
    public void setCurrentPosition(ArrowPosition position) {
        currentPosition = position;
        createPopupWindow();
    }
}
