/*
 * Shows the user's shipping and billing addresses on two tabs, each backed by its own
 * MyAddressFragment page. initializeUI sets up the tabs and pager and starts
 * requestAddressListData. The response is stored in a shared field and handed to
 * processAddressResponse. That method either builds the pages or refreshes the existing ones,
 * depending on the isUpdated and isReloadAddressBook flags. The child pages report creates,
 * updates and removals back through the AddressActionListener methods. Those methods show a status
 * message and keep the billing page in step with the default shipping address.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.FragmentPagerAdapter;
import com.quavavel.mobile.liquidationchannel.util.AccountSwapHandler;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class AddressBookPageFragment extends BaseFragment implements MyAddressFragment.AddressActionListener{
    private ViewPager addressBookViewPager;
    /**
     * Set by onSuccessUpdateAddress or setUpdated. It steers processAddressResponse to the refresh
     * path, which clears it again.
     */
    private boolean isUpdated;
    /**
     * Set only from outside through setReloadAddressBook; nothing in this class clears it.
     */
    private boolean isReloadAddressBook = false;
    /**
     * Last body returned by getAddress, or null before the first response. The same instance is
     * passed to both pages.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    private AccountAPI accountAPI;

    private TextView addressActionInfoText;
    private MyAddressFragment billingAddressFormFragment;
    private MyAddressFragment shippingAddressFormFragment;

    @Override
    public void onShippingPoliciesClick() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_address_book;
    }

    @Override
    protected void bindEvents() {
    }

    @Override
    protected void initializeUI(View view) {
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        setTitle("MY ACCOUNT");

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.address_book_tab_layout);

        addressActionInfoText = (TextView) view.findViewById(R.id.address_action_info_text);
        addressActionInfoText.setVisibility(View.GONE);

        // Tabs are added only when the layout provides none, so tab 0 is shipping and tab 1 is
        // billing, matching the page order in getAddressBookFragments.
        if (tabLayout.getTabCount() == 0){
            tabLayout.addTab(tabLayout.newTab().setText("Shipping Address"));
            tabLayout.addTab(tabLayout.newTab().setText("Billing Address"));
        }

        addressBookViewPager = (ViewPager) view.findViewById(R.id.address_book_pager_view);
        // Keeps both pages alive, so the views that processAddressResponse and the callbacks touch
        // on either page stay available.
        addressBookViewPager.setOffscreenPageLimit(2);
        // Together with the tab listener below, this keeps the swiped page and the selected tab in
        // sync in both directions.
        addressBookViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { addressBookViewPager.setCurrentItem(tab.getPosition()); }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        // The pager gets no adapter until this first response arrives and processAddressResponse
        // reaches its last branch.
        requestAddressListData();
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    /**
     * Each call creates two new pages and replaces both fields. AddressTypeData 1 marks shipping
     * and 2 marks billing. The list order must match the tab order.
     */
    private List<Fragment> getAddressBookFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        shippingAddressFormFragment = new MyAddressFragment();
        shippingAddressFormFragment.setAddressActionListener(this);
        Bundle args1 = new Bundle();
        args1.putSerializable("AddressListData", addressProfileResponseModel);
        args1.putInt("AddressTypeData", 1);
        shippingAddressFormFragment.setArguments(args1);

        billingAddressFormFragment = new MyAddressFragment();
        billingAddressFormFragment.setAddressActionListener(this);
        Bundle args2 = new Bundle();
        args2.putSerializable("AddressListData", addressProfileResponseModel);
        args2.putInt("AddressTypeData", 2);
        billingAddressFormFragment.setArguments(args2);

        fragmentList.add(shippingAddressFormFragment);
        fragmentList.add(billingAddressFormFragment);
        return fragmentList;
    }

    @Override
    public void onSuccessCreateAddress() {
        addressActionInfoText.setVisibility(View.VISIBLE);
        addressActionInfoText.setText(R.string.address_book_address_success_added);
        // Both pages are created together, so a non-null billing page implies the shipping page
        // exists too.
        if (billingAddressFormFragment != null) {
            billingAddressFormFragment.setDefaultShippingAddress(shippingAddressFormFragment.getDefaultShippingAddress());
            billingAddressFormFragment.getAddressFormFragment().showSameBillingShippingCheckbox(true);
        }
    }

    @Override
    public void onSuccessRemoveAddress(AddressProfileResponseModel addressProfileResponseModel, boolean billing) {
        addressActionInfoText.setVisibility(View.VISIBLE);
        addressActionInfoText.setText(R.string.address_book_address_success_removed);

        // Both lists are refreshed from the model returned by the removal, whatever the billing
        // flag, without a new request.
        billingAddressFormFragment.getAddressListFragment().setAddressList(addressProfileResponseModel.getBillingAddresses());
        shippingAddressFormFragment.getAddressListFragment().setAddressList(addressProfileResponseModel.getShippingAddresses());
    }

    @Override
    public void onSuccessUpdateAddress(AddressModel addressModel) {
        if (addressModel != null) {
            addressActionInfoText.setVisibility(View.VISIBLE);
            addressActionInfoText.setText(R.string.address_book_address_success_updated);
            // The flag must be set before the request, so the response takes the refresh path
            // instead of rebuilding the pages. The request is asynchronous, so the checkbox sync
            // below runs first, on the old data.
            isUpdated = true;

            requestAddressListData();

            if (billingAddressFormFragment != null) {
                if (billingAddressFormFragment.getAddressFormFragment().sameBillingShippingCheckbox.isChecked()) {
                    billingAddressFormFragment.setDefaultShippingAddress(addressModel);
                    billingAddressFormFragment.startRequestBillingSameAddress(addressModel);
                }
            }
        } else {
            isUpdated = true;
            requestAddressListData();
        }
    }

    @Override
    public void onSetDefaultShippinfAddress(AddressModel shippingAddress) {
        billingAddressFormFragment.setDefaultShippingAddress(shippingAddress);
    }

    @Override
    public void onRemoveAddressValidation(List<AddressModel> addressList, String addressId, boolean billing) {
        // Removal is blocked only when the list holds exactly one address and it is the one being
        // removed. For example, removing billing address "A" from the list ["A"] blocks the
        // billing page only. Removing "A" from ["A","B"], or passing a null list, allows removal
        // on both pages.
        if (addressList != null && addressList.size() == 1) {
            if (addressId.equalsIgnoreCase(addressList.get(0).getAddressId())) {
                if (billing) {
                    billingAddressFormFragment.setRemoveAddressValid(false);
                } else {
                    shippingAddressFormFragment.setRemoveAddressValid(false);
                }
            } else {
                billingAddressFormFragment.setRemoveAddressValid(true);
                shippingAddressFormFragment.setRemoveAddressValid(true);
            }
        } else {
            billingAddressFormFragment.setRemoveAddressValid(true);
            shippingAddressFormFragment.setRemoveAddressValid(true);
        }
    }

    protected void requestAddressListData() {
        Call<AddressProfileResponseModel> getAddressList = accountAPI.getAddress();
        getBaseActivity().showProgressDialog();
        // The call is registered in the activity under the same "getAddress" key that is given to
        // the callback, before it is enqueued.
        getBaseActivity().getCurrentRunningRequest().put("getAddress", getAddressList);
        getAddressList.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "getAddress", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                addressProfileResponseModel = response.body();
                if (null == addressProfileResponseModel.getError()) {
                    // If the server reports a different userId than the one stored locally, the
                    // user is logged out instead of shown the addresses. A missing header counts
                    // as a match.
                    if (response.headers().get("userId") != null && !response.headers().get("userId").equals(LocalStorage.getUserId())) {
                        AccountSwapHandler accountSwapHandler = new AccountSwapHandler();
                        accountSwapHandler.processLogout(Objects.requireNonNull(getActivity()), false);
                    } else {
                        processAddressResponse();
                    }
                } else {
                    handleError(addressProfileResponseModel.getError());
                }
            }
        });
    }

    public void processAddressResponse() {
        if (billingAddressFormFragment != null) {
            billingAddressFormFragment.ll_address.setVisibility(View.GONE);
            billingAddressFormFragment.fastBuyEditAddress.setVisibility(View.GONE);
            billingAddressFormFragment.fastBuySelectAddressContainer.setVisibility(View.GONE);
        }

        if (shippingAddressFormFragment != null) {
            shippingAddressFormFragment.ll_address.setVisibility(View.GONE);
            shippingAddressFormFragment.fastBuyEditAddress.setVisibility(View.GONE);
            shippingAddressFormFragment.fastBuySelectAddressContainer.setVisibility(View.GONE);
        }

            // There are three paths. If only isUpdated is set, the flag is cleared and both
            // existing pages are refreshed. If only isReloadAddressBook is set, just the billing
            // page is synced. If both or neither are set, new pages are built; in that case
            // isUpdated stays set, so the both-set case rebuilds again on every later load.
            if (isUpdated && !isReloadAddressBook) {
                isUpdated = false;
                addressActionInfoText.setVisibility(View.VISIBLE);
                addressActionInfoText.setText(R.string.address_book_address_success_updated);

                //Re-process Shipping Address List
                shippingAddressFormFragment.setData(addressProfileResponseModel, 1, 200);
                //Re-process Billing Address List
                billingAddressFormFragment.setData(addressProfileResponseModel, 2, 200);

                if (billingAddressFormFragment.getAddressFormFragment().sameBillingShippingCheckbox.isChecked()) {
                    // The first shipping address is used as the source, so this assumes the
                    // shipping list is not empty.
                    billingAddressFormFragment.setDefaultShippingAddress(addressProfileResponseModel.getShippingAddresses().get(0));
                    billingAddressFormFragment.startRequestBillingSameAddress(addressProfileResponseModel.getShippingAddresses().get(0));}
            } else if (!isUpdated && isReloadAddressBook) {
                billingAddressFormFragment.setDefaultShippingAddress(addressProfileResponseModel.getShippingAddresses().get(0));
                billingAddressFormFragment.startRequestBillingSameAddress(addressProfileResponseModel.getShippingAddresses().get(0));
            } else {

                // Only this path creates the page fragments, so the earlier branches rely on a
                // load having already run it.
                FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), getAddressBookFragments());
                addressBookViewPager.setAdapter(pagerAdapter);
        }
    }

    private void handleError(ErrorModel errorModel) {
        // For code "M1005", a generic server error dialog is shown without the server's message.
        // Any other code shows the message the server returned.
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    /**
     * The caller sets this before a load to make the next response only resync billing with the
     * first shipping address.
     */
    public void setReloadAddressBook(boolean isReloadAddressBook) {
        this.isReloadAddressBook = isReloadAddressBook;
    }
    public boolean getReloadAddressBook() {
        return isReloadAddressBook;
    }

    /**
     * Null until the first successful getAddress response.
     */
    public AddressProfileResponseModel getAddressProfileResponseModel(){
        return addressProfileResponseModel;
    }
}
