/*
 * Wraps the inflated popup_dialog_default_layout tree and holds direct references to its fourteen
 * named child views, so callers reach titles, messages, buttons and containers without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * every child id under that root in a fixed order and constructs the holder only once all of them
 * are found. If any id is absent, bind stops at that id and throws a NullPointerException naming
 * it, so a partly filled holder never exists. Instances keep no other state, and each field is
 * fixed at construction.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

/**
 * Final and constructible only through bind, so every instance comes from a root that passed all
 * fourteen lookups.
 */
public final class PopupDialogDefaultLayoutBinding implements ViewBinding {
    /**
     * The layout's top element; the cast in bind makes a LinearLayout root a precondition for
     * binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the three CardView fields is a region found by id under the root; this class never
     * changes their visibility or content.
     */
    @NonNull
    public final CardView cardPopupDialogLeftButton;

    @NonNull
    public final CardView cardPopupDialogLeftButtonOnly;

    @NonNull
    public final CardView cardPopupDialogRightButton;

    /**
     * The same id is also bound by PopupDialogMaintainLayoutBinding; here it is one more required
     * child.
     */
    @NonNull
    public final ImageView imageundermaintanence;

    @NonNull
    public final LinearLayout popupDialogButtonContainer;

    @NonNull
    public final LinearLayout popupDialogButtonDuosContainer;

    @NonNull
    public final ImageView popupDialogClose;

    /**
     * Typed as the widgets class, so the view at this id must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppTextViewOpensansBold popupDialogLeftButton;

    @NonNull
    public final AppTextViewOpensansBold popupDialogLeftButtonOnly;

    @NonNull
    public final AppTextViewOpensansRegular popupDialogMessage;

    @NonNull
    public final AppTextViewOpensansBold popupDialogRightButton;

    @NonNull
    public final AppTextViewOpensansBold popupDialogTitle;

    @NonNull
    public final AppTextViewOpensansBold popupDialogTitleInline;

    /**
     * Bound as a plain View, so any view class at this id satisfies bind.
     */
    @NonNull
    public final View popupDialogTitleInlineSeparator;

    /**
     * Private, and called only from bind after each argument has been checked non-null.
     */
    private PopupDialogDefaultLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardPopupDialogLeftButton,
            @NonNull CardView cardPopupDialogLeftButtonOnly,
            @NonNull CardView cardPopupDialogRightButton, @NonNull ImageView imageundermaintanence,
            @NonNull LinearLayout popupDialogButtonContainer,
            @NonNull LinearLayout popupDialogButtonDuosContainer,
            @NonNull ImageView popupDialogClose,
            @NonNull AppTextViewOpensansBold popupDialogLeftButton,
            @NonNull AppTextViewOpensansBold popupDialogLeftButtonOnly,
            @NonNull AppTextViewOpensansRegular popupDialogMessage,
            @NonNull AppTextViewOpensansBold popupDialogRightButton,
            @NonNull AppTextViewOpensansBold popupDialogTitle,
            @NonNull AppTextViewOpensansBold popupDialogTitleInline,
            @NonNull View popupDialogTitleInlineSeparator) {
        this.rootView = rootView;
        this.cardPopupDialogLeftButton = cardPopupDialogLeftButton;
        this.cardPopupDialogLeftButtonOnly = cardPopupDialogLeftButtonOnly;
        this.cardPopupDialogRightButton = cardPopupDialogRightButton;
        this.imageundermaintanence = imageundermaintanence;
        this.popupDialogButtonContainer = popupDialogButtonContainer;
        this.popupDialogButtonDuosContainer = popupDialogButtonDuosContainer;
        this.popupDialogClose = popupDialogClose;
        this.popupDialogLeftButton = popupDialogLeftButton;
        this.popupDialogLeftButtonOnly = popupDialogLeftButtonOnly;
        this.popupDialogMessage = popupDialogMessage;
        this.popupDialogRightButton = popupDialogRightButton;
        this.popupDialogTitle = popupDialogTitle;
        this.popupDialogTitleInline = popupDialogTitleInline;
        this.popupDialogTitleInlineSeparator = popupDialogTitleInlineSeparator;
    }

    /**
     * Returns the object bind received, typed as LinearLayout rather than View so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater cannot build layout params from the root's layout_
     * attributes, and nothing is attached.
     */
    @NonNull
    public static PopupDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static PopupDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root (with
        // true it would be parent). Passing parent still lets the inflater generate layout params
        // for that root.
        View root = inflater.inflate(R.layout.popup_dialog_default_layout, parent, false);
        // Attaching is done by hand after inflation, so the binding's root is the inflated view
        // either way.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run against the inflated root alone, not against the rest of parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required ids, including one inflated elsewhere. The
     * root itself must be a LinearLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static PopupDialogDefaultLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Labeled block: each break jumps past the return to the throw, with id still holding the
        // id that failed. Example: if popup_dialog_close is absent, the first six lookups succeed.
        // id is then set to R.id.popup_dialog_close, findViewById returns null, and the exception
        // names that id.
        missingId: {
            // findViewById searches rootView and all its descendants, so the order of these
            // lookups need not follow the layout's nesting.
            id = R.id.card_popup_dialog_left_button;
            CardView cardPopupDialogLeftButton = rootView.findViewById(id);
            if (cardPopupDialogLeftButton == null) {
                break missingId;
            }

            id = R.id.card_popup_dialog_left_button_only;
            CardView cardPopupDialogLeftButtonOnly = rootView.findViewById(id);
            if (cardPopupDialogLeftButtonOnly == null) {
                break missingId;
            }

            id = R.id.card_popup_dialog_right_button;
            CardView cardPopupDialogRightButton = rootView.findViewById(id);
            if (cardPopupDialogRightButton == null) {
                break missingId;
            }

            id = R.id.imageundermaintanence;
            ImageView imageundermaintanence = rootView.findViewById(id);
            if (imageundermaintanence == null) {
                break missingId;
            }

            id = R.id.popup_dialog_button_container;
            LinearLayout popupDialogButtonContainer = rootView.findViewById(id);
            if (popupDialogButtonContainer == null) {
                break missingId;
            }

            id = R.id.popup_dialog_button_duos_container;
            LinearLayout popupDialogButtonDuosContainer = rootView.findViewById(id);
            if (popupDialogButtonDuosContainer == null) {
                break missingId;
            }

            id = R.id.popup_dialog_close;
            ImageView popupDialogClose = rootView.findViewById(id);
            if (popupDialogClose == null) {
                break missingId;
            }

            id = R.id.popup_dialog_left_button;
            AppTextViewOpensansBold popupDialogLeftButton = rootView.findViewById(id);
            if (popupDialogLeftButton == null) {
                break missingId;
            }

            id = R.id.popup_dialog_left_button_only;
            AppTextViewOpensansBold popupDialogLeftButtonOnly = rootView.findViewById(id);
            if (popupDialogLeftButtonOnly == null) {
                break missingId;
            }

            id = R.id.popup_dialog_message;
            AppTextViewOpensansRegular popupDialogMessage = rootView.findViewById(id);
            if (popupDialogMessage == null) {
                break missingId;
            }

            id = R.id.popup_dialog_right_button;
            AppTextViewOpensansBold popupDialogRightButton = rootView.findViewById(id);
            if (popupDialogRightButton == null) {
                break missingId;
            }

            id = R.id.popup_dialog_title;
            AppTextViewOpensansBold popupDialogTitle = rootView.findViewById(id);
            if (popupDialogTitle == null) {
                break missingId;
            }

            id = R.id.popup_dialog_title_inline;
            AppTextViewOpensansBold popupDialogTitleInline = rootView.findViewById(id);
            if (popupDialogTitleInline == null) {
                break missingId;
            }

            id = R.id.popup_dialog_title_inline_separator;
            View popupDialogTitleInlineSeparator = rootView.findViewById(id);
            if (popupDialogTitleInlineSeparator == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the LinearLayout cast is the last
            // check.
            return new PopupDialogDefaultLayoutBinding((LinearLayout) rootView,
                    cardPopupDialogLeftButton, cardPopupDialogLeftButtonOnly,
                    cardPopupDialogRightButton, imageundermaintanence, popupDialogButtonContainer,
                    popupDialogButtonDuosContainer, popupDialogClose, popupDialogLeftButton,
                    popupDialogLeftButtonOnly, popupDialogMessage, popupDialogRightButton,
                    popupDialogTitle, popupDialogTitleInline, popupDialogTitleInlineSeparator);
        }
        // getResourceName turns the int id into its full package:id/name form, so the message
        // names the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so it propagates out of bind and inflate to the caller unless
        // caught there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
