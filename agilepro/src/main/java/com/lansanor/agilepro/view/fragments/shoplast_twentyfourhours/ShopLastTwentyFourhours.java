/*
 * Loads the hourly data once when the page opens and keeps the hours in the order the server sends
 * them. It then builds a modal popup whose rows list the hours in reverse. Picking a row maps the
 * reversed position back into the list and shows that hour's stock, converted with
 * ProductListPageFragment.toProduct with the wishlist flag off. The dropdown opens only after the
 * hours have loaded, and an hour's products are always shown as a single page 0.
 */
package com.lansanor.agilepro.view.fragments.shoplast_twentyfourhours;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentShopLastHoursPageBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.HourlyDataModel;
import com.lansanor.agilepro.view.models.response.productdetail.review.ProductInfoModel;
import com.lansanor.agilepro.view.utilFragments.ShopLastListPage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * What live TV sold in the last 24 hours (the home page's "Shop the last 24 hours"): the hours
 * from v2/livetv/hourlyData in a drop-down, latest first, and the products of the chosen hour.
 */
public class ShopLastTwentyFourhours extends ShopLastListPage {

    private FragmentShopLastHoursPageBinding binding;
    private shoplasttwentyfourViewmodel viewModel;
    /**
     * Kept in server order. The popup rows are its reverse, and its last entry is the one shown
     * first.
     */
    private final List<HourlyDataModel> hours = new ArrayList<>();
    /**
     * Null until the hours load, so a click on the dropdown before that does nothing.
     */
    private ListPopupWindow hourPopup;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_last_hours_page;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentShopLastHoursPageBinding.bind(view);
        // The view model comes from a ViewModelProvider scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(shoplasttwentyfourViewmodel.class);
        setUpList(getString(R.string.home_shop_last_24));
        startRequestHours();
    }

    @Override
    protected void bindEvents() {
        binding.shopLastHoursDropdown.setOnClickListener(v -> {
            if (hourPopup != null && !isDetach) {
                hourPopup.show();
            }
        });
    }

    private void startRequestHours() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        getBaseActivity().showProgressDialog();
        // The view model hands each answer to the LiveData it made last: get it before asking.
        viewModel.getProgramGuideresponselivedata().observe(getViewLifecycleOwner(), this::showHours);
        viewModel.getProgramGuiderequest(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).getShopLast24Hours(), this);
    }

    private void showHours(Response<AuctionResponseModelNew> response) {
        if (isDetach) {
            return;
        }
        getBaseActivity().dismissProgressDialog();
        AuctionResponseModelNew body = response.body();
        if (response.code() != 200 || body == null) {
            getBaseActivity().showServerErrorDialog(this);
            return;
        }
        hours.clear();
        // A null list from the server counts as no hours.
        if (body.getHourlyDataLast24h() != null) {
            hours.addAll(body.getHourlyDataLast24h());
        }
        // With no hours, the popup is never built, the dropdown is hidden and the no-item text
        // shows.
        if (hours.isEmpty()) {
            binding.shopLastHoursDropdown.setVisibility(View.GONE);
            binding.noItemInformationText.setVisibility(View.VISIBLE);
            return;
        }
        // The latest hour first.
        List<String> labels = new ArrayList<>();
        // For hours A, B, C in server order, the rows read C, B, A.
        for (int i = hours.size() - 1; i >= 0; i--) {
            labels.add(hourLabel(hours.get(i)));
        }
        hourPopup = new ListPopupWindow(getActivity());
        hourPopup.setAnchorView(binding.shopLastHoursDropdown);
        hourPopup.setModal(true);
        hourPopup.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.shoplastitem_list_item, R.id.dropdown_list_title, labels));
        hourPopup.setOnItemClickListener((parent, row, position, id) -> {
            hourPopup.dismiss();
            // Row position p maps to index size - 1 - p. With three hours, row 0 is hours[2] and
            // row 2 is hours[0].
            showHour(hours.get(hours.size() - 1 - position));
        });
        // The last hour in server order is shown at once, without opening the popup.
        showHour(hours.get(hours.size() - 1));
    }

    private String hourLabel(HourlyDataModel hour) {
        // The same label is used for the popup rows and for the dropdown's own text, so the chosen
        // row's text appears on the dropdown.
        return getString(R.string.shop_last_hour_format, hour.getTitleName(), hour.getHourStart(), hour.getHourEnd());
    }

    private void showHour(HourlyDataModel hour) {
        binding.shopLastHoursDropdown.setText(hourLabel(hour));
        List<ProductModel> products = new ArrayList<>();
        if (hour.getStockListDetails() != null) {
            for (ProductInfoModel item : hour.getStockListDetails()) {
                // Hour items carry no wishlist state, so each one is marked as not in the
                // wishlist.
                products.add(ProductListPageFragment.toProduct(item, false));
            }
        }
        binding.noItemInformationText.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        // Each hour is shown as one whole list and is always given as page 0.
        showProducts(products, 0);
    }
}
