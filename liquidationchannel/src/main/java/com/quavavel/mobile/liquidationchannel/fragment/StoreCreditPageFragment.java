/*
 * Loads the user's store credit when the view is set up and passes the amount to the embedded
 * StoreCreditFragment. The AccountAPI client is created in initializeUI just before
 * requestStoreCredits uses it, so that order must hold. A body error goes to handleError, which
 * shows a server error dialog. Without a network, a plain no-connection dialog appears with no
 * retry listener.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.fragment.StoreCreditFragment;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.response.StoreCreditsResponseModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import retrofit2.Call;
import retrofit2.Response;

public class StoreCreditPageFragment extends BaseFragment {

    private StoreCreditFragment storeCreditFragment;
    private AccountAPI accountAPI;

    @Override
    protected void initializeUI(View view) {
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        storeCreditFragment = (StoreCreditFragment) getChildFragmentManager().findFragmentById(R.id.store_credit_fragment);

        requestStoreCredits();
    }

    @Override
    protected void bindEvents() {

    }

    private void requestStoreCredits() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<StoreCreditsResponseModel> storeCreditsAPI = accountAPI.getStoreCredit();
            getBaseActivity().showProgressDialog();

            // The call is kept in the activity's running-request map under "storeCreditsAPI", the
            // same key given to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("storeCreditsAPI", storeCreditsAPI);
            storeCreditsAPI.enqueue(new CommonCallback<StoreCreditsResponseModel>(null, "storeCreditsAPI", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<StoreCreditsResponseModel> call, Response<StoreCreditsResponseModel> response) {
                    // The body is read without a status check; its error field alone decides
                    // between the error dialog and updating the credit text.
                    final StoreCreditsResponseModel storeCreditsResponseModel = response.body();
                    if (storeCreditsResponseModel.getError() != null) {
                        StoreCreditPageFragment.this.handleError(storeCreditsResponseModel.getError());
                    } else {
                        storeCreditFragment.setCurrentCreditText(storeCreditsResponseModel.getStoreCredits());
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void handleError(ErrorModel error) {
        // Code "M1005", ignoring case, shows the generic server error, and other codes show the
        // server's message; both pass null as the dialog's fragment.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_store_credit_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    /**
     * Unlike the cart page, this page keeps the toolbar's cart button; back is shown and search is
     * hidden.
     */
    @Override
    protected boolean isShowCartButton() {
        return true;
    }
}
