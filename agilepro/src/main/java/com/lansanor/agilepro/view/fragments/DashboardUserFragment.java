/*
 * Rebuilds the signed-in menu from scratch on every resume, into one list that the RecyclerView
 * adapter shares. Each row's click is matched by its localized name and leads to a page pushed on
 * the parent NavigationFragment, a dialog, an activity, or sign-out. Deep links go through the
 * same handler: accountPageOf turns a path into a menu row's name, while an order number is
 * fetched and shown on the order detail page. The fingerprint row opens LoginFingerPrintDialog
 * with this fragment as its listener, and the answer is written to the auth table through
 * DatabaseHelper as a single record.
 */
package com.lansanor.agilepro.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentMenufragmentBinding;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.OrderHistoryAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.ChatManager;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.ExtoleWebView;
import com.lansanor.agilepro.view.adapter.Custommenuadapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.common.UserManager;
import com.lansanor.agilepro.view.fingerprint.DatabaseHelper;
import com.lansanor.agilepro.view.fingerprint.SqliteHelper;
import com.lansanor.agilepro.view.fragments.addressbook.AddressbookMainFragment;
import com.lansanor.agilepro.view.fragments.autopay.AutopayMainFragment;
import com.lansanor.agilepro.view.fragments.budgetpay.BudgetPayOrdersPageFragment;
import com.lansanor.agilepro.view.fragments.changepin.ChangePinFragment;
import com.lansanor.agilepro.view.fragments.fastbuy.FastbuyMainFragment;
import com.lansanor.agilepro.view.fragments.giftcard.GiftCardFragment;
import com.lansanor.agilepro.view.fragments.manageNotification.ManageNotificationPageFragment;
import com.lansanor.agilepro.view.fragments.mybids.bidhistory.MybidHistoryFragment;
import com.lansanor.agilepro.view.fragments.mybids.favourites.MybidFavouritesFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.InsideWatchProductlistFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistFragment;
import com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview.OrderDetailPageFragment;
import com.lansanor.agilepro.view.fragments.mainnavigation.OrderhistoryNavigationFragment;
import com.lansanor.agilepro.view.fragments.paymentcardList.PaymentDetailsPageFragment;
import com.lansanor.agilepro.view.fragments.storecredit.StoreCreditPageFragment;
import com.lansanor.agilepro.view.fragments.trackorder.TrackOrderPageFragment;
import com.lansanor.agilepro.view.fragments.userprofile.AccountDeleteFragment;
import com.lansanor.agilepro.view.fragments.userprofile.CustomStaticPageFragment;
import com.lansanor.agilepro.view.fragments.userprofile.ProfilePageFragment;
import com.lansanor.agilepro.view.fragments.wishlist.Managewishlist;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.ChangePasswordFragment;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.NewLoginResponse;
import com.lansanor.agilepro.view.loginSignUp.login.FingerPrintEnableDisableListener;
import com.lansanor.agilepro.view.loginSignUp.login.LoginFingerPrintDialog;
import com.lansanor.agilepro.view.models.menulistmodel;
import com.lansanor.agilepro.view.models.orderhistory.OrderDetailResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The profile tab's page: a guest sees the join card, a signed-in user the account menu. Both see
 * the help links. Menu rows push their page onto the profile tab's stack, as does an account page
 * or order a deep link named (MainActivity keeps it until the user is signed in).
 */
public class DashboardUserFragment extends BottomBaseFragment implements Custommenuadapter.menuclicklistener, FingerPrintEnableDisableListener {

    /**
     * Opened through pushStaticPage, which passes the link and title to CustomStaticPageFragment.
     */
    private static final String FAQ_LINK = "https://www.storefront.example/faqs.html?web=sf";
    private static final String TERMS_LINK = "https://www.storefront.example/terms.html?web=sf";

    FragmentMenufragmentBinding binding;
    /**
     * The adapter holds this same list instance, so showUserState refills it in place and
     * notifies; giving the field a new list would leave the adapter showing the old one.
     */
    private final List<menulistmodel> menuList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_menufragment;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentMenufragmentBinding.bind(view);
        showLogo(true);
        binding.recycleviewMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The fragment is passed as the click listener, so every row tap arrives in
        // applymenuclick.
        binding.recycleviewMenu.setAdapter(new Custommenuadapter(menuList, getActivity(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is rebuilt on each resume, so a sign-in or sign-out made on another screen
        // shows as soon as this page returns.
        showUserState();
    }

    /** Signed in means a stored auth token and user id, as the auctions tab checks it. */
    public static boolean isSignedIn() {
        // Both values must be present; a token without a stored user id counts as signed out.
        return LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userid", null) != null;
    }

    /**
     * The menu row (its name's string) of the account page a deep link's path names, such as
     * "/account/store-credits"; 0 for a path that names none of them.
     */
    public static int accountPageOf(String path) {
        // A null path becomes empty, matches nothing and gives 0. Lower-casing with Locale.ROOT
        // makes the match ignore case whatever the device language is.
        String page = path == null ? "" : path.toLowerCase(java.util.Locale.ROOT);
        // pages[i] pairs with rows[i], so both arrays must keep the same length and order. Names
        // are matched as substrings and the first hit in array order wins. Example:
        // "/account/store-credits" contains "store-credits" at index 0 and gives
        // menu_store_credits. "/my-account/bporders" also contains "orders", but index 8 is
        // checked before index 9, so it gives budget pay.
        String[][] pages = {
                {"store-credits", "storecredit-balance"}, {"wishlist"}, {"address-book", "addressbook"},
                {"fastbuy/settings", "fastbuy-settings"}, {"payment-details", "wallet"}, {"changepin", "account-editpin"},
                {"profile"}, {"order-trackorder"}, {"my-account/bporders"}, {"orders", "order-status"}, {"autopay-show"},
                {"giftcard", "gift-card"}};
        int[] rows = {R.string.menu_store_credits, R.string.menu_wish_list, R.string.menu_address_book, R.string.menu_fast_buy,
                R.string.menu_payment_methods, R.string.menu_change_pin, R.string.menu_my_profile, R.string.menu_track_order,
                R.string.menu_budget_pay, R.string.menu_order_history, R.string.menu_auto_pay, R.string.menu_gift_card};
        for (int i = 0; i < pages.length; i++) {
            for (String name : pages[i]) {
                if (page.contains(name)) {
                    return rows[i];
                }
            }
        }
        return 0;
    }

    private void showUserState() {
        boolean loggedIn = isSignedIn();
        // Exactly one of the guest card and the account view is visible.
        binding.guestview.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.loginview.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.tvUsername.setText(loggedIn
                ? Preferences.getPreferences().getString("LoggedInUserNameData", "")
                : getString(R.string.menu_guest));
        // A guest ends with an empty list, so only the help links show.
        menuList.clear();
        if (loggedIn) {
            // Only the first row of each group carries a tag; the rest pass an empty one.
            addMenu("myaccount", R.string.menu_my_account);
            addMenu("", R.string.menu_my_profile);
            addMenu("", R.string.menu_address_book);
            addMenu("", R.string.menu_payment_methods);
            addMenu("", R.string.menu_notifications);
            addMenu("", R.string.menu_change_password);
            addMenu("", R.string.menu_change_pin);
            // getSystemService may return null, and the fingerprint row is offered only when the
            // hardware is detected.
            FingerprintManager fingerprintManager = (FingerprintManager) requireActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                addMenu("", R.string.menu_fingerprint);
            }
            addMenu("", R.string.menu_delete_account);
            addMenu("", R.string.menu_refer);
            addMenu("myorders", R.string.menu_my_orders);
            addMenu("", R.string.menu_order_history);
            addMenu("", R.string.menu_track_order);
            addMenu("", R.string.menu_wish_list);
            addMenu("", R.string.menu_budget_pay);
            addMenu("", R.string.menu_store_credits);
            addMenu("", R.string.menu_gift_card);
            addMenu("", R.string.menu_fast_buy);
            addMenu("mauctions", R.string.menu_manage_auctions);
            addMenu("", R.string.menu_watch_list);
            addMenu("", R.string.menu_bid_history);
            addMenu("", R.string.menu_personal_favorites);
            addMenu("", R.string.menu_auto_pay);
            addMenu("", R.string.menu_sign_out);
        }
        // Notified after the list is refilled, since the adapter reads menuList directly.
        binding.recycleviewMenu.getAdapter().notifyDataSetChanged();
        if (loggedIn && MainActivity.getInstance() != null) {
            // Runs only when signed in; openDeepLink acts on whatever page or order MainActivity
            // hands over, and does nothing when both are null.
            openDeepLink(MainActivity.getInstance().takeDeepLinkAccountPage(), MainActivity.getInstance().takeDeepLinkOrder());
        }
    }

    /** The account page or order a deep link named: the page its menu row opens, or the order's page. */
    private void openDeepLink(String accountPage, String orderNumber) {
        // The account page is checked first, so when both are set the order is not opened.
        if (accountPage != null) {
            // The path becomes the menu row's text, so it opens exactly what tapping that row
            // opens; applymenuclick does not use pos.
            applymenuclick(getString(accountPageOf(accountPage)), -1);
        } else if (orderNumber != null) {
            // The progress dialog is dismissed in onSuccess before the body is checked, so it
            // closes even when nothing is pushed.
            getBaseActivity().showProgressDialog();
            RESTClientAPI.getHTTPClient(getActivity()).create(OrderHistoryAPI.class).getOrderDetail(orderNumber)
                    .enqueue(new CommonCallback<OrderDetailResponseModel>(null, "orderDetail", getBaseActivity()) {
                        @Override
                        public void onSuccess(Call<OrderDetailResponseModel> call, Response<OrderDetailResponseModel> response) {
                            getBaseActivity().dismissProgressDialog();
                            OrderDetailResponseModel order = response.body();
                            // Stops when the fragment was detached while the request was pending,
                            // since pushing needs its parent fragment.
                            if (order == null || !isAdded()) {
                                return;
                            }
                            if (order.getError() != null) {
                                // An error in the body is shown to the user in place of the order
                                // page.
                                showCustomError(order.getError().getMessage(), true);
                            } else {
                                OrderDetailPageFragment page = new OrderDetailPageFragment();
                                page.setOrderDetailData(order);
                                push(page, "orderDetailPage");
                            }
                        }
                    });
        }
    }

    private void addMenu(String tag, int name) {
        // Stores the localized text, which is exactly what applymenuclick compares against.
        menuList.add(new menulistmodel(tag, getString(name)));
    }

    @Override
    protected void bindEvents() {
        binding.cardviewJoinus.setOnClickListener(v -> MainActivity.getInstance().goToLoginPage());
        binding.tvContactsuprt.setOnClickListener(v -> ChatManager.INSTANCE.showChatUi(requireActivity(), requireContext()));
        binding.tvFaq.setOnClickListener(v -> pushStaticPage(FAQ_LINK, getString(R.string.menu_faqs)));
        binding.tvTermsheading.setOnClickListener(v -> pushStaticPage(TERMS_LINK, getString(R.string.menu_terms)));
    }

    @Override
    public void applymenuclick(String menuname, int pos) {
        // page stays null for rows that open a dialog or activity or sign out, and for names
        // matching no branch, such as the group header rows, so nothing is pushed for them.
        Fragment page = null;
        // The back-stack tag defaults to the row's localized name; the auto pay and my-bids
        // branches override it with fixed tags.
        String tag = menuname;
        if (menuname.equals(getString(R.string.menu_my_profile))) {
            page = new ProfilePageFragment();
        } else if (menuname.equals(getString(R.string.menu_address_book))) {
            page = new AddressbookMainFragment();
        } else if (menuname.equals(getString(R.string.menu_payment_methods))) {
            page = new PaymentDetailsPageFragment();
        } else if (menuname.equals(getString(R.string.menu_notifications))) {
            page = new ManageNotificationPageFragment();
        } else if (menuname.equals(getString(R.string.menu_change_password))) {
            page = new ChangePasswordFragment();
        } else if (menuname.equals(getString(R.string.menu_change_pin))) {
            page = new ChangePinFragment();
        } else if (menuname.equals(getString(R.string.menu_delete_account))) {
            page = new AccountDeleteFragment();
        } else if (menuname.equals(getString(R.string.menu_order_history))) {
            page = new OrderhistoryNavigationFragment();
        } else if (menuname.equals(getString(R.string.menu_track_order))) {
            page = new TrackOrderPageFragment();
        } else if (menuname.equals(getString(R.string.menu_wish_list))) {
            page = new Managewishlist();
        } else if (menuname.equals(getString(R.string.menu_budget_pay))) {
            page = new BudgetPayOrdersPageFragment();
        } else if (menuname.equals(getString(R.string.menu_store_credits))) {
            page = new StoreCreditPageFragment();
        } else if (menuname.equals(getString(R.string.menu_gift_card))) {
            page = new GiftCardFragment();
        } else if (menuname.equals(getString(R.string.menu_fast_buy))) {
            page = new FastbuyMainFragment();
        } else if (menuname.equals(getString(R.string.menu_auto_pay))) {
            page = new AutopayMainFragment();
            tag = "autoPayPageFragment";
        } else if (menuname.equals(getString(R.string.menu_watch_list))) {
            // The my-bids pages go straight onto the tab's stack, as the auctions tab's Manage
            // auctions card pushes them: they push the product pages through their parent, a
            // NavigationFragment (the bid history casts it to one).
            InsideWatchProductlistFragment.iswhishList = true;
            // The watch list sets the static flag to true and personal favourites set it to false;
            // the bid history leaves it as last set.
            page = new MybidWatchlistFragment();
            tag = "Watch List";
        } else if (menuname.equals(getString(R.string.menu_bid_history))) {
            page = new MybidHistoryFragment();
            tag = "Bid History";
        } else if (menuname.equals(getString(R.string.menu_personal_favorites))) {
            InsideWatchProductlistFragment.iswhishList = false;
            page = new MybidFavouritesFragment();
            tag = "Personal Favourites";
        } else if (menuname.equals(getString(R.string.menu_fingerprint))) {
            // Shown under the tag "fingerprint", which saveFingerprint uses to find and dismiss
            // it. This fragment receives the enable or disable answer.
            new LoginFingerPrintDialog(this, null).show(getChildFragmentManager(), "fingerprint");
        } else if (menuname.equals(getString(R.string.menu_refer))) {
            startActivity(new Intent(getActivity(), ExtoleWebView.class));
        } else if (menuname.equals(getString(R.string.menu_sign_out))) {
            signOut();
        }
        if (page != null) {
            push(page, tag);
        }
    }

    @Override
    public void OnEnableFingerPrint(NewLoginResponse response) {
        // Stored as the string "true" or "false" in the auth table's fingerprint column.
        saveFingerprint("true");
    }

    @Override
    public void onDisableFingerPrint(NewLoginResponse response) {
        saveFingerprint("false");
    }

    /** The fingerprint choice for the signed-in account, kept as the sign-in screen keeps it. */
    private void saveFingerprint(String fingerprint) {
        // Dismisses the dialog opened from the fingerprint row, if it is still attached.
        Fragment dialog = getChildFragmentManager().findFragmentByTag("fingerprint");
        if (dialog instanceof LoginFingerPrintDialog) {
            ((LoginFingerPrintDialog) dialog).dismiss();
        }
        // The credentials come from LocalStorage's auto-login values, not from the dialog's
        // response.
        String username = LocalStorage.getAutoLoginEmail();
        String password = LocalStorage.getAutoLoginPassword();
        DatabaseHelper db = new DatabaseHelper(requireContext());
        // If the table has a row and the first row's username is this user, the oldest row is
        // updated in place (updateNote's rule). Otherwise the table is emptied and one fresh row
        // is inserted, so after this step it holds at most one row. The getCount check comes first
        // because getUsername throws on an empty table.
        if (db.getCount() > 0 && username.equals(db.getUsername())) {
            SqliteHelper note = new SqliteHelper();
            note.setUsername(username);
            note.setPassword(password);
            note.setFingerprint(fingerprint);
            db.updateNote(note);
        } else {
            db.removeAll();
            db.insertAuth(username, password, fingerprint);
        }
        // The toast follows the value just saved.
        Toast.makeText(getActivity(), "true".equals(fingerprint) ? R.string.fingerprint_enabled : R.string.fingerprint_disabled, Toast.LENGTH_SHORT).show();
    }

    private void pushStaticPage(String link, String title) {
        Fragment page = new CustomStaticPageFragment();
        Bundle args = new Bundle();
        args.putString("staticLinkData", link);
        args.putString("staticTitleData", title);
        page.setArguments(args);
        // The title doubles as the back-stack tag.
        push(page, title);
    }

    /**
     * The parent must be a NavigationFragment, or the cast throws ClassCastException.
     */
    private void push(Fragment page, String tag) {
        ((NavigationFragment) getParentFragment()).pushFragment(page, tag, true);
    }

    /** Clears the session and starts the tab host again, signed out. */
    private void signOut() {
        // Clears the session, finishes this activity and starts a new MainActivity, so the whole
        // tab host is rebuilt signed out.
        UserManager.getInstance(requireContext()).logoutUser();
        requireActivity().finish();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }
}
