/*
 * Shows the SDK's modal dialogs: a paged tutorial and one- or two-button alerts. The tutorial
 * links a ViewPager to a dot indicator and two arrow buttons. A page listener keeps the arrow
 * images and the done/skip label in step with the current page. The alert helpers build an
 * AlertDialog, close it when a button is pressed and then run the caller's optional callback.
 */
package com.garviro.tryon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.garviro.tryon.adapter.TutorialPagerAdapter;

public class DialogUtils {
    /**
     * The views are looked up from the dialog's own layout after setContentView, so each lookup
     * only finds ids inside view_dialog_tutorial.
     */
    public static void showTutorial(final Activity activity){
        final Dialog dialog = new Dialog(activity,R.style.MyDialogTheme);
        dialog.setContentView(R.layout.view_dialog_tutorial);

        final ViewPager viewPager = dialog.findViewById(R.id.tutorial_viewpager);
        WormDotsIndicator spi_tutorial = dialog.findViewById(R.id.dots_indicator);
        final ImageView ivLeft = dialog.findViewById(R.id.iv_left);
        final ImageView ivRight = dialog.findViewById(R.id.iv_right);
        final Button btnDone = dialog.findViewById(R.id.btn_done);

        final TutorialPagerAdapter tutorialPagerAdapter = new TutorialPagerAdapter(activity);
        viewPager.setAdapter(tutorialPagerAdapter);

        // The indicator is linked after the adapter is set, so it can read the page count.
        spi_tutorial.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with four pages: on page 3, the last one, the right arrow turns inactive
                // and the button reads done. Page 0 gets an inactive left arrow. The listener
                // fires only when the page changes, so the arrows' first state comes from the
                // layout.
                if (position == tutorialPagerAdapter.getCount() - 1){
                    ivRight.setImageResource(R.drawable.arrow_right_inactive);
                    btnDone.setText(activity.getString(R.string.done));
                }else {
                    ivRight.setImageResource(R.drawable.arrow_right_active);
                    btnDone.setText(activity.getString(R.string.skip));
                }

                if (position == 0){
                    ivLeft.setImageResource(R.drawable.arrow_left_inactive);
                }else {
                    ivLeft.setImageResource(R.drawable.arrow_left_active);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                int currentItem = viewPager.getCurrentItem();
                // On page 0 the left arrow does nothing, so it never asks for page -1.
                if (currentItem != 0){
                    viewPager.setCurrentItem(currentItem-1,true);
                }
            }
        });

        ivRight.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                int currentItem = viewPager.getCurrentItem();
                // On the last page the right arrow does nothing, so it never asks for a page past
                // the end.
                if (currentItem != tutorialPagerAdapter.getCount()-1){
                    viewPager.setCurrentItem(currentItem+1,true);
                }
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Done and skip both close the dialog the same way; no result is reported back.
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Two-button alert left cancelable, so a back press closes it without running either callback.
     */
    public static void showAlert(Activity mActivity,String message, String positive, String negative,
                                 final Runnable runnablePositive,
                                 final Runnable runnableNegative){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity,R.style.AlertDialogCustom)

                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog,int id){
                        // The dialog is closed before the callback runs, so a callback that opens
                        // another dialog does so after this one is gone.
                        dialog.cancel();
                        // A null callback means the button only closes the dialog.
                        if (runnablePositive != null)
                            runnablePositive.run();
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog,int id){
                        dialog.cancel();
                        if (runnableNegative != null)
                            runnableNegative.run();
                    }
                });

        alertDialog.show();
    }

    /**
     * Single-button alert that back cannot dismiss, so the positive button is the only way to
     * close it.
     */
    public static void showAlert(Activity mActivity, String message, String positive, final Runnable runnablePositive){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity,R.style.AlertDialogCustom)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog,int id){
                        dialog.cancel();
                        if (runnablePositive != null)
                            runnablePositive.run();
                    }
                });

        alertDialog.show();
    }
}
