/*
 * Wraps a title-less Dialog that shows either a bare OK confirmation or a product card with SKU,
 * name, product image and credit-status image. Call one createDialog variant to set the content
 * and button action, then showDialog; each variant inflates the layout anew, so the last call
 * decides what is shown. The dialog is made non-cancelable, so only its button or dismiss closes
 * it.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.squareup.picasso.Picasso;

public class SankomPopupDialog {
    private Dialog mDialog;
    private Context mContext;
    LinearLayout linear03;
    private TextView txt_sankomTitle;
    private TextView txt_sankomSKU;
    private Button btn_continue_shopping;
    /**
     * Notified when the product variant's button is pressed; the no-argument variant only
     * dismisses.
     */
    public SankomPopupDialogListener mListener;
    ImageView image_budgetpayproduct;
    ImageView image_budgetpay;

    public SankomPopupDialog(Context context) {
        this.mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Confirmation variant: relabels the button to OK and hides the product section, title, SKU
     * and both images.
     */
    public void createDialog() {
        mDialog.setContentView(R.layout.fragment_sankom_item_dialog);
        linear03 = mDialog.findViewById(R.id.linear03);
        btn_continue_shopping = mDialog.findViewById(R.id.btn_continue_shopping);
        txt_sankomSKU = mDialog.findViewById(R.id.txt_sankomSKU);
        txt_sankomTitle = mDialog.findViewById(R.id.txt_sankomTitle);
        image_budgetpayproduct = mDialog.findViewById(R.id.image_budgetpayproduct);
        image_budgetpay = mDialog.findViewById(R.id.image_budgetpay);
        btn_continue_shopping.setText("OK");
        linear03.setVisibility(View.GONE);
        txt_sankomTitle.setVisibility(View.GONE);
        txt_sankomSKU.setVisibility(View.GONE);
        image_budgetpayproduct.setVisibility(View.GONE);
        image_budgetpay.setVisibility(View.GONE);
        btn_continue_shopping.setOnClickListener(v -> {
            mDialog.dismiss();
        });

    }

    public void createDialog(ProductModel data) {
        mDialog.setContentView(R.layout.fragment_sankom_item_dialog);
        btn_continue_shopping = mDialog.findViewById(R.id.btn_continue_shopping);
        txt_sankomSKU = mDialog.findViewById(R.id.txt_sankomSKU);
        txt_sankomTitle = mDialog.findViewById(R.id.txt_sankomTitle);
        image_budgetpayproduct = mDialog.findViewById(R.id.image_budgetpayproduct);
        image_budgetpay = mDialog.findViewById(R.id.image_budgetpay);
        // setContentView has just inflated a fresh layout, so these checks only matter if the
        // layout itself declares the texts as gone.
        if (txt_sankomTitle.getVisibility() == View.GONE) {
            txt_sankomTitle.setVisibility(View.VISIBLE);
        }
        if (txt_sankomSKU.getVisibility() == View.GONE) {
            txt_sankomSKU.setVisibility(View.VISIBLE);
        }
        txt_sankomSKU.setText(data.getSkuId());
        txt_sankomTitle.setText(data.getName());

        // Stays null when the image list is empty; getImage() must not return null, because size()
        // is called on it.
        String imageUrl = null;
        if (data.getImage().size() > 0) {
            imageUrl = data.getImage().get(0);
        }

        // Picasso loads into the views asynchronously and shows the given drawables when a load
        // fails.
        Picasso.get().load(imageUrl).error(R.drawable.facebook).into(image_budgetpayproduct);
        Picasso.get().load(data.getCreditStatusImageResource()).error(R.drawable.twitter).into(image_budgetpay);
        btn_continue_shopping.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onContinueShoppingButtonClicked();
            }
        });
    }

    public void showDialog() {
        try {
            // Skips when already showing. Width fills the parent and height wraps the content;
            // setCancelable(false) blocks the back press and outside touches. Any exception, such
            // as one from a null window, is only printed.
            if (null != mDialog && !mDialog.isShowing()) {
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.setCancelable(false);
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnPopupDialogListener(SankomPopupDialogListener listener) {
        this.mListener = listener;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public interface SankomPopupDialogListener {
        void onContinueShoppingButtonClicked();
    }
}
