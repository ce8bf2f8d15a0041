/*
 * Shows the user's shipping addresses as a vertical list in the address book and lets them remove
 * one, make one the default, edit one or add a new one. The parent AddressbookMainFragment passes
 * the loaded profile in through setAddressresponse, and setCardData builds an adapter over its
 * shipping list. Adapter callbacks start remove or update requests through Addressbookviewmodel
 * and observe its LiveData; on success they ask the parent to reload the list. Editing and adding
 * both open the ShippingAddress activity with intent extras. initializeUI must run before any
 * request, since it creates the binding, the API client and the view model.
 */
package com.lansanor.agilepro.view.fragments.addressbook;

import android.annotation.SuppressLint;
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

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentAddressbookShippingBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SpacesItemDecoration;
import com.lansanor.agilepro.view.adapter.AddressBookListShippingAdapter;
import com.lansanor.agilepro.view.checkout.address.ShippingAddress;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.checkout.model.request.DeleteAddressmodel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.CartServiceFile;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

public class AddressbookShippingFragment extends BottomBaseFragment {
    FragmentAddressbookShippingBinding binding;
    private boolean isBilling;
    private AddressActionListener addressActionListener;
    private AccountAPI accountAPI;
    private Addressbookviewmodel addressbookviewmodel;
    /**
     * Last profile handed over by setAddressresponse. It is kept even when the view is not built
     * yet, so getDefaultShippingAddress and the edit screen can still use it.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    AddressBookListShippingAdapter adapter;

    public static final int NORMAL_MODE = 200;
    public static final int FAST_BUY_MODE = 300;

    private AddressBookListShippingAdapter.AddressBookListener addressbookListener;

    public SpacesItemDecoration spacesItemDecoration;
    /**
     * Chooses the default flag on the edit path of setRequestEditAddressModel, which sends true
     * only in FAST_BUY_MODE.
     */
    private int currentMode = NORMAL_MODE;
    /**
     * Refreshed from LocalStorage each time setCardData rebuilds the list. When it is true, the
     * edit path leaves the phone out of the request.
     */
    private boolean hasPhoneNumber;
    /**
     * Set in onDetach and never cleared. Response observers check it so that a reply arriving
     * after detach does not touch the activity or its dialogs.
     */
    private boolean isDetach = false;


    /**
     * Callbacks a host can register through setAddressActionListener for address changes on this
     * screen.
     */
    public interface AddressActionListener {
        void onSuccessRemoveAddress(AddressProfileResponseModel response, boolean isbilling);

        void onSuccessUpdateAddress(AddressModel addressModel);

        void onSuccessCreateAddress();

        void onSetDefaultShippinfAddress(AddressModel addressModel);

        void onShippingPoliciesClick();

        void onRemoveAddressValidation(List<AddressModel> addressModelList, String inUsedAddressId,boolean fromDelete);
    }
    /**
     * Error code M1005 gets the base activity's generic server-error dialog. Any other code shows
     * the server's own message, with false as the third argument.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(AddressbookShippingFragment.this);

        } else {
            getBaseActivity().showServerErrorDialog(AddressbookShippingFragment.this, errorModel.getMessage(), false);

        }

    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_addressbook_shipping;
    }

    /**
     * The flags below configure the shared bottom-tab frame: tabs, back and cart buttons are
     * shown, and search is hidden.
     */
    @Override
    public boolean isBottomTabMenuEnable() {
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

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    /**
     * Binds to the inflated root and creates the API client and view model that every request
     * method needs. Calling the factory's create directly builds a new view model each time
     * instead of taking one from a ViewModelStore, so it lives only as long as this fragment holds
     * it.
     */
    @Override
    protected void initializeUI(View rootView) {
        binding = FragmentAddressbookShippingBinding.bind(rootView);

        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        this.addressbookviewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())
                .create(Addressbookviewmodel.class);
        spacesItemDecoration = new SpacesItemDecoration(15, true);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        binding.confirm.setText(getActivity().getResources().getString(R.string.add_address_new));


    }
    /**
     * Scans the loaded shipping list in order and returns the first address whose isDefault is
     * true. It returns null when no profile is loaded, when the list is null or when no entry is
     * marked default.
     */
    public AddressModel getDefaultShippingAddress() {
        AddressModel defaultShippingAddress = null;
        List<AddressModel> addressList = new ArrayList<>();
        boolean isAddressLoaded = addressProfileResponseModel != null && addressProfileResponseModel.getShippingAddresses() != null;
        if (isAddressLoaded) {
            for (int i = 0; i < addressProfileResponseModel.getShippingAddresses().size(); i++) {
                defaultShippingAddress = (AddressModel) addressProfileResponseModel.getShippingAddresses().get(i);
                if (defaultShippingAddress.isDefault()) {
                    return defaultShippingAddress;
                }

            }
        }
        return null;
    }

    /**
     * The add card opens ShippingAddress with the fromaddreslistin key set to the falseadd string.
     * Editing uses a different key, fromaddreslist, with the literal "false".
     */
    @Override
    protected void bindEvents() {

        binding.cardAddShippingaddr.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.getInstance(), ShippingAddress.class);

                intent.putExtra(AddressbookShippingFragment.this.getResources().getString(R.string.fromaddreslistin), getResources().getString(R.string.falseadd));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    public void setAddressActionListener(AddressActionListener addressActionListener) {
        this.addressActionListener = addressActionListener;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Always stores the profile, but updates the screen only once initializeUI has set binding. A
     * non-empty list goes to setCardData. An empty list shows the no-address view: size 0 fails
     * the first test, the null check passes and size 0 selects VISIBLE. A null list changes
     * nothing on screen, because each inner branch repeats the same null test.
     */
    public void setAddressresponse(AddressProfileResponseModel addressProfileResponseModel) {
        this.addressProfileResponseModel = addressProfileResponseModel;

        if (binding != null) {
            if (addressProfileResponseModel.getShippingAddresses() != null) {
                if (addressProfileResponseModel.getShippingAddresses().size() > 0) {
                    setCardData(addressProfileResponseModel.getShippingAddresses());
                } else if (addressProfileResponseModel.getShippingAddresses() != null) {
                    if (addressProfileResponseModel.getShippingAddresses().size() > 0) {
                        binding.noshippingaddr.setVisibility(View.GONE);
                    } else {
                        binding.noshippingaddr.setVisibility(View.VISIBLE);
                    }
                }
            } else if (addressProfileResponseModel.getShippingAddresses() != null) {
                if (addressProfileResponseModel.getShippingAddresses() != null) {
                    if (addressProfileResponseModel.getShippingAddresses().size() > 0) {
                        binding.noshippingaddr.setVisibility(View.GONE);
                    } else {
                        binding.noshippingaddr.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }
    /**
     * Builds a new adapter over the given list on every call. The adapter callbacks capture that
     * same list and look entries up by the position the adapter reports.
     */
    public void setCardData(List<AddressModel> addressList) {

        if (addressList.size() > 0) {
            binding.noshippingaddr.setVisibility(View.GONE);
        } else {
            binding.noshippingaddr.setVisibility(View.VISIBLE);
        }
        adapter = new AddressBookListShippingAdapter(getContext(), addressList);

        hasPhoneNumber = LocalStorage.hasPhoneNumber();
        adapter.setAddressBookListener(new AddressBookListShippingAdapter.AddressBookListener() {

            @Override
            public void onRemoveClicked(int position) {
                // The list and position are passed along so the success handler can drop the row
                // locally before the full reload.
                startRequestRemoveAddress(addressList.get(position).getAddressId(), false, position, addressList);
            }
            @Override
            public void onSetDefaultClicked(int position) {
                // isEditCard false selects the branch that forces the default flag to true and
                // always sends the phone.
                startRequestUpdateAddress((AddressModel) addressList.get(position), false);
            }

            @Override
            public void onEditCard(int position) {
                startRequestCardForEdit((AddressModel) addressList.get(position));
            }

            @Override
            public void onTooltipclick(int position) {
                // Shows an inline-titled info dialog with the fast-buy default shipping address
                // title and message.
                PopupDialog dialog = new PopupDialog(getActivity());
                dialog.createDialog(AddressbookShippingFragment.this.getResources().getString(R.string.fast_buy_default_shipping_address_title_info),
                        AddressbookShippingFragment.this.getResources().getString(R.string.fast_buy_default_shipping_address_message_info),
                        null,null);
                dialog.useInlineTitle();
                dialog.show();
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listAddressPayment.setLayoutManager(llm);
        // One decoration instance is kept and removed before it is added again, so rebuilding the
        // list does not stack the spacing.
        binding.listAddressPayment.removeItemDecoration(spacesItemDecoration);
        binding.listAddressPayment.addItemDecoration(spacesItemDecoration);
        binding.listAddressPayment.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both branches copy the same name, title, street, city, country, region and postcode fields;
     * they differ only in the default flag and the phone. Example: isEditCard false gives default
     * true with the phone copied. isEditCard true in NORMAL_MODE with hasPhoneNumber true gives
     * default false and no phone. Every request is marked shipping and not billing, and carries
     * the address id.
     */
    public EditAddressRequestModel setRequestEditAddressModel(AddressModel addressModel, boolean isEditCard) {
        EditAddressRequestModel editAddressRequestModel = new EditAddressRequestModel();
        if (!isEditCard) {
            editAddressRequestModel.setDefaultAddress(true);
            editAddressRequestModel.setTitleCode(addressModel.getTitleId());
            editAddressRequestModel.setFirstName(addressModel.getFirstName());
            editAddressRequestModel.setLastName(addressModel.getLastName());
            editAddressRequestModel.setAddress1(addressModel.getStreet());
            editAddressRequestModel.setAddress2(addressModel.getStreet2());
            editAddressRequestModel.setCity(addressModel.getCity());
            editAddressRequestModel.setCountryId(addressModel.getCountryId());
            editAddressRequestModel.setRegionId(addressModel.getRegionId());
            editAddressRequestModel.setPostcode(addressModel.getZipCode());
            editAddressRequestModel.setPhone(addressModel.getPhone());
        } else {
            editAddressRequestModel.setDefaultAddress(currentMode == FAST_BUY_MODE);
            editAddressRequestModel.setTitleCode(addressModel.getTitleId());
            editAddressRequestModel.setFirstName(addressModel.getFirstName());
            editAddressRequestModel.setLastName(addressModel.getLastName());
            editAddressRequestModel.setAddress1(addressModel.getStreet());
            editAddressRequestModel.setAddress2(addressModel.getStreet2());
            editAddressRequestModel.setCity(addressModel.getCity());
            editAddressRequestModel.setCountryId(addressModel.getCountryId());
            editAddressRequestModel.setRegionId(addressModel.getRegionId());
            editAddressRequestModel.setPostcode(addressModel.getZipCode());
            if (!hasPhoneNumber) {
                editAddressRequestModel.setPhone(addressModel.getPhone());
            }
        }

        editAddressRequestModel.setAddressId(addressModel.getAddressId());
        editAddressRequestModel.setShippingAddress(true);
        editAddressRequestModel.setBillingAddress(false);
        return editAddressRequestModel;
    }

    /**
     * Shows msg in a long toast with a custom layout, anchored bottom-centre and offset 10 pixels
     * across and 150 pixels up.
     */
    public void showToastnew(String msg) {
        LayoutInflater li = getLayoutInflater();
        @SuppressLint("WrongConstant") View layout = li.inflate(R.layout.toast_address_success, (ViewGroup) getActivity().findViewById(R.id.cardview));
        TextView text = layout.findViewById(R.id.text_toast);
        text.setText(msg);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Does nothing when offline. Otherwise it builds the delete request, shows the progress
     * dialog, starts the call, and only then fetches the LiveData to observe. That order works
     * because enqueue returns before the response arrives, so the fresh LiveData from the getter
     * is in place when onSuccess sets it.
     */
    public void startRequestRemoveAddress(String deleteAddressId, boolean billing, int position, List<AddressModel> addressList) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            DeleteAddressmodel deleteAddressRequestModel = new DeleteAddressmodel(deleteAddressId);
            try {
                Call<AddressProfileResponseModel> removeAddress = accountAPI.removeAddress(deleteAddressRequestModel);
                getBaseActivity().showProgressDialog();
                addressbookviewmodel.startRequestremoveAddressProfile(getBaseActivity(), removeAddress);
                // getViewLifecycleOwner throws when the fragment has no view, and the catch below
                // turns that into a log line.
                if (getViewLifecycleOwner() != null) {
                    // Each call observes a newly created LiveData bound to the view lifecycle, so
                    // observers from earlier removals receive nothing further.
                    addressbookviewmodel.getAddressbookremoveAddressProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isDetach) {
                            getBaseActivity().dismissProgressDialog();
                            AddressProfileResponseModel commonResponseModel = response.body();
                            if (commonResponseModel.getError() != null) {

                                // M1013 triggers a new login through CartServiceFile with the
                                // saved auto-login credentials and the guid preference (empty if
                                // unset). Other codes go to handleErrors.
                                if (commonResponseModel.getError().getCode().equals("M1013")) {
                                    String currentid = Preferences.getPreferencesnew().getString("guid", "");

                                    new CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), currentid.toString(), true);

                                } else {

                                    handleErrors(commonResponseModel.getError());
                                }
                            } else {

                                showToastnew(getResources().getString(R.string.addressdelete));
                                // Example: with 3 rows, removing position 1 leaves 2, and
                                // notifyItemRangeChanged(1, 2) rebinds the shifted rows. The
                                // parent then reloads the list from the server.
                                addressList.remove(position);
                                adapter.notifyItemRemoved(position);
                                adapter.notifyItemRangeChanged(position, addressList.size());
                                adapter.notifyDataSetChanged();
                                ((AddressbookMainFragment) getParentFragment()).requestAddressListData();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Exceptions raised while building or starting the call are only logged.
                Log.e("AddressBookShippingFragment", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

    /**
     * Follows the same offline check, progress dialog, start-then-observe order as removal. On
     * success it reloads the list through the parent rather than changing rows locally.
     */
    public void startRequestUpdateAddress(AddressModel addressModel, boolean isEditCard) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            EditAddressRequestModel requestEditAddressModel = setRequestEditAddressModel(addressModel, isEditCard);
            try {
                Call<AddressProfileResponseModel> updateAddress = accountAPI.editAddress(requestEditAddressModel);
                getBaseActivity().showProgressDialog();
                addressbookviewmodel.startRequestupdateAddressProfile(getBaseActivity(),updateAddress);
                addressbookviewmodel.getAddressbookupdateAddressProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        AddressProfileResponseModel commonResponseModel = response.body();
                        // An M1023 error skips this branch and falls to the else below. Any other
                        // error follows the same M1013 re-login or handleErrors split as removal.
                        if (commonResponseModel.getError() != null && !commonResponseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                            if (commonResponseModel.getError().getCode().equals("M1013")) {
                                String currentid = Preferences.getPreferencesnew().getString("guid", "");

                                new CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), currentid.toString(), true);


                            } else {
                                handleErrors(commonResponseModel.getError());
                            }
                        } else {
                            // Any error reaching here is M1023, so the M1013 test fails and
                            // handleErrors shows it. With no error, the parent reloads the
                            // addresses.
                            if (commonResponseModel.getError() != null && commonResponseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                                if (commonResponseModel.getError().getCode().equals("M1013")) {
                                    String currentid = Preferences.getPreferencesnew().getString("guid", "");

                                    new CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), currentid.toString(), true);
                                } else {
                                    handleErrors(commonResponseModel.getError());
                                }
                            } else {
                                ((AddressbookMainFragment) getParentFragment()).requestAddressListData();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("AddressBookShippingFragment", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }



    /**
     * Opens ShippingAddress with the whole profile under addresslist and the chosen address under
     * singleaddress, both as Serializable extras, plus fromaddreslist set to "false".
     */
    private void startRequestCardForEdit(AddressModel addressModel) {

        Bundle args = new Bundle();
        args.putSerializable("addresslist",addressProfileResponseModel);

        Intent intent = new Intent(MainActivity.getInstance(), ShippingAddress.class);
        args.putSerializable("singleaddress",addressModel);

        intent.putExtra(AddressbookShippingFragment.this.getResources().getString(R.string.fromaddreslist), "false");
        intent.putExtras(args);

        startActivity(intent);
    }
}
