/*
 * Shows the current cart as a list of items with a subtotal and a checkout button. initializeUI
 * registers showCart on the view model's LiveData and then, when online, starts the cart request
 * behind a progress dialog. showCart refills the shared items list, which the inner adapter reads
 * by position, and switches between the empty view and the bottom bar. showCart relies on the
 * binding and adapter set up in onViewCreate.
 */
package com.lansanor.agilepro.view.fragments.guestshoppingcart;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.CartProductListItemBinding;
import com.lansanor.agilepro.databinding.FragmentShoppingCartBinding;
import com.lansanor.agilepro.networking.api.CartAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.homepage.HomeScreenViewModel;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.agilepro.view.models.request.product.reviewproduct.ProductInfoModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The mini cart on the current tab: the items in the cart (guest or signed in) with their
 * quantities and the subtotal. Checkout opens the cart screen once signed in; a guest signs in
 * first and comes back to the cart.
 */
public class MiniCartFragment extends BottomBaseFragment {

    /**
     * Set in onViewCreate and used later by bindEvents and showCart.
     */
    private FragmentShoppingCartBinding binding;
    private HomeScreenViewModel viewModel;
    /**
     * The adapter reads this list directly by position, so showCart changes it only together with
     * a notifyDataSetChanged call.
     */
    private final List<ProductInfoModel> items = new ArrayList<>();
    /**
     * Set in onDetach so a response that arrives afterwards is dropped before it touches the
     * views.
     */
    private boolean isDetach;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
        binding = FragmentShoppingCartBinding.bind(view);
        binding.minicartlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.minicartlist.setAdapter(new MiniCartAdapter());
    }

    @Override
    protected void initializeUI(View view) {
        setTitle(getString(R.string.action_cart));
        viewModel = new ViewModelProvider(this).get(HomeScreenViewModel.class);
        // The observer is tied to the view lifecycle and is registered before the request starts.
        viewModel.getcartResponseApiMutableLiveData().observe(getViewLifecycleOwner(), this::showCart);
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // The progress dialog shown here is dismissed at the start of showCart.
            getBaseActivity().showProgressDialog();
            viewModel.startcartresponsedubpicate(getBaseActivity(),
                    RESTClientAPI.getHTTPClient(getActivity()).create(CartAPI.class).getCart(), this);
        } else {
            // Offline, no request is started and no progress dialog is shown.
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    protected void bindEvents() {
        binding.checkoutButton.setOnClickListener(v -> {
            Intent intent;
            // When getIsguestlogin returns true the cart screen opens directly; otherwise the
            // login screen opens with the "minicart" extra set to "true".
            if (SharedPrefUtils.getIsguestlogin(getActivity())) {
                intent = new Intent(getActivity(), ShoppingCart.class);
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("minicart", "true");
            }
            startActivity(intent);
        });
    }

    private void showCart(Response<CartResponseModel> response) {
        // Dismissed first, so the dialog also closes when the response is null or the fragment has
        // detached.
        getBaseActivity().dismissProgressDialog();
        CartResponseModel cart = response == null ? null : response.body();
        // A null response, a null body or a detached fragment returns here and leaves the previous
        // rows unchanged.
        if (isDetach || cart == null) {
            return;
        }
        // Clearing before refilling keeps rows from piling up across responses. A body with an
        // error or with no products leaves the list empty, so nodata is shown and bottomview is
        // hidden.
        items.clear();
        if (cart.getError() == null && cart.getGetCartInformation() != null && cart.getGetCartInformation().getProducts() != null) {
            items.addAll(cart.getGetCartInformation().getProducts());
        }
        binding.minicartlist.getAdapter().notifyDataSetChanged();
        boolean empty = items.isEmpty();
        binding.nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.bottomview.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The subtotal is written only for a non-empty cart with an order summary; otherwise the
        // amount keeps its earlier text.
        if (!empty && cart.getGetCartInformation().getOrderSummary() != null) {
            binding.amount.setText(cart.getGetCartInformation().getOrderSummary().getSubtotal());
        }
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    /** One row per cart item: picture, name, quantity and the item's subtotal. */
    private class MiniCartAdapter extends RecyclerView.Adapter<MiniCartAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final CartProductListItemBinding row;

            Holder(CartProductListItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(CartProductListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Position indexes the shared items list, whose size getItemCount reports.
            ProductInfoModel item = items.get(position);
            holder.row.productListTitle.setText(item.getName());
            holder.row.cartQuantityText.setText(getString(R.string.minicart_quantity, item.getProductQuantity()));
            holder.row.itemSubtotalText.setText(item.getSubTotalPrice());
            // Only the first image of an item is loaded, and only when the image list is
            // non-empty.
            if (item.getImages() != null && !item.getImages().isEmpty()) {
                Glide.with(holder.row.productListImage).load(item.getImages().get(0)).into(holder.row.productListImage);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
