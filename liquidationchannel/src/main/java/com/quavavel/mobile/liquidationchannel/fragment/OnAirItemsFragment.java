/*
 * Displays on-air products in a horizontal RecyclerView and forwards taps to an
 * OnItemsFragmentListener. The adapter is built in initializeUI but attached only on the first
 * setProductList call. The list given there is kept, so updateWishListItem can change one item's
 * wishlist flag and push the same list back. Wishlist taps are turned into a ProductModel holding
 * the sku, name, images and current wishlist flag, then handed to the listener along with this
 * fragment.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.OnAirItemsAdapter;

import java.util.List;

public class OnAirItemsFragment extends BaseFragment {

  private View rootView;
  public OnAirItemsAdapter mAdapter;
  private TextView txtLbl;
  private int height;
  public RecyclerView mProductList;

  private LinearLayout homeOnAirLayout;
  private OnItemsFragmentListener itemsFragmentListener;

  /**
   * The list last passed to setProductList. updateWishListItem indexes into it, so it must be set
   * first.
   */
  List<RecentProductModel> productList;

  /**
   * Requires initializeUI to have run first, since it uses mProductList and mAdapter.
   */
  public void setProductList(List<RecentProductModel> _product_list){

    productList =_product_list;
    if (mProductList.getAdapter() == null) {
      mProductList.setAdapter(mAdapter);
    }
    mAdapter.setProductsData(_product_list);
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_on_air;
  }

  @Override
  protected void initializeUI(View root) {
    rootView = root;
    getActivity().getSupportFragmentManager();

    homeOnAirLayout = (LinearLayout) root.findViewById(R.id.layoutOnAir);
    txtLbl = root.findViewById(R.id.txtLbl);
    Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
    txtLbl.setTypeface(face);
    mProductList = root.findViewById(R.id.recyclerOnAirItems);

    mProductList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    // Created with zero sizes; setHomeAuctionHeight supplies the real dimensions later.
    mAdapter = new OnAirItemsAdapter(getActivity(),0,0);
  }

  @Override
  protected void bindEvents() {

    if (mAdapter != null){

      mAdapter.setOnItemClickListener(new OnAirItemsAdapter.ProductListListener() {
        @Override
        public void onProductClicked(int position) {
          // Negative positions are ignored, and taps are dropped when no listener is set.
          if(position>=0) {
            if (itemsFragmentListener != null) {
              itemsFragmentListener.onViewItemClicked(mAdapter.getItem(position));
            }
          }
        }

        @Override
        public void onWishListClick(View view, RecentProductModel model, int position) {
          ProductModel argProduct = new ProductModel();
          argProduct.setSkuId(model.getProductInfo().getSku());
          argProduct.setName(model.getProductInfo().getName());
          argProduct.setImage(model.getProductInfo().getImages());
          argProduct.setIsInWishlist(model.isInWishlist());
          // Passes this fragment together with the tapped view and its position.
          itemsFragmentListener.onWishListSelection(OnAirItemsFragment.this, argProduct, view,position);
        }

      });
    }
  }

  /**
   * position must index into the stored list. The flag is changed in place and the whole list is
   * sent to the adapter again.
   */
  public void updateWishListItem(int position, boolean isAddToWish) {
    productList.get(position).setInWishlist(isAddToWish);
    mAdapter.setProductsData(productList);
  }

  public void setOnAirFragmentListener(OnItemsFragmentListener listener) {
    this.itemsFragmentListener = listener;
  }

  public View getRootView() {
    return rootView;
  }

  /**
   * Forwards height first, then width, then the lock flag. It does nothing before initializeUI
   * creates the adapter.
   */
  public void setHomeAuctionHeight(boolean _isLock,int _width, int _height) {

    if(mAdapter !=null) {
      mAdapter.setHeightWidth(_height, _width, _isLock);
    }
  }
}
