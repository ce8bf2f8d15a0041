/*
 * Hosts the app's tabbed main screen and routes search, camera, cart, tab and deep-link actions
 * into pages pushed on each tab's NavigationFragment host. initializeUI builds the hidden search
 * bar and configures the HTTPS REST client, onFragmentTabHostReady picks a starting tab from the
 * deep-link extras, and onStart turns the same extras into tab arguments or, for type 8, a page
 * pushed by deeplinkPage. Typed, spoken and suggested searches end in processSearch, which hands
 * them to the registered SearchListener, while a gallery picture goes through searchByImage to an
 * image results page. The cart count shown by the header button is refreshed from the server on
 * tab changes and kept in Preferences and LocalStorage. A static instance lets other code reach
 * the most recently constructed activity.
 */
package com.quavavel.mobile.liquidationchannel.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.callback.Callback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ibm.mce.sdk.api.MceSdk;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.service.SSLHandler;
import com.quarinix.mobile.ecommercereferenceapp.util.AndroidVersionReader;
import com.quarinix.mobile.ecommercereferenceapp.util.FileUtil;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.CameraButtonHeaderView;
import com.quarinix.mobile.ecommercereferenceapp.view.CartButtonHeaderView;
import com.quarinix.mobile.ecommercereferenceapp.view.SearchButtonHeaderView;
import com.uxcam.UXCam;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.api.CartAPI;
import com.quavavel.mobile.liquidationchannel.api.NotificationAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.drawermenu.Menufragment;
import com.quavavel.mobile.liquidationchannel.fragment.ImageProductFragment;
import com.quavavel.mobile.liquidationchannel.fragment.AuthenticationPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.CustomAccountFragment;
import com.quavavel.mobile.liquidationchannel.fragment.CustomStaticPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ForgotPasswordPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ShoppingCartPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.refer.FragReferBaseFragment;
import com.quavavel.mobile.liquidationchannel.model.request.RegisterDeviceIdRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SearchAutoCompleteRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.CartResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.SearchAutoCompleteResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.StatusSuccessResponseModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.SearchAutoCompleteAdapter;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.DelayAutoCompleteTextView;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnTabChangeListener so the tab host reports every switch to onTabChanged, and
 * ReferInterface so the refer page can ask for the login page.
 */
public class MainActivity
        extends BaseActivity
        implements TabHost.OnTabChangeListener,
        FragReferBaseFragment.ReferInterface
{
    /**
     * Request code for the speech recognizer; onActivityResult tells its result apart from the
     * gallery pick by this value 1 against RESULT_LOAD_IMAGE 2.
     */
    private final int REQ_CODE_SPEECH_INPUT = 1;

    /**
     * Set in the constructor, so it holds the most recently constructed activity, which need not
     * be the one on screen.
     */
    private static MainActivity instance;
    private SearchAutoCompleteAdapter searchAutoCompleteAdapter;
    private boolean isLoginURL = false;
    private LinearLayout btnVoiceMic;
    private ImageView imgMic;
    private FragmentTabHost fragmentTabHost;
    /**
     * Holds the picture most recently copied by searchByImage; each image search replaces it.
     */
    File img;
    /**
     * Set when the search text is filled in by code or while tab 2 is shown, so the next populate
     * callback skips the suggestion request; that callback always clears it again.
     */
    private boolean isManualSetSearchField;
    private CartButtonHeaderView cartHeaderView;
    public View searchView;
    private SearchButtonHeaderView searchMenuView;
    private CameraButtonHeaderView cameraMenuView;
    public DelayAutoCompleteTextView inputSearchTextField;
    /**
     * Receiver of searches started from this bar; while it is null, processSearch only closes the
     * dropdown and the keyboard.
     */
    private SearchListener searchListener;
    /**
     * Arguments for the image results page; searchByImage replaces it with a new bundle each time.
     */
    private Bundle pdpParseData;
    SharedPreferences preferences;
    private final static int CAM_REQUEST = 1;
    /**
     * Appended to the cache directory path, so the leading slash is what makes it a child folder.
     */
    private static final String IMAGE_DIRECTORY = "/STORE";
    /**
     * Request code for the gallery pick started by the camera header button.
     */
    private final static int RESULT_LOAD_IMAGE = 2;



    /**
     * Registers this object as the static instance as soon as the platform constructs it, before
     * onCreate runs.
     */
    public MainActivity() {
        instance = this;
    }

    @Override
    protected boolean isSideMenuEnable() {
        return false;
    }

    @Override
    protected void setSideMenu(FrameLayout menuContainer, DrawerLayout drawerLayout) {
        // Only the presence of the 'Order Success' extra counts, not its value; the menu fragment
        // receives it under 'data'.
        boolean isOrderSuccess = (getIntent().hasExtra("Order Success"));
        Menufragment menufragment = new Menufragment();
        Bundle args = new Bundle();
        args.putBoolean("data", isOrderSuccess);
        menufragment.setArguments(args);
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(menuContainer.getId(), menufragment).commitAllowingStateLoss();
    }

    public static MainActivity getInstance() {
        // Returns null until an activity has been constructed.
        return instance;
    }

    @Override
    protected boolean isLogoEnable() {
        return true;
    }

    @Override
    protected boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isCartMenuEnable() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dashboard;
    }

    /**
     * Implemented by the page that runs searches; the second argument carries the suggestion's
     * image URL, or null for typed and spoken searches.
     */
    public interface SearchListener {
        void onBeginSearch(String keyword, String category, boolean isSuggestion);
    }

    @Override
    protected void initializeUI(FragmentManager fragmentManager) {
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Web content debugging is enabled only when the API level check passes and the app is
        // built debuggable; the bitwise AND is non-zero only if FLAG_DEBUGGABLE is set.
        if (AndroidVersionReader.isAboveKitkat() && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        LinearLayout layout = findViewById(R.id.main_container_layout);
        // Inflated with attachToRoot false so addView can place it; if the insert fails the error
        // is only printed and the view stays referenced but detached.
        searchView = getLayoutInflater().inflate(R.layout.input_search_layout, layout, false);
        try {
            layout.addView(searchView, 1); // index 1 must be changed if layout changed
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays hidden until the search header button or showSearchComponent reveals it.
        searchView.setVisibility(View.GONE);
        boolean isUserLoggedIn = LocalStorage.getAuthToken() != null;
        btnVoiceMic = findViewById(R.id.btnMic);
        imgMic = findViewById(R.id.imgMic);

        inputSearchTextField = findViewById(R.id.input_search_field);
        // Suggestions are requested from the first typed character.
        inputSearchTextField.setThreshold(1);

        searchAutoCompleteAdapter = new SearchAutoCompleteAdapter(this);
        // A tapped suggestion searches with its keyword and image URL and is marked as a
        // suggestion.
        searchAutoCompleteAdapter.setSearchAutocompleteListener(new SearchAutoCompleteAdapter.SearchAutocompleteListener() {
            @Override
            public void onSuggestionItemClicked(String keyword, String imageURL) {
                processSearch(keyword, imageURL, true);
            }
        });
        inputSearchTextField.setAdapter(searchAutoCompleteAdapter);
        // The field shows this progress bar while a suggestion request runs; the code below hides
        // it where no request will end it.
        inputSearchTextField.setLoadingIndicator((ProgressBar) findViewById(R.id.pb_loading_indicator));
        inputSearchTextField.setOnPerformSearchListener(new DelayAutoCompleteTextView.OnPerformSearchListener() {
            @Override
            public void onPopulateSearchData(String keyword, Handler mHandler) {
                // On tab index 2 suggestions are never fetched: the flag set here makes the check
                // below skip the request, so the spinner is hidden at once.
                if (mTabHost.getCurrentTab() == 2) {
                    isManualSetSearchField = true;
                    if (!isFinishing()) {
                        inputSearchTextField.hideLoadingIndicator();
                    }
                }
                // Skips the request once after setManualSearchField or on tab 2; clearing the flag
                // afterwards lets the following edit request suggestions again.
                if (!isManualSetSearchField) {
                    startRequestSearchAutoSuggest(keyword, mHandler);
                }
                isManualSetSearchField = false;
            }
        });
        // Registration starts only for a logged-in user whose earlier registration did not report
        // success, so it repeats on later starts until it does.
        if (!LocalStorage.isRegisterDeviceSuccess() && isUserLoggedIn) {
            registerDeviceId();
        }
        inputSearchTextField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled; other actions return false so
                // their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    processSearch(inputSearchTextField.getText().toString(), null, false);
                    handled = true;
                }
                return handled;
            }
        });
        inputSearchTextField.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the field's own handling.
                return false;
            }
        });
        btnVoiceMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls wrap the click for the Dynatrace agent; the finally
                // block closes the action even when promptSpeechInput throws.
                Callback.onClick_ENTER(view);
                try {
                    promptSpeechInput();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        if (Preferences.getPreferences() != null) {
            try {
                String userId = Preferences.getPreferences().getString("userId", null);
                // The user is identified to the analytics tools only when logged in with a stored
                // user id; any failure is printed and startup continues.
                if (isUserLoggedIn && !TextUtils.isEmpty(userId)) {
                    Dynatrace.identifyUser(userId);
                    UXCam.setUserIdentity(LocalStorage.getAutoLoginEmail());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Starts as an empty bundle so the field is not null before the first image search.
        pdpParseData = new Bundle();

        // The base URL is set before generateClientAPI builds the HTTPS client that later calls
        // get through RESTClientAPI.getHTTPSClient.
        RESTClientAPI.setBaseURL("https://api.store.example/PROD/v1/");

        // Each checked exception is only printed, so the activity keeps starting even when the
        // HTTPS client could not be configured.
        try {
            generateClientAPI();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // Callback reports the lifecycle step to the Dynatrace agent before the super call; the
        // other lifecycle overrides below follow the same pattern.
        Callback.onStart(this);
        super.onStart();
        // The extras are removed once read, so the same deep link is handled only once. Type 0,
        // the default, matches no branch and navigates nowhere.
        Intent intent = getIntent();
        int deepLinkingPageType = intent.getIntExtra("extraDeepLinkingPageType", 0);
        String deepLinkingPageParam = intent.getStringExtra("extraDeepLinkingPageParams");
        intent.removeExtra("extraDeepLinkingPageType");
        intent.removeExtra("extraDeepLinkingPageParams");
        // navigateToPage only stores page data for a tab host or posts a path page; for example
        // type 2 with a product id puts that id into the shop tab's arguments.
        navigateToPage(deepLinkingPageType, deepLinkingPageParam);
    }

    private void generateClientAPI()
            throws
            CertificateException,
            KeyStoreException,
            IOException,
            NoSuchAlgorithmException,
            KeyManagementException {
        // Loads the raw certificate resource, builds an SSL configuration from it and installs it
        // as the shared HTTPS client; any failure surfaces as one of the declared exceptions.
        RESTClientAPI.setHTTPSClient(getApplicationContext(), SSLHandler.getSSLConfig(FileUtil.loadRawResource(this, R.raw.photonin)));
    }

    /**
     * Closes the dropdown, and only when a listener is set and the field holds text logs a
     * Firebase search event and passes the keyword on. The keyboard is hidden in every case.
     */
    private void processSearch(String keyword, String imageURL, boolean isSuggestion) {
        if (!isFinishing()) {
            inputSearchTextField.dismissDropDown();
        }
        if (searchListener != null && inputSearchTextField.getText().length() > 0) {
            Bundle searchBundle = new Bundle();
            // The event records the field's current text while the listener gets the keyword
            // argument; for a tapped suggestion the two may differ.
            searchBundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, inputSearchTextField.getText().toString());
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, searchBundle);

            searchListener.onBeginSearch(keyword, imageURL, isSuggestion);
        }
        hideSoftKeyboard(inputSearchTextField);
    }

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognition language follows the device locale as a BCP 47 tag, for example en-US.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            // The transcript comes back to onActivityResult under request code 1; on a device with
            // no recognizer app a toast is shown instead.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(MainActivity.this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onFragmentTabHostReady(FragmentTabHost fragmentTabHost) {
        // Keeps the tab host and registers this activity, so onTabChanged runs on each switch.
        this.fragmentTabHost = fragmentTabHost;
        this.fragmentTabHost.setOnTabChangedListener(this);
        this.fragmentTabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_MIDDLE);
        this.fragmentTabHost.getTabWidget().setDividerPadding(0);

        // Masking screenLayout isolates the size class; only large and xlarge screens get taller
        // tabs.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            for (int i = 0; i < this.fragmentTabHost.getTabWidget().getTabCount(); i++) {
                // Converts 90 dp to pixels for the current density; at density 2.0 each tab
                // becomes 180 px tall.
                this.fragmentTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = (int) TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
            }

        }
        // Must follow the tab host setup, since it takes over the click handling of every tab
        // view.
        setUpTabClickListener();

        // Reads the same extras onStart reads, without removing them. Types 1, 2 and 4 need a
        // non-empty parameter to select tab 1, type 6 needs one to select tab 2, type 5 selects
        // tab 2 without it, type 3 selects tab 3, and any other value leaves the current tab.
        Intent intent = getIntent();
        if (intent != null) {
            int deepLinkingPageType = intent.getIntExtra("extraDeepLinkingPageType", 0);
            String deepLinkingPageParam = intent.getStringExtra("extraDeepLinkingPageParams");
            if (deepLinkingPageType == 1 && !TextUtils.isEmpty(deepLinkingPageParam)) {
                mTabHost.setCurrentTab(1);
            } else if (deepLinkingPageType == 2 && !TextUtils.isEmpty(deepLinkingPageParam)) {
                mTabHost.setCurrentTab(1);
            } else if (deepLinkingPageType == 3) {
                mTabHost.setCurrentTab(3);
            } else if (deepLinkingPageType == 8) {
                // deep-link navigation keeps the current tab; the page is opened from onStart
            } else if (deepLinkingPageType == 4 && !TextUtils.isEmpty(deepLinkingPageParam)) {
                mTabHost.setCurrentTab(1);
            } else if (deepLinkingPageType == 5) {
                mTabHost.setCurrentTab(2);
            } else if (deepLinkingPageType == 6 && !TextUtils.isEmpty(deepLinkingPageParam)) {
                mTabHost.setCurrentTab(2);
            }
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The header action views are looked up each time the menu is prepared, and their
        // listeners are set again on every call.
        MenuItem searchItem = menu.findItem(R.id.action_header_search);
        searchMenuView = (SearchButtonHeaderView) MenuItemCompat.getActionView(searchItem);
        if (searchMenuView != null) {
            searchMenuView.setListener(new SearchButtonHeaderView.SearchMenuListener() {
                @Override
                public void onSearchClicked() {
                    handleSearchFunctionality();
                }
            });
            // The icon mirrors the bar's visibility, so a menu rebuilt through
            // invalidateOptionsMenu shows the matching icon.
            if (searchView.getVisibility() == View.GONE) {
                searchMenuView.changeSearchIcon(R.drawable.search_full_new);
            } else {
                searchMenuView.changeSearchIcon(R.drawable.close_new);
            }
        }

        // The camera button searches the shop by a picture chosen from the gallery.
        MenuItem cameraItem = menu.findItem(R.id.action_header_camera);
        // The camera item may be missing from the menu, so a null item yields no view instead of a
        // lookup on null.
        cameraMenuView = cameraItem == null ? null : (CameraButtonHeaderView) MenuItemCompat.getActionView(cameraItem);
        if (cameraMenuView != null) {
            cameraMenuView.setListener(new CameraButtonHeaderView.CameraMenuListener() {
                @Override
                public void onCameraClicked() {
                    // The search bar closes before the gallery opens; a picked image returns under
                    // RESULT_LOAD_IMAGE, and a missing gallery app is only logged.
                    hideSearchComponent();
                    Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    try {
                        startActivityForResult(pickImage, RESULT_LOAD_IMAGE);
                    } catch (ActivityNotFoundException e) {
                        Log.e(toString(), "" + e);
                    }
                }
            });
        }

        // Get the menu item.

        // Get the action view.
        MenuItem cartItem = menu.findItem(R.id.action_header_cart);
        // Kept so getCartHeaderView can refresh the count after a cart request.
        cartHeaderView = (CartButtonHeaderView) MenuItemCompat.getActionView(cartItem);
        if (cartHeaderView != null) {
            cartHeaderView.setCartMenuListener(new CartButtonHeaderView.CartMenuListener() {
                @Override
                public void onCartClicked() {

                    hideSearchComponent();

                    // A logged-in user with a stored CartCount above 0 opens the ShoppingCart
                    // activity, a logged-in user with 0 gets a dialog asking to add items, and a
                    // guest gets the cart page pushed on the current tab's host. Nothing happens
                    // when no host matches the current tab tag.
                    String tabTag = fragmentTabHost.getCurrentTabTag();
                    boolean isUserLoggedIn = LocalStorage.getAuthToken() != null;
                    NavigationFragment fragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag(tabTag);
                    if (fragment != null) {
                        if (isUserLoggedIn) {
                            // CartCount is the total written by startRequestShoppingCart, so it is
                            // only as fresh as the last cart request.
                            int cartCount = Preferences.getPreferences().getInt("CartCount", 0);
                            if (cartCount > 0) {
                                Intent intent = new Intent(MainActivity.this, ShoppingCart.class);
                                startActivity(intent);
                            } else
                                BaseActivity.getInstance().showServerErrorDialog(null, getString(R.string.pleaseadditemcart), false);

                        } else {
                            fragment.pushFragment(new ShoppingCartPageFragment(), "ShoppingCartPageFragment", true);
                        }
                    }
                }
            });

            cartHeaderView.changeCardIcon(R.drawable.cart_full_new);
            cartHeaderView.changeNumberCircle(R.drawable.notif);
        }


        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Toggles the bar from the header button: when hidden it fades in from alpha 0 to 1, takes
     * focus, shows the keyboard and starts empty; when shown it closes through
     * hideSearchComponent.
     */
    public void handleSearchFunctionality() {

        if (!isFinishing()) {
            inputSearchTextField.hideLoadingIndicator();
        }

        if (searchView.getVisibility() == View.GONE) {
            searchView.setVisibility(View.VISIBLE);
            searchView.setAlpha(0);
            searchView.animate().alpha(1);
            if (searchMenuView != null) {
                searchMenuView.changeSearchIcon(R.drawable.close_new);
            }

            inputSearchTextField.requestFocus();
            showSoftKeyboard(inputSearchTextField);
            // Clearing comes after focusing so the bar always opens empty, even when
            // showSearchComponent had filled in a term.
            inputSearchTextField.setText("");
        } else {
            hideSearchComponent();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than 1 and 2 are ignored after the super call.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first candidate is used, capitalised by capSentences and searched
                    // like a typed keyword; for example 'red SHOES' becomes 'Red shoes'.
                    if (result.size() > 0) {
                        inputSearchTextField.setText(capSentences(result.get(0)));
                        processSearch(inputSearchTextField.getText().toString(), null, false);
                    }
                }
                break;
            }
            case RESULT_LOAD_IMAGE: {
                // A cancelled pick or a result without a URI opens nothing.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    searchByImage(data.getData());
                }
                break;
            }

        }
    }

    /**
     * Keeps a copy of the chosen picture under IMAGE_DIRECTORY and opens the image search results
     * for it on the current tab.
     */
    private void searchByImage(Uri picture) {
        try {
            // The return value of mkdirs is not checked; if the folder cannot be made, opening the
            // output file fails and is caught below.
            File directory = new File(getCacheDir() + IMAGE_DIRECTORY);
            directory.mkdirs();
            // The fixed file name means each image search overwrites the previous copy.
            img = new File(directory, "search_image.jpg");
            try (InputStream in = getContentResolver().openInputStream(picture); OutputStream out = new FileOutputStream(img)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read stops returning a positive count;
                // try-with-resources closes both streams even when a read or write fails.
                for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(toString(), "" + e);
            return;
        }
        // The results page goes on the host of the tab shown now, with the copy's absolute path
        // under 'imagePath'.
        NavigationFragment fragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
        if (fragment != null) {
            ImageProductFragment imageProductFragment = new ImageProductFragment();
            pdpParseData = new Bundle();
            pdpParseData.putString("imagePath", img.getAbsolutePath());
            imageProductFragment.setArguments(pdpParseData);
            fragment.pushFragment(imageProductFragment, "ImageProductFragment", true);
        }
    }

    // First letter of sentence will be capital
    private String capSentences(String string) {
        // Expects at least one character: the first is upper-cased and all the rest lower-cased,
        // so 'hELLO World' becomes 'Hello world'.
        return string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
    }

    /**
     * Hides the keyboard, stops any fade-in, sets the bar GONE and drops focus. When the header
     * search view is not built yet, invalidateOptionsMenu rebuilds the menu so
     * onPrepareOptionsMenu sets the icon from the new visibility.
     */
    public void hideSearchComponent() {
        hideSoftKeyboard(inputSearchTextField);
        searchView.clearAnimation();
        searchView.setVisibility(View.GONE);
        if (searchMenuView != null) {
            searchMenuView.changeSearchIcon(R.drawable.search_full_new);
        } else {
            invalidateOptionsMenu();
        }
        inputSearchTextField.clearFocus();

    }

    /**
     * Shows the bar filled with a given term without starting a suggestion request:
     * setManualSearchField raises the skip flag first, and focus is cleared so the field does not
     * take the keyboard.
     */
    public void showSearchComponent(String searchTerm) {
        if (!isFinishing()) {
            inputSearchTextField.dismissDropDown();
        }
        searchView.setVisibility(View.VISIBLE);
        if (searchMenuView != null) {
            searchMenuView.changeSearchIcon(R.drawable.close_new);
        }
        setManualSearchField(searchTerm);
        if (!isFinishing()) {
            inputSearchTextField.hideLoadingIndicator();
            inputSearchTextField.clearFocus();
        }
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes a non-explicit request for the keyboard, which the system may
        // decline.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the view's window token; flags 0 put no condition on how the keyboard was opened.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Replaces any earlier listener, so one receiver gets searches at a time.
     */
    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every switch closes the search bar; the cart is refreshed only for tab ids that are not
        // all digits and not 'MoreTab', so 'ShopTab' triggers a request and '2' does not.
        super.onTabChanged(tabId);
        hideSearchComponent();

        // clear any pending pubnub message
        Constants.pubnubMessage = null;


        if (!TextUtils.isDigitsOnly(tabId) && !tabId.equalsIgnoreCase("MoreTab"))
            startRequestShoppingCart();

    }

    private void setUpTabClickListener() {
        // Each tab view's click goes to processTabClicked with its index, captured in a final copy
        // for the listener, in place of the widget's own switching.
        for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
            final int position = i;
            mTabHost.getTabWidget().getChildTabViewAt(i).setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        processTabClicked(position);
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

        }

    }

    /**
     * Tapping another tab switches to it, except index 4, which opens the left drawer instead;
     * tapping the tab already shown pops its host back to the first page when the child back stack
     * holds entries. For example, on tab 1 with two pages pushed, tapping tab 1 returns to its
     * root. Exceptions are logged with their message.
     */
    public void processTabClicked(int tabClickedIndex) {
        try {
            String tabTag = mTabHost.getCurrentTabTag();

            if (mTabHost.getCurrentTab() != tabClickedIndex && tabClickedIndex != 4) {
                mTabHost.setCurrentTab(tabClickedIndex);
            } else if (tabClickedIndex == 4) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            } else {
                NavigationFragment fragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag(tabTag);
                if (fragment != null) {
                    FragmentManager fm = fragment.getChildFragmentManager();
                    if (fm != null && fm.getBackStackEntryCount() > 0) {
                        clearAllFragmentStack(tabTag);
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Mainactivity-tab", ex.getMessage());
        }
    }

    /**
     * Pops the named tab's host back to its first page; a missing host does nothing and failures
     * are logged.
     */
    public void clearAllFragmentStack(String tabTag) {
        try {
            NavigationFragment fragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag(tabTag);
            if (fragment != null) {
                fragment.popFragmentToFirst();
            }
        } catch (Exception ex) {
            Log.e("Mainactivity-tab", ex.getMessage());
        }
    }

    public void closedrawerlayout() {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * navigate to homepage
     */
    public void backToHomePage() {
        // Goes through the tab tap logic with index 0, so when tab 0 is already shown this pops it
        // back to its root.
        processTabClicked(0);
    }

    public void goToLoginPage() {
        goToLoginPage(false);
    }

    /**
     * Pops the current tab's host to its first page before pushing the login page, so going back
     * returns to that root; isReLogin reaches the page as 'reLogin'. With no host nothing is
     * pushed.
     */
    public void goToLoginPage(boolean isReLogin) {
        String tabTag = mTabHost.getCurrentTabTag();
        NavigationFragment fragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag(tabTag);
        AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("reLogin", isReLogin);
        authenticationPageFragment.setArguments(bundle);
        if (fragment != null) {
            fragment.popFragmentToFirst();
            fragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
        }

    }


    public CartButtonHeaderView getCartHeaderView() {
        return cartHeaderView;
    }

    /**
     * Fetches the cart asynchronously. On HTTP 200 with no error in the body it stores the
     * 'cartCode' header and the total product count, refreshes the cart header and rebuilds the
     * local cart; failures and other codes change nothing.
     */
    public void startRequestShoppingCart() {
        final CartAPI api = RESTClientAPI.getHTTPSClient().create(CartAPI.class);
        Call<CartResponseModel> call = api.getCart();
        call.enqueue(new CommonCallback<CartResponseModel>(null, "getCartApi", this) {
            @Override
            public void onSuccess(Call<CartResponseModel> call, Response<CartResponseModel> response) {
                if (response.code() == 200) {
                    CartResponseModel textCart = response.body();
                    if (textCart.getError() == null) {
                        // cartCode comes from the response headers, not the body.
                        String responseCartCode = response.headers().get("cartCode");
                        Preferences.getPreferenceEditor().putString("cartCode", responseCartCode).apply();
                        int totalProductCart = textCart.getGetCartInformation().getOrderSummary().getTotalProduct();
                        Preferences.getPreferenceEditor().putInt("CartCount", totalProductCart).apply();
                        if (getCartHeaderView() != null) {
                            getCartHeaderView().updateView();
                        }
                        // The local cart is cleared before adding, so it ends up holding the
                        // server's list rather than a merge with older entries.
                        LocalStorage.setProductsCart(null);
                        for (ProductInfoModel productInCart : textCart.getGetCartInformation().getProducts()) {
                            LocalStorage.addProductToCart(productInCart.getSku(), productInCart.getQty());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the user id, channel id, device id and the MceSdk app key to NotificationAPI's
     * registerDeviceId; the body's status becomes the stored success flag, so a false status makes
     * initializeUI try again on a later start.
     */
    private void registerDeviceId() {
        RegisterDeviceIdRequestModel registerDeviceIdRequestModel = new RegisterDeviceIdRequestModel();
        registerDeviceIdRequestModel.setUserId(Preferences.getPreferences().getString("userId", null));
        registerDeviceIdRequestModel.setChannelId(LocalStorage.getChannelId());
        registerDeviceIdRequestModel.setDeviceId(LocalStorage.getDeviceId());
        registerDeviceIdRequestModel.setAppKey(MceSdk.getRegistrationClient().getAppKey(getApplicationContext()));
        Call<StatusSuccessResponseModel> call = RESTClientAPI.getHTTPSClient().create(NotificationAPI.class).registerDeviceId(registerDeviceIdRequestModel);
        call.enqueue(new CommonCallback<StatusSuccessResponseModel>(null, "registerDeviceIdAPI", this) {
            @Override
            protected void onSuccess(Call<StatusSuccessResponseModel> call, Response<StatusSuccessResponseModel> response) {
                LocalStorage.setRegisterDeviceSuccess(response.body().isStatus());
            }
        });
    }
    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    /**
     * Type 2 with a non-empty parameter opens a product page, 7 sets isTLV on the home tab, 1 a
     * product list, 4 a search, 5 an auction list, 6 an auction page, and 8 a path handled by
     * deeplinkPage. Other types, 3 included, change no page; types 1, 4, 5 and 6 pass the
     * parameter on even when it is empty or null.
     */
    private void navigateToPage(int deepLinkingPageType, String deepLinkingPageParam) {
        if (deepLinkingPageType == 2 && !TextUtils.isEmpty(deepLinkingPageParam)) {
            navigateToPDP(deepLinkingPageParam);
        } else if (deepLinkingPageType == 7) {
            navigateToTLV(true);
        } else if (deepLinkingPageType == 1) {
            navigateToPLP(deepLinkingPageParam);
        } else if (deepLinkingPageType == 4) {
            navigateToSearch(deepLinkingPageParam);
        }else if (deepLinkingPageType == 5) {
            navigateToRAPLP(deepLinkingPageParam);
        }else if (deepLinkingPageType == 6) {
            navigateToRAPDP(deepLinkingPageParam);
        }
        else if(deepLinkingPageType == 8) {
            // Only type 8 is guarded: its exceptions are printed and sent to Crashlytics instead
            // of escaping. It runs once the tab host is attached to the window, which is when the
            // tab's page host (that deeplinkPage pushes onto) is added.
            mTabHost.post(() -> {
            try {
                deeplinkPage(deepLinkingPageParam);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics
                        .getInstance();
            crashlytics.recordException(e);
            }
            });
        }
    }

    /**
     * The deep-linked pages open in their tab's host: each leaves its page in the host's arguments,
     * which the host reads (once) when its view is made. Product pages, lists and searches open in
     * the shop tab, auction pages in the bid tab, today's leading value on the home page.
     */
    private void navigateToPDP(String productId) {
        getTabArguments("ShopTab").putString("ProductDetailPageData", productId);
    }

    /**
     * The parameter is stored as given, null included, since navigateToPage calls this for type 1
     * without checking it.
     */
    private void navigateToPLP(String productListParams) {
        getTabArguments("ShopTab").putString("ProductListPageData", productListParams);
    }

    private void navigateToSearch(String keyword) {
        getTabArguments("ShopTab").putString("SearchKeywordData", keyword);
    }

    private void navigateToRAPLP(String auctionListParams) {
        getTabArguments("BidTab").putString("ProductListPageData", auctionListParams);
    }

    private void navigateToRAPDP(String auctionProductId) {
        getTabArguments("BidTab").putString("ProductDetailPageData", auctionProductId);
    }

    private void navigateToTLV(boolean isTLV) {
        getTabArguments("HomeTab").putBoolean("isTLV", isTLV);
    }

    /**
     * Opens the page for a deep-link path on the current tab's host, popping the host to its first
     * page before each push. Tests run in order and the first substring match wins: password
     * request, any other login path, account pages, then static pages; a path matching none does
     * nothing.
     */
    private void deeplinkPage(String path) {

        String tabTag = mTabHost.getCurrentTabTag();
        NavigationFragment navigationFragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag(tabTag);

        boolean isUserLoggedIn = LocalStorage.getAuthToken() != null;
        String LoggedInUserNameData = Preferences.getPreferences().getString("LoggedInUserNameData", null);
        // Logged in here needs both an auth token and a stored user name; a token alone still
        // leads to the login page.
        boolean isLoginSuccess = isUserLoggedIn && !TextUtils.isEmpty(LoggedInUserNameData);

        // Null or empty paths do nothing; the login state above is read before this check.
        if(path==null||path.isEmpty()||path.equals(""))
            return;
        // Must come before the plain 'login' test, since '/login/pw/request' also contains
        // 'login'.
        if (path.contains("login/pw/request")) {
            ForgotPasswordPageFragment forgotPasswordPageFragment = new ForgotPasswordPageFragment();
            if (navigationFragment != null) {
                navigationFragment.popFragmentToFirst();
                navigationFragment.pushFragment(
                        forgotPasswordPageFragment,
                        "ForgotPasswordFragment",
                        true
                );
            }
        }
        else if(path.contains("login")) {
            // A signed-in user following a login link gets the account page with no target page.
            if(isLoginSuccess) {
                CustomAccountFragment accountPageFragment = new CustomAccountFragment();
                if (navigationFragment != null) {
                    navigationFragment.popFragmentToFirst();
                    navigationFragment.pushFragment(
                            accountPageFragment,
                            "AccountPageFragment",
                            true
                    );
                }
            }
            else {
                // Users who are not signed in get the login page with 'moreNavigation' set; the
                // account branch below does the same.
                AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
                Bundle accountBundle = new Bundle();
                accountBundle.putBoolean("moreNavigation", true);
                authenticationPageFragment.setArguments(accountBundle);
                if (navigationFragment != null) {
                    navigationFragment.popFragmentToFirst();
                    navigationFragment.pushFragment(
                            authenticationPageFragment,
                            "AuthenticationPageFragment",
                            true
                    );

                }
            }
        }
        else if(path.contains("profile") || path.contains("editProfile")
                || path.contains("changePin") || path.contains("address-book")
                || path.contains("settings") || path.contains("payment-details")
                || path.contains("wishlist") || path.contains("orders") || path.contains("order-status")
                || path.contains("bid-history") || path.contains("store-credits"))
        {
            if(isLoginSuccess) {
                CustomAccountFragment accountPageFragment = new CustomAccountFragment();
                Bundle accountBundle = new Bundle();
                // The whole path is passed as 'targetPage'; for example '/orders' reaches the
                // account page with '/orders'.
                accountBundle.putString("targetPage",path);
                accountPageFragment.setArguments(accountBundle);
                if (navigationFragment != null) {
                    navigationFragment.popFragmentToFirst();
                    navigationFragment.pushFragment(
                            accountPageFragment,
                            "AccountPageFragment",
                            true
                    );
                }
            }
            else {
                AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
                Bundle accountBundle = new Bundle();
                accountBundle.putBoolean("moreNavigation", true);
                authenticationPageFragment.setArguments(accountBundle);
                if (navigationFragment != null) {
                    navigationFragment.popFragmentToFirst();
                    navigationFragment.pushFragment(
                            authenticationPageFragment,
                            "AuthenticationPageFragment",
                            true
                    );

                }
            }
        }
        else if(path.contains("customer-service") || path.contains("faqs") ||
                path.contains("terms") || path.contains("shippingpolicies") || path.contains("privacypolicy") || path.contains("returns"))
        {
            CustomStaticPageFragment customStaticPageFragment = new CustomStaticPageFragment();
            Bundle _bundle = new Bundle();
            // The path is appended to the host string, with a leading slash added when missing. For
            // example, "/faqs" becomes the site's /faqs page.
            _bundle.putString("staticLinkData", "https://www.store.example" + (path.startsWith("/") ? path : "/" + path));

            // The title follows the same first-match order as the branch test, so a path
            // containing both 'faqs' and 'terms' gets the FAQ title.
            if(path.contains("customer-service"))
                _bundle.putString("staticTitleData", MainActivity.this.getResources().getString(R.string.customer_service_title_page));
            else if(path.contains("faqs"))
                _bundle.putString("staticTitleData", MainActivity.this.getResources().getString(R.string.faq_title_page));
            else if(path.contains("terms"))
                _bundle.putString("staticTitleData", MainActivity.this.getResources().getString(R.string.terms_and_condition_title_page));
            else if(path.contains("shippingpolicies"))
                _bundle.putString("staticTitleData", MainActivity.this.getResources().getString(R.string.shipping_policy_title_page));
            else if(path.contains("privacypolicy"))
                _bundle.putString("staticTitleData", MainActivity.this.getResources().getString(R.string.privacy_policy_title_page));
            else if(path.contains("returns"))
                _bundle.putString("staticTitleData", MainActivity.this.getResources().getString(R.string.return_policy_title_page));

            customStaticPageFragment.setArguments(_bundle);
            if (navigationFragment != null) {
                navigationFragment.popFragmentToFirst();
                navigationFragment.pushFragment(
                        customStaticPageFragment,
                        "CustomerServiceFragment",
                        true
                );
            }
        }

    }

    /**
     * Runs only when a network is available, otherwise the request is skipped without notice. The
     * call is registered under 'searchAutoSuggest' in the running-request map before it is queued.
     */
    private void startRequestSearchAutoSuggest(String keyword, final Handler mHandler) {
        boolean isInternetAvailable = NetworkManager.isInternetAvailable(this);
        if (isInternetAvailable) {
            if (!isFinishing()) {
                inputSearchTextField.dismissDropDown();
            }
            SearchAutoCompleteRequestModel searchAutoCompleteRequestModel = new SearchAutoCompleteRequestModel();
            searchAutoCompleteRequestModel.setKeyword(keyword);
            Call<SearchAutoCompleteResponseModel> call = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class).searchAutoSuggest(searchAutoCompleteRequestModel);
            getCurrentRunningRequest().put("searchAutoSuggest", call);
            call.enqueue(new CommonCallback<SearchAutoCompleteResponseModel>(null, "addAddress", MainActivity.this) {
                @Override
                protected void onSuccess(Call<SearchAutoCompleteResponseModel> call, Response<SearchAutoCompleteResponseModel> response) {
                    // Results are used only while the activity is alive: the dropdown is shown on
                    // the UI thread, the adapter gets the keyword with the returned suggestions,
                    // and message 100 carrying the keyword goes to the field's handler after 750
                    // ms, half of the 1500 ms delay.
                    if (!isFinishing()) {
                        if (inputSearchTextField != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing()) {
                                        inputSearchTextField.showDropDown();
                                    }
                                }
                            });
                        }

                        SearchAutoCompleteResponseModel searchAutoCompleteResponseModel = response.body();
                        searchAutoCompleteAdapter.setResultData(keyword, searchAutoCompleteResponseModel.getSearchSubAutoCompleteModels());
                        if (mHandler != null) {
                            final int message = 100;
                            final long delay = 1500;
                            mHandler.sendMessageDelayed(mHandler.obtainMessage(message, keyword), delay / 2);
                        }
                    }
                }

            });
        }
    }

    /**
     * Raises the skip flag before setting the text so the next populate callback from the field
     * does not request suggestions for text set by code.
     */
    public void setManualSearchField(String searchTerm) {
        isManualSetSearchField = true;
        inputSearchTextField.setText(searchTerm);
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        try{
            super.onStop();
        }
        catch(Exception ex){
            super.onStop();
        }
    }

    @Override
    public void onLoginClickedRefer() {
        goToLoginPage();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }
}
