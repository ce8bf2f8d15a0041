/*
 * Fills four fixed home page tiles, each an image, a spinner and a caption, from offer data and
 * turns taps into item events for a listener. initializeUI collects the tile views into three
 * parallel lists indexed by slot. setImageData walks the offers and gives each one that has an
 * image URL the next free slot. The listener is read at click time, so it can be set before or
 * after setImageData. setTitlePage and setImageData both need initializeUI to have run first.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;

import java.util.ArrayList;

/**
 * The best selling section of the home page: up to four offer tiles, each an image, a loading
 * spinner and a caption; a tap opens the offer through the listener.
 */
public class BestSellingJewelryFragment extends BaseFragment {
    /**
     * These three lists run in parallel: index i in each belongs to the same tile, and
     * imgAry.size() (four) caps how many offers are shown.
     */
    private final ArrayList<ImageView> imgAry = new ArrayList<>();
    private final ArrayList<ProgressBar> progressAry = new ArrayList<>();
    private final ArrayList<TextView> txtLblAry = new ArrayList<>();
    private TextView txtLblBestJwelry;
    /**
     * May be null; the click handler checks it before use.
     */
    private OnItemsFragmentListener itemsFragmentListener;
    private View rootView;

    @Override
    protected void initializeUI(View rootView) {
        this.rootView = rootView;
        txtLblBestJwelry = rootView.findViewById(R.id.txtLblBestJwelry);
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.opensansbold);
        txtLblBestJwelry.setTypeface(typeface);
        // Clearing first keeps a repeated initializeUI from growing each list to eight entries.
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
        for (TextView label : txtLblAry) {
            label.setTypeface(typeface);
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

    public View getRootView() {
        return rootView;
    }

    public void setTitlePage(String title) {
        txtLblBestJwelry.setText(title);
    }

    /** Offers with a picture fill the four slots in turn; the others are skipped. */
    public void setImageData(ArrayList<OffersItemModel> content) {
        // displayIndex counts filled slots while i counts offers. For offers [A without image, B,
        // C], B goes to slot 0 and C to slot 1, and slots 2 and 3 stay untouched.
        int displayIndex = 0;
        // The loop stops when the offers run out or all four slots are filled, so any further
        // offers are ignored.
        for (int i = 0; i < content.size() && displayIndex < imgAry.size(); i++) {
            OffersItemModel offer = content.get(i);
            if (offer.getOffersImageUrl() == null) {
                continue;
            }
            // The slot is copied because the listener and click lambda need a value that later
            // loop steps do not change.
            int pos = displayIndex;
            Glide.with(requireActivity()).load(offer.getOffersImageUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The spinner hides on failure as well; returning false leaves Glide's own
                    // handling of the target in place.
                    progressAry.get(pos).setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressAry.get(pos).setVisibility(View.GONE);
                    return false;
                }
            }).into(imgAry.get(pos));
            // An empty decoded caption leaves the label's previous text.
            String caption = ProductListHelper.decodeString(offer.getOffersDescription());
            if (!TextUtils.isEmpty(caption)) {
                txtLblAry.get(pos).setText(caption.toUpperCase());
            }
            // The click model carries the offer link as sku, the decoded uppercased description as
            // name, and the offer type.
            imgAry.get(pos).setOnClickListener(view -> {
                if (itemsFragmentListener != null) {
                    RecentProductInfoModel model = new RecentProductInfoModel();
                    model.setSku(offer.getLink());
                    model.setName(ProductListHelper.decodeString(offer.getOffersDescription()).toUpperCase());
                    model.setType(offer.getType());
                    itemsFragmentListener.onViewItemClicked(model);
                }
            });
            // The slot index advances only after an offer has filled the slot.
            displayIndex++;
        }
    }
}
