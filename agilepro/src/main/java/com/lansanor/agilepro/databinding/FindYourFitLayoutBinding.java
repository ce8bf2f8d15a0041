/*
 * Wraps the find-your-fit layout, whose root is a LinearLayout, and holds direct references to
 * seven child views so callers skip repeated lookups. The inflate overloads build the view tree
 * and pass it to bind. bind finds each required child by ID in a fixed order, then either returns
 * a binding holding all of them or throws for the first one absent. All fields are final once
 * built, and instances come only from inflate or bind.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FindYourFitLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTextViewOpensansSemiBold inches;

    @NonNull
    public final AppTextViewOpensansSemiBold millimeters;

    @NonNull
    public final ImageView popupDialogClose;

    @NonNull
    public final ListView popupDialogList;

    @NonNull
    public final TextView popupDialogTitle;

    @NonNull
    public final RelativeLayout relayout;

    @NonNull
    public final AppTextViewOpensansSemiBold size;

    private FindYourFitLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppTextViewOpensansSemiBold inches,
            @NonNull AppTextViewOpensansSemiBold millimeters,
            @NonNull ImageView popupDialogClose, @NonNull ListView popupDialogList,
            @NonNull TextView popupDialogTitle, @NonNull RelativeLayout relayout,
            @NonNull AppTextViewOpensansSemiBold size) {
        this.rootView = rootView;
        this.inches = inches;
        this.millimeters = millimeters;
        this.popupDialogClose = popupDialogClose;
        this.popupDialogList = popupDialogList;
        this.popupDialogTitle = popupDialogTitle;
        this.relayout = relayout;
        this.size = size;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindYourFitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindYourFitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root's layout params are resolved against it.
        // Attaching is done by hand below, so a true attachToParent with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.find_your_fit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindYourFitLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a child is null the break
        // leaves id naming that child for the message below; for example, a missing size view
        // gives a message ending in the resource name of R.id.size.
        missingId: {
            id = R.id.inches;
            AppTextViewOpensansSemiBold inches = rootView.findViewById(id);
            if (inches == null) {
                break missingId;
            }

            id = R.id.millimeters;
            AppTextViewOpensansSemiBold millimeters = rootView.findViewById(id);
            if (millimeters == null) {
                break missingId;
            }

            id = R.id.popup_dialog_close;
            ImageView popupDialogClose = rootView.findViewById(id);
            if (popupDialogClose == null) {
                break missingId;
            }

            id = R.id.popup_dialog_list;
            ListView popupDialogList = rootView.findViewById(id);
            if (popupDialogList == null) {
                break missingId;
            }

            id = R.id.popup_dialog_title;
            TextView popupDialogTitle = rootView.findViewById(id);
            if (popupDialogTitle == null) {
                break missingId;
            }

            id = R.id.relayout;
            RelativeLayout relayout = rootView.findViewById(id);
            if (relayout == null) {
                break missingId;
            }

            id = R.id.size;
            AppTextViewOpensansSemiBold size = rootView.findViewById(id);
            if (size == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new FindYourFitLayoutBinding((LinearLayout) rootView, inches, millimeters,
                    popupDialogClose, popupDialogList, popupDialogTitle, relayout, size);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
