/*
 * Shows the signed-in user's billing addresses in a vertical list and lets the user add, edit,
 * make default or remove them. initializeUI binds the view, creates the view model and the REST
 * API, styles the toolbar, and wires the add card to open the address form in billing mode.
 * Profile data is pushed in from outside through setAddressresponse or updateAddressList, which
 * build the adapter in setCardData. Adapter taps then start edit or remove calls whose LiveData
 * results close the progress dialog and ask the parent AddressbookMainFragment to reload. The
 * isDetach flag keeps those results from touching the screen once the fragment has detached.
 */
package com.lansanor.agilepro.view.fragments.addressbook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentAddressbookBillingBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SpacesItemDecoration;
import com.lansanor.agilepro.view.adapter.AddressBookListAdapter;
import com.lansanor.agilepro.view.checkout.address.ShippingAddress;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.checkout.model.request.DeleteAddressmodel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.CartServiceFile;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

public class AddressbookBillingFragment extends BottomBaseFragment {

    private static final String TAG = "AddressBookBil";
    private Addressbookviewmodel addressbookviewmodel;
    private AccountAPI accountAPI;
    /**
     * Mode codes compared against currentMode; only FAST_BUY_MODE changes the outcome, in the
     * isDefault branch of setRequestEditAddressModel.
     */
    public static final int NORMAL_MODE = 200;
    public static final int FAST_BUY_MODE = 300;
    /**
     * Starts at the same value as NORMAL_MODE, so an update sent with isDefault true carries
     * defaultAddress false while the mode stays unchanged.
     */
    private int currentMode = 200;
    /**
     * Read once in initializeUI and cached; it decides whether the phone is copied into an update
     * request sent with isDefault true.
     */
    private boolean hasPhoneNumber;
    AddressBookListAdapter adapter;
    FragmentAddressbookBillingBinding binding;
    /**
     * Last profile pushed in by setAddressresponse; the edit form and getDefaultBillingAddress
     * read from it, so it is null until the first push.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    private AddressActionListener addressActionListener;
    /**
     * Set in onDetach and never reset here; the response observers check it before they dismiss
     * dialogs or change the list.
     */
    private boolean isDetach = false;
    private boolean isBilling;

    public SpacesItemDecoration spacesItemDecoration;

    @Override
    public void onDetach() {
        super.onDetach();
        // Flag set after the super call so any network result arriving later is ignored instead of
        // reaching a detached fragment.
        isDetach = true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_addressbook_billing;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentAddressbookBillingBinding.bind(view);
        hasPhoneNumber = LocalStorage.hasPhoneNumber();
        // Calling create on the factory builds a new view model instance each time initializeUI
        // runs, rather than taking one from a ViewModelStore.
        addressbookviewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(Addressbookviewmodel.class);
        // Kept in a field so setCardData can remove this same instance before adding it again,
        // which stops spacing from stacking on repeated refreshes.
        spacesItemDecoration = new SpacesItemDecoration(15, true);


        // Retrofit proxy for the account endpoints; both the edit and remove requests are built
        // from it.
        accountAPI = RESTClientAPI.getHTTPClient(getActivity())
                .create(AccountAPI.class);

        getBaseActivity().setvoiceenable(true);

        showLogo(false);
        setTitle(this.getResources().getString(R.string.address_book));


        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));

        binding.confirm.setText(getActivity().getResources().getString(R.string.add_address_new));
        binding.cardAddBilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                // The billing extra uses one resource string as both key and value, so the form
                // opens in billing mode with no address preloaded.
                myIntent.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
                startActivity(myIntent);
            }
        });

    }


    @Override
    protected boolean isShowSearchButton() {
        return false;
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
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void setAddressActionListener(AddressActionListener addressActionListener) {
        this.addressActionListener = addressActionListener;
    }

    /**
     * The model is stored even when the view is not bound yet, so later edits and the default
     * lookup still see it; the UI changes only once binding exists.
     */
    public void setAddressresponse(AddressProfileResponseModel addressProfileResponseModel) {

        this.addressProfileResponseModel = addressProfileResponseModel;

        if (binding != null) {

            // A non-empty list goes to setCardData, which also sets the empty-state view; an empty
            // list shows nobillingaddr; a null list leaves the screen as it was.
            if (addressProfileResponseModel.getBillingAddresses() != null) {

                if (addressProfileResponseModel.getBillingAddresses().size() > 0) {

                    setCardData(addressProfileResponseModel.getBillingAddresses());

                } else {
                    if (addressProfileResponseModel.getBillingAddresses() != null) {

                        if(addressProfileResponseModel.getBillingAddresses().size()>0){
                            binding.nobillingaddr.setVisibility(View.GONE);
                        }else{
                            binding.nobillingaddr.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else{
                if (addressProfileResponseModel.getBillingAddresses() != null) {

                    if(addressProfileResponseModel.getBillingAddresses().size()>0){
                        binding.nobillingaddr.setVisibility(View.GONE);
                    }else{
                        binding.nobillingaddr.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Each call builds a new adapter over the given list. The listener closures capture that same
     * list, so a position from the adapter indexes the list the user sees, and a removal mutates
     * it in place.
     */
    public void setCardData(List<AddressModel> billingAddresses) {

        if (billingAddresses.size() > 0) {
            binding.nobillingaddr.setVisibility(View.GONE);
        } else {
            binding.nobillingaddr.setVisibility(View.VISIBLE);
        }

        adapter = new AddressBookListAdapter(getContext(), billingAddresses);
        adapter.setAddressBookListener(new AddressBookListAdapter.AddressBookListener() {
            @Override
            public void onSetDefaultClicked(int position) {

                // Passing isDefault false selects the branch of setRequestEditAddressModel that
                // always sets defaultAddress true and copies the phone, which makes the tapped
                // address the default.
                startRequestUpdateAddress(billingAddresses.get(position), false);

            }

            @Override
            public void onEditCard(int position) {
                startRequestCardForEdit(billingAddresses.get(position));

            }



            @Override
            public void onRemoveClicked(int position) {
                String addressId = billingAddresses.get(position).getAddressId();
                // The list itself is passed along so a successful delete can drop the row locally
                // before the parent reloads.
                startRequestRemoveAddress(addressId, true, position, billingAddresses);

            }

            @Override
            public void onTooltipclick(int position) {
                // Info dialog with title and message only; both button arguments are null.
                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(getResources().getString(R.string.fast_buy_default_billing_address_title_info),
                        getResources().getString(R.string.fast_buy_default_billing_address_message_info), null, null);
                popupDialog.useInlineTitle();
                popupDialog.show();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listBillingAddress.setLayoutManager(layoutManager);
        // Removing before adding keeps exactly one decoration on the list however often
        // setCardData runs.
        binding.listBillingAddress.removeItemDecoration(spacesItemDecoration);
        binding.listBillingAddress.addItemDecoration(spacesItemDecoration);
        binding.listBillingAddress.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }





    /**
     * Opens the address form with the whole profile under "addresslist" and the chosen address
     * under "singleaddress", plus the billing flag and fromaddreslist set to "false".
     */
    private void startRequestCardForEdit(AddressModel billingAddress) {


        Bundle bundle = new Bundle();
        bundle.putSerializable("addresslist", addressProfileResponseModel);
        Intent myIntent = new Intent(MainActivity.getInstance(), ShippingAddress.class);
        getDefaultBillingAddress();
        bundle.putSerializable("singleaddress", billingAddress);
        myIntent.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
        myIntent.putExtra(getResources().getString(R.string.fromaddreslist), "false");
        myIntent.putExtras(bundle);
        startActivity(myIntent);
    }

    /**
     * Scans a copy of the stored billing list and returns the first entry marked default. Example:
     * entries A (not default), B (default), C (default) return B. The result is null when no
     * profile is stored, its list is null, or no entry is default.
     */
    public AddressModel getDefaultBillingAddress() {
        List<AddressModel> billingAddress = new ArrayList<>();

        if (addressProfileResponseModel != null && addressProfileResponseModel.getBillingAddresses() != null) {
            billingAddress.addAll(addressProfileResponseModel.getBillingAddresses());
            for (int i = 0; i < billingAddress.size(); i++) {
                AddressModel addressModel = billingAddress.get(i);
                if (addressModel.isDefault()) {
                    return addressModel;
                }
            }
        }
        return null;
    }


    /**
     * Maps an address onto an edit request. With isDefault false, defaultAddress is always true
     * and the phone is copied. With isDefault true, defaultAddress is true only in FAST_BUY_MODE,
     * and the phone is sent only when the user has none on record. Example: mode 200, isDefault
     * true and hasPhoneNumber true give defaultAddress false and no phone. Both paths set the id
     * and mark the request as billing, not shipping.
     */
    public EditAddressRequestModel setRequestEditAddressModel(AddressModel address, boolean isDefault) {
        EditAddressRequestModel requestModel = new EditAddressRequestModel();


        if (!isDefault) {
            requestModel.setDefaultAddress(true);
            requestModel.setTitleCode(address.getTitleId());
            requestModel.setFirstName(address.getFirstName());
            requestModel.setLastName(address.getLastName());
            requestModel.setAddress1(address.getStreet());
            requestModel.setAddress2(address.getStreet2());
            requestModel.setCity(address.getCity());
            requestModel.setCountryId(address.getCountryId());
            requestModel.setRegionId(address.getRegionId());
            requestModel.setPostcode(address.getZipCode());
            requestModel.setPhone(address.getPhone());
        } else {
            requestModel.setDefaultAddress((currentMode == FAST_BUY_MODE));
            requestModel.setTitleCode(address.getTitleId());
            requestModel.setFirstName(address.getFirstName());
            requestModel.setLastName(address.getLastName());
            requestModel.setAddress1(address.getStreet());
            requestModel.setAddress2(address.getStreet2());
            requestModel.setCity(address.getCity());
            requestModel.setCountryId(address.getCountryId());
            requestModel.setRegionId(address.getRegionId());
            requestModel.setPostcode(address.getZipCode());
            if (!hasPhoneNumber) {
                requestModel.setPhone(address.getPhone());
            }
        }
        requestModel.setAddressId(address.getAddressId());
        requestModel.setShippingAddress(false);
        requestModel.setBillingAddress(true);
        return requestModel;
    }


    /**
     * Shows the message in the custom success toast layout instead of the platform's default
     * toast.
     */
    public void showToastnew(String message) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View customToastroot = layoutInflater.inflate(R.layout.toast_address_success, (ViewGroup) getActivity().findViewById(R.id.cardview));
//This is to set the text in a toast
        TextView castext = (TextView) customToastroot.findViewById(R.id.text_toast);
        castext.setText(message);
//to make the toast
        Toast customtoast = new Toast(getContext());
        // Pinned at bottom center, shifted 10 px on x and 150 px on y so it sits above the bottom
        // tab bar.
        customtoast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 10, 150);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastroot);
        customtoast.show();
    }


    /**
     * Returns silently when there is no connection, so no dialog or message appears. Otherwise it
     * shows the progress dialog, hands the Retrofit call to the view model and waits on its
     * LiveData for the result.
     */
    public void startRequestRemoveAddress(String addressId, boolean isDefault, int position, List<AddressModel> billingAddresses) {
        if (!NetworkManager.isInternetAvailable(getActivity()))
            return;


        DeleteAddressmodel deleteSavedCardRequestModel = new DeleteAddressmodel(addressId);
        try {
            Call<AddressProfileResponseModel> removeAddressResponseModel = accountAPI.removeAddress(deleteSavedCardRequestModel);
            getBaseActivity().showProgressDialog();
            addressbookviewmodel.startRequestremoveAddressProfile(getBaseActivity(), removeAddressResponseModel);
            if (getViewLifecycleOwner() != null)
                addressbookviewmodel.getAddressbookremoveAddressProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        // The body is cast to the profile model but read through its
                        // CommonResponseModel type, which is all the error check needs.
                        CommonResponseModel responseModel = (AddressProfileResponseModel) response.body();
                        if (responseModel.getError() != null) {
                            // For code M1013 the user is logged in again with the stored
                            // auto-login email, password and the saved guid, which defaults to an
                            // empty string; any other code goes to handleErrors.
                            if (responseModel.getError().getCode().equals("M1013")) {
                                String guid = Preferences.getPreferencesnew().getString("guid", "");

                                CartServiceFile cartServiceFile = new CartServiceFile();
                                cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), guid.toString(), true);
                            } else {
                                handleErrors(responseModel.getError());
                            }
                        } else {
                            showToastnew(getResources().getString(R.string.addressdelete));


                            // The local list is changed before the adapter is notified so the
                            // counts agree. Example: with three rows, removing position 1 sends
                            // notifyItemRemoved(1) and then notifyItemRangeChanged(1, 2) so the
                            // later rows rebind with their new positions. The parent then reloads
                            // from the server.
                            billingAddresses.remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, billingAddresses.size());
                            adapter.notifyDataSetChanged();
                            ((AddressbookMainFragment) getParentFragment()).requestAddressListData();


                        }
                    }
                });
        } catch (Exception e) {
            // Failures while building or sending the call are only logged; the user gets no
            // message here.
            Log.e(TAG, "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Same flow as removal. It returns silently when offline, otherwise it builds the request from
     * setRequestEditAddressModel and observes the view model's update LiveData.
     */
    public void startRequestUpdateAddress(AddressModel address, boolean isDefault) {
        if (!NetworkManager.isInternetAvailable(getActivity()))
            return;

        EditAddressRequestModel requestModel = setRequestEditAddressModel(address, isDefault);

        try {
            Call<AddressProfileResponseModel> editAddress = accountAPI.editAddress(requestModel);
            getBaseActivity().showProgressDialog();
            addressbookviewmodel.startRequestupdateAddressProfile(getBaseActivity(), editAddress);
            if (getViewLifecycleOwner() != null)
                addressbookviewmodel.getAddressbookupdateAddressProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        CommonResponseModel responseModel = (AddressProfileResponseModel) response.body();
                        // An error whose code is not M1023 (ignoring case) goes to handleErrors.
                        // An M1023 error falls through to the final branch and is treated like
                        // success, so the parent reloads the list.
                        if (responseModel.getError() != null && !responseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                            handleErrors(responseModel.getError());
                        } else if (responseModel.getError() != null && responseModel.getError().getCode().equals("M1013")) {

                            String guid = Preferences.getPreferencesnew().getString("guid", "");

                            CartServiceFile cartServiceFile = new CartServiceFile();
                            cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), guid.toString(), true);
                        } else {
                            ((AddressbookMainFragment) getParentFragment()).requestAddressListData();
                        }
                    }
                });
        } catch (Exception e) {
            // Logs under a literal tag rather than TAG; as with removal, the exception is not
            // shown to the user.
            Log.e("AddressBookBillingFragment", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * M1005 shows the generic server error dialog; any other code shows the server's own message,
     * with false passed as the third argument.
     */
    private void handleErrors(final ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }


    /**
     * Refreshes the screen with a new profile by passing it to setAddressresponse, which stores it
     * and redraws the list.
     */
    public void updateAddressList(AddressProfileResponseModel responseModel) {

        responseModel.setBillingAddresses(responseModel.getBillingAddresses());
        responseModel.setShippingAddresses(responseModel.getShippingAddresses());

        getDefaultBillingAddress();
        setAddressresponse(responseModel);
    }

    /**
     * Callback contract a host can register through setAddressActionListener, covering
     * default-shipping selection, create, update and remove outcomes, remove validation and a
     * shipping-policies tap.
     */
    public interface AddressActionListener {

        void onSetDefaultShippinfAddress(AddressModel addressModel);

        void onSuccessCreateAddress();

        void onSuccessUpdateAddress(AddressModel addressModel);

        void onSuccessRemoveAddress(AddressProfileResponseModel addressProfileResponseModel, boolean forShippingAddress);

        void onRemoveAddressValidation(List<AddressModel> savedBillingAddresses, String addressId, boolean isShipping);

        void onShippingPoliciesClick();
    }
}
