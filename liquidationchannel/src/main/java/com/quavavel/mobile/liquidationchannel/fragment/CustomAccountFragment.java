/*
 * Hosts an account area where a shared menu of collapsible sections opens child fragments inside
 * the fragment itself, and where logout is run. Menu taps come to onClick, which picks a child
 * fragment and a page tag and passes them to pushFragment; pushFragment swaps the child into one
 * of two containers and records the tag in currentPage. The menu view is re-inflated into
 * whichever container is visible, so the menu fields always point at the newest copy. Logout is a
 * chain of calls: delete device id, then account logout, then storefront logout, then local
 * cleanup and re-enabling push notifications. A small flag and the tooltip reference together
 * decide whether a tap on a pin icon opens or closes its tooltip.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.ibm.mce.sdk.api.MceSdk;
import com.ibm.mce.sdk.api.OperationCallback;
import com.ibm.mce.sdk.api.OperationResult;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.AttributesOperation;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProfileFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.api.NotificationAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.RegisterDeviceIdRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LogoutResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.StatusSuccessResponseModel;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipView;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.jsoup.helper.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for every menu entry, the listener for the profile edit button, and
 * the listener for clicks on its own tooltip.
 */
public class CustomAccountFragment extends BaseFragment implements ProfileFragmentListener, View.OnClickListener, ToolTipView.OnToolTipViewClickedListener {

    /**
     * Argument key whose string value picks the first page to open; handlePassedData reads it.
     */
    public static final String TARGET_PAGE = "targetPage";

    /**
     * mToolTipContent holds the menu inside the scrolling normal layout; mContainerAlternative
     * holds it when one of the full-width auction or budget pages is shown.
     */
    private LinearLayout mToolTipContent,mContainerAlternative;

    private LinearLayout moreOptions;

    private LinearLayout alternativeContent;

    private LinearLayout normalContent;

    private NestedScrollView tooltipContainer;

    private ToolTipRelativeLayout mToolTipFrameLayout;

    private ToolTipView accountPinToolTip;

    private TextView moreDropdown;
    private TextView accountDropdown;
    private TextView profileDropdown;
    private TextView paymentDropdown;
    private TextView budgetPayOrdersDropdown;
    private TextView orderDropdown;
    private TextView auctionsDropdown;

    private AppCompatImageView ivMoreDropdown;

    private TextView accountProfile;
    private TextView editProfile;
    private TextView changePin;
    private TextView addressBook;
    private TextView paymentDetails;
    private TextView budgetPayOrders;
    private TextView bidHistory;
    private TextView watchHistory;
    private TextView personalFavorites;
    private TextView autoPay;
    private TextView payNow;
    private TextView orderHistory;
    private TextView storeCredit;
    private TextView fastBuySetting;
    private TextView notification;
    private TextView logout;
    private TextView wishlist;
    private TextView updatePasswordText;
    private TextView trackOrder;

    private LinearLayout accountOptions;
    private LinearLayout profileOptions;
    private LinearLayout paymentOptions;
    private LinearLayout budgetPayOrdersOptions;
    private LinearLayout auctionsOptions;
    private LinearLayout orderOptions;

    /**
     * Kept index-aligned with dropdownTitle: position i in one list is the section whose header is
     * at position i in the other, and the accordion loops rely on that pairing.
     */
    private ArrayList<LinearLayout> dropdownContents;

    private ArrayList<TextView> dropdownTitle;

    /**
     * Tag of the child fragment last passed to pushFragment; it is null until the first push, and
     * handlePassedData uses that to tell a first setup from a re-run.
     */
    private String currentPage;

    /**
     * Title set by the last onClick that pushed a fragment, so it can be restored when the view is
     * rebuilt.
     */
    private String currentTitle;

    private TextView messageUpdate;
    /**
     * Matches either 8 to 12 non-whitespace characters that contain a digit, a lower-case letter
     * and an upper-case letter, or exactly four digits; for example "Abcdef12" matches the first
     * branch and "1234" the second.
     */
    Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?!.*\\s)(?=.*[0-9]).{8,12}$|^[0-9]{4}$");
    /**
     * Set when a touch anywhere closed the tooltip, so that the tap on the pin icon which follows
     * resets the flag instead of reopening the tooltip at once.
     */
    private boolean isDismissOutside = false;
    /**
     * Shown and hidden together with the update password entry by changePasswordShowOrHide.
     */
    View view_updatePassword;

    @Override
    protected void initializeUI(View view) {
        // Both lists must exist before includeMoreLayout runs, because bindEventMoreLayout appends
        // to them.
        dropdownContents = new ArrayList<LinearLayout>() {};
        dropdownTitle = new ArrayList<TextView>() {};
        tooltipContainer = (NestedScrollView) view.findViewById(R.id.container_tooltip);
        mToolTipContent = (LinearLayout) view.findViewById(R.id.container_tooltip_content);
        mContainerAlternative = (LinearLayout) view.findViewById(R.id.container_alternative) ;
        messageUpdate = (TextView) view.findViewById(R.id.my_account_message_update);
        alternativeContent = (LinearLayout) view.findViewById(R.id.container_account_alternative);
        normalContent = (LinearLayout) view.findViewById(R.id.container_account);
        // The menu is inflated before handlePassedData, because the onClick calls there are passed
        // the menu TextViews that binding fills in.
        includeMoreLayout(mToolTipContent);
        mToolTipFrameLayout = (ToolTipRelativeLayout) view.findViewById(R.id.activity_main_tooltipframelayout);

        setTitle(getResources().getString(R.string.my_account_page));
        handlePassedData();
    }

    @Override
    protected void bindEvents() {
        //remove tooltip when scrolling
        tooltipContainer.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // A scroll would leave the tooltip detached from its anchor, so it is removed and
                // the reference cleared, which lets the next icon tap open a new one.
                if(accountPinToolTip != null){
                    accountPinToolTip.remove();
                    accountPinToolTip = null;
                }
            }
        });
    }

    /**
     * Makes a tap on the given icon toggle a tooltip built from the layout, image and message ids.
     * With no tooltip and no pending outside dismissal it shows one anchored to the icon. With a
     * tooltip showing it removes it. If an outside touch has just dismissed it, the tap only
     * resets isDismissOutside.
     */
    public void bindTooltipView(final int layout, ImageView onview, final int imageTooltip, final int message){
        onview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(accountPinToolTip == null && !isDismissOutside){
                    accountPinToolTip = mToolTipFrameLayout.showToolTipForView(createTooltip(layout, imageTooltip, message), view);
                    accountPinToolTip.setOnToolTipViewClickedListener(CustomAccountFragment.this);
                }else if(accountPinToolTip != null){
                    accountPinToolTip.remove();
                    accountPinToolTip = null;
                    isDismissOutside = false;
                }else{
                    isDismissOutside = false;
                }

            }
        });
    }

    /**
     * Makes the header toggle its content with an animation. The More header opens or closes the
     * whole menu. Every other header works as an accordion: opening one closes the others.
     */
    public void bindDropdown(final TextView dropdown, final LinearLayout content){

        dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBaseActivity().hideSoftKeyboard(view);
                // The identity check uses the current moreDropdown and moreOptions fields, which
                // the latest inflated menu set, so it matches only the More header of that menu.
                if(dropdown == moreDropdown && content == moreOptions) {
                    if (content.getVisibility() == View.GONE) {
                        ViewUtil.expand(content, new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                ivMoreDropdown.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_expand_more_black_24dp));
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    } else {
                        // Closing More also hides every section at once, without animation, and
                        // resets each header arrow to the right-pointing icon, so the menu reopens
                        // fully collapsed.
                        for (int i = 0; dropdownContents.size() > i; i++) {
                            dropdownContents.get(i).setVisibility(View.GONE);
                            dropdownTitle.get(i).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_keyboard_arrow_right_red_24dp,0);
                        }
                        ViewUtil.collapse(content, null);
                        ivMoreDropdown.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_keyboard_arrow_right_black_24dp));
                    }
                }else{
                    if (content.getVisibility() == View.GONE) {
                        ViewUtil.expand(content, new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The other sections close only after the expand animation ends.
                                // Sections are matched by view id, and the header at the same
                                // index gets the down arrow when its id matches the opened one.
                                for (int i = 0; dropdownContents.size() > i; i++) {
                                    if (dropdownContents.get(i).getId() != content.getId()) {
                                        dropdownContents.get(i).setVisibility(View.GONE);
                                        dropdownTitle.get(i).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_keyboard_arrow_right_red_24dp,0);
                                    } else {
                                        dropdownTitle.get(i).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_expand_more_red_24dp,0);
                                    }
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    } else {
                        // On collapse only the matching header arrow is reset; the other sections
                        // are already closed.
                        for (int i = 0; dropdownContents.size() > i; i++) {
                            if (dropdownContents.get(i).getId() == content.getId()) {
                                dropdownTitle.get(i).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_keyboard_arrow_right_red_24dp,0);
                            }
                        }
                        ViewUtil.collapse(content, null);
                    }
                }
            }
        });
    }

    /**
     * Shows a child fragment under the given tag. Bid history, watch list, personal favourites and
     * budget-pay orders go into the alternative container; all other tags go into the normal one.
     * When the tag differs from currentPage, the old fragment is removed and the views of the
     * container not being used are cleared. For example, going from "addressBookPage" to
     * "BidHistoryPageFragment" removes the address book fragment, empties normalContent and places
     * the new fragment in container_account_alternative.
     */
    public void pushFragment(Fragment fragment, String tag){
        if(tooltipContainer != null) tooltipContainer.scrollTo(0,0);
        // Pushing the tag already shown skips the removal and only runs replace again in the same
        // container.
        boolean isSameFragment = tag.equals(currentPage);
        boolean isAlternativeLayout = (tag.equals("BidHistoryPageFragment") || tag.equals("watchListPageFragment")
                ||  tag.equals("personalFavoritesPageFragment")
                ||  tag.equals("BudgetPayOrdersPageFragment"));
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if(isAlternativeLayout && !isSameFragment){
            removePreviousFragment(fragmentTransaction);
            normalContent.removeAllViews();
        }else if(!isSameFragment){
            removePreviousFragment(fragmentTransaction);
            alternativeContent.removeAllViews();
        }
        fragmentTransaction.replace(isAlternativeLayout?R.id.container_account_alternative:R.id.container_account,fragment,tag);
        // The transaction is committed only while the host activity is alive.
        // executePendingTransactions then applies it at once, so a findFragmentByTag call made
        // right after can see the new fragment.
        if(getBaseActivity() != null && !getBaseActivity().isFinishing()){
            fragmentTransaction.commit();
            getChildFragmentManager().executePendingTransactions();
        }
        // The activity-wide touch listener is installed again on each push, so any touch in the
        // activity goes through dismissTooltip.
        getBaseActivity().setActivityDispacthTouchListener(new BaseActivity.ActivityDispacthTouchListener() {
            @Override
            public void onTouchEventTrigerred(MotionEvent event) {
                dismissTooltip();
            }
        });
        // currentPage is updated even when the commit was skipped, because it is assigned outside
        // the isFinishing check.
        currentPage = tag;
    }

    /**
     * Called for touches anywhere in the activity. An open tooltip is removed and the flag is set,
     * so the icon click that follows does not reopen it; with no tooltip, a set flag is cleared.
     */
    public void dismissTooltip(){
        if(accountPinToolTip != null) {
            accountPinToolTip.remove();
            accountPinToolTip = null;
            isDismissOutside = true;
        } else if (isDismissOutside){

            isDismissOutside = false;
        }
    }

    /**
     * Looks up the fragment by the previous tag, so it has to run before pushFragment overwrites
     * currentPage; a null or unknown tag removes nothing.
     */
    private void removePreviousFragment(FragmentTransaction fragmentTransaction){
        Fragment fragmentTemp = getChildFragmentManager().findFragmentByTag(currentPage);
        if(fragmentTemp != null){
            fragmentTransaction.remove(fragmentTemp);
        }
    }

    /**
     * Returns true only when the child back stack had an entry and a pop was requested;
     * pushFragment in this class never calls addToBackStack. Exceptions are swallowed and give
     * false.
     */
    public boolean popFragment(){
        boolean isPop = false;
        try {
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                isPop = true;
                getChildFragmentManager().popBackStack();
            }
        }catch (Exception e){

        }
        return isPop;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_account;
    }

    @Override
    public void onClick(View view) {
        // Any menu choice hides a message shown earlier by showMessageUpdate.
        messageUpdate.setVisibility(View.GONE);
        Fragment mFragment = null;
        String title = null;
        String pageTag = null;
        int currentView = view.getId();
        title = getResources().getString(R.string.my_account_page);


        // Each click first returns the layout to the normal scrolling container and re-inflates
        // the menu there; the auction and budget-pay cases below then move it to the alternative
        // container.
        tooltipContainer.setVisibility(View.VISIBLE);
        mContainerAlternative.setVisibility(View.GONE);
        removeMoreLayout(mContainerAlternative);
        includeMoreLayout(mToolTipContent);

        getBaseActivity().hideSoftKeyboard(view);
        switch(currentView) {
            case R.id.account_profile:
                mFragment = new ProfilePageFragment();
                pageTag = "ForgotPasswordFragment";
                break;
            case R.id.edit_profile:
                mFragment = new EditProfilePageFragment();
                pageTag = "editProfilePage";
                break;
            case R.id.change_pin:
                mFragment = new ChangePasswordPageFragment();
                pageTag = "changePasswordPage";
                break;
            case R.id.address_book:
                mFragment = new AddressBookPageFragment();
                pageTag = "addressBookPage";
                break;
            case R.id.payment_details:
                // The payment page opens only when local storage already records a billing
                // address; otherwise the address list is fetched first, and that request calls
                // onClick again or shows an error popup.
                if(LocalStorage.hasBillingAddress()) {
                    mFragment = new PaymentDetailsPageFragment();
                    pageTag = "paymentDetailsPage";
                }else{
                    requestAddressListData();
                }
                break;
            case R.id.store_credit :
                mFragment = new StoreCreditPageFragment();
                pageTag = "storecreditsPage";
                break;
            case R.id.order_history :
                mFragment = new DropShipOrderHistoryPageFragment();
                pageTag = "orderHistoryPage";
                break;
            case R.id.pay_now :
                // Pay now starts the cart activity instead of a child fragment, so mFragment stays
                // null and neither the page nor the title changes.
                Intent intent = new Intent(getActivity(), ShoppingCart.class);
                intent.putExtra("auctioncart", "");
                getActivity().startActivity(intent);
                break;
            case R.id.wishlist:
                mFragment = new WishlistPageFragment();
                pageTag= "wishlist";
                break;
            case R.id.budget_pay_orders:
                mFragment = new BudgetPayOrdersPageFragment();
                pageTag = "BudgetPayOrdersPageFragment";
                setUpAlternativeContainer();
                break;
            case R.id.bid_history:
                mFragment = new BidHistoryPageFragment();
                pageTag = "BidHistoryPageFragment";
                title = getResources().getString(R.string.manage_auctions_title_page);
                setUpAlternativeContainer();
                break;
            case R.id.personal_favorites:
                mFragment = new AuctionWatchListPersonalFavoritesPageFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("personalFavorite",true);
                mFragment.setArguments(bundle);
                pageTag = "personalFavoritesPageFragment";
                title = getResources().getString(R.string.manage_auctions_title_page);
                setUpAlternativeContainer();
                break;
            case R.id.track_order:
                mFragment = new TrackOrderPageFragment();
                pageTag= "trackOrderPage";
                break;
            case R.id.watch_list:
                mFragment = new AuctionWatchListPersonalFavoritesPageFragment();
                pageTag = "watchListPageFragment";
                title = getResources().getString(R.string.manage_auctions_title_page);
                setUpAlternativeContainer();
                break;
            case R.id.auto_pay:
                mFragment = new AutoPayPageFragment();
                pageTag = "autoPayPageFragment";
                title = getResources().getString(R.string.manage_auctions_title_page);
                break;
            case R.id.fast_buy_setting:
                mFragment = new FastBuySettingsPageFragment();
                pageTag = "fastBuySettingsPage";
                break;
            case R.id.manage_notification:
                mFragment = new ManageNotificationPageFragment();
                pageTag= "manageNotificationPageFragment";
                break;
            // Logout sets no fragment, so only the menu collapse at the end of onClick takes
            // place.
            case R.id.logout:
                // Unregister the device from notifications before logging out
                startRequestDeleteDeviceId();
                break;
            case R.id.update_password:
                mFragment = new UpdatePasswordPageFragment();
                pageTag = "UpdatePasswordPage";
                break;
            default:
                // Any view id not listed here shows a snackbar and opens nothing.
                Snackbar.make(getView(), "Coming soon!", Snackbar.LENGTH_LONG).show();
                break;
        }

        // A fragment already registered under the tag is reused rather than the newly created one,
        // which keeps its state; the title changes only when a page was actually pushed.
        if(mFragment != null){
            Fragment fragmentTemp = getChildFragmentManager().findFragmentByTag(pageTag);
            if(fragmentTemp != null){
                pushFragment(fragmentTemp,pageTag);
            }else{
                pushFragment(mFragment,pageTag);
            }
            currentTitle = title;
            setTitle(title);
        }

        // After each choice every section and the More menu close. onClick re-inflated the menu
        // above, so these calls act on the newest copy.
        for(int i = 0; dropdownContents.size() > i; i++){
            dropdownContents.get(i).setVisibility(View.GONE);
        }

        ViewUtil.collapse(moreOptions,null);
    }

    /**
     * Hides the scrolling container and moves the menu into the alternative container, which
     * rebinds every menu field to the newly inflated copy.
     */
    public void setUpAlternativeContainer(){
        tooltipContainer.setVisibility(View.GONE);
        removeMoreLayout(mToolTipContent);
        mContainerAlternative.setVisibility(View.VISIBLE);
        includeMoreLayout(mContainerAlternative);

    }

    /**
     * Reverse of setUpAlternativeContainer: shows the scrolling container and moves the menu back
     * into it.
     */
    public void setUpNormalContainer(){
        mContainerAlternative.setVisibility(View.GONE);
        removeMoreLayout(mContainerAlternative);
        tooltipContainer.setVisibility(View.VISIBLE);
        includeMoreLayout(mToolTipContent);
    }

    @Override
    public void onToolTipViewClicked(ToolTipView toolTipView) {
        // A click on the tooltip itself clears the stored reference only when it is the same
        // tooltip, so the next icon tap creates a new one.
        if(accountPinToolTip == toolTipView) accountPinToolTip = null;
    }

    /**
     * Called from the profile page: pops the child back stack if possible, then opens the edit
     * page as if its menu entry had been tapped.
     */
    @Override
    public void onEditButtonClicked() {
        messageUpdate.setVisibility(View.GONE);
        popFragment();
        onClick(editProfile);
    }

    /**
     * Second step of logout, reached from the device-id step. Only a 200 response with a body goes
     * on; an error object in the body goes to handleError, and an empty one leads to the
     * storefront logout.
     */
    private void startRequestLogout() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final AuthenticationAPI authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
            Call<LogoutResponseModel> call = authenticationAPI.logout(true);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("logout", call);
            call.enqueue(new CommonCallback<LogoutResponseModel>(null, "logout", getBaseActivity()) {

                @Override
                public void onSuccess(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {
                    if (response.code() == 200 && response.body() != null) {
                        LogoutResponseModel logoutResponseModel = response.body();
                        if(logoutResponseModel.getError() != null){
                            handleError(logoutResponseModel.getError());
                        } else {
                            startRequestLogoutStoreFront();
                        }
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }


    /**
     * Third step of logout. It uses the same "logout" key for the running request; a clean
     * response runs local cleanup and then re-enables push notifications.
     */
    private void startRequestLogoutStoreFront() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final AuthenticationAPI authenticationAPI = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class);
            Call<LogoutResponseModel> call = authenticationAPI.logoutStoreFront();
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("logout", call);
            call.enqueue(new CommonCallback<LogoutResponseModel>(null, "logout", getBaseActivity()) {

                @Override
                public void onSuccess(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {
                    if (response.code() == 200 && response.body() != null) {
                        LogoutResponseModel logoutResponseModel = response.body();
                        if(logoutResponseModel.getError() != null){
                            handleError(logoutResponseModel.getError());
                        } else {
                            processLogout();
                            enablePushNotification();
                        }
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }

    /**
     * First step of logout. It sends the user, channel, device and app key to unregister this
     * device from notifications. Both success and failure go on to startRequestLogout, so logout
     * never depends on the unregister result. Without network nothing is sent and a dialog is
     * shown.
     */
    private void startRequestDeleteDeviceId(){
        if(NetworkManager.isInternetAvailable(getActivity())){
            // The registration flag is cleared before the request is sent, so it stays false
            // whatever the result.
            LocalStorage.setRegisterDeviceSuccess(false);
            NotificationAPI notificationAPI = RESTClientAPI.getHTTPSClient().create(NotificationAPI.class);
            RegisterDeviceIdRequestModel registerDeviceIdRequestModel = new RegisterDeviceIdRequestModel();
            // The user id comes from shared preferences and is null when the "userId" key is
            // absent.
            registerDeviceIdRequestModel.setUserId(Preferences.getPreferences().getString("userId",null));
            registerDeviceIdRequestModel.setChannelId(LocalStorage.getChannelId());
            registerDeviceIdRequestModel.setDeviceId(LocalStorage.getDeviceId());
            registerDeviceIdRequestModel.setAppKey(MceSdk.getRegistrationClient().getAppKey(getActivity().getApplicationContext()));
            Call<StatusSuccessResponseModel> call = notificationAPI.deleteDeviceId(registerDeviceIdRequestModel);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("deleteDeviceIdAPI", call);
            call.enqueue(new CommonCallback<StatusSuccessResponseModel>(null,"deleteDeviceIdAPI",getBaseActivity()){
                @Override
                protected void onSuccess(Call<StatusSuccessResponseModel> call, Response<StatusSuccessResponseModel> response) {
                    //Logging Out user after delete device id
                    startRequestLogout();
                }

                @Override
                public void onFailure(Call<StatusSuccessResponseModel> call, Throwable t) {
                    // Log out even if the device id could not be deleted
                    startRequestLogout();
                }
            });
        }else{
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }
    /**
     * These hold the named preference file and its editor; processLogout assigns both on each run.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Clears local state after a successful server logout. The order is: the "MLA_ON_AIR_PRODUCT"
     * preferences, a zero cart count and header refresh, the "JustLogOut" marker, local storage
     * and web cookies, and last the home page. The cast needs the host to be MainActivity.
     */
    private void processLogout() {
        prefs = getActivity().getSharedPreferences("MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.clear();
        editor.apply();

        Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();
        ((MainActivity) getActivity()).getCartHeaderView().updateView();
        Preferences.getPreferenceEditor().putBoolean("JustLogOut", true).apply();
        LocalStorage.logoutClearData();
        WebViewDialog.clearCookie(getActivity());
        try {
            goToHomePage();
        } catch (IllegalStateException e){
            Log.i(toString(), "app is in background or stopped by user");
        }
    }

    /**
     * Shows a status message above the content and scrolls to the top so the message is visible;
     * the next onClick hides it.
     */
    public void showMessageUpdate(String message) {
        messageUpdate.setText(message);
        messageUpdate.setVisibility(View.VISIBLE);
        if(tooltipContainer != null) {
            tooltipContainer.scrollTo(0, 0);
        }
    }

    private void handleError(ErrorModel error) {
        // Error code "M1005" gets the generic server error dialog; any other code shows the
        // server's own message.
        if(error.getCode().equalsIgnoreCase("M1005")){
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null,error.getMessage(), false);
        }
    }

    /**
     * Chooses the first page. When arguments exist and nothing has been pushed yet, the
     * TARGET_PAGE value picks a menu entry and onClick is run on it. Otherwise the page in
     * currentPage is restored if its fragment still exists, and the profile page is shown if not.
     */
    public void handlePassedData(){
        Bundle bundle = getArguments();
        if(bundle != null && currentPage == null){
            String whatToOpen = bundle.getString(TARGET_PAGE, "");
            // Four tags must match exactly, ignoring case. The rest are substring tests, checked
            // in order, so the first key that appears in the value wins; for example
            // "address-book" opens the address book.
            if(whatToOpen.equalsIgnoreCase("watchListPageFragment")){
                onClick(watchHistory);
            }else if(whatToOpen.equalsIgnoreCase("personalFavoritesPageFragment")){
                onClick(personalFavorites);
            }else if(whatToOpen.equalsIgnoreCase("BidHistoryPageFragment")){
                onClick(bidHistory);
            }else if(whatToOpen.equalsIgnoreCase("autoPayPageFragment")){
                onClick(autoPay);
            }else if(whatToOpen.contains("profile")){
                onClick(accountProfile);
            }else if(whatToOpen.contains("editProfile")){
                onClick(editProfile);
            }else if(whatToOpen.contains("changePin")){
                onClick(changePin);
            }else if(whatToOpen.contains("address-book")){
                onClick(addressBook);
            }else if(whatToOpen.contains("settings")) {
                onClick(fastBuySetting);
            }else if(whatToOpen.contains("payment-details")) {
                onClick(paymentDetails);
            }else if(whatToOpen.contains("wishlist")) {
                onClick(wishlist);
            }else if(whatToOpen.contains("orders")) {
                onClick(orderHistory);
            }else if(whatToOpen.contains("order-status")) {
                onClick(trackOrder);
            }else if(whatToOpen.contains("bid-history")) {
                onClick(bidHistory);
            }else if(whatToOpen.contains("store-credits")) {
                onClick(storeCredit);
            }else if(whatToOpen.contains("paynow")) {
                onClick(payNow);
            }else if(whatToOpen.contains("notifications")) {
                onClick(notification);
            }else if(whatToOpen.contains("budgetpay")) {
                onClick(budgetPayOrders);
            }else if(whatToOpen.contains("changepassword")) {
                onClick(updatePasswordText);
            }else{
                onClick(accountProfile);
            }
        }else{
            ProfilePageFragment profilePageFragment = new ProfilePageFragment();
            // currentPage is set when the view is rebuilt after an earlier push, because the field
            // outlives the view, and the saved title is then restored too.
            if(currentPage != null){
                Fragment profileFragmentTemp = getChildFragmentManager().findFragmentByTag(currentPage);
                if(profileFragmentTemp != null){
                    pushFragment(profileFragmentTemp,currentPage);
                }else{
                    pushFragment(profilePageFragment, "ProfilePageFragment");
                }
                if(currentTitle != null) setTitle(currentTitle);
            }else{
                pushFragment(profilePageFragment,"ProfilePageFragment");
            }
        }
    }

    /**
     * Any menu already in the container is removed first, so the container never holds two copies.
     * The new menu goes at index 0, which is where removeMoreLayout looks for it.
     */
    private void includeMoreLayout(LinearLayout container){
        removeMoreLayout(container);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.account_more, container, false);
        // Put the menu layout at the top of the container
        container.addView(view, 0);
        bindEventMoreLayout(view);
    }

    private void removeMoreLayout(LinearLayout container){
        // Only the first child is checked, and it is removed only when it carries the menu root
        // id, so other content in the container is left in place.
        View view = container.getChildAt(0);
        if(view.getId() == R.id.more_layout_account){
            container.removeViewAt(0);
        }
    }

    /**
     * Points every menu field at the given inflated menu, wires the section headers and entries,
     * and then sets the visibility of the update password entry.
     */
    private void bindEventMoreLayout(View view){

        view_updatePassword = view.findViewById(R.id.view_updatePassword);
        moreDropdown = (TextView) view.findViewById(R.id.more_dd);
        ivMoreDropdown  = (AppCompatImageView) view.findViewById(R.id.iv_more_rightDownArrow);
        moreOptions = (LinearLayout) view.findViewById(R.id.more_content);

        accountDropdown = (TextView) view.findViewById(R.id.your_account_dd);
        accountOptions = (LinearLayout) view.findViewById(R.id.your_account_content);

        profileDropdown = (TextView) view.findViewById(R.id.profile_dd);
        profileOptions = (LinearLayout) view.findViewById(R.id.profile_content);

        paymentDropdown = (TextView) view.findViewById(R.id.payment_dd);
        paymentOptions = (LinearLayout) view.findViewById(R.id.payment_content);

        budgetPayOrdersDropdown = (TextView) view.findViewById(R.id.budget_pay_orders_dd);
        budgetPayOrdersOptions = (LinearLayout) view.findViewById(R.id.budget_pay_orders_content);

        auctionsDropdown = (TextView) view.findViewById(R.id.manage_auctions_dd);
        auctionsOptions = (LinearLayout) view.findViewById(R.id.manage_auction_content);

        orderDropdown = (TextView) view.findViewById(R.id.orders_dd);
        orderOptions = (LinearLayout) view.findViewById(R.id.order_content);

        accountProfile = (TextView) view.findViewById(R.id.account_profile);
        editProfile = (TextView) view.findViewById(R.id.edit_profile);
        changePin = (TextView) view.findViewById(R.id.change_pin);
        updatePasswordText = (TextView) view.findViewById(R.id.update_password);
        addressBook = (TextView) view.findViewById(R.id.address_book);
        paymentDetails = (TextView) view.findViewById(R.id.payment_details);
        budgetPayOrders = (TextView) view.findViewById(R.id.budget_pay_orders);
        bidHistory = (TextView) view.findViewById(R.id.bid_history);
        watchHistory = (TextView) view.findViewById(R.id.watch_list);
        personalFavorites = (TextView) view.findViewById(R.id.personal_favorites);
        autoPay = (TextView) view.findViewById(R.id.auto_pay);
        payNow = (TextView) view.findViewById(R.id.pay_now);
        orderHistory = (TextView) view.findViewById(R.id.order_history);
        trackOrder = (TextView) view.findViewById(R.id.track_order);
        storeCredit = (TextView) view.findViewById(R.id.store_credit);
        fastBuySetting = (TextView) view.findViewById(R.id.fast_buy_setting);
        notification = (TextView) view.findViewById(R.id.manage_notification);
        logout = (TextView) view.findViewById(R.id.logout);
        wishlist = (TextView) view.findViewById(R.id.wishlist);

        // These calls use the fields just assigned, so the listeners act on this inflated copy;
        // the identity check in bindDropdown then recognises its More header.
        bindDropdown(moreDropdown, moreOptions);
        bindDropdown(accountDropdown, accountOptions);
        bindDropdown(profileDropdown, profileOptions);
        bindDropdown(paymentDropdown, paymentOptions);
        bindDropdown(budgetPayOrdersDropdown, budgetPayOrdersOptions);
        bindDropdown(auctionsDropdown, auctionsOptions);
        bindDropdown(orderDropdown, orderOptions);

        // Each inflation appends another six entries to both lists, so they keep growing by six at
        // a time and stay aligned by index.
        dropdownContents.add(accountOptions);
        dropdownContents.add(profileOptions);
        dropdownContents.add(paymentOptions);
        dropdownContents.add(budgetPayOrdersOptions);
        dropdownContents.add(auctionsOptions);
        dropdownContents.add(orderOptions);

        dropdownTitle.add(accountDropdown);
        dropdownTitle.add(profileDropdown);
        dropdownTitle.add(paymentDropdown);
        dropdownTitle.add(budgetPayOrdersDropdown);
        dropdownTitle.add(auctionsDropdown);
        dropdownTitle.add(orderDropdown);

        // Every entry shares onClick, which tells them apart by view id.
        accountProfile.setOnClickListener(this);
        editProfile.setOnClickListener(this);
        changePin.setOnClickListener(this);
        updatePasswordText.setOnClickListener(this);
        addressBook.setOnClickListener(this);
        paymentDetails.setOnClickListener(this);
        budgetPayOrders.setOnClickListener(this);
        bidHistory.setOnClickListener(this);
        watchHistory.setOnClickListener(this);
        personalFavorites.setOnClickListener(this);
        autoPay.setOnClickListener(this);
        payNow.setOnClickListener(this);
        orderHistory.setOnClickListener(this);
        trackOrder.setOnClickListener(this);
        storeCredit.setOnClickListener(this);
        fastBuySetting.setOnClickListener(this);
        notification.setOnClickListener(this);
        logout.setOnClickListener(this);
        wishlist.setOnClickListener(this);
        changePasswordShowOrHide();
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    // Shows the update password option only for a stored 8-12 character password, not for a 4-digit PIN
    public void changePasswordShowOrHide()
    {
        // Only a stored password that passes the empty-string check and matches PASSWORD_PATTERN
        // can change the visibility; otherwise the entry and its paired view are left as they are.
        String pwd = LocalStorage.getAutoLoginPassword();
        boolean currentPasswordMatches = false;
        if ((Validation.isEmptyStringValidated(pwd)) &&
                (PASSWORD_PATTERN.matcher(pwd).matches())) {
            currentPasswordMatches = true;
        }

        if (Validation.isEmptyStringValidated(pwd) ) {

            boolean isNumeric = StringUtil.isNumeric(pwd);
            if (currentPasswordMatches) {
                // "1234" matches the PIN branch of the pattern and is numeric with length 4, so it
                // is hidden. "Abcdef12" matches the other branch and has length 8, so it is shown.
                // The pattern requires a letter in the long form, so a numeric password here
                // always has four digits.
                if (isNumeric && pwd.length() == 4) {
                    updatePasswordText.setVisibility(View.GONE);
                    view_updatePassword.setVisibility(View.GONE);
                } else if (pwd.length() >= 8 && pwd.length() <= 12) {
                    updatePasswordText.setVisibility(View.VISIBLE);
                    view_updatePassword.setVisibility(View.VISIBLE);
                } else {
                    updatePasswordText.setVisibility(View.GONE);
                    view_updatePassword.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets the user attribute "blast_notification_status" to "Yes" through the MCE attributes
     * client; only on success is the matching local preference set to true, and a failure does
     * nothing.
     */
    private void enablePushNotification() {
        StringAttribute stringAttribute = new StringAttribute("blast_notification_status", "Yes");
        List<Attribute> list = new ArrayList<Attribute>(1);
        list.add(stringAttribute);
        MceSdk.getAttributesClient(false).setUserAttributes(getBaseActivity(), list, new OperationCallback<AttributesOperation>() {

            @Override
            public void onSuccess(AttributesOperation attributesOperation, OperationResult operationResult) {
                Preferences.getPreferenceEditor().putBoolean("blast_notification_status", true).apply();

            }

            @Override
            public void onFailure(AttributesOperation attributesOperation, OperationResult operationResult) {
            }
        });
    }

    /**
     * Fetches the address profile to refresh the billing address flag that the payment details
     * entry depends on.
     */
    protected void requestAddressListData(){
        final AccountAPI accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        final Call<AddressProfileResponseModel> call = accountAPI.getAddress();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null,"getAddress",getBaseActivity()){

            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                AddressProfileResponseModel addressProfileResponseModel = response.body();
                if(addressProfileResponseModel.getError() != null){
                    handleError(addressProfileResponseModel.getError());
                } else {
                    // A non-empty list of billing addresses sets the flag to true; a null or empty
                    // list sets it to false.
                    if(addressProfileResponseModel.getBillingAddresses() != null && !addressProfileResponseModel.getBillingAddresses().isEmpty()){
                        LocalStorage.setBillingAddress(true);
                    } else {
                        LocalStorage.setBillingAddress(false);
                    }
                    // With the flag now true, calling onClick again takes the first branch of the
                    // payment case and opens the payment page, for example after the first billing
                    // address has been added on another screen.
                    if(LocalStorage.hasBillingAddress()) {
                        onClick(paymentDetails);
                    } else {
                        // Without a billing address a popup shows the error with only an OK
                        // button, and the current page stays in place.
                        PopupDialog dialog = new PopupDialog(getActivity());
                        dialog.createDialog(null,getResources().getString(R.string.no_billing_address_error),getResources().getString(R.string.ok_button_text));
                        dialog.hideCloseButton();
                        dialog.show();
                    }
                }
            }
        });
    }

}
