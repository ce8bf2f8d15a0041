/*
 * Static helpers for login state, date formatting, dp-to-pixel conversion, a grey overlay, the
 * wishlist icon, opening the authentication screen and name checks. Login state is read from
 * Preferences and LocalStorage. A set of methods keeps per-product values keyed by product id in
 * the "MLA_ON_AIR_PRODUCT" SharedPreferences file. That file holds both image URL strings and
 * boolean flags. Apart from preferences, the helpers keep no shared state.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.fragment.AuthenticationPageFragment;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Common {
    public static String getUserId() {
        // Null when no user id has been stored.
        return Preferences.getPreferences().getString("userId", null);
    }

    public static void printLog(final String TAG, final String message) {
    }

    public static void showToast(final String message, BaseActivity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The input pattern depends on isTime: "03/05/24" with false and "03/05/2024 02:30:00 PM" with
     * true both give "March 5, 2024" under an English default locale. Text that cannot be parsed
     * gives "".
     */
    public static String convertDate(String inCartdueDate, boolean isTime) {
        SimpleDateFormat df;
        if (isTime) {
            df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
        } else
            df = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());

        SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        Date dateFormat = null;
        try {
            // SimpleDateFormat is lenient by default, so values such as month 13 roll over instead
            // of failing, and text after a parsed prefix is ignored.
            dateFormat = df.parse(inCartdueDate);
            String formatDate = monthDayYearFormat.format(dateFormat);
            return formatDate;
        } catch (ParseException e) {
            return "";
        }

    }

    public static boolean isAuthenticated() {
        boolean isAuthToken = LocalStorage.getAuthToken() != null;
        String loggedInUserName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
        String loggedInUserId = Preferences.getPreferences().getString("userId", null);
        // All three must hold: a non-null token and a non-empty stored name and user id.
        return (isAuthToken && !TextUtils.isEmpty(loggedInUserName) && !TextUtils.isEmpty(loggedInUserId));
    }

    public static int pxFromDp(final Context context, final float dp) {
        // Example: 10dp at density 1.75 is 17.5, truncated to 17 by the cast.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static void greyOutParentScreen(boolean isAdd, LinearLayout linear_layoutScreenGreyOut) {

        // A null layout is ignored.
        if (linear_layoutScreenGreyOut != null) {
            if (isAdd) {
                linear_layoutScreenGreyOut.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the overlay from layout as well as hiding it.
                linear_layoutScreenGreyOut.setVisibility(View.GONE);
            }
        }
    }

    public static void setWishListIcon(ImageView imgWishlist, boolean isFavouriteProduct) {
        // Any exception, such as a null image view, is printed and swallowed.
        try {
            if (isFavouriteProduct) {
                imgWishlist.setBackgroundResource(R.drawable.ic_favorite_selected);
            } else {
                imgWishlist.setBackgroundResource(R.drawable.ic_favorite_unselected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void goToLoginPage(Fragment parentFrg, NavigationFragment parentFragment){
        Fragment frgAuthentication = new AuthenticationPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("moreNavigation", false);
        bundle.putBoolean("listNavigation", true);
        frgAuthentication.setArguments(bundle);
        // parentFrg becomes the target with request code 99, and the new fragment is pushed
        // through parentFragment's navigation stack under the tag "AuthenticationPageFragment".
        frgAuthentication.setTargetFragment(parentFrg, 99);
        parentFragment.pushFragment(frgAuthentication, "AuthenticationPageFragment", true);
    }

    public static boolean isString(String name) {
        // Accepts letter-only words separated by single spaces, with an optional trailing space:
        // "Ann Lee" passes, while "Ann  Lee", "" and accented letters fail. A null name throws
        // NullPointerException.
        return name.matches("^([A-Za-z]+)(\\s[A-Za-z]+)*\\s?$");
    }

    /**
     * Writes the URL when isReset is true and "" when false. The file also holds boolean flags
     * keyed by product id, and SharedPreferences throws ClassCastException when a key is read as a
     * different type than it was written, so the same key must not be used for both.
     */
    public static void updateMlaProductSharedPred(BaseActivity currentActivity, String productId, String containedImageUrl,
                                                  boolean isReset) {

        try {
            SharedPreferences.Editor editor = currentActivity.getSharedPreferences("MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE).edit();
            if (isReset) {
                editor.putString(productId, containedImageUrl);
            } else {
                editor.putString(productId, "");
            }
            // apply updates the in-memory values at once and writes to disk in the background.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateMlaProductIDNewSharedPred(BaseActivity currentActivity, String productId,
                                                       boolean isReset) {

        try {
            SharedPreferences.Editor editor = currentActivity.getSharedPreferences("MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE).edit();
            if (isReset) {
                // Both branches store isReset itself: true here, false below.
                editor.putBoolean(productId, isReset);
            } else {
                editor.putBoolean(productId, false);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getMlaProductIdNewSharedPref(BaseActivity currentActivity, String productId) {

        SharedPreferences prefs = currentActivity.getSharedPreferences(
                "MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE);
        // False when the product id has no entry.
        return prefs.getBoolean(productId, false);
    }

    public static String getMlaProductId(BaseActivity currentActivity, String productId) {

        SharedPreferences prefs = currentActivity.getSharedPreferences(
                "MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE);
        // "" when absent, the same value a false isReset writes.
        return prefs.getString(productId, "");
    }

    /**
     * Dismisses the wishlist selection popup if one is showing.
     */
    public static void dismissWishlistSelectionPopUp() {
        if (WishListSelectionPopUp.getAddPopupInstance() != null) {
            WishListSelectionPopUp.getAddPopupInstance().dismiss();
        }
    }
}
