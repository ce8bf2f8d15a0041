/*
 * Fragment that shows the user's store-credit balance. When its UI is set up, it builds the
 * account API and a StoreCreditViewModel. If the network is up, it then shows a progress dialog,
 * starts the store-credit request and observes the view model's LiveData for the response. A
 * response carrying an error object is routed to dialogs by error code; otherwise the dollar
 * string is parsed, rounded to cents and shown with two decimals. An isDetach flag set in onDetach
 * stops the observer from touching the activity once the fragment has detached.
 */
package com.lansanor.agilepro.view.fragments.storecredit;

import java.util.Locale;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentStoreCreditsBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.storecredits.StoreCreditsResponseModel;
import retrofit2.Call;
public class StoreCreditPageFragment extends BottomBaseFragment {

    StoreCreditViewModel  storeCreditViewModel;
    /**
     * Checked by the observer so that a response arriving after detach neither dismisses dialogs
     * nor writes to the view.
     */
    private boolean isDetach = false;
    FragmentStoreCreditsBinding binding;
    private AccountAPI accountAPI;

    @Override
    protected int getLayout() {
        return R.layout.fragment_store_credits;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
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

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        this.settabbgcurvecolor(getResources().getColor(R.color.white));
        this.settopcurvebgcolor(getResources().getColor(R.color.white));
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle("Store Credits");

        binding = FragmentStoreCreditsBinding.bind(view);
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        // The factory's create builds a new instance instead of fetching one held by a
        // ViewModelProvider, so every run of initializeUI gets a fresh view model.
        storeCreditViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(StoreCreditViewModel.class);
        requestStoreCredits();
    }

    @Override
    protected void bindEvents() {

    }

    private void requestStoreCredits() {
        // With no connection, only the dialog is shown; no request is made and no observer is
        // attached.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
        } else {
            try {

                Call<StoreCreditsResponseModel> storeCreditsResponseModelCall = accountAPI.getStoreCredit();
                getBaseActivity().showProgressDialog();

                // The request is enqueued before its LiveData exists. This works because Retrofit
                // delivers the response later on the main thread, by which time the next statement
                // has created and observed the LiveData.
                storeCreditViewModel.startStoreCredits(getBaseActivity(), storeCreditsResponseModelCall, StoreCreditPageFragment.this);

                if (getViewLifecycleOwner() != null) {
                    storeCreditViewModel.getStoreCreditsMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isDetach) {
                            getBaseActivity().dismissProgressDialog();
                            StoreCreditsResponseModel storeCreditsResponse = response.body();
                            if (storeCreditsResponse.getError() != null) {
                                ErrorModel error = storeCreditsResponse.getError();
                                handleErrors(error);
                            } else {
                                // The amount arrives as text that may carry a dollar sign, which
                                // is stripped before parsing; for example, "$12.5" parses to 12.5.
                                String tempvalue=storeCreditsResponse.getStoreCredits();

                                // round the amount to two decimal places
                                Double db = Double.parseDouble(tempvalue.replace("$", ""));

                                // Rounds to cents. For example, "$7.456" becomes 745.6, rounds to
                                // 746, then becomes 7.46. The amount is always shown with two
                                // decimals, so 5.10 shows as "$5.10" and 5 shows as "$5.00".
                                Double doublevalueassign = Math.pow(10, 2);
                                db = db * doublevalueassign;
                                long roundOff = Math.round(db);
                                Double result = roundOff / doublevalueassign;

                                binding.tvStorecredits.setText("$"+String.format(Locale.US, "%.2f", result));

                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("StoreCredit Fragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

    /**
     * Routes by error code. M1005 shows the generic server-error dialog, M1013 asks the user to
     * log in again using the server's message, and any other code shows the server's message in an
     * error dialog.
     */
    private void handleErrors(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        }else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        }
        else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup("");
        }
        else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }
}
