/*
 * Shows up to four image tiles with captions for offer items and turns a tile tap into a
 * product-click callback. initializeUI fills three index-aligned lists with the four image views,
 * spinners and captions, and applies a bold font to the header and captions. setImageData then
 * loads each offer image with Glide into the next free slot and hides that slot's spinner when the
 * load ends or fails. It also sets the caption and attaches a click listener that builds a
 * RecentProductInfoModel and passes it to the listener registered through
 * setOnAirFragmentListener. setImageData depends on initializeUI having filled the lists first.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.OffersItemModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;

import java.util.ArrayList;

public class BestSellingJewelryFragment extends BaseFragment {
    /**
     * imgAry, progressAry and txtLblAry are parallel lists, so index n in each belongs to the same
     * tile and one offer uses the same index in all three.
     */
    private ArrayList<ImageView> imgAry = new ArrayList<>();
    private ArrayList<ProgressBar> progressAry = new ArrayList<>();
    private ArrayList<TextView> txtLblAry = new ArrayList<>();
    private TextView txtLblBestJwelry;

    /**
     * Receives tile clicks; while it is null, a tap only runs the Callback enter and exit calls.
     */
    private OnItemsFragmentListener itemsFragmentListener;
    private View rootView;


    @Override
    protected void initializeUI(View rootView) {
        this.rootView = rootView;
        txtLblBestJwelry = rootView.findViewById(R.id.txtLblBestJwelry);
        // One typeface is created per initializeUI call and shared by the header and all four
        // captions.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        txtLblBestJwelry.setTypeface(typeface);

        // A page coming back gets a new view: its slots replace the last view's.
        imgAry.clear();
        progressAry.clear();
        txtLblAry.clear();
        imgAry.add(rootView.findViewById(R.id.img1));
        imgAry.add(rootView.findViewById(R.id.img2));
        imgAry.add(rootView.findViewById(R.id.img3));
        imgAry.add(rootView.findViewById(R.id.img4));
        progressAry.add(rootView.findViewById(R.id.progress1));
        progressAry.add(rootView.findViewById(R.id.progress2));
        progressAry.add(rootView.findViewById(R.id.progress3));
        progressAry.add(rootView.findViewById(R.id.progress4));
        txtLblAry.add(rootView.findViewById(R.id.txtLbl1));
        txtLblAry.add(rootView.findViewById(R.id.txtLbl2));
        txtLblAry.add(rootView.findViewById(R.id.txtLbl3));
        txtLblAry.add(rootView.findViewById(R.id.txtLbl4));

        // Applies the bold font to each caption collected above.
        for(int i=0; i<txtLblAry.size(); i++){
            txtLblAry.get(i).setTypeface(typeface);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_best_selling_jewelry;
    }

    @Override
    protected void bindEvents() {
    }

    public void setOnAirFragmentListener(OnItemsFragmentListener fragmentListener) {
        this.itemsFragmentListener = fragmentListener;
    }

    /**
     * Exposed so the hosting page can show or hide the whole section at once.
     */
    public View getRootView() {
        return rootView;
    }



    public void setImageData(ArrayList<OffersItemModel> content){
        // Offers without an image are skipped, so the view slot advances separately from the offer index
        int displayIndex = 0;
        // For offers [A without URL, B, C], A is skipped, B goes to slot 0 and C to slot 1.
        for(int i=0; i<content.size(); i++){
            if(content.get(i).getOffersImageUrl() != null){
                // displayIndex keeps changing, so this fixed copy is what the anonymous load and
                // click listeners capture for their slot.
                int pos = displayIndex;
                Glide.with(getActivity()).load(content.get(i).getOffersImageUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressAry.get(pos).setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its normal handling of the
                        // target, so only the spinner is touched here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressAry.get(pos).setVisibility(View.GONE);
                        return false;
                    }
                }).into(imgAry.get(displayIndex));

                String s = ProductListHelper.decodeString(content.get(i).getOffersDescription());
                // A null or empty decoded description leaves the caption's existing text
                // unchanged.
                if(!TextUtils.isEmpty(s)){
                    txtLblAry.get(displayIndex).setText(s.toUpperCase());
                }
                displayIndex++;
                // The offer index is captured so the click reads the offer from content when the
                // tap happens.
                int finalI = i;
                imgAry.get(pos).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Enter and exit bracket the handler, and finally makes the exit call run
                        // even if the listener throws.
                        Callback.onClick_ENTER(view);
                        try {
                            if (itemsFragmentListener != null) {
                                RecentProductInfoModel model = new RecentProductInfoModel();
                                model.setSku(content.get(finalI).getLink());
                                // Here the raw description is upper-cased before decoding, while
                                // the caption decodes first and then upper-cases.
                                model.setName(ProductListHelper.decodeString(content.get(finalI).getOffersDescription().toUpperCase()));
                                model.setType(content.get(finalI).getType());
                                itemsFragmentListener.onViewItemClicked(model);
                            }
                        }
                        finally {
                            Callback.onClick_EXIT();
                        }
                    }
                });
            }
        }

    }
}
