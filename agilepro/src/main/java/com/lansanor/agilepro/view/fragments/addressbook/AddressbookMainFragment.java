/*
 * Shows the user's address book as two tabs, shipping and billing, each a child fragment in a
 * ViewPager. initializeUI builds the pager and tabs, and onResume fetches the address profile
 * through the view model after a short delay. The observed result is either routed to re-login or
 * error handling, or handed to both child fragments. bindEvents styles the custom tab views and
 * keeps the highlight on the selected page. bindEvents needs setupViewPager to have run first,
 * because it uses the shipping fragment created there. isDetach stops delayed work once the
 * fragment has been detached.
 */
package com.lansanor.agilepro.view.fragments.addressbook;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentAddressbookmainBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.WalletAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.adapter.AddressBookListAdapter;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.CartServiceFile;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;
import java.util.List;

public class AddressbookMainFragment extends BottomBaseFragment implements AddressbookShippingFragment.AddressActionListener {

    FragmentAddressbookmainBinding binding;
    private AccountAPI accountAPI;
    /**
     * Holds the most recent response body, error responses included; it is null before the first
     * response or when a body was null.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    private boolean isUpdated;
    /**
     * Shipping addresses taken from the last successful response by processResponseAddressList.
     */
    private List<AddressModel> addressInformationResponse;
    AddressBookListAdapter addressbookadapter;
    private AddressbookShippingFragment addressbookShippingFragment;
    private AddressbookBillingFragment addressbookBillingFragment;
    /**
     * Set in onDetach and checked by both delayed runnables and by the LiveData observer, so no
     * request or UI work starts after detach.
     */
    private boolean isDetach = false;
    private Addressbookviewmodel addressbookviewmodel;
    private WalletAPI walletAPI;
    private boolean isAddNewAddress = false;

    private boolean isReloadAddressBook = false;

    @Override
    protected void initializeUI(final View view) {

        binding = FragmentAddressbookmainBinding.bind(view);

        // Calling the factory's create directly builds a new view model each time the view is
        // built, rather than one kept in a ViewModelProvider store.
        addressbookviewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(Addressbookviewmodel.class);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(getResources().getString(R.string.address_book));
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        // The adapter must be set before setupWithViewPager, which makes one tab per page using
        // the adapter's page titles.
        setupViewPager();
        binding.resultTabsAddress.setupWithViewPager(binding.viewpagerAddress);
        binding.viewpagerAddress.setCurrentItem(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler is bound to the main thread's looper, and the fetch runs 100 ms after resume
        // unless the fragment was detached in between.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!isDetach) {
                    requestAddressListData();
                }
            }
        }, 100);

    }

    /**
     * Builds the Retrofit call, shows the progress dialog, passes the call to the view model, then
     * observes its LiveData for the result. The observer is tied to the view lifecycle, so it
     * stops once the view is destroyed. Any exception thrown while setting this up is logged, and
     * the dialog is closed.
     */
    protected void requestAddressListData() {
        try {
            retrofit2.Call<AddressProfileResponseModel> addressInformationRequest = accountAPI.getAddress();
            getBaseActivity().showProgressDialog();
            addressbookviewmodel.startRequestAddressProfile(getBaseActivity(), addressInformationRequest, this);

            if (getViewLifecycleOwner() != null) {

                addressbookviewmodel.getAddressbookAddressProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), (result) -> {
                    if (!isDetach) {
                        addressProfileResponseModel = (AddressProfileResponseModel) result.body();
                        // The dialog is closed before branching, so it closes for success, error
                        // and empty bodies alike.
                        getBaseActivity().dismissProgressDialog();
                        if (addressProfileResponseModel != null && addressProfileResponseModel.getError() != null) {
                            // Code M1013 triggers a silent login using the stored auto-login email
                            // and password plus the guid saved in preferences, or an empty string
                            // if none was saved. No error dialog is shown in that case.
                            if(addressProfileResponseModel.getError().getCode().equals("M1013")) {
                                String guid = Preferences.getPreferencesnew().getString("guid", "");
                                new CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), guid.toString(), true);
                            }
                            else{
                                handleErrors(addressProfileResponseModel.getError());
                            }
                        } else if (addressProfileResponseModel != null) {
                            // Both child fragments get the same full response object, and the
                            // shipping list is also kept locally.
                            addressbookShippingFragment.setAddressresponse(this.addressProfileResponseModel);
                            processResponseAddressList(addressProfileResponseModel.getShippingAddresses());
                            addressbookBillingFragment.setAddressresponse(addressProfileResponseModel);
                        }
                    }
                });

            }
        } catch (Exception e) {
            Log.e("AddressBookMainFragment", "Something went wrong!Try Again Later... " + e.getMessage());
            // The activity can be gone by the time the exception is caught, so the dialog is only
            // closed when one is still attached.
            if (getBaseActivity() != null) {
                getBaseActivity().dismissProgressDialog();
            }
        }
    }

    /**
     * M1005 shows the generic server error dialog, and M1013 shows the re-login popup with the
     * server's message. Any other code shows the server message in a dialog. Codes here are
     * compared ignoring case.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        }
        else if(errorModel.getCode().equalsIgnoreCase("M1013")){
            showReLoginErrorPopup(errorModel.getMessage());

        }
        else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }

    private void processResponseAddressList(List<AddressModel> data) {

        addressInformationResponse = data;
    }

    /**
     * Adding shipping first and billing second fixes page 0 as shipping and page 1 as billing; the
     * tab labels and highlight code rely on that order. The child fragment manager makes the pages
     * belong to this fragment.
     */
    private void setupViewPager() {

        addressbookShippingFragment = new AddressbookShippingFragment();
        addressbookBillingFragment = new AddressbookBillingFragment();
        AddressPagerAdapter adapter = new AddressPagerAdapter(getChildFragmentManager());
        adapter.addFragment(addressbookShippingFragment, "addressbookshipping");
        adapter.addFragment(addressbookBillingFragment, "addressbookbilling");
        binding.viewpagerAddress.setAdapter(adapter);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setubcustomtabs() {
        for (int i = 0; i < binding.resultTabsAddress.getTabCount(); i++) {
            binding.resultTabsAddress.getTabAt(i).setCustomView(R.layout.myaddressbookcustomselectedtabview);
            TextView tvName = (AppCompatTextView) binding.resultTabsAddress.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
            FrameLayout cardView = (CardView) binding.resultTabsAddress.getTabAt(i).getCustomView().findViewById(R.id.carview);
            // Tab 0 starts out highlighted; the call below corrects this when the pager already
            // sits on another page.
            if (i == 0) { //Manage tabs
                tvName.setText("Shipping Address");
                cardView.setBackground(getResources().getDrawable(R.drawable.bg_tabautopay));
                tvName.setTextColor(getResources().getColor(R.color.menu_header));
            } else if (i == 1) {
                tvName.setText("Billing Address");
                cardView.setBackground(null);
                tvName.setTextColor(getResources().getColor(R.color.grey_textview));
            }

        }
        // Re-applies the highlight for the page the pager currently shows. For example, if current
        // item is 1, billing gets the background and shipping turns grey.
        setupretainstateupdatetabs(binding.viewpagerAddress.getCurrentItem());

        binding.viewpagerAddress.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The Dynatrace enter and exit calls wrap the body in try/finally, so the exit is
                // recorded even if restyling throws.
                Callback.onPageSelected_ENTER(i);
                try {
                    // Restyling is skipped while tab 0 has no custom view yet. The casts below
                    // assume the custom layout's carview and tv_name are a CardView and an
                    // AppCompatTextView.
                    if ( binding.resultTabsAddress.getTabAt(0).getCustomView() != null) {
                        if (i == 0) {
                            CardView cardView = (CardView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.carview);
                            cardView.setBackground(getResources().getDrawable(R.drawable.bg_tabautopay));
                            AppCompatTextView tvName = (AppCompatTextView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
                            tvName.setTextColor(getResources().getColor(R.color.menu_header));
                            CardView cardView1 = (CardView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.carview);
                            cardView1.setBackground(null);
                            AppCompatTextView tvName1 = (AppCompatTextView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
                            tvName1.setTextColor(getResources().getColor(R.color.grey_textview));
                        } else if(i == 1){
                            CardView cardView = (CardView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.carview);
                            cardView.setBackground(null);
                            AppCompatTextView tvName = (AppCompatTextView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
                            tvName.setTextColor(getResources().getColor(R.color.grey_textview));
                            CardView cardView1 = (CardView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.carview);
                            cardView1.setBackground(getResources().getDrawable(R.drawable.bg_tabautopay));
                            AppCompatTextView tvName1 = (AppCompatTextView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
                            tvName1.setTextColor(getResources().getColor(R.color.menu_header));

                        }
                    }
                } finally {
                    Callback.onPageSelected_EXIT();
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Applies the same styling as onPageSelected for an arbitrary position. Positions other than 0
     * or 1 leave both tabs unchanged.
     */
    private void setupretainstateupdatetabs(int lastposition) {

        if (lastposition == 0) {
            CardView cardView = (CardView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.carview);
            cardView.setBackground(getResources().getDrawable(R.drawable.bg_tabautopay));
            AppCompatTextView tvName = (AppCompatTextView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
            tvName.setTextColor(getResources().getColor(R.color.menu_header));
            CardView cardView1 = (CardView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.carview);
            cardView1.setBackground(null);
            AppCompatTextView tvName1 = (AppCompatTextView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
            tvName1.setTextColor(getResources().getColor(R.color.grey_textview));
        } else if(lastposition == 1){
            CardView cardView = (CardView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.carview);
            cardView.setBackground(null);
            AppCompatTextView tvName = (AppCompatTextView) binding.resultTabsAddress.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
            tvName.setTextColor(getResources().getColor(R.color.grey_textview));
            CardView cardView1 = (CardView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.carview);
            cardView1.setBackground(getResources().getDrawable(R.drawable.bg_tabautopay));
            AppCompatTextView tvName1 = (AppCompatTextView) binding.resultTabsAddress.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
            tvName1.setTextColor(getResources().getColor(R.color.menu_header));
        }
    }

    /**
     * Keeps pages and titles in two parallel lists, where index i of each belongs to the same
     * page. Pages must be added before the adapter is set on the pager, because the pager reads
     * the count and the fragments by position.
     */
    class AddressPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public AddressPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles only seed the tabs; setubcustomtabs later replaces the visible text
            // with the fixed labels.
            return titles.get(position);
        }
    }

    @Override
    protected void bindEvents() {
        // Tab styling is posted to the main looper 100 ms later and skipped if the fragment has
        // been detached by then.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!isDetach) {
                    setubcustomtabs();
                }
            }
        }, 100);
        // Registers this fragment for the shipping fragment's address events; it fails if
        // setupViewPager has not yet created that fragment.
        addressbookShippingFragment.setAddressActionListener(this);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_addressbookmain;
    }

    /**
     * Lets other code read the last fetched profile; it returns null until a response with a body
     * has arrived.
     */
    public AddressProfileResponseModel getAddressProfileResponseModel() {
        return addressProfileResponseModel;
    }

    /**
     * Toolbar flags: the bottom tab menu, cart button and back button are shown, and the search
     * button is hidden.
     */
    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    /**
     * This and the listener callbacks below take no action here; the shipping fragment's address
     * events produce no change in this fragment.
     */
    @Override
    public void onShippingPoliciesClick() {

    }

    @Override
    public void onSuccessUpdateAddress(AddressModel addressResponseModel) {

    }

    @Override
    public void onSuccessCreateAddress() {

    }

    @Override
    public void onRemoveAddressValidation(List<AddressModel> addressInformationResponse, String message, boolean isvalidemail) {

    }

    @Override
    public void onSuccessRemoveAddress(AddressProfileResponseModel addressInformationResponseModel, boolean isvalidemail) {

    }

    @Override
    public void onSetDefaultShippinfAddress(AddressModel addressInformationResponse) {

    }
}
