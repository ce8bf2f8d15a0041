/*
 * Wraps a title-less Dialog that lists review filter rows with checkboxes in a RecyclerView and
 * lets the user clear or apply the selection. Callers construct it, call createDialog with the
 * list, set a listener, then call show. createDialog must run before show because it sets the
 * content view and wires every button. The adapter reports checked values through a callback that
 * stores them in selectedVal, and Apply dismisses and hands that list to the listener. Clear edits
 * the same reviewlist the adapter displays, so unchecking the models there and notifying the
 * adapter is what redraws the rows.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.adapter.ReviewCheckboxAdapter;
import com.lansanor.agilepro.view.models.Reviewfiltermodel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;

import java.util.ArrayList;

public class ReviewPopup {

    private Context mContext;
    /**
     * Created once in the constructor and reused; each createDialog call replaces its content
     * view.
     */
    private Dialog mDialog;

    private ReviewPopupDialogListener mListener;
    private static final int REDUCED_HEIGHT = 200;

    public interface ReviewPopupDialogListener {
        void onCloseButtonClicked();

        void onCheckClicked(boolean isSelected, ParamsModel mparams, String title, boolean ischeckedcount);

        void onClearClicked();
        void onDismissDialog();
        void onApplyClicked(ArrayList<String> selectedVal);
    }

    public ReviewPopup(Context context) {
        this.mContext = context;
        // create dialog
        // remove title
        mDialog = new Dialog(mContext);
        // A window feature must be requested before content is added, which is why this runs here,
        // ahead of setContentView in createDialog.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    /**
     * Copies the window's current attributes first so that only the size changes: full screen
     * width, with the height sized to the content.
     */
    private WindowManager.LayoutParams getLayoutParams() {

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        if (mDialog.getWindow() != null)
            lp.copyFrom(mDialog.getWindow().getAttributes());

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        return lp;
    }

    ArrayList<Reviewfiltermodel> reviewlist;
    /**
     * Holds whatever list the adapter last reported. It stays null until the first checkbox click,
     * so Apply can pass null to the listener.
     */
    ArrayList<String> selectedVal;
    public void createDialog(ArrayList<Reviewfiltermodel> reviewlist) {
        // layout
        this.reviewlist=reviewlist;
        mDialog.setContentView(R.layout.review_popup);

        mDialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dailog_bg_inset));

        ImageView closebtn = mDialog.findViewById(R.id.popup_dialog_close);
        TextView clearbtn = mDialog.findViewById(R.id.refine_clear);
        TextView  applybtn = mDialog.findViewById(R.id.refine_apply);
        RecyclerView  refine_list_container = mDialog.findViewById(R.id.refine_list_container);

         // The adapter gets the same reviewlist instance that the Clear handler modifies, so both
         // work on one set of models.
         ReviewCheckboxAdapter reviewCheckboxAdapter = new ReviewCheckboxAdapter(mContext, reviewlist);
        reviewCheckboxAdapter.setReviewCheckBoxListener(new ReviewCheckboxAdapter.ReviewCheckBoxListener() {
            @Override
            public void onCheckBoxClicked(ArrayList<String> selectedReviewValues) {
                selectedVal=selectedReviewValues;
            }
        });
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself on updates.
        refine_list_container.setHasFixedSize(true);
        refine_list_container.setLayoutManager(new LinearLayoutManager(mContext));

        refine_list_container.setAdapter(reviewCheckboxAdapter);

        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
               mDialog.dismiss();

            }
        });

       clearbtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

                try {

                    // Guards the case where nothing was checked yet and selectedVal is still null.
                    if (selectedVal!= null)
                        selectedVal.clear();

                    // Each model is unselected; its rating and total count are written back with
                    // their own current values.
                    for (int i=0;i<reviewlist.size();i++) {
                        reviewlist.get(i).setIsselected(false);
                        reviewlist.get(i).setRating(reviewlist.get(i).getRating() );
                        reviewlist.get(i).setTotalcount(reviewlist.get(i).getTotalcount() );
                    }

                    // A full refresh, because every row may have changed state.
                    reviewCheckboxAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }

           }
       });

        // listeners
        applybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes the last reported selection. mListener must already
                // be set, since it is called here without a check.
                mDialog.dismiss();
                mListener.onApplyClicked(selectedVal);
            }

        });

    }


    public void dismiss() {
        mDialog.dismiss();

    }

    public void setOnPopupDialogListener(ReviewPopupDialogListener listener) {
        mListener = listener;
    }

    public void show() {
        // Skips the call if the dialog is already visible, so repeated show calls do nothing.
        if (!mDialog.isShowing()) {
            mDialog.show();
            if (mDialog.getWindow() != null) {
                // The size attributes are applied right after show, on the window now displayed,
                // so the dialog spans the full width.
                mDialog.getWindow().setAttributes(getLayoutParams() );
            }
        }
    }
}
