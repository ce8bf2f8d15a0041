/*
 * Header button that inflates a camera icon layout into itself and forwards any tap on it to one
 * optional listener. The icon image can be swapped at runtime from a drawable resource id.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.quarinix.mobile.ecommercereferenceapp.R;

public class CameraButtonHeaderView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = CameraButtonHeaderView.class.getSimpleName();

    private CameraMenuListener listener;
    private Context mContext;

    private ImageView mCameraIcon;

    public CameraButtonHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CameraButtonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraButtonHeaderView(Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean performClick() {
        final boolean result = super.performClick();
        return result;
    }

    private void init(Context context) {
        this.mContext=context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so the click listener below
        // covers the whole header, not just the icon.
        View v = inflater.inflate(R.layout.camera_button_header, this, true);
        v.setOnClickListener(this);

        mCameraIcon = v.findViewById(R.id.camera_icon_header);
    }

    @Override
    public void onClick(View v) {
        // Reads the field once into a local so the null check and the call use the same listener.
        CameraMenuListener listener = this.listener;
        if (listener != null) {
            listener.onCameraClicked();
        }
    }

    /**
     * icon is a drawable resource id, resolved against the context given at construction.
     */
    public void changeCameraIcon(int icon) {
        mCameraIcon.setImageDrawable(ContextCompat.getDrawable(mContext, icon));
    }

    public void setListener(CameraMenuListener listener) {
        this.listener = listener;
    }

    public interface CameraMenuListener {
        public void onCameraClicked();
    }
}
