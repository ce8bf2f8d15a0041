/*
 * Binds a write-review dialog layout to typed view references. A caller either calls one of the
 * inflate overloads, which inflate R.layout.dialog_write_review and pass the root to bind, or
 * calls bind directly on a root it already has. bind looks up every required child by id in a
 * fixed order and builds the binding only when all are found; the first missing one aborts with a
 * NullPointerException naming it. The finished object is immutable: every field is final and set
 * once by the private constructor, so a new binding is needed for each newly inflated view tree.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances come only from bind, because the constructor is private; after that the binding holds
 * the same view objects for its whole life.
 */
public final class DialogWriteReviewBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the very same object that llWriteReviewMain
     * points to, since bind reuses the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bottomview;

    @NonNull
    public final AppTextViewOpensansBold btnAddphoto;

    @NonNull
    public final AppTextViewOpensansBold btnAddvideo;

    @NonNull
    public final AppTextViewOpensansBold btnWriteReviewClear;

    @NonNull
    public final AppTextViewOpensansBold btnWriteReviewSubmit;

    @NonNull
    public final CardView cardAddphoto;

    @NonNull
    public final CardView cardAddvideo;

    @NonNull
    public final CardView cardWriteQuestionClear;

    @NonNull
    public final CardView cardWriteQuestionSubmit;

    @NonNull
    public final RelativeLayout closeicon;

    @NonNull
    public final EditText etWriteReviewEmail;

    @NonNull
    public final EditText etWriteReviewLastname;

    @NonNull
    public final EditText etWriteReviewLocation;

    @NonNull
    public final EditText etWriteReviewName;

    @NonNull
    public final EditText etWriteReviewNickname;

    @NonNull
    public final EditText etWriteReviewReview;

    @NonNull
    public final EditText etWriteReviewTitle;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageView ivWriteReviewClose;

    /**
     * Not found by id: bind casts the root view itself into this field, so it always equals
     * getRoot().
     */
    @NonNull
    public final LinearLayout llWriteReviewMain;

    @NonNull
    public final LinearLayout llWriteReviewScrollAdjustment;

    @NonNull
    public final ScaleRatingBar rbWriteReviewRating;

    @NonNull
    public final RecyclerView rvReviewimg;

    @NonNull
    public final RelativeLayout titleview;

    @NonNull
    public final TextView tvWriteReviewEmail;

    @NonNull
    public final TextView tvWriteReviewEmailError;

    @NonNull
    public final TextView tvWriteReviewLastname;

    @NonNull
    public final TextView tvWriteReviewLastnameError;

    @NonNull
    public final TextView tvWriteReviewLocation;

    @NonNull
    public final TextView tvWriteReviewLocationError;

    @NonNull
    public final TextView tvWriteReviewMandatoryFields;

    @NonNull
    public final TextView tvWriteReviewName;

    @NonNull
    public final TextView tvWriteReviewNameError;

    @NonNull
    public final TextView tvWriteReviewNickname;

    @NonNull
    public final TextView tvWriteReviewRatingError;

    @NonNull
    public final TextView tvWriteReviewReview;

    @NonNull
    public final TextView tvWriteReviewReviewError;

    @NonNull
    public final TextView tvWriteReviewSelectYourRating;

    @NonNull
    public final TextView tvWriteReviewTitle;

    @NonNull
    public final TextView tvWriteReviewTitleError;

    @NonNull
    public final TextView tvWriteUserLocation;

    /**
     * Typed as plain View, so bind accepts whatever view class carries this id, and callers get
     * only View methods unless they cast.
     */
    @NonNull
    public final View viewtitle;

    /**
     * Every argument is non-null because bind null-checks each lookup before calling this; the
     * argument order must match the call in bind exactly, as many share a type and a swap would
     * still compile.
     */
    private DialogWriteReviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomview,
            @NonNull AppTextViewOpensansBold btnAddphoto, @NonNull AppTextViewOpensansBold btnAddvideo,
            @NonNull AppTextViewOpensansBold btnWriteReviewClear,
            @NonNull AppTextViewOpensansBold btnWriteReviewSubmit, @NonNull CardView cardAddphoto,
            @NonNull CardView cardAddvideo, @NonNull CardView cardWriteQuestionClear,
            @NonNull CardView cardWriteQuestionSubmit, @NonNull RelativeLayout closeicon,
            @NonNull EditText etWriteReviewEmail, @NonNull EditText etWriteReviewLastname,
            @NonNull EditText etWriteReviewLocation, @NonNull EditText etWriteReviewName,
            @NonNull EditText etWriteReviewNickname, @NonNull EditText etWriteReviewReview,
            @NonNull EditText etWriteReviewTitle, @NonNull Guideline guide, @NonNull ImageView ivWriteReviewClose,
            @NonNull LinearLayout llWriteReviewMain, @NonNull LinearLayout llWriteReviewScrollAdjustment,
            @NonNull ScaleRatingBar rbWriteReviewRating, @NonNull RecyclerView rvReviewimg,
            @NonNull RelativeLayout titleview, @NonNull TextView tvWriteReviewEmail,
            @NonNull TextView tvWriteReviewEmailError, @NonNull TextView tvWriteReviewLastname,
            @NonNull TextView tvWriteReviewLastnameError, @NonNull TextView tvWriteReviewLocation,
            @NonNull TextView tvWriteReviewLocationError, @NonNull TextView tvWriteReviewMandatoryFields,
            @NonNull TextView tvWriteReviewName, @NonNull TextView tvWriteReviewNameError,
            @NonNull TextView tvWriteReviewNickname, @NonNull TextView tvWriteReviewRatingError,
            @NonNull TextView tvWriteReviewReview, @NonNull TextView tvWriteReviewReviewError,
            @NonNull TextView tvWriteReviewSelectYourRating, @NonNull TextView tvWriteReviewTitle,
            @NonNull TextView tvWriteReviewTitleError, @NonNull TextView tvWriteUserLocation,
            @NonNull View viewtitle) {
        this.rootView = rootView;
        this.bottomview = bottomview;
        this.btnAddphoto = btnAddphoto;
        this.btnAddvideo = btnAddvideo;
        this.btnWriteReviewClear = btnWriteReviewClear;
        this.btnWriteReviewSubmit = btnWriteReviewSubmit;
        this.cardAddphoto = cardAddphoto;
        this.cardAddvideo = cardAddvideo;
        this.cardWriteQuestionClear = cardWriteQuestionClear;
        this.cardWriteQuestionSubmit = cardWriteQuestionSubmit;
        this.closeicon = closeicon;
        this.etWriteReviewEmail = etWriteReviewEmail;
        this.etWriteReviewLastname = etWriteReviewLastname;
        this.etWriteReviewLocation = etWriteReviewLocation;
        this.etWriteReviewName = etWriteReviewName;
        this.etWriteReviewNickname = etWriteReviewNickname;
        this.etWriteReviewReview = etWriteReviewReview;
        this.etWriteReviewTitle = etWriteReviewTitle;
        this.guide = guide;
        this.ivWriteReviewClose = ivWriteReviewClose;
        this.llWriteReviewMain = llWriteReviewMain;
        this.llWriteReviewScrollAdjustment = llWriteReviewScrollAdjustment;
        this.rbWriteReviewRating = rbWriteReviewRating;
        this.rvReviewimg = rvReviewimg;
        this.titleview = titleview;
        this.tvWriteReviewEmail = tvWriteReviewEmail;
        this.tvWriteReviewEmailError = tvWriteReviewEmailError;
        this.tvWriteReviewLastname = tvWriteReviewLastname;
        this.tvWriteReviewLastnameError = tvWriteReviewLastnameError;
        this.tvWriteReviewLocation = tvWriteReviewLocation;
        this.tvWriteReviewLocationError = tvWriteReviewLocationError;
        this.tvWriteReviewMandatoryFields = tvWriteReviewMandatoryFields;
        this.tvWriteReviewName = tvWriteReviewName;
        this.tvWriteReviewNameError = tvWriteReviewNameError;
        this.tvWriteReviewNickname = tvWriteReviewNickname;
        this.tvWriteReviewRatingError = tvWriteReviewRatingError;
        this.tvWriteReviewReview = tvWriteReviewReview;
        this.tvWriteReviewReviewError = tvWriteReviewReviewError;
        this.tvWriteReviewSelectYourRating = tvWriteReviewSelectYourRating;
        this.tvWriteReviewTitle = tvWriteReviewTitle;
        this.tvWriteReviewTitleError = tvWriteReviewTitleError;
        this.tvWriteUserLocation = tvWriteUserLocation;
        this.viewtitle = viewtitle;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until something adds it to one.
     */
    @NonNull
    public static DialogWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because a true flag leads to
     * parent.addView.
     */
    @NonNull
    public static DialogWriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // that parent while the actual attach is done separately below.
        View root = inflater.inflate(R.layout.dialog_write_review, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so if bind then throws for a missing view,
            // the root is already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the tree under rootView (the root included) for each required id in a fixed order
     * and returns a binding only when every lookup is non-null. rootView must be a LinearLayout,
     * or the casts below throw ClassCastException.
     */
    @NonNull
    public static DialogWriteReviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A break from any check skips the return at the end of this block and falls through to
        // the throw after it.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id that failed.
            id = R.id.bottomview;
            // findViewById is generic here, so a view found under this id but of another class
            // fails with ClassCastException at this assignment rather than returning null.
            RelativeLayout bottomview = rootView.findViewById(id);
            if (bottomview == null) {
                break missingId;
            }

            // Lookup order decides which id gets reported: if both btn_addphoto and guide were
            // absent, the break here fires first and the message names btn_addphoto.
            id = R.id.btn_addphoto;
            AppTextViewOpensansBold btnAddphoto = rootView.findViewById(id);
            if (btnAddphoto == null) {
                break missingId;
            }

            id = R.id.btn_addvideo;
            AppTextViewOpensansBold btnAddvideo = rootView.findViewById(id);
            if (btnAddvideo == null) {
                break missingId;
            }

            id = R.id.btn_writeReview_clear;
            AppTextViewOpensansBold btnWriteReviewClear = rootView.findViewById(id);
            if (btnWriteReviewClear == null) {
                break missingId;
            }

            id = R.id.btn_writeReview_submit;
            AppTextViewOpensansBold btnWriteReviewSubmit = rootView.findViewById(id);
            if (btnWriteReviewSubmit == null) {
                break missingId;
            }

            id = R.id.card_addphoto;
            CardView cardAddphoto = rootView.findViewById(id);
            if (cardAddphoto == null) {
                break missingId;
            }

            id = R.id.card_addvideo;
            CardView cardAddvideo = rootView.findViewById(id);
            if (cardAddvideo == null) {
                break missingId;
            }

            id = R.id.card_writeQuestion_clear;
            CardView cardWriteQuestionClear = rootView.findViewById(id);
            if (cardWriteQuestionClear == null) {
                break missingId;
            }

            id = R.id.card_writeQuestion_submit;
            CardView cardWriteQuestionSubmit = rootView.findViewById(id);
            if (cardWriteQuestionSubmit == null) {
                break missingId;
            }

            id = R.id.closeicon;
            RelativeLayout closeicon = rootView.findViewById(id);
            if (closeicon == null) {
                break missingId;
            }

            id = R.id.et_writeReview_email;
            EditText etWriteReviewEmail = rootView.findViewById(id);
            if (etWriteReviewEmail == null) {
                break missingId;
            }

            id = R.id.et_writeReview_lastname;
            EditText etWriteReviewLastname = rootView.findViewById(id);
            if (etWriteReviewLastname == null) {
                break missingId;
            }

            id = R.id.et_writeReview_location;
            EditText etWriteReviewLocation = rootView.findViewById(id);
            if (etWriteReviewLocation == null) {
                break missingId;
            }

            id = R.id.et_writeReview_name;
            EditText etWriteReviewName = rootView.findViewById(id);
            if (etWriteReviewName == null) {
                break missingId;
            }

            id = R.id.et_writeReview_nickname;
            EditText etWriteReviewNickname = rootView.findViewById(id);
            if (etWriteReviewNickname == null) {
                break missingId;
            }

            id = R.id.et_writeReview_review;
            EditText etWriteReviewReview = rootView.findViewById(id);
            if (etWriteReviewReview == null) {
                break missingId;
            }

            id = R.id.et_writeReview_title;
            EditText etWriteReviewTitle = rootView.findViewById(id);
            if (etWriteReviewTitle == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.iv_writeReview_close;
            ImageView ivWriteReviewClose = rootView.findViewById(id);
            if (ivWriteReviewClose == null) {
                break missingId;
            }

            // Not a lookup: the root itself is reused, so no null check is needed and id keeps the
            // value of the previous lookup.
            LinearLayout llWriteReviewMain = (LinearLayout) rootView;

            // id is reassigned here, so a failure on this lookup reports the scroll-adjustment id,
            // not the close-icon id that id held through the cast above.
            id = R.id.ll_writeReview_scrollAdjustment;
            LinearLayout llWriteReviewScrollAdjustment = rootView.findViewById(id);
            if (llWriteReviewScrollAdjustment == null) {
                break missingId;
            }

            // The variable's declared type sets the class findViewById must return, here the
            // ScaleRatingBar from the imported rating-bar library.
            id = R.id.rb_writeReview_rating;
            ScaleRatingBar rbWriteReviewRating = rootView.findViewById(id);
            if (rbWriteReviewRating == null) {
                break missingId;
            }

            id = R.id.rv_reviewimg;
            RecyclerView rvReviewimg = rootView.findViewById(id);
            if (rvReviewimg == null) {
                break missingId;
            }

            id = R.id.titleview;
            RelativeLayout titleview = rootView.findViewById(id);
            if (titleview == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_email;
            TextView tvWriteReviewEmail = rootView.findViewById(id);
            if (tvWriteReviewEmail == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_emailError;
            TextView tvWriteReviewEmailError = rootView.findViewById(id);
            if (tvWriteReviewEmailError == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_lastname;
            TextView tvWriteReviewLastname = rootView.findViewById(id);
            if (tvWriteReviewLastname == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_lastnameError;
            TextView tvWriteReviewLastnameError = rootView.findViewById(id);
            if (tvWriteReviewLastnameError == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_location;
            TextView tvWriteReviewLocation = rootView.findViewById(id);
            if (tvWriteReviewLocation == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_locationError;
            TextView tvWriteReviewLocationError = rootView.findViewById(id);
            if (tvWriteReviewLocationError == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_mandatoryFields;
            TextView tvWriteReviewMandatoryFields = rootView.findViewById(id);
            if (tvWriteReviewMandatoryFields == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_name;
            TextView tvWriteReviewName = rootView.findViewById(id);
            if (tvWriteReviewName == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_nameError;
            TextView tvWriteReviewNameError = rootView.findViewById(id);
            if (tvWriteReviewNameError == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_nickname;
            TextView tvWriteReviewNickname = rootView.findViewById(id);
            if (tvWriteReviewNickname == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_ratingError;
            TextView tvWriteReviewRatingError = rootView.findViewById(id);
            if (tvWriteReviewRatingError == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_review;
            TextView tvWriteReviewReview = rootView.findViewById(id);
            if (tvWriteReviewReview == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_reviewError;
            TextView tvWriteReviewReviewError = rootView.findViewById(id);
            if (tvWriteReviewReviewError == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_selectYourRating;
            TextView tvWriteReviewSelectYourRating = rootView.findViewById(id);
            if (tvWriteReviewSelectYourRating == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_title;
            TextView tvWriteReviewTitle = rootView.findViewById(id);
            if (tvWriteReviewTitle == null) {
                break missingId;
            }

            id = R.id.tv_writeReview_titleError;
            TextView tvWriteReviewTitleError = rootView.findViewById(id);
            if (tvWriteReviewTitleError == null) {
                break missingId;
            }

            id = R.id.tv_writeUser_location;
            TextView tvWriteUserLocation = rootView.findViewById(id);
            if (tvWriteUserLocation == null) {
                break missingId;
            }

            // Last check in the sequence; reaching the return below means all lookups in the block
            // succeeded.
            id = R.id.viewtitle;
            View viewtitle = rootView.findViewById(id);
            if (viewtitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice in effect: here for rootView and earlier for
            // llWriteReviewMain, both yielding the same object.
            return new DialogWriteReviewBinding((LinearLayout) rootView, bottomview, btnAddphoto, btnAddvideo,
                    btnWriteReviewClear, btnWriteReviewSubmit, cardAddphoto, cardAddvideo, cardWriteQuestionClear,
                    cardWriteQuestionSubmit, closeicon, etWriteReviewEmail, etWriteReviewLastname, etWriteReviewLocation,
                    etWriteReviewName, etWriteReviewNickname, etWriteReviewReview, etWriteReviewTitle, guide,
                    ivWriteReviewClose, llWriteReviewMain, llWriteReviewScrollAdjustment, rbWriteReviewRating,
                    rvReviewimg, titleview, tvWriteReviewEmail, tvWriteReviewEmailError, tvWriteReviewLastname,
                    tvWriteReviewLastnameError, tvWriteReviewLocation, tvWriteReviewLocationError,
                    tvWriteReviewMandatoryFields, tvWriteReviewName, tvWriteReviewNameError, tvWriteReviewNickname,
                    tvWriteReviewRatingError, tvWriteReviewReview, tvWriteReviewReviewError,
                    tvWriteReviewSelectYourRating, tvWriteReviewTitle, tvWriteReviewTitleError, tvWriteUserLocation,
                    viewtitle);
        }
        // Reached only through a break; getResourceName converts the numeric id held in id into
        // its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so a layout missing a
        // required id fails at bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
