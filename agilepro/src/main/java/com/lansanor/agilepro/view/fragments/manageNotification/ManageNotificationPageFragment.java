/*
 * Runs a notification-settings page: it loads each notification type's status from a server, shows
 * the results on switches held by a child fragment, and sends a set or delete request when the
 * user flips one of those switches. initializeUI creates the view model and API client, starts the
 * first status load and finds the child fragment. The child then reports switch changes back
 * through the listener methods, which go through toggleRequestAction to an update or delete
 * request. A successful request reloads every status through requestNotificationType and
 * setNotificationStatus. Each switch's view tag holds a Boolean that separates changes made by
 * code from user taps, and isDetach stops late responses from reaching the activity.
 */
package com.lansanor.agilepro.view.fragments.manageNotification;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.NotificationAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.CustomToolTip;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.listeners.ManageNotificationFragmentListener;
import com.lansanor.agilepro.view.models.notification.NotificationStatusModel;
import com.lansanor.agilepro.view.models.notification.NotificationTypeModel;
import com.lansanor.agilepro.view.models.notification.SetNotificationStatusRequestModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import retrofit2.Call;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for its own child fragment. The child reports every switch change through
 * the ManageNotificationFragmentListener methods below, and this class writes the server's state
 * back into that child's binding.
 */
public class ManageNotificationPageFragment extends ManageNotificationBasicFragment implements ManageNotificationFragmentListener {

    /**
     * Local state of the single-notification switch, kept in step with the
     * "blast_notification_status" preference. The constructor sets it to true, and only
     * onToggleChanged and the confirmation popup change it.
     */
    private boolean isBlastNotificationEnabled ;
    /**
     * Set to true by onDetach, and nothing in this class sets it back to false. Every response
     * observer checks it, so a response that arrives after detach does not dismiss dialogs or open
     * new ones.
     */
    private boolean isDetach=false;
    /**
     * Child fragment whose binding holds all the switches and tooltip icons. It is null until
     * initializeUI looks it up, and setNotificationStatus, the popup and bindEvents all read its
     * binding, so it must be set before they run.
     */
    private ManageNotificationBasicFragment manageNotificationBasicFragment;

    /**
     * Created in initializeUI together with notificationAPI; every request helper below uses both,
     * so none of them may run before initializeUI.
     */
    ManageNotificationviewmodel manageNotificationviewmodel;
    private NotificationAPI notificationAPI;

    public ManageNotificationPageFragment() {
        isBlastNotificationEnabled = true;
    }

    /**
     * Builds the body shared by the set and delete calls. It takes the user id from the "userid"
     * preference (null when that preference is absent), the channel and device ids from
     * LocalStorage and the app key constant, and attaches the given id list as passed.
     */
    private SetNotificationStatusRequestModel createRequestNotificationModel(List<String> notificationId) {
        SetNotificationStatusRequestModel model = new SetNotificationStatusRequestModel();
        model.setUserId(Preferences.getPreferences().getString("userid", null));
        model.setChannelId(LocalStorage.getChannelId());
        model.setDeviceId(LocalStorage.getDeviceId());
        model.setAppKey(Constants.MCE_APP_KEY);
        model.setNotificationId(notificationId);
        return model;
    }

    /**
     * Sends a delete for one notification id. Without a connection, nothing is sent and only the
     * no-internet dialog is shown. Otherwise it builds a one-element request, shows progress,
     * hands the Call to the view model and observes the result on the view lifecycle.
     */
    private void deleteNotificationStatus(ManageNotificationBasicFragment childFragment, final String notificationId, final View parentView) {
        if (NetworkManager.isInternetAvailable(getActivity())) {

            List<String> reqNotificationId = new ArrayList<>();
            reqNotificationId.add(notificationId);

            SetNotificationStatusRequestModel createRequestNotificationModel = createRequestNotificationModel(reqNotificationId);

            final Call<StatusSuccessResponseModel> deleteNotificationStatus = notificationAPI.deleteNotificationStatus(createRequestNotificationModel);

            // The progress dialog stays up until the observer below receives a response while the
            // fragment is still attached.
            getBaseActivity().showProgressDialog();
            manageNotificationviewmodel.deleteNotificationStatus(getBaseActivity(),deleteNotificationStatus,this);
            if (getViewLifecycleOwner() != null) {
                manageNotificationviewmodel.getDeleteNotificationStatuslMutableLiveData().observe(getViewLifecycleOwner(), statusSuccessResponseModelResponse -> {
                    if(!isDetach){
                        getBaseActivity().dismissProgressDialog();
                        CommonResponseModel responseModel = statusSuccessResponseModelResponse.body();
                        // An error object in the body means failure. Code "M1013" opens the
                        // re-login popup, and any other code opens the generic server error
                        // dialog.
                        if (responseModel.getError() != null) {
                            if (responseModel.getError().getCode().equals("M1013"))
                                showReLoginErrorPopup("");
                            else {
                                getBaseActivity().showServerErrorDialog(null);
                            }

                        } else {
                            // Success reloads every status instead of flipping only this switch,
                            // so the screen shows what the server now holds. Passing true makes
                            // setToggleSwitchTag clear the tags instead of marking the next change
                            // to be skipped.
                            requestNotificationType(true);
                        }
                    }

                });
            }

        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }

    /**
     * Same flow as deleteNotificationStatus, but it sends four ids in one request, in the order
     * given and without removing duplicates. onAllPromotionsToggleChanged reaches it when its
     * switch is turned off.
     */
    private void deleteNotificationStatusallpro(ManageNotificationBasicFragment childFragment, final String notification1,final String notification2,final String notification3,final String notification4, final View parentView) {
        if (NetworkManager.isInternetAvailable(getActivity())) {

            List<String> reqNotificationId = new ArrayList<>();
            reqNotificationId.add(notification1);
            reqNotificationId.add(notification2);
            reqNotificationId.add(notification3);
            reqNotificationId.add(notification4);

            SetNotificationStatusRequestModel createRequestNotificationModel = createRequestNotificationModel(reqNotificationId);

            final Call<StatusSuccessResponseModel> deleteNotificationStatus = notificationAPI.deleteNotificationStatus(createRequestNotificationModel);

            getBaseActivity().showProgressDialog();
            manageNotificationviewmodel.deleteNotificationStatus(getBaseActivity(),deleteNotificationStatus,this);
            if (getViewLifecycleOwner() != null) {
                manageNotificationviewmodel.getDeleteNotificationStatuslMutableLiveData().observe(getViewLifecycleOwner(), statusSuccessResponseModelResponse -> {
                    if(!isDetach){
                        getBaseActivity().dismissProgressDialog();
                        CommonResponseModel responseModel = statusSuccessResponseModelResponse.body();
                        if (responseModel.getError() != null) {
                            if (responseModel.getError().getCode().equals("M1013"))
                                showReLoginErrorPopup("");
                            else {
                                getBaseActivity().showServerErrorDialog(null);
                            }

                        } else {
                            requestNotificationType(true);
                        }
                    }

                });
            }

        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }
    /**
     * Enables or disables the three child promotion switches together. setNotificationStatus
     * passes the inverse of the all-promotions state, so the children can be edited only while
     * all-promotions is off.
     */
    private void enableAllPromoToggleChild(boolean status) {
        manageNotificationBasicFragment.binding.catalogPromotionsEnableToggle.setEnabled(status);
        manageNotificationBasicFragment.binding.risingAuctionPromotionsEnableToggle.setEnabled(status);
        manageNotificationBasicFragment.binding.tvPromotionsEnableToggle.setEnabled(status);
    }

    /**
     * Fetches the status list for this device and user and passes it to setNotificationStatus.
     * isUserActionRequired is passed straight through: false on the first load from initializeUI,
     * and true after a successful set or delete.
     */
    private void requestNotificationType(boolean isUserActionRequired) {
        String userid = Preferences.getPreferences().getString("userid", null);
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // Any exception thrown while building or sending the call is logged and swallowed, and
            // no dialog is shown for it.
            try {

                final String deviceId = LocalStorage.getDeviceId();
                final String userId = userid;
                final String channelId = LocalStorage.getChannelId();
                final String appKey = Constants.MCE_APP_KEY;
                Call<List<NotificationTypeModel>> NotificationTypeModel = notificationAPI.getNotificationType(deviceId,
                        userId, channelId, appKey);

                getBaseActivity().showProgressDialog();
                // Each call observes the new LiveData the getter makes, scoped to the view
                // lifecycle; only that latest one receives the response.
                manageNotificationviewmodel.requestNotificationType(getBaseActivity(),NotificationTypeModel,ManageNotificationPageFragment.this);
                if(getViewLifecycleOwner()!=null) {
                    manageNotificationviewmodel.getNotificationTyperequestModelMutableLiveData().observe(getViewLifecycleOwner(),listResponse->{
                        // Responses arriving after onDetach are dropped so that they never reach
                        // the activity. Only a value of 200 from code() is treated as success;
                        // anything else shows the server error dialog.
                        if(!isDetach){
                            getBaseActivity().dismissProgressDialog();
                            if (listResponse.code() == 200) {
                                List<NotificationTypeModel> notificationDataList = listResponse.body();
                                setNotificationStatus(notificationDataList, isUserActionRequired);
                            } else {
                                getBaseActivity().showServerErrorDialog(null);
                            }
                        }
                    });
                }

            } catch (Exception e) {
                Log.e("ManageNotification ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }

    }

    /**
     * Walks every type and each of its status entries and matches entry ids to switches. Types
     * with an empty status list are skipped, and ids that match no switch are ignored. For each
     * match the tag is set before setChecked, so any change callback that setChecked triggers
     * already sees the new tag.
     */
    private void setNotificationStatus(List<NotificationTypeModel> notificationDataList, boolean isUserActionRequired) {
        for (NotificationTypeModel typeModel : notificationDataList) {
            List<NotificationStatusModel> notificationStatusModelList = typeModel.getNotificationStatusList();

            if (!notificationStatusModelList.isEmpty()) {

                for (NotificationStatusModel model : notificationStatusModelList) {
                    // The if/else chain matches each entry to at most one switch, by exact,
                    // case-sensitive id.
                    if (model.getId().equals("raWinner")) {
                        setToggleSwitchTag(model.isEnabled(), manageNotificationBasicFragment.binding.risingWinnerEnableToggle, isUserActionRequired);
                        manageNotificationBasicFragment.binding.risingWinnerEnableToggle.setChecked(model.isEnabled());
                    } else if (model.getId().equals("wonAucExpiring")) {
                        setToggleSwitchTag(model.isEnabled(), manageNotificationBasicFragment.binding.wonAuctionToggle, isUserActionRequired);
                        manageNotificationBasicFragment.binding.wonAuctionToggle.setChecked(model.isEnabled());
                    } else if (model.getId().equals("raEnding")) {
                        setToggleSwitchTag(model.isEnabled(), manageNotificationBasicFragment.binding.risingAuctionEndingToggle, isUserActionRequired);
                        manageNotificationBasicFragment.binding.risingAuctionEndingToggle.setChecked(model.isEnabled());
                    } else if (model.getId().equals("priceDrop")) {
                        setToggleSwitchTag(model.isEnabled(), manageNotificationBasicFragment.binding.priceDropToggle, isUserActionRequired);
                        manageNotificationBasicFragment.binding.priceDropToggle.setChecked(model.isEnabled());
                    } else if (model.getId().equals("orderShipped")) {
                        setToggleSwitchTag(model.isEnabled(), manageNotificationBasicFragment.binding.orderShippedToggle, isUserActionRequired);
                        manageNotificationBasicFragment.binding.orderShippedToggle.setChecked(model.isEnabled());
                    } else if (model.getId().equals("specialPromotions")) {
                        setToggleSwitchTag(model.isEnabled(), manageNotificationBasicFragment.binding.specialPromotionsEnableToggle, isUserActionRequired);
                        manageNotificationBasicFragment.binding.specialPromotionsEnableToggle.setChecked(model.isEnabled());
                    } else if (model.getId().equals("allPromotions")) {
                        setToggleSwitchTag(model.isEnabled(), manageNotificationBasicFragment.binding.allPromotionsEnableToggle, isUserActionRequired);
                        manageNotificationBasicFragment.binding.allPromotionsEnableToggle.setChecked(model.isEnabled());
                        // Example: allPromotions with enabled true turns its switch on and
                        // disables the three children. The loop below still sets each child to its
                        // own sub-status.
                        enableAllPromoToggleChild(! model.isEnabled());
                        // Sub-entries are read only under the allPromotions entry, and only the
                        // three ids below are handled.
                        for (NotificationStatusModel itemModel : model.getSubNotification()) {
                            if (itemModel.getId().equals("catalogPromotions")) {
                                setToggleSwitchTag(itemModel.isEnabled(), manageNotificationBasicFragment.binding.catalogPromotionsEnableToggle, isUserActionRequired);
                                manageNotificationBasicFragment.binding.catalogPromotionsEnableToggle.setChecked(itemModel.isEnabled());
                            } else if (itemModel.getId().equals("raPromotions")) {
                                setToggleSwitchTag(itemModel.isEnabled(), manageNotificationBasicFragment.binding.risingAuctionPromotionsEnableToggle, isUserActionRequired);
                                manageNotificationBasicFragment.binding.risingAuctionPromotionsEnableToggle.setChecked(itemModel.isEnabled());
                            } else if (itemModel.getId().equals("tvPromotions")) {
                                setToggleSwitchTag(itemModel.isEnabled(), manageNotificationBasicFragment.binding.tvPromotionsEnableToggle, isUserActionRequired);
                                manageNotificationBasicFragment.binding.tvPromotionsEnableToggle.setChecked(itemModel.isEnabled());
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Tag rule: true means the next change callback came from code, so toggleRequestAction skips
     * it and resets the tag to false; false or null means a user action. First load (false) with
     * enabled true sets the tag to true, so a callback from setChecked(true) sends no request;
     * with enabled false the tag is left unchanged. After a user action (true), enabled true gives
     * false and enabled false gives null, and both count as user actions.
     */
    private void setToggleSwitchTag(boolean enabled, View view, boolean isUserActionRequired) {
        if (isUserActionRequired) {
            // Clearing first makes sure a disabled entry does not keep a true tag left over from
            // an earlier load.
            view.setTag(null);
        }
        if (enabled && isUserActionRequired) {
            view.setTag(false);
        } else if (enabled) {
            view.setTag(true);
        }
    }

    /**
     * Asks for confirmation when the user turns the single-notification switch off. Close or the
     * left button puts the switch back on, and the right button keeps it off and stores false.
     */
    private void showSingleNotificationPopUp() {
        final PopupDialog dialog = new PopupDialog(getActivity());
        dialog.createDialog(null, getResources().getString(R.string.manage_notification_single_notification_message),
                getResources().getString(R.string.manage_notification_single_notification_cancel),
                getResources().getString(R.string.manage_notification_single_notification_ok));
        dialog.hideCloseButton();
        dialog.setFirstButtonColor(R.drawable.blue_button_border);
        dialog.setFirstButtonTextColor(R.color.button_style_one);
        dialog.setSecondButtonColor(R.drawable.button_selector_style_one);
        dialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onCloseButtonClicked() {
                // Tag false makes the callback from re-checking count as a user action, so
                // onToggleChanged stores true again.
                manageNotificationBasicFragment.binding.singleNotificationToggle.setTag(false);
                manageNotificationBasicFragment.binding.singleNotificationToggle.setChecked(true);
            }

            @Override
            public void onLeftButtonClicked() {
                manageNotificationBasicFragment.binding.singleNotificationToggle.setTag(false);
                manageNotificationBasicFragment.binding.singleNotificationToggle.setChecked(true);
            }

            @Override
            public void onRightButtonClicked() {
                // The field changes before updateNotificationPreference is called, because that
                // method sets the switch from this field.
                isBlastNotificationEnabled = false;
                updateNotificationPreference("No");
                manageNotificationBasicFragment.binding.singleNotificationToggle.setTag(false);
                Preferences.getPreferenceEditor().putBoolean("blast_notification_status", isBlastNotificationEnabled).apply();
            }

            @Override
            public void onDismissDialog() {

            }
        });
        dialog.show();
    }

    /**
     * Shared handler for the switches that carry a single id. A true tag marks a change made by
     * code: the tag is reset to false and nothing is sent. A null or false tag means the user
     * acted: checked sends a set request and unchecked sends a delete. The tag must be null or a
     * Boolean for the cast to work.
     */
    private void toggleRequestAction(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        boolean isUserAction = (parentView.getTag() != null) ? !((boolean) parentView.getTag()) : true;
        if (isUserAction) {
            if (isChecked) {
                updateNotificationStatusRequest(childFragment, notificationId, parentView);
            } else {
                deleteNotificationStatus(childFragment, notificationId, parentView);
            }
        } else {
            parentView.setTag(false);
        }
    }

    /**
     * Four-id version of toggleRequestAction, used by the all-promotions switch; it applies the
     * same tag rule before choosing between set and delete.
     */
    private void toggleRequestActionallpro(ManageNotificationBasicFragment childFragment, String notification1,String notification2,String notification3,String notification4,boolean isChecked, View parentView) {
        boolean isUserAction = (parentView.getTag() != null) ? !((boolean) parentView.getTag()) : true;
        if (isUserAction) {
            if (isChecked) {
                updateNotificationStatusRequestallpro(childFragment, notification1,notification2,notification3,notification4,parentView);
            } else {
                deleteNotificationStatusallpro(childFragment, notification1,notification2,notification3,notification4,parentView);
            }
        } else {
            parentView.setTag(false);
        }
    }

    /**
     * Sets the single-notification switch's checked state from isBlastNotificationEnabled; no
     * request is sent.
     */
    private void updateNotificationPreference(String s) {
        manageNotificationBasicFragment.binding.singleNotificationToggle.setChecked(isBlastNotificationEnabled);
    }

    /**
     * Set counterpart of deleteNotificationStatus. It calls the set endpoint for one id and
     * handles the response the same way: re-login on "M1013", a server error dialog for other
     * codes, and a full status reload on success.
     */
    private void updateNotificationStatusRequest(ManageNotificationBasicFragment childFragment, String notificationId, final View parentView) {
        if (NetworkManager.isInternetAvailable(getActivity())) {

            List<String> reqNotificationId = new ArrayList<>();
            reqNotificationId.add(notificationId);

            SetNotificationStatusRequestModel createRequestNotificationModel = createRequestNotificationModel(reqNotificationId);

            final Call<StatusSuccessResponseModel> updateNotificationStatus = notificationAPI.setNotificationStatus(createRequestNotificationModel);

            getBaseActivity().showProgressDialog();
            manageNotificationviewmodel.updateNotificationStatusRequest(getBaseActivity(),updateNotificationStatus,this);
            if(getViewLifecycleOwner()!=null){
                manageNotificationviewmodel.getUpdateNotificationStatusRequestMutableLiveData().observe(getViewLifecycleOwner(),statusResponse->{
                    if(!isDetach){
                        getBaseActivity().dismissProgressDialog();
                        CommonResponseModel responseModel = statusResponse.body();
                        if (responseModel.getError() != null) {
                            if (responseModel.getError().getCode().equals("M1013"))
                                showReLoginErrorPopup("");
                            else {
                                getBaseActivity().showServerErrorDialog(null);
                            }

                        } else {
                            requestNotificationType(true);
                        }
                    }

                });
            }

        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }
    /**
     * Sends a set request for all four promotion ids at once when the all-promotions switch is
     * turned on; the response is handled as in updateNotificationStatusRequest.
     */
    private void updateNotificationStatusRequestallpro(ManageNotificationBasicFragment childFragment,String notification1, String notification2,String notification3,String notification4, final View parentView) {
        if (NetworkManager.isInternetAvailable(getActivity())) {

            List<String> reqNotificationId = new ArrayList<>();
            reqNotificationId.add(notification1);
            reqNotificationId.add(notification2);
            reqNotificationId.add(notification3);
            reqNotificationId.add(notification4);
            SetNotificationStatusRequestModel createRequestNotificationModel = createRequestNotificationModel(reqNotificationId);
            final Call<StatusSuccessResponseModel> updateNotificationStatus = notificationAPI.setNotificationStatus(createRequestNotificationModel);
            getBaseActivity().showProgressDialog();
            manageNotificationviewmodel.updateNotificationStatusRequest(getBaseActivity(),updateNotificationStatus,this);
            if(getViewLifecycleOwner()!=null){
                manageNotificationviewmodel.getUpdateNotificationStatusRequestMutableLiveData().observe(getViewLifecycleOwner(),statusResponse->{
                    if(!isDetach){
                        getBaseActivity().dismissProgressDialog();
                        CommonResponseModel responseModel = statusResponse.body();
                        if (responseModel.getError() != null) {
                            if (responseModel.getError().getCode().equals("M1013"))
                                showReLoginErrorPopup("");
                            else {
                                getBaseActivity().showServerErrorDialog(null);
                            }

                        } else {
                            requestNotificationType(true);
                        }
                    }

                });
            }

        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }

    /**
     * Wires four info icons to tooltips. Each tooltip is anchored to the icon that was tapped and
     * shows that icon's own string resource.
     */
    @Override
    protected void bindEvents() {

        manageNotificationBasicFragment.binding.transactionTitleTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToolTip customToolTip = new CustomToolTip(getActivity(), manageNotificationBasicFragment.binding.transactionTitleTooltip, getResources().getString(R.string.manage_notification_transaction_title_tooltip_message), false);
                customToolTip.show();
            }
        });
        manageNotificationBasicFragment.binding.wonAuctionTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToolTip customToolTip = new CustomToolTip(getActivity(), manageNotificationBasicFragment.binding.wonAuctionTooltip, getResources().getString(R.string.manage_notification_won_auction_tooltip_message), false);
                customToolTip.show();
            }
        });
        manageNotificationBasicFragment.binding.risingAuctionEndingTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToolTip customToolTip = new CustomToolTip(getActivity(), manageNotificationBasicFragment.binding.risingAuctionEndingTooltip, getResources().getString(R.string.manage_notification_rising_auction_tooltip_message), false);
                customToolTip.show();
            }
        });
        manageNotificationBasicFragment.binding.priceDropTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToolTip customToolTip = new CustomToolTip(getActivity(), manageNotificationBasicFragment.binding.priceDropTooltip, getResources().getString(R.string.manage_notification_price_drop_tooltip_message), false);
                customToolTip.show();
            }
        });

    }

    /**
     * Sets up the page: bar colours, voice input, a hidden logo and the title. It then creates the
     * view model and API client, starts the first status load and finds the child fragment that
     * holds the switches.
     */
    @Override
    protected void initializeUI(View parentView) {

        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bg_blue));
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle("Manage Notification");

        // Calling the factory's create directly builds a new view model instead of fetching one
        // from a ViewModelProvider store, so each run of initializeUI gets its own instance.
        manageNotificationviewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ManageNotificationviewmodel.class);
        notificationAPI = RESTClientAPI.getHTTPClient(getActivity()).create(NotificationAPI.class);

        // false here means the enabled statuses from this first load set their tags to true, so
        // the switch changes that follow send no requests.
        requestNotificationType(false);

        // The lookup runs only while the field is null, so a reused fragment instance keeps its
        // child reference and listener registration.
        if (manageNotificationBasicFragment == null) {
            manageNotificationBasicFragment = (ManageNotificationBasicFragment) getChildFragmentManager().findFragmentById(R.id.fast_buy_settings_page_fragment);
            manageNotificationBasicFragment.setManageNotificationFragmentListener(this);
            // The tag is set to the stored value, which defaults to true when nothing has been
            // saved. With a stored true, the callback from setChecked(true) is skipped. With a
            // stored false, the tag is false and any callback counts as a user action.
            manageNotificationBasicFragment.binding.singleNotificationToggle.setTag(Preferences.getPreferences().getBoolean("blast_notification_status", true));
            manageNotificationBasicFragment.binding.singleNotificationToggle.setChecked(Preferences.getPreferences().getBoolean("blast_notification_status", true));
            // The order-shipped row is hidden, but setNotificationStatus still updates its switch
            // when the server sends "orderShipped".
            manageNotificationBasicFragment.binding.orderShippedContainer.setVisibility(View.GONE);
        }
        getBaseActivity().setActivityDispacthTouchListener(new BaseActivity.ActivityDispacthTouchListener() {
            @Override
            public void onTouchEventTrigerred(MotionEvent ev) {


            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_notification_page;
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
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    /**
     * Handles the single-notification switch, whose state is kept only in preferences and sends no
     * request. Turning it on saves at once. Turning it off opens the confirmation popup, which
     * does the saving. A true tag is skipped once and reset, as in toggleRequestAction.
     */
    @Override
    public void onToggleChanged(ManageNotificationBasicFragment childFragment, boolean isChecked, View parentView) {
        boolean isUserAction = (parentView.getTag() != null) ? !((boolean) parentView.getTag()) : true;
        if (isUserAction) {
            if (isChecked) {
                isBlastNotificationEnabled = true;
                updateNotificationPreference("Yes");
                Preferences.getPreferenceEditor().putBoolean("blast_notification_status", isBlastNotificationEnabled).apply();
            } else {
                showSingleNotificationPopUp();
            }
        } else {
            parentView.setTag(false);
        }
    }

    /**
     * Each single-id switch callback forwards to toggleRequestAction; the promotion callbacks also
     * call updateNotificationDataIBMDatabase with a key of their own.
     */
    @Override
    public void onPriceDropToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
    }

    @Override
    public void onOrderShippedToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
    }

    @Override
    public void onSpclPromotionsToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
        updateNotificationDataIBMDatabase("special_promotion_status",isChecked);
    }

    @Override
    public void onRAEndingToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
    }

    @Override
    public void onRAWinnerToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
    }

    @Override
    public void onWonAucExpiringToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
    }

    @Override
    public void onCatalogPromotionsToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
        updateNotificationDataIBMDatabase("catalogue_promotion_status",isChecked);
    }

    @Override
    public void onRAPromotionsToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
        updateNotificationDataIBMDatabase("RA_promotion_status",isChecked);
    }
    /**
     * The all-promotions switch sends its four ids together through toggleRequestActionallpro
     * instead of one request per id.
     */
    @Override
    public void onAllPromotionsToggleChanged(ManageNotificationBasicFragment childFragment, String notification1, String notification2,String notification3,String notification4,boolean isChecked, View parentView) {
        toggleRequestActionallpro(childFragment, notification1,notification2,notification3,notification4, isChecked, parentView);
        updateNotificationDataIBMDatabase("all_promotion_status",isChecked);
    }

    @Override
    public void onTVPromotionsToggleChanged(ManageNotificationBasicFragment childFragment, String notificationId, boolean isChecked, View parentView) {
        toggleRequestAction(childFragment, notificationId, isChecked, parentView);
        updateNotificationDataIBMDatabase("tv_promotion_status",isChecked);
    }
    private void updateNotificationDataIBMDatabase(String notificationKey,boolean value) {
    }
    /**
     * onDetach runs after the superclass's onDetach and sets isDetach, so observers already
     * registered ignore any response that arrives later.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        isDetach = true;
    }
}
