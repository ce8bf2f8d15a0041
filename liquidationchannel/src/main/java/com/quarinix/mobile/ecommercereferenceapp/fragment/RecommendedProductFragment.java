/*
 * Shows recommended products in a horizontal carousel with left and right arrows. Taps on a
 * product and on each arrow go to a RecommendedProductFragmentListener. initializeUI creates the
 * adapter over an empty list. setProductList then supplies the data and the layout manager that
 * the arrow handlers need, so it must run before the arrows are used. Arrow scrolls go through
 * CustomLinearLayoutManager, which fixes the smooth-scroll speed.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.RecommendedProductAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.RecommendedProductFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendedProductFragment extends BaseFragment {
    public List<ProductModel> productList;
    public RecyclerView mProductListView;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public TextView mTitle;
    public RecommendedProductAdapter recommendedProductAdapter;
    public View rootView;
    /**
     * Created only in setProductList and read by both arrow handlers.
     */
    CustomLinearLayoutManager mLinearLayoutManager;
    RecommendedProductFragmentListener recommendedProductFragmentListener;

    @Override
    protected void initializeUI(View rootView) {
        this.rootView = rootView;
        productList = new ArrayList<>();
        mProductListView = rootView.findViewById(R.id.recommended_product_list);
        leftArrow = rootView.findViewById(R.id.recommended_product_left);
        rightArrow = rootView.findViewById(R.id.recommended_product_right);
        mTitle = rootView.findViewById(R.id.recommended_product_content_title);
        // Starts with an empty list. setProductList later replaces its data.
        recommendedProductAdapter = new RecommendedProductAdapter(getActivity(), productList);
    }

    @Override
    protected void bindEvents() {
        recommendedProductAdapter.setOnItemClickListener(new RecommendedProductAdapter.ProductListListener() {
            @Override
            public void onProductClick(int index) {
                if (recommendedProductFragmentListener != null) {
                    // Product taps are dropped when there is no listener or the list is empty.
                    if (productList != null && !productList.isEmpty())
                        recommendedProductFragmentListener.onItemClick(RecommendedProductFragment.this, productList.get(index));
                }

            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If items 0 to 3 are fully visible, this scrolls to 4. When none is fully
                // visible, LinearLayoutManager returns NO_POSITION (-1), which gives a target of
                // 0.
                int currentPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                mProductListView.smoothScrollToPosition(currentPosition + 1);
                // A move to the right means the carousel has left its start, so the left arrow
                // shows its enabled image.
                setLeftArrowState(false);

                if (recommendedProductFragmentListener != null) {
                    recommendedProductFragmentListener.onRightArrowClicked(v, RecommendedProductFragment.this);
                }
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one item from the first fully visible one. The listener is notified
                // even when no scroll happens.
                int currentPosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int previousPosition = currentPosition - 1;
                if (previousPosition >= 0) {
                    mProductListView.smoothScrollToPosition(previousPosition);
                    // The disabled image appears once the target is the first item.
                    setLeftArrowState(previousPosition == 0);
                }
                if (recommendedProductFragmentListener != null) {
                    recommendedProductFragmentListener.onLeftArrowClicked(v, RecommendedProductFragment.this);
                }
            }
        });
    }

    /**
     * true shows the disabled left-arrow image and false the enabled one.
     */
    public void setLeftArrowState(boolean isStarting) {
        if (!isStarting) {
            ViewUtil.setImageDrawable(leftArrow, R.drawable.arrow_left, getActivity());
        } else {
            ViewUtil.setImageDrawable(leftArrow, R.drawable.arrow_left_disable, getActivity());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recomended_product;
    }

    public void setRecommendedProductFragmentListener(RecommendedProductFragmentListener listener) {
        this.recommendedProductFragmentListener = listener;
    }

    /**
     * Each call builds a new horizontal layout manager and re-binds the adapter with the given
     * list.
     */
    public void setProductList(List<ProductModel> productList) {
        this.productList = productList;
        mLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendedProductAdapter.setProductsData(this.productList);
        mProductListView.setLayoutManager(mLinearLayoutManager);
        mProductListView.setAdapter(recommendedProductAdapter);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public View getRootView() {
        return rootView;
    }

    public class CustomLinearLayoutManager extends LinearLayoutManager {

        private static final float MILLISECONDS_PER_INCH = 50f;
        private Context mContext;

        public CustomLinearLayoutManager(Context context) {
            super(context);
            mContext = context;
        }


        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // A new scroller is built for each call. It delegates the direction lookup to this
            // layout manager and sets the speed.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mContext) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel: at 480 dpi, 50 / 480 ≈ 0.104 ms per pixel,
                    // so 1000 px takes about 104 ms.
                    return MILLISECONDS_PER_INCH / (float) displayMetrics.densityDpi;

                }
            };

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        @Override
        public boolean canScrollHorizontally() {
            // Always reports horizontal scrolling as possible.
            return true;
        }
    }

}
