/*
 * Shows a single-button dialog built from one layout in two modes. createDialog() with no
 * arguments hides the product row, the title, the SKU and both images and relabels the button OK,
 * leaving a plain message box whose button only dismisses. createDialog(ProductModel) fills the
 * title and SKU, loads the product's first image and its credit status image with Glide, and its
 * button dismisses and then notifies the listener if one is set. One of the createDialog methods
 * must run before showDialog, which sizes the window, makes it non-cancelable and shows it.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SankomPopupDialog {
    private TextView  txt_sankomTitle,txt_sankomSKU;
    ImageView image_budgetpayproduct,image_budgetpay;
    LinearLayout linear03;
    private Context mContext;
    /**
     * Created once in the constructor; each createDialog call re-inflates the layout, so the view
     * fields then point at fresh views.
     */
    private Dialog mDialog;
    private Button btn_continue_shopping;

    public interface SankomPopupDialogListener {
        void onContinueShoppingButtonClicked();

    }

    /**
     * Only the button handler of the product variant reads this listener; the plain variant never
     * notifies it.
     */
    public SankomPopupDialogListener mListener;

    public SankomPopupDialog(Context context) {
        this.mContext = context;
        // create dialog
        // remove title
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog() {
        // layout
        mDialog.setContentView(R.layout.fragment_sankom_item_dialog);
        linear03 = mDialog.findViewById(R.id.linear03);
        btn_continue_shopping = mDialog.findViewById(R.id.btn_continue_shopping);
        txt_sankomSKU = mDialog.findViewById(R.id.txt_sankomSKU);
        txt_sankomTitle = mDialog.findViewById(R.id.txt_sankomTitle);
        image_budgetpayproduct = mDialog.findViewById(R.id.image_budgetpayproduct);
        image_budgetpay = mDialog.findViewById(R.id.image_budgetpay);
        // The plain mode replaces the layout's button label with OK.
        btn_continue_shopping.setText("OK");
        linear03.setVisibility(View.GONE);
        txt_sankomTitle.setVisibility(View.GONE);
        txt_sankomSKU.setVisibility(View.GONE);
        image_budgetpayproduct.setVisibility(View.GONE);
        image_budgetpay.setVisibility(View.GONE);

        btn_continue_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

            }
        });

    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setOnPopupDialogListener(SankomPopupDialogListener listener) {
        mListener = listener;
    }

    public void showDialog() {
        try {
            if (mDialog != null) {
                if(!mDialog.isShowing()){
                    // The width is set to fill the screen and the height to wrap the content
                    // before show.
                    mDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Back presses and touches outside the dialog no longer close it, so only the
                    // button dismisses it.
                    mDialog.setCancelable(false);
                    mDialog.show();
                }

            }
        } catch (Exception e) {
        }
    }

    public void createDialog(ProductModel item) {
        // layout
        mDialog.setContentView(R.layout.fragment_sankom_item_dialog);

        btn_continue_shopping = mDialog.findViewById(R.id.btn_continue_shopping);
        txt_sankomSKU = mDialog.findViewById(R.id.txt_sankomSKU);
        txt_sankomTitle = mDialog.findViewById(R.id.txt_sankomTitle);
        image_budgetpayproduct = mDialog.findViewById(R.id.image_budgetpayproduct);
        image_budgetpay = mDialog.findViewById(R.id.image_budgetpay);
        // The views come freshly inflated with the layout's default visibility; any that the
        // layout hides are made visible. linear03 is not looked up in this mode.
        if (txt_sankomTitle.getVisibility() == View.GONE)
            txt_sankomTitle.setVisibility(View.VISIBLE);
        if (txt_sankomSKU.getVisibility() == View.GONE)
            txt_sankomSKU.setVisibility(View.VISIBLE);
        txt_sankomSKU.setText(item.getSkuId());
        txt_sankomTitle.setText(item.getName());
        String imgUrl = "";

        // Only the first image is used. With an empty list the URL stays empty and the placeholder
        // drawable is set for that load.
        if (item.getImage().size() > 0) {
            imgUrl = item.getImage().get(0);
        }
        Glide.with(mContext)
                .load(imgUrl)
                .apply(new RequestOptions().placeholder(R.drawable.facebook))
                .into(image_budgetpayproduct);

        // Loads the status image that the product itself supplies, with its own placeholder.
        Glide.with(mContext)
                .load(item.getCreditStatusImageResource())
                .apply(new RequestOptions().placeholder(R.drawable.twitter_share))
                .into(image_budgetpay);

        // listeners
        btn_continue_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // The listener is optional; without one the button just closes the dialog.
                if (mListener != null)
                    mListener.onContinueShoppingButtonClicked();
            }
        });

    }

}
