/*
 * Header cart button that shows a small animated count badge read from preferences and forwards
 * taps to one optional listener. updateView reloads the count; it runs whenever the window's
 * visibility changes and can also be called directly after the stored count changes. The icon and
 * the badge background can be swapped from drawable resource ids.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;

public class CartButtonHeaderView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = CartButtonHeaderView.class.getSimpleName();

    private TextSwitcher mCartCountTextView = null;
    private ImageView mCardIcon = null;

    private CartMenuListener cartMenuListener;
    private Context mContext;

    /**
     * Last value read from the "CartCount" preference by updateView.
     */
    private int count = 0;

    public CartButtonHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CartButtonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartButtonHeaderView(Context context) {
        super(context);
        init(context);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Refreshes the badge each time the window becomes visible or hidden, so a count changed
        // elsewhere shows on return to this screen.
        updateView();
    }

    private void init(Context context) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cart_button_header, this, true);
        // With attachToRoot true, inflate returns this view itself, so the whole header is the
        // click target.
        v.setOnClickListener(this);

        mCardIcon = v.findViewById(R.id.cart_icon);
        mCartCountTextView = v.findViewById(R.id.cart_count);

        // A TextSwitcher needs this factory before any setText call, since it builds its two child
        // TextViews from it; each one is white, centered and 11sp.
        mCartCountTextView.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);

                // new TextView for our Factory
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(11f);
                return textView;
            }
        });

        // On each setText the switcher moves to its other child, so the new count slides in from
        // the bottom while the old one slides out the top.
        mCartCountTextView.setInAnimation(context, R.anim.abc_slide_in_bottom);
        mCartCountTextView.setOutAnimation(context, R.anim.abc_slide_out_top);
    }

    public void updateView() {
        count = Preferences.getPreferences().getInt("CartCount", 0);

        // A count of 0, a negative count or a missing key (default 0) hides the badge. The icon is
        // made visible only on the positive branch and is left as it is otherwise.
        if (count > 0) {
            mCartCountTextView.setVisibility(View.VISIBLE);
            mCardIcon.setVisibility(View.VISIBLE);
            mCartCountTextView.setText(String.valueOf(count));
        } else {
            mCartCountTextView.setVisibility(View.GONE);
        }
    }

    public void changeCardIcon(int icon) {
        mCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, icon));
    }

    public void changeNumberCircle(int icon) {
        mCartCountTextView.setBackground(ContextCompat.getDrawable(mContext, icon));
    }

    @Override
    public void onClick(View v) {
        CartMenuListener listener = this.cartMenuListener;
        if (listener != null) {
            listener.onCartClicked();
        }
    }

    public void setCartMenuListener(CartMenuListener listener) {
        this.cartMenuListener = listener;
    }

    public interface CartMenuListener {
        public void onCartClicked();
    }
}
