/*
 * Wraps one row of the find-your-fit list: a LinearLayout root plus three
 * AppTextViewOpensansSemiBold children, looked up once in bind so callers can read them as fields.
 * The inflate overloads build the row and hand it to bind, which throws if any of the three child
 * IDs is absent.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FindYourFitLayoutRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind sets both from the root view.
     */
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final AppTextViewOpensansSemiBold inches;

    @NonNull
    public final AppTextViewOpensansSemiBold millimeters;

    @NonNull
    public final AppTextViewOpensansSemiBold size;

    private FindYourFitLayoutRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bg, @NonNull AppTextViewOpensansSemiBold inches,
            @NonNull AppTextViewOpensansSemiBold millimeters,
            @NonNull AppTextViewOpensansSemiBold size) {
        this.rootView = rootView;
        this.bg = bg;
        this.inches = inches;
        this.millimeters = millimeters;
        this.size = size;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindYourFitLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindYourFitLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching makes the returned view the row itself
        // rather than the parent, while the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.find_your_fit_layout_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindYourFitLayoutRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bg is the root itself, so it needs no lookup and can never be the missing view; only
            // the three children below can trigger the exception.
            LinearLayout bg = (LinearLayout) rootView;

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

            id = R.id.size;
            AppTextViewOpensansSemiBold size = rootView.findViewById(id);
            if (size == null) {
                break missingId;
            }

            return new FindYourFitLayoutRowBinding((LinearLayout) rootView, bg, inches, millimeters,
                    size);
        }
        // Reached only through a break; getResourceName turns the stored ID into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
