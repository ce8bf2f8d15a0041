/*
 * Shows a dialog for writing a product review with a star rating, title, text, name, last name,
 * e-mail, location, and up to five photo or YouTube attachments. onCreateView binds the widgets,
 * sets up the per-field error watchers, and wires the attachment buttons. Gallery picks come back
 * through onActivityResult, and YouTube links are taken in a nested alert dialog. Both routes add
 * Imageload entries to imageuripath, which the horizontal RecyclerView adapter displays. On
 * submit, validateUI gates the form, handleOnClickSubmit turns the form and attachments into a
 * RequestWriteReviewData, and the result goes to the Callback set by the host.
 */
package com.lansanor.agilepro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.adapter.Imageload;
import com.lansanor.agilepro.view.adapter.ReviewUploadImageAdapter;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hosts must call setCallback to receive the submitted data or the close event, and
 * setProductTitle to fill the video dialog's header.
 */
public class DialogWriteReview extends DialogFragment implements View.OnClickListener {

    RecyclerView rv_imglist;
    private Callback callback;
    private LinearLayout llReviewMain;
    private TextView tvMandatoryFields;
    private ImageView ivClose;
    private ScaleRatingBar ratingBar;
    private TextView tvRatingBarError;
    private TextView tvTitle, tvSelectStar;
    private EditText etTitle;
    private TextView tvTitleError;
    private TextView tvReview;
    private EditText etReview;
    private TextView tvReviewError;
    private TextView tvName, tvlastname, tvEmail;
    private EditText etName,etLastname,etEmail,etNickname,etLocation;
    private TextView tvNameError;
    private TextView tvLastNameError;
    private TextView tvEmailError;
    private LinearLayout llScrollAdjustment;
    private CardView cv_addphoto;
    private CardView cvaddvideo;

    private TextView tvclear;
    /**
     * imageuripath is the list the attachment adapter is built over and the one submit reads, so
     * every change to it is followed by notifyDataSetChanged. uri and imagepath also collect picks
     * but are never read in this class.
     */
    ArrayList<String> imglistReviews = new ArrayList<>();
    ArrayList<Imageload> imageuripath = new ArrayList<>();
    ArrayList<Uri> uri = new ArrayList<>();
    ArrayList<String> imagepath = new ArrayList<>();
    ReviewUploadImageAdapter reviewimageadapter;
    public static final String IMAGE_FOLDER_NAME = "ExampleStore/image";

    /**
     * Together with IMAGE_FOLDER_NAME, this forms the fixed capture path built by
     * getImageFilename.
     */
    public static final String IMAGE_FILE_NAME = "image.png";
    String strSelectedImgFilePath;

    /**
     * Both default to empty, so the video dialog shows a blank title and loads no image unless
     * setProductTitle ran first.
     */
    private String productTitle = "";
    private String imagelink = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_write_review, container, false
        );

        // Replaces the default dialog window background with the inset drawable used by every
        // dialog in this class.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));
       rv_imglist = (RecyclerView)view.findViewById(R.id.rv_reviewimg);
        llReviewMain = view.findViewById(R.id.ll_writeReview_main);
        tvMandatoryFields = view.findViewById(R.id.tv_writeReview_mandatoryFields);
        ivClose = view.findViewById(R.id.iv_writeReview_close);
        ratingBar = view.findViewById(R.id.rb_writeReview_rating);
        tvRatingBarError = view.findViewById(R.id.tv_writeReview_ratingError);
        tvTitle = view.findViewById(R.id.tv_writeReview_title);
        etTitle = view.findViewById(R.id.et_writeReview_title);
        tvTitleError = view.findViewById(R.id.tv_writeReview_titleError);
        tvReview = view.findViewById(R.id.tv_writeReview_review);
        tvSelectStar = view.findViewById(R.id.tv_writeReview_selectYourRating);
        etReview = view.findViewById(R.id.et_writeReview_review);
        // Places the cursor at the start of the review field.
        etReview.setSelection(0);
        tvReviewError = view.findViewById(R.id.tv_writeReview_reviewError);
        tvName = view.findViewById(R.id.tv_writeReview_name);
        tvlastname = view.findViewById(R.id.tv_writeReview_lastname);
        etName = view.findViewById(R.id.et_writeReview_name);
        etLastname = view.findViewById(R.id.et_writeReview_lastname);
        etNickname = view.findViewById(R.id.et_writeReview_nickname);
        tvNameError = view.findViewById(R.id.tv_writeReview_nameError);
        tvLastNameError = view.findViewById(R.id.tv_writeReview_lastnameError);
        tvEmail = view.findViewById(R.id.tv_writeReview_email);
        etEmail = view.findViewById(R.id.et_writeReview_email);
        tvEmailError = view.findViewById(R.id.tv_writeReview_emailError);
        etLocation = view.findViewById(R.id.et_writeReview_location);
        llScrollAdjustment = view.findViewById(R.id.ll_writeReview_scrollAdjustment);
        cv_addphoto = view.findViewById(R.id.card_addphoto);
        cvaddvideo = view.findViewById(R.id.card_addvideo);

        // Starts hidden; the global-layout listener from scrollAdjustment shows it again when the
        // visible frame shrinks.
        llScrollAdjustment.setVisibility(View.GONE);

        TextView btnSubmit = view.findViewById(R.id.btn_writeReview_submit);
        tvclear = view.findViewById(R.id.btn_writeReview_clear);

        // initView colours the trailing character of each label, so the labels' text must already
        // be loaded from the layout at this point.
        initView();
        bindListener();
        scrollAdjustment();

        btnSubmit.setOnClickListener(this);

        // For a user flagged as guest-logged-in, this pre-fills and hides the name, last name and
        // e-mail fields before anything is typed.
        setVisibility();
        reviewimageadapter = new ReviewUploadImageAdapter(getActivity(), imageuripath);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_imglist.setLayoutManager(linearLayoutManager);
        rv_imglist.setAdapter(reviewimageadapter);

        // After wiping every field, setVisibility runs again. For flagged users it refills the
        // hidden name, last name and e-mail fields, which would otherwise stay empty and fail
        // validation with no visible field to correct.
        tvclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                etEmail.setText("");
                etLocation.setText("");
                etName.setText("");
                etNickname.setText("");
                etLastname.setText("");
                etReview.setText("");
                etTitle.setText("");
                setVisibility();

            }
        });

        cv_addphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Four or fewer attachments allow another pick; at five, only the toast appears.
                // The picker allows multiple selection, and request code 1 is what
                // onActivityResult matches.
                if(imageuripath.size()<=4) {
                    Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    getIntent.setType("image/*");
                    getIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                    startActivityForResult(Intent.createChooser(getIntent, "Pictures: "), 1);
                }else {
                    Toast.makeText(getActivity(),"Maximum 5 attachment can be uploaded",Toast.LENGTH_SHORT).show();
                }

            }
        });


        cvaddvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the same five-attachment limit as the photo button. The inflated layout
                // shows the product title and, when an image link is set, loads the product image
                // through the Utilskotlin helper.
                if (imageuripath.size()<=4) {

                    AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
                    ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
                    View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.review_uploadvideodailog, viewGroup, false);

                    alertadd.setView(dialogView);

                    TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_selectYourItemTitle);
                    ImageView imgs = dialogView.findViewById(R.id.imageview);
                    CardView cvOk = dialogView.findViewById(R.id.card_add_video);
                    CardView cvback = dialogView.findViewById(R.id.card_back_video);
                    EditText et_url = dialogView.findViewById(R.id.et_url);
                    tvTitle.setText(productTitle);

                    if (!imagelink.equals("")){
                        Utilskotlin.Companion.setimagefromurlapplicationcontext(MainActivity.getInstance().getApplicationContext(),imagelink,imgs);
                    }
                    final AlertDialog alertDialog = alertadd.create();

                    alertDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));
                    alertDialog.show();

                    cvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!et_url.getText().toString().equals("")) {

                                String id = extractYTId(et_url.getText().toString().trim());
                                URI link = null;

                                // A link with no recognisable id gives an empty id, which fails
                                // this test and shows the invalid-link toast.
                                if (id != null && !id.isEmpty() && !id.equals("null")) {
                                    String uriString = "https://img.youtube.com/vi/" + id + "/mqdefault.jpg";
                                    try {
                                        link = new URI(uriString);
                                    } catch (URISyntaxException e) {
                                        Toast.makeText(getActivity(), "Enter the Valid Youtube Link", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // uri and imagepath get the thumbnail as soon as the link is
                                    // accepted. imageuripath, which the list shows and submit
                                    // reads, only gets it once the caption dialog is confirmed.
                                    Uri pars = Uri.parse(link.toString());
                                    uri.add(pars);
                                    imagepath.add(uriString);
                                    alertDialog.dismiss();


                                    AlertDialog.Builder alertadd1 = new AlertDialog.Builder(getActivity());
                                    ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
                                    View dialogView1 = LayoutInflater.from(view.getContext()).inflate(R.layout.review_uploadimage_caption, viewGroup, false);

                                    alertadd1.setView(dialogView1);

                                    ImageView imageView = dialogView1.findViewById(R.id.imageview);
                                    CardView card_add_video = dialogView1.findViewById(R.id.card_add_video);
                                    CardView card_back_video = dialogView1.findViewById(R.id.card_back_video);
                                   EditText etcaption = dialogView1.findViewById(R.id.et_url);

                                    // Loads the thumbnail into the caption preview at one-tenth
                                    // size first, then at full size. The listener returns false in
                                    // both cases, so Glide still handles the result itself, and a
                                    // successful load makes the preview visible.
                                    Glide.with(getActivity())
                                            .load(uriString)
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    imageView.setVisibility(View.VISIBLE);
                                                    return false;
                                                }
                                            })
                                            .thumbnail(.1f)
                                            .into(imageView);
                                    AlertDialog alertDialog1 = alertadd1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));
                                    alertDialog1.show();

                                    card_add_video.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The YouTube entry stores the thumbnail URI, the
                                            // thumbnail URL, the typed caption, and the trimmed
                                            // original link. Because its second field is not
                                            // empty, handleOnClickSubmit treats it as a video and
                                            // sends the original link.
                                            Imageload imageload = new Imageload(pars,uriString,etcaption.getText().toString(),et_url.getText().toString().trim());
                                            imageuripath.add(imageload);
                                            reviewimageadapter.notifyDataSetChanged();
                                            alertDialog1.dismiss();

                                        }
                                    });

                                    card_back_video.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            alertDialog1.dismiss();

                                        }
                                    });
                                } else {
                                    Toast.makeText(getActivity(), "Enter the Valid Youtube Link", Toast.LENGTH_SHORT).show();
                                }

                            } else {

                                Toast.makeText(getActivity(), "Please enter the Youtube Link", Toast.LENGTH_SHORT).show();

                            }

                        }
                    });

                    cvback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });

                } else {
                    Toast.makeText(getActivity(),"Maximum 5 attachment can be uploaded",Toast.LENGTH_SHORT).show();
                }

            }
        });

        return view;
    }


    /**
     * Driven by the stored flag from SharedPrefUtils.getIsguestlogin. When it is true, name and
     * last name are taken from Preferences, e-mail from LocalStorage, and those inputs and their
     * labels are hidden. When it is false, all of them are shown again, but their text is not
     * cleared.
     */
    private void setVisibility() {

        if (SharedPrefUtils.getIsguestlogin(getActivity())) {
            etName.setText(Preferences.getPreferences().getString("LoggedInUserNameData", ""));
            etName.setVisibility(View.GONE);
            etLastname.setText(Preferences.getPreferences().getString("LastName", ""));
            etLastname.setVisibility(View.GONE);
            etEmail.setText(LocalStorage.getAutoLoginEmail());
            etEmail.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvlastname.setVisibility(View.GONE);
            tvEmail.setVisibility(View.GONE);
        }else{
            etName.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.VISIBLE);
            etLastname.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvlastname.setVisibility(View.VISIBLE);
            etLastname.setVisibility(View.VISIBLE);
            tvEmail.setVisibility(View.VISIBLE);
        }
    }

    // Returns the video id found in a YouTube link, or an empty string if there is none.
    public static String extractYTId(String ytUrl) {
        String vId = "";
        // The lookbehind requires youtu.be/, watch?v=, /videos/ or embed/ right before the match.
        // The id then runs up to the first #, & or ?. Because the dot in youtu.be is unescaped, it
        // matches any single character.
        Pattern pattern = Pattern.compile(
                "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        Matcher matcher = pattern.matcher(ytUrl);
        if (matcher.find()) {
            vId = matcher.group();
        }
        return vId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog window to full width and content height each time it resumes. The
        // default dialog width would otherwise be narrower than the screen.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Each required text field gets its own watcher that clears that field's error as soon as it
     * is edited. The rating has no such watcher; its error is only cleared by the next validateUI
     * pass.
     */
    private void bindListener() {
        etTitle.addTextChangedListener(new ErrorTextWatcher(etTitle, tvTitleError));
        etReview.addTextChangedListener(new ErrorTextWatcher(etReview, tvReviewError));
        etName.addTextChangedListener(new ErrorTextWatcher(etName, tvNameError));
        etLastname.addTextChangedListener(new ErrorTextWatcher(etLastname, tvLastNameError));
        etEmail.addTextChangedListener(new ErrorTextWatcher(etEmail, tvEmailError));
        ivClose.setOnClickListener(this);
    }

    private void initView() {
        // Colours the first character of the mandatory-fields note differently from the rest of
        // the text.
        ViewUtil.setTextDifferentColor(tvMandatoryFields, 0, 1);
        int[] startEndIndexTitle = getStartEndIndex(tvTitle);
        ViewUtil.setTextDifferentColor(tvTitle, startEndIndexTitle[0], startEndIndexTitle[1]);
        int[] startEndIndexReview = getStartEndIndex(tvReview);
        ViewUtil.setTextDifferentColor(tvReview, startEndIndexReview[0], startEndIndexReview[1]);
        int[] startEndIndexName = getStartEndIndex(tvName);
        ViewUtil.setTextDifferentColor(tvName, startEndIndexName[0], startEndIndexName[1]);
        int[] startEndIndexlastname = getStartEndIndex(tvlastname);
        ViewUtil.setTextDifferentColor(tvlastname, startEndIndexlastname[0], startEndIndexlastname[1]);
        int[] startEndIndexEmail = getStartEndIndex(tvEmail);
        ViewUtil.setTextDifferentColor(tvEmail, startEndIndexEmail[0], startEndIndexEmail[1]);
        int[] startEndIndexRater = getStartEndIndex(tvSelectStar);
        ViewUtil.setTextDifferentColor(tvSelectStar, startEndIndexRater[0], startEndIndexRater[1]);

    }

    private int[] getStartEndIndex(TextView textView) {
        // Returns the range of the last character. For example, a 6-character label such as
        // "Title*" gives start 5 and end 6, so only its final character is recoloured.
        int[] startEndValues = new int[2];

        String text = textView.getText().toString();
        startEndValues[0] = text.length() - 1;
        startEndValues[1] = text.length();

        return startEndValues;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is built when validation fails or no callback is set. Otherwise the rating, title,
     * review, display name, e-mail and location are copied into the request, followed by the
     * attachments.
     */
    private void handleOnClickSubmit() {
        if (validateUI()) {
            if (callback != null) {
                RequestWriteReviewData requestWriteReviewData = new RequestWriteReviewData();
                requestWriteReviewData.reviewScore = ratingBar.getRating();
                requestWriteReviewData.reviewTitle = etTitle.getText().toString();
                requestWriteReviewData.reviewContent = etReview.getText().toString();
                requestWriteReviewData.displayName = etName.getText().toString();
                requestWriteReviewData.email = etEmail.getText().toString();
                requestWriteReviewData.customFields.location = etLocation.getText().toString();

                ArrayList<Uri> imageUris = new ArrayList<>();
                ArrayList<String> url = new ArrayList<>();

                // Attachments are split by their path field. Entries with an empty path are
                // gallery images whose content URIs get encoded; the rest add their original
                // YouTube link as a video.
                if (imageuripath.size() > 0){

                    for (int i = 0; i < imageuripath.size(); i++) {

                        if (imageuripath.get(i).path.equals("")){
                            imageUris.add(imageuripath.get(i).uri);
                        }else{
                            url.add(imageuripath.get(i).videoUrl);
                        }
                    }

                    for (int i = 0; i < imageUris.size(); i++) {
                        Bitmap mBitmap = null;
                        // Each image URI is opened through the ContentResolver, decoded to a
                        // Bitmap, and sent as a JPEG data URI. An IOException leaves that image
                        // out silently. The caption is always the literal "photo", not the text
                        // typed in the caption dialog.
                        try (InputStream is =getActivity().getContentResolver().openInputStream(imageUris.get(i))) {
                            mBitmap = BitmapFactory.decodeStream(is);
                            RequestWriteReviewData.Photo photo = new RequestWriteReviewData.Photo();
                            photo.b64data = "data:image/jpeg;base64,"+encodeImage(mBitmap);
                            photo.caption ="photo";
                            requestWriteReviewData.media.photo.add(photo);
                        } catch (IOException e) {
                        }
                    }

                    for (int i = 0; i < url.size(); i++) {

                        // Video is an inner class of RequestWriteReviewData, so it is created
                        // through the request instance. Its caption is always the literal "video".
                        RequestWriteReviewData.Video video = requestWriteReviewData.new Video();
                        video.url = url.get(i);
                        video.caption = "video";
                        requestWriteReviewData.media.video.add(video);
                    }
                }

                callback.submitClick(requestWriteReviewData);
            }
        }
    }

    /**
     * Compresses at JPEG quality 100, so image size is kept large. Base64.DEFAULT inserts line
     * breaks into the encoded text.
     */
    private String encodeImage(Bitmap bm)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG,100,baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);

        return encImage;
    }


    /**
     * Every check runs even after one fails, so all bad fields show their errors at once. The
     * result is false if any check failed.
     */
    private boolean validateUI() {
        boolean isValidated = true;
        String title = etTitle.getText().toString();
        String review = etReview.getText().toString();
        String name = etName.getText().toString();
        String lastname = etLastname.getText().toString();
        String email = etEmail.getText().toString();
        // The rating error has no matching EditText, so null is passed and only the message is
        // shown. A non-zero rating hides the message here, because no watcher does it.
        if(ratingBar.getRating()==0){
            showErrorText(tvRatingBarError, null, R.string.str_emptyRating);
            isValidated = false;
        } else {
            tvRatingBarError.setVisibility(View.GONE);
        }

        if (!Validation.isEmptyStringValidated(title)) {
            showErrorText(tvTitleError, etTitle, R.string.str_emptyTitle);
            isValidated = false;
        }
        // Both checks write to the same error view, so the later message wins. An empty review
        // fails both, and the "at least 10" message replaces the empty one. A review like "great"
        // (5 trimmed characters) fails only the second check.
        if (!Validation.isEmptyStringValidated(review)) {
            showErrorText(tvReviewError, etReview, R.string.str_emptyReview);
            isValidated = false;
        }
        if (review.trim().length() < 10) {
            showErrorText(tvReviewError, etReview, R.string.str_Review);
            isValidated = false;
        }
        if (!Validation.isEmptyStringValidated(name)) {
            showErrorText(tvNameError, etName, R.string.str_emptyName);
            isValidated = false;
        }
        if (!Validation.isEmptyStringValidated(lastname)) {
            showErrorText(tvLastNameError, etLastname, R.string.str_emptylastName);
            isValidated = false;
        }
        // The format check runs only when the empty check passes, so one field never shows both
        // messages.
        if (!Validation.isEmptyStringValidated(email)) {
            showErrorText(tvEmailError, etEmail, R.string.str_emptyEmail);
            isValidated = false;
        } else if (!Validation.isEmailValid(email)) {
            showErrorText(tvEmailError, etEmail, R.string.str_validEmail);
            isValidated = false;
        }
        return isValidated;
    }

    /**
     * Shows the message and, when a field is given, switches that field's background to the error
     * drawable. hideErrorText later restores it to dark_border.
     */
    private void showErrorText(TextView errorView, EditText editText, int errorMessage) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(errorMessage);
        if (editText != null) {
            editText.setBackgroundResource(R.drawable.error_edittext);
        }
    }

    private void hideErrorText(TextView errorView, EditText editText) {
        errorView.setVisibility(View.GONE);
        editText.setBackgroundResource(R.drawable.dark_border);
    }

    /**
     * On each layout pass, compares the root view height with the visible window frame. For
     * example, a 1920-pixel root with a 1200-pixel visible frame gives a 720-pixel difference, so
     * the spacer is shown. A difference of 100 pixels or less hides it.
     */
    private void scrollAdjustment(){
        llReviewMain.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // r will be populated with the coordinates of your view that area still visible.
                Rect r = new Rect();
                llReviewMain.getWindowVisibleDisplayFrame(r);
                int heightDiff = llReviewMain.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100) {
                    llScrollAdjustment.setVisibility(View.VISIBLE);
                } else {
                    llScrollAdjustment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only the submit button and the close icon use this listener. Close dismisses the dialog
     * before notifying the callback, if one is set.
     */
    @Override
    public void onClick(View view) {
        if (R.id.btn_writeReview_submit == view.getId()) {
            handleOnClickSubmit();
        } else if (R.id.iv_writeReview_close == view.getId()) {
            dismiss();
            if (callback != null) {
                callback.closeClick();
            }
        }
    }

    /**
     * Implemented by the host. submitClick receives the fully built review only after validation
     * passes, and closeClick fires when the close icon is tapped.
     */
    public interface Callback {
        void submitClick(RequestWriteReviewData requestWriteReviewData);

        void closeClick();
    }


    /**
     * Hides the error on the first character change. The empty before/after hooks are required by
     * TextWatcher.
     */
    private class ErrorTextWatcher implements TextWatcher {

        private EditText editText;
        private TextView errorView;

        ErrorTextWatcher(EditText editText, TextView errorView) {
            this.editText = editText;
            this.errorView = errorView;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            hideErrorText(errorView, editText);
        }
    }

    /**
     * A null intent, or one whose action is image capture, resolves to the fixed capture-file URI.
     * Any other intent returns its data URI.
     */
    public Uri getPickImageResultUri(Intent data) {
        boolean isCamera = true;
        if (data != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    /**
     * Returns null when the app's external cache directory is unavailable. Even when it exists,
     * the returned file lives under the shared external storage folder, not inside that cache
     * directory.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File getImage = getActivity().getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImageFilename()));
            Log.d("outputurivalue",outputFileUri.toString());
        }
        return outputFileUri;
    }

    /**
     * Creates the folder under external storage on first use, records the full path in
     * strSelectedImgFilePath, and returns it. Every call resolves to the same image.png, so each
     * capture overwrites the previous one.
     */
    private String getImageFilename() {

        String path = Environment.getExternalStorageDirectory().getPath();
        File mFolder = new File(path, IMAGE_FOLDER_NAME);
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }

        File mFile = new File(mFolder, IMAGE_FILE_NAME);
        strSelectedImgFilePath = mFile.getPath();
        Log.d("FILE_PATH", strSelectedImgFilePath);

        return strSelectedImgFilePath;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the photo picker's request code 1 that the user completed are handled;
        // cancelled picks are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // A single URI from getData gets a caption dialog. Several picks arrive as clip data
            // and are added directly.
            if (data.getData() != null) {
                AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
                ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.review_uploadimage_caption, viewGroup, false);

                alertadd.setView(dialogView);

                ImageView imageView = dialogView.findViewById(R.id.imageview);
                CardView card_add_video = dialogView.findViewById(R.id.card_add_video);
                CardView card_back_video = dialogView.findViewById(R.id.card_back_video);
                EditText etcaption = dialogView.findViewById(R.id.et_url);
                imageView.setImageURI(getPickImageResultUri(data));


                final AlertDialog dialog = alertadd.create();

                dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));
                dialog.show();

                card_add_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The attachment is added only when the caption dialog is confirmed. Its
                        // empty second and fourth fields mark it as a gallery image for
                        // handleOnClickSubmit, and the caption typed here goes into the Imageload.
                        String url = data.getData().getPath();
                        imagepath.add(url);
                        Imageload imageload = new Imageload(getPickImageResultUri(data),"",etcaption.getText().toString(),"");
                        imageuripath.add(imageload);
                        uri.add(getPickImageResultUri(data));
                        reviewimageadapter.notifyDataSetChanged();
                        dialog.dismiss();

                    }
                });

                card_back_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                    }
                });
            } else if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                // Adds picks in order until five attachments exist and ignores the rest. For
                // example, with three already attached and four picked, only the first two are
                // added. These entries get no caption dialog.
                for (int i = 0; i < clipData.getItemCount() && imageuripath.size() <= 4; i++) {
                    Uri picked = clipData.getItemAt(i).getUri();
                    imagepath.add(picked.getPath());
                    imageuripath.add(new Imageload(picked, "", "", ""));
                    uri.add(picked);
                }
                reviewimageadapter.notifyDataSetChanged();
            }else{
                Toast.makeText(getActivity(),"Maximum 5 attachment can be uploaded",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the product title and image link shown in the YouTube link dialog. An empty link skips
     * loading the image.
     */
    public void setProductTitle(String productTitle, String imagelink) {

        this.productTitle = productTitle;
         this.imagelink = imagelink;
    }
}
