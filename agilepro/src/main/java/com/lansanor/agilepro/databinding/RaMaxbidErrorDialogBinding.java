/*
 * Binds the views of the ra_maxbid_error_dialog layout to typed fields, either by inflating that
 * layout or by wrapping an already inflated root. Both inflate overloads end in bind, which looks
 * up thirteen child ids in a fixed order and builds an instance only when every one is found.
 * Otherwise it throws, naming the first id it could not find. Callers then read the public final
 * fields and use getRoot for the RelativeLayout that contains them. The references never change
 * after bind returns.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RaMaxbidErrorDialogBinding implements ViewBinding {
    /**
     * The layout's root, kept private and handed out through getRoot as the same RelativeLayout
     * that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton bid1;

    @NonNull
    public final AppCompatButton bid2;

    @NonNull
    public final LinearLayoutCompat bidLl;

    @NonNull
    public final RelativeLayout currentRl;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final AppCompatButton maxbid1;

    @NonNull
    public final AppCompatButton maxbid2;

    @NonNull
    public final LinearLayoutCompat maxbidLl;

    @NonNull
    public final TextView txtCurrentbid;

    @NonNull
    public final TextView txtIncrese;

    /**
     * Typed as a LinearLayoutCompat container, not a TextView, so the view with id txt_or in the
     * layout must be that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat txtOr;

    @NonNull
    public final TextView txtPlaceMax;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private RaMaxbidErrorDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton bid1, @NonNull AppCompatButton bid2,
            @NonNull LinearLayoutCompat bidLl, @NonNull RelativeLayout currentRl,
            @NonNull ImageView imgClose, @NonNull AppCompatButton maxbid1,
            @NonNull AppCompatButton maxbid2, @NonNull LinearLayoutCompat maxbidLl,
            @NonNull TextView txtCurrentbid, @NonNull TextView txtIncrese,
            @NonNull LinearLayoutCompat txtOr, @NonNull TextView txtPlaceMax,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.bid1 = bid1;
        this.bid2 = bid2;
        this.bidLl = bidLl;
        this.currentRl = currentRl;
        this.imgClose = imgClose;
        this.maxbid1 = maxbid1;
        this.maxbid2 = maxbid2;
        this.maxbidLl = maxbidLl;
        this.txtCurrentbid = txtCurrentbid;
        this.txtIncrese = txtIncrese;
        this.txtOr = txtOr;
        this.txtPlaceMax = txtPlaceMax;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RaMaxbidErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflater ignores the root element's layout_ attributes, and
        // the caller must add getRoot to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RaMaxbidErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot stays false because inflate would then return the parent instead of the
        // layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.ra_maxbid_error_dialog, parent, false);
        // Attaching happens here, after inflation, so the returned binding still wraps the layout
        // root; a true flag needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RaMaxbidErrorDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup stores its id before calling findViewById, so the check order decides what
        // gets reported. For example, if both bid2 and txt_title are absent, the break at bid2
        // fires first and bid2 is the id named.
        missingId: {
            id = R.id.bid_1;
            // findViewById searches rootView and all its descendants, and its generic result is
            // assigned to the declared type, so a view with this id but another class throws
            // ClassCastException here.
            AppCompatButton bid1 = rootView.findViewById(id);
            if (bid1 == null) {
                break missingId;
            }

            id = R.id.bid2;
            AppCompatButton bid2 = rootView.findViewById(id);
            if (bid2 == null) {
                break missingId;
            }

            id = R.id.bid_ll;
            LinearLayoutCompat bidLl = rootView.findViewById(id);
            if (bidLl == null) {
                break missingId;
            }

            id = R.id.current_rl;
            RelativeLayout currentRl = rootView.findViewById(id);
            if (currentRl == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.maxbid1;
            AppCompatButton maxbid1 = rootView.findViewById(id);
            if (maxbid1 == null) {
                break missingId;
            }

            id = R.id.maxbid2;
            AppCompatButton maxbid2 = rootView.findViewById(id);
            if (maxbid2 == null) {
                break missingId;
            }

            id = R.id.maxbid_ll;
            LinearLayoutCompat maxbidLl = rootView.findViewById(id);
            if (maxbidLl == null) {
                break missingId;
            }

            id = R.id.txt_currentbid;
            TextView txtCurrentbid = rootView.findViewById(id);
            if (txtCurrentbid == null) {
                break missingId;
            }

            id = R.id.txt_increse;
            TextView txtIncrese = rootView.findViewById(id);
            if (txtIncrese == null) {
                break missingId;
            }

            id = R.id.txt_or;
            LinearLayoutCompat txtOr = rootView.findViewById(id);
            if (txtOr == null) {
                break missingId;
            }

            id = R.id.txt_place_max;
            TextView txtPlaceMax = rootView.findViewById(id);
            if (txtPlaceMax == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast also requires the
            // layout's root to be a RelativeLayout.
            return new RaMaxbidErrorDialogBinding((RelativeLayout) rootView, bid1, bid2, bidLl,
                    currentRl, imgClose, maxbid1, maxbid2, maxbidLl, txtCurrentbid, txtIncrese,
                    txtOr, txtPlaceMax, txtTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
