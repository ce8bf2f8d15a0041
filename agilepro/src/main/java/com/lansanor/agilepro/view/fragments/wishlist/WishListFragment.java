/*
 * Shows the wishlist in a RecyclerView and forwards row actions to a WishListFragmentListener set
 * by the host. setWishListData either shows the empty-state views or calls setProductList, which
 * refills one shared entry list and hands it to the adapter. setProductList then joins the codes
 * of sold-out entries and, depending on a stored login flag, asks the server for their notify-me
 * status and marks the matching rows. initializeUI must run before any data arrives, because
 * getBinding and getWishListProducts throw until the binding and the list exist.
 */
package com.lansanor.agilepro.view.fragments.wishlist;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentWishListBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.adapter.wishlist.WishListAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.listeners.WishListFragmentListener;
import com.lansanor.agilepro.view.models.wishlist.WishListDataModel;
import com.lansanor.agilepro.view.models.wishlist.WishListEntriesModel;
import com.lansanor.agilepro.view.models.wishlist.WishListPLP;
import com.lansanor.agilepro.view.models.wishlist.WishListPLPData;
import com.lansanor.agilepro.view.models.wishlist.WishListProductData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.text.Regex;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class WishListFragment extends BaseFragment {

    public FragmentWishListBinding binding;

    private WishListFragmentListener wishListFragmentListener;
    /**
     * A single list instance, filled in place by setProductList and cleared by setWishListData,
     * and handed to the adapter on each refresh.
     */
    public ArrayList<WishListEntriesModel> wishListProducts;

    private WishListAdapter mAdapter;

    private LinearLayoutManager mLinearLayoutManager;



    @Override
    protected int getLayout() {
        return R.layout.fragment_wish_list;
    }

    @Override
    protected void initializeUI(View view) {
        // Creates the binding, adapter, vertical layout manager and empty list; every later data
        // call depends on them.
        setBinding(FragmentWishListBinding.bind(view));

        mAdapter = new WishListAdapter(requireActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        }
        setWishListProducts(new ArrayList<>());

    }

    @Override
    protected void bindEvents() {


        mAdapter.setOnItemClickListener(new WishListAdapter.WishListListener() {
            @Override
            public void onRemoveItemClicked(View view, WishListProductData productData) {
                if (wishListFragmentListener != null) {

                    // The listener gets the removal only when the code and the wishlist item id
                    // are both present, but the analytics event is logged whenever a listener is
                    // set.
                    if (productData != null && productData.getCode() != null && productData.getWishlist_item_id() != null) {
                        wishListFragmentListener.onRemoveCartItemClicked(view, productData.getCode(), productData.getWishlist_item_id());
                    }

                    Bundle event1 = new Bundle();
                    event1.putString("REMOVE_FROM_WISH_LIST", "REMOVE_FROM_WISH_LIST");
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("REMOVE_FROM_WISH_LIST", event1);
                }
            }

            @Override
            public void onAddToBagClicked(WishListProductData productData) {
                if (wishListFragmentListener != null) {
                    wishListFragmentListener.onAddToBagItemClicked(productData);
                }
            }

            @Override
            public void onProductClicked(WishListProductData productData) {
                // Unlike the remove and add handlers, these two call the listener without a null
                // check, so a listener must be set before they can fire.
                wishListFragmentListener.onProductClicked(productData);
            }

            @Override
            public void onWatchTvClicked() {
                wishListFragmentListener.onWatchTvClicked();
            }
        });
        // The empty-state button switches MainActivity to tab 0 when an instance exists.
        getBinding().additemsmaterial.setOnClickListener(v -> {
            MainActivity mainActivity = MainActivity.Companion.getInstance();
            if (mainActivity != null) {
                mainActivity.processTabClicked(0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void reFreshProductList() {
        mAdapter.setProductsData(getWishListProducts());
    }

    public final FragmentWishListBinding getBinding() {
        FragmentWishListBinding fragmentWishListBinding = binding;
        if (fragmentWishListBinding != null) {
            return fragmentWishListBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null after it is
        // never reached; the same holds in getWishListProducts.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentWishListBinding fragmentWishListBinding) {
        this.binding = fragmentWishListBinding;
    }

    public final WishListAdapter getMAdapter() {
        return mAdapter;
    }

    public final LinearLayoutManager getMLinearLayoutManager() {
        return mLinearLayoutManager;
    }

    public final ArrayList<WishListEntriesModel> getWishListProducts() {
        ArrayList<WishListEntriesModel> arrayList = wishListProducts;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wishListProducts");
        return null;
    }

    public final void setMAdapter(WishListAdapter wishListAdapter) {
        mAdapter = wishListAdapter;
    }

    public final void setMLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public final void setWishListFragmentListener(WishListFragmentListener wishListFragmentListener) {
        this.wishListFragmentListener = wishListFragmentListener;
    }

    public final void setWishListProducts(ArrayList<WishListEntriesModel> arrayList) {
        this.wishListProducts = arrayList;
    }

    /**
     * Fills the list and the adapter from the model, then builds the sold-out sku string. When
     * getIsguestlogin is true it asks for the notify-me status; otherwise MainActivity opens the
     * login page.
     */
    public final void setProductList(WishListDataModel wishListDataModel) {


        // The layout manager and adapter are attached on every call, so the list works whichever
        // data path runs first.
        getBinding().cartItemList.setLayoutManager(mLinearLayoutManager);
        getBinding().cartItemList.setAdapter(mAdapter);

        if (getWishListProducts() != null) {
            // Clearing and then calling addAll keeps the same list instance, which
            // reFreshProductList relies on.
            getWishListProducts().clear();
        }

        if (getWishListProducts() != null) {
            getWishListProducts().addAll(wishListDataModel.getWishListEntriesModels());
        }

        mAdapter.setProductsData(getWishListProducts());
        String skus = getStringSOLDSkus();
        if (SharedPrefUtils.getIsguestlogin(getActivity())) {
            getNotifyMeStatus(skus);
        } else {
            MainActivity.Companion.getInstance().goToLoginPage(true);
        }
    }

    // Asks the server for the notify-me status of the sold-out skus and updates the matching list rows.
    private void getNotifyMeStatus(String skus) {
        try {
            RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).getWishListForPLP(skus).enqueue(new Callback<WishListPLPData>() {
                @Override
                public void onResponse(Call<WishListPLPData> call, Response<WishListPLPData> response) {
                    // Rows change only for HTTP 200 with a body and a non-empty status list; any
                    // other reply, and any failure, leaves the list as it is.
                    if (response.code() == 200) {
                        WishListPLPData wishListData = response.body();
                        if (wishListData != null) {
                            if (wishListData.getWishlistStatus() != null && !wishListData.getWishlistStatus().isEmpty()) {
                                List<WishListEntriesModel> dataList = getWishListProducts();
                                // Splits the comma-joined codes built by getStringSOLDSkus, so
                                // skuList follows the order of the sold-out rows; every status
                                // index must exist in it, so the reply may hold no more statuses
                                // than codes sent.
                                String[] skuList = new Regex(",").split(skus, 0).toArray(new String[0]);
                                List<WishListPLP> wishlistStatus = wishListData.getWishlistStatus();
                                // The status at index i and the sku at index i must carry the same
                                // code; the row with that code, wherever it is, is marked notified.
                                for (int index = 0; index < wishlistStatus.size(); index++) {
                                    // Example: with skus A,C and statuses [A, D], index 0 matches
                                    // A and the row whose code is A is marked notified; index 1
                                    // compares C with D, takes the else branch and only redraws
                                    // adapter position 1 if some row has code C.
                                    if (Objects.equals(skuList[index], wishlistStatus.get(index).getSku())) {
                                        for (int row = 0; row < dataList.size(); row++) {
                                            if (Objects.equals(dataList.get(row).getProductData().getCode(), skuList[index])) {
                                                if (mAdapter != null) {
                                                    // Row indexes of dataList and of the adapter's data
                                                    // are expected to line up; Retrofit delivers this
                                                    // callback on the main thread, so the adapter can be
                                                    // updated here, and the payload lets the row rebind
                                                    // only in part.
                                                    WishListEntriesModel data = mAdapter.getmData().get(row);
                                                    data.setNotified(true);
                                                    mAdapter.notifyItemChanged(row, data);
                                                }
                                                break;
                                            }
                                        }
                                    } else {
                                        for (WishListEntriesModel wishListEntriesModel : dataList) {
                                            if (Objects.equals(wishListEntriesModel.getProductData().getCode(), skuList[index])) {
                                                if (mAdapter != null) {
                                                    WishListEntriesModel data = mAdapter.getmData().get(index);
                                                    mAdapter.notifyItemChanged(index, data);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                wishListData.getError();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WishListPLPData> call, Throwable t) {
                }
            });
        } catch (Exception ex) {
            // Only errors raised while creating or enqueuing the call reach this block; exceptions
            // inside onResponse happen later and are not caught here.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + ex));
            Log.e("FPC Wishlist PLP ", "Something went wrong!Try Again Later... " + ex.getMessage());
        }
    }

    /**
     * Joins with commas the codes of entries whose stock level is exactly 0 and skips null levels;
     * for example A(0), B(5), C(null), D(0) gives A,D. Each entry needs product data and a stock
     * object.
     */
    private String getStringSOLDSkus() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < getWishListProducts().size(); i++) {
            Integer stokeLevel = getWishListProducts().get(i).getProductData().getStock().getStockLevel();
            if (stokeLevel != null && stokeLevel == 0) {
                if (ids.length() == 0) {
                    ids.append(getWishListProducts().get(i).getProductData().getCode());
                } else {
                    ids.append(",").append(getWishListProducts().get(i).getProductData().getCode());
                }
            }
        }
        return ids.toString();
    }

    public final void setWishListData(WishListDataModel wishListDataModel) {
        // A null model shows the empty-state views and leaves the list untouched; a non-empty
        // entry list hides them and loads the rows; an empty one clears the list, refreshes the
        // adapter and shows them. A model whose entry list is null changes nothing.
        if (wishListDataModel == null) {
            getBinding().noWishList.setVisibility(View.VISIBLE);
            getBinding().noWishListSecondtext.setVisibility(View.VISIBLE);
            getBinding().centerimage.setVisibility(View.VISIBLE);
            getBinding().additemsmaterial.setVisibility(View.VISIBLE);
        } else if (wishListDataModel.getWishListEntriesModels() != null) {
            if (wishListDataModel.getWishListEntriesModels() != null && wishListDataModel.getWishListEntriesModels().size() > 0) {
                getBinding().noWishList.setVisibility(View.GONE);
                getBinding().noWishListSecondtext.setVisibility(View.GONE);
                getBinding().centerimage.setVisibility(View.GONE);
                getBinding().additemsmaterial.setVisibility(View.GONE);
                setProductList(wishListDataModel);
            } else {
                getWishListProducts().clear();
                reFreshProductList();
                getBinding().noWishList.setVisibility(View.VISIBLE);
                getBinding().noWishListSecondtext.setVisibility(View.VISIBLE);
                getBinding().centerimage.setVisibility(View.VISIBLE);
                getBinding().additemsmaterial.setVisibility(View.VISIBLE);
            }
        }
    }
}
