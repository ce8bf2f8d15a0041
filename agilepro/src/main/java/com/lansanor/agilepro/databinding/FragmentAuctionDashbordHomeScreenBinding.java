/*
 * Holds typed, non-null references to the views of the fragment_auction_dashbord_home_screen
 * layout, so callers can reach them without doing their own lookups. A caller starts with one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or calls bind
 * directly on a view already inflated from that layout. bind looks up 35 child views by ID in a
 * fixed order and, only when every lookup succeeds, hands them with the root to the private
 * constructor, which stores them in final fields. If any ID is not found, no binding is built and
 * a NullPointerException names the first ID that failed. getRoot returns the RelativeLayout root
 * for the caller to display or attach.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAuctionDashbordHomeScreenBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, kept private and exposed only through getRoot; bind casts
     * the view it receives to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is assigned once in the constructor from a lookup in bind that has
     * already passed its null check, so the NonNull annotation holds for every binding that bind
     * returns.
     */
    @NonNull
    public final ImageView autoPayLayoutListArrow;

    @NonNull
    public final ImageView autoPayLayoutListIcon;

    @NonNull
    public final ConstraintLayout autoPayLayoutListLayout;

    @NonNull
    public final AppTextViewOpensansBold autopayboolean;

    /**
     * Arrow, icon and ConstraintLayout are looked up as separate IDs, so a change to one of them
     * in the layout does not affect the lookups of the others.
     */
    @NonNull
    public final ImageView bidhistoryListArrow;

    @NonNull
    public final ImageView bidhistoryListIcon;

    @NonNull
    public final ConstraintLayout bidhistoryListLayout;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final MaterialCardView bottomLayout;

    /**
     * The three CardView fields are declared as CardView, so the layout elements with these IDs
     * must be CardView or a subclass, or the assignment from findViewById fails with a
     * ClassCastException.
     */
    @NonNull
    public final CardView cardviewbidhistorycount;

    @NonNull
    public final CardView cardviewfavoritescount;

    @NonNull
    public final CardView cardviewwishlistcount;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ConstraintLayout homescreenToplayout;

    @NonNull
    public final ImageView icDownArrow;

    @NonNull
    public final ImageView imageCategory;

    @NonNull
    public final CardView imgLayout;

    @NonNull
    public final ConstraintLayout manageAuctionList;

    @NonNull
    public final MaterialCardView manageauctioncardivew;

    @NonNull
    public final AppCompatButton paynow;

    /**
     * Same arrow, icon and layout pattern as the auto-pay and bid-history groups, each with its
     * own ID.
     */
    @NonNull
    public final ImageView personalFavLayoutListArrow;

    @NonNull
    public final ImageView personalFavLayoutListIcon;

    @NonNull
    public final ConstraintLayout personalFavLayoutListLayout;

    /**
     * Typed as the androidx SwipeRefreshLayout, so the layout must use that class, or a subclass
     * of it, under this ID.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @NonNull
    public final AppTextViewOpensansBold tvAuctions;

    @NonNull
    public final AppTextViewOpensansBold tvAutoPayLayoutTitle;

    @NonNull
    public final AppTextViewOpensansBold tvBidhistoryTitle;

    /**
     * These count fields are AppCompatTextView, while the title fields beside them are
     * AppTextViewOpensansBold, and each field's type must match the view class the layout declares
     * for its ID.
     */
    @NonNull
    public final AppCompatTextView tvBidhistorycount;

    @NonNull
    public final AppCompatTextView tvFavoritescount;

    @NonNull
    public final AppTextViewOpensansBold tvPersonalFavLayoutTitle;

    @NonNull
    public final AppTextViewOpensansBold tvWatchListTitle;

    @NonNull
    public final AppCompatTextView tvWishlistcount;

    /**
     * Last group looked up in bind, so it is the last one checked before the binding is built.
     */
    @NonNull
    public final ImageView watchListArrow;

    @NonNull
    public final ImageView watchListIcon;

    @NonNull
    public final ConstraintLayout watchListLayout;

    /**
     * Private, so the only way to get an instance is through bind, directly or through inflate,
     * which guarantees that every argument has passed a null check. The parameter order must match
     * the argument order of the call in bind, because many parameters share a type and a swap
     * would compile without error.
     */
    private FragmentAuctionDashbordHomeScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView autoPayLayoutListArrow, @NonNull ImageView autoPayLayoutListIcon,
            @NonNull ConstraintLayout autoPayLayoutListLayout,
            @NonNull AppTextViewOpensansBold autopayboolean, @NonNull ImageView bidhistoryListArrow,
            @NonNull ImageView bidhistoryListIcon, @NonNull ConstraintLayout bidhistoryListLayout,
            @NonNull ConstraintLayout bottom, @NonNull MaterialCardView bottomLayout,
            @NonNull CardView cardviewbidhistorycount, @NonNull CardView cardviewfavoritescount,
            @NonNull CardView cardviewwishlistcount, @NonNull FloatingActionButton fab,
            @NonNull ConstraintLayout homescreenToplayout, @NonNull ImageView icDownArrow,
            @NonNull ImageView imageCategory, @NonNull CardView imgLayout,
            @NonNull ConstraintLayout manageAuctionList,
            @NonNull MaterialCardView manageauctioncardivew, @NonNull AppCompatButton paynow,
            @NonNull ImageView personalFavLayoutListArrow,
            @NonNull ImageView personalFavLayoutListIcon,
            @NonNull ConstraintLayout personalFavLayoutListLayout,
            @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppTextViewOpensansBold tvAuctions,
            @NonNull AppTextViewOpensansBold tvAutoPayLayoutTitle,
            @NonNull AppTextViewOpensansBold tvBidhistoryTitle,
            @NonNull AppCompatTextView tvBidhistorycount, @NonNull AppCompatTextView tvFavoritescount,
            @NonNull AppTextViewOpensansBold tvPersonalFavLayoutTitle,
            @NonNull AppTextViewOpensansBold tvWatchListTitle,
            @NonNull AppCompatTextView tvWishlistcount, @NonNull ImageView watchListArrow,
            @NonNull ImageView watchListIcon, @NonNull ConstraintLayout watchListLayout) {
        this.rootView = rootView;
        this.autoPayLayoutListArrow = autoPayLayoutListArrow;
        this.autoPayLayoutListIcon = autoPayLayoutListIcon;
        this.autoPayLayoutListLayout = autoPayLayoutListLayout;
        this.autopayboolean = autopayboolean;
        this.bidhistoryListArrow = bidhistoryListArrow;
        this.bidhistoryListIcon = bidhistoryListIcon;
        this.bidhistoryListLayout = bidhistoryListLayout;
        this.bottom = bottom;
        this.bottomLayout = bottomLayout;
        this.cardviewbidhistorycount = cardviewbidhistorycount;
        this.cardviewfavoritescount = cardviewfavoritescount;
        this.cardviewwishlistcount = cardviewwishlistcount;
        this.fab = fab;
        this.homescreenToplayout = homescreenToplayout;
        this.icDownArrow = icDownArrow;
        this.imageCategory = imageCategory;
        this.imgLayout = imgLayout;
        this.manageAuctionList = manageAuctionList;
        this.manageauctioncardivew = manageauctioncardivew;
        this.paynow = paynow;
        this.personalFavLayoutListArrow = personalFavLayoutListArrow;
        this.personalFavLayoutListIcon = personalFavLayoutListIcon;
        this.personalFavLayoutListLayout = personalFavLayoutListLayout;
        this.swiperefresh = swiperefresh;
        this.tvAuctions = tvAuctions;
        this.tvAutoPayLayoutTitle = tvAutoPayLayoutTitle;
        this.tvBidhistoryTitle = tvBidhistoryTitle;
        this.tvBidhistorycount = tvBidhistorycount;
        this.tvFavoritescount = tvFavoritescount;
        this.tvPersonalFavLayoutTitle = tvPersonalFavLayoutTitle;
        this.tvWatchListTitle = tvWatchListTitle;
        this.tvWishlistcount = tvWishlistcount;
        this.watchListArrow = watchListArrow;
        this.watchListIcon = watchListIcon;
        this.watchListLayout = watchListLayout;
    }

    /**
     * Returns the same RelativeLayout on every call, never a new view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching, so the returned
     * root has no layout params from a parent until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentAuctionDashbordHomeScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static FragmentAuctionDashbordHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching is wanted, so the call
        // returns the layout's own root rather than the parent; bind needs that root. A non-null
        // parent is still passed so that LayoutInflater can build layout params that fit it.
        View root = inflater.inflate(R.layout.fragment_auction_dashbord_home_screen, parent, false);
        // Attaching is done here by hand, after inflation, to keep the returned view equal to the
        // layout root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every lookup and the root type check happen in bind, so inflate can throw the same
        // NullPointerException or ClassCastException that bind can.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, or a view that contains these IDs and is itself a
     * RelativeLayout. findViewById also matches the view itself and searches all of its
     * descendants, so with duplicate IDs the first match in that search is bound.
     */
    @NonNull
    public static FragmentAuctionDashbordHomeScreenBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, so after a break it names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the exception below. The block lets one exit path serve all 35 checks.
        missingId: {
            // The lookup order decides which ID is reported when several are absent. For example,
            // if bottom_layout is not in the hierarchy, the first eight lookups succeed, the ninth
            // sets id to R.id.bottom_layout, findViewById returns null, and the error names
            // bottom_layout even if later IDs are also absent.
            id = R.id.auto_pay_layout_list_arrow;
            ImageView autoPayLayoutListArrow = rootView.findViewById(id);
            // The check must come before the next lookup, because the next line overwrites id and
            // the failing ID would be lost.
            if (autoPayLayoutListArrow == null) {
                break missingId;
            }

            id = R.id.auto_pay_layout_list_icon;
            ImageView autoPayLayoutListIcon = rootView.findViewById(id);
            if (autoPayLayoutListIcon == null) {
                break missingId;
            }

            id = R.id.auto_pay_layout_list_layout;
            ConstraintLayout autoPayLayoutListLayout = rootView.findViewById(id);
            if (autoPayLayoutListLayout == null) {
                break missingId;
            }

            id = R.id.autopayboolean;
            AppTextViewOpensansBold autopayboolean = rootView.findViewById(id);
            if (autopayboolean == null) {
                break missingId;
            }

            id = R.id.bidhistory_list_arrow;
            ImageView bidhistoryListArrow = rootView.findViewById(id);
            if (bidhistoryListArrow == null) {
                break missingId;
            }

            id = R.id.bidhistory_list_icon;
            ImageView bidhistoryListIcon = rootView.findViewById(id);
            if (bidhistoryListIcon == null) {
                break missingId;
            }

            id = R.id.bidhistory_list_layout;
            ConstraintLayout bidhistoryListLayout = rootView.findViewById(id);
            if (bidhistoryListLayout == null) {
                break missingId;
            }

            // Each lookup follows the same three steps: record the ID, find the view, break on
            // null. A new view must follow this pattern and be added to the constructor call at
            // the end in the matching position.
            id = R.id.bottom;
            ConstraintLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            MaterialCardView bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cardviewbidhistorycount;
            CardView cardviewbidhistorycount = rootView.findViewById(id);
            if (cardviewbidhistorycount == null) {
                break missingId;
            }

            id = R.id.cardviewfavoritescount;
            CardView cardviewfavoritescount = rootView.findViewById(id);
            if (cardviewfavoritescount == null) {
                break missingId;
            }

            id = R.id.cardviewwishlistcount;
            CardView cardviewwishlistcount = rootView.findViewById(id);
            if (cardviewwishlistcount == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.homescreen_toplayout;
            ConstraintLayout homescreenToplayout = rootView.findViewById(id);
            if (homescreenToplayout == null) {
                break missingId;
            }

            id = R.id.ic_down_arrow;
            ImageView icDownArrow = rootView.findViewById(id);
            if (icDownArrow == null) {
                break missingId;
            }

            id = R.id.imageCategory;
            ImageView imageCategory = rootView.findViewById(id);
            if (imageCategory == null) {
                break missingId;
            }

            id = R.id.img_layout;
            CardView imgLayout = rootView.findViewById(id);
            if (imgLayout == null) {
                break missingId;
            }

            id = R.id.manage_auction_list;
            ConstraintLayout manageAuctionList = rootView.findViewById(id);
            if (manageAuctionList == null) {
                break missingId;
            }

            id = R.id.manageauctioncardivew;
            MaterialCardView manageauctioncardivew = rootView.findViewById(id);
            if (manageauctioncardivew == null) {
                break missingId;
            }

            id = R.id.paynow;
            AppCompatButton paynow = rootView.findViewById(id);
            if (paynow == null) {
                break missingId;
            }

            id = R.id.personal_fav_layout_list_arrow;
            ImageView personalFavLayoutListArrow = rootView.findViewById(id);
            if (personalFavLayoutListArrow == null) {
                break missingId;
            }

            id = R.id.personal_fav_layout_list_icon;
            ImageView personalFavLayoutListIcon = rootView.findViewById(id);
            if (personalFavLayoutListIcon == null) {
                break missingId;
            }

            id = R.id.personal_fav_layout_list_layout;
            ConstraintLayout personalFavLayoutListLayout = rootView.findViewById(id);
            if (personalFavLayoutListLayout == null) {
                break missingId;
            }

            // findViewById is generic, so its result is cast to the declared local type without an
            // explicit cast; a view of another class under this ID throws a ClassCastException
            // here rather than a NullPointerException.
            id = R.id.swiperefresh;
            SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
            if (swiperefresh == null) {
                break missingId;
            }

            id = R.id.tv_auctions;
            AppTextViewOpensansBold tvAuctions = rootView.findViewById(id);
            if (tvAuctions == null) {
                break missingId;
            }

            id = R.id.tv_auto_pay_layout_title;
            AppTextViewOpensansBold tvAutoPayLayoutTitle = rootView.findViewById(id);
            if (tvAutoPayLayoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_bidhistory_title;
            AppTextViewOpensansBold tvBidhistoryTitle = rootView.findViewById(id);
            if (tvBidhistoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_bidhistorycount;
            AppCompatTextView tvBidhistorycount = rootView.findViewById(id);
            if (tvBidhistorycount == null) {
                break missingId;
            }

            id = R.id.tv_favoritescount;
            AppCompatTextView tvFavoritescount = rootView.findViewById(id);
            if (tvFavoritescount == null) {
                break missingId;
            }

            id = R.id.tv_personal_fav_layout_title;
            AppTextViewOpensansBold tvPersonalFavLayoutTitle = rootView.findViewById(id);
            if (tvPersonalFavLayoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_watch_list_title;
            AppTextViewOpensansBold tvWatchListTitle = rootView.findViewById(id);
            if (tvWatchListTitle == null) {
                break missingId;
            }

            id = R.id.tv_wishlistcount;
            AppCompatTextView tvWishlistcount = rootView.findViewById(id);
            if (tvWishlistcount == null) {
                break missingId;
            }

            id = R.id.watch_list_arrow;
            ImageView watchListArrow = rootView.findViewById(id);
            if (watchListArrow == null) {
                break missingId;
            }

            id = R.id.watch_list_icon;
            ImageView watchListIcon = rootView.findViewById(id);
            if (watchListIcon == null) {
                break missingId;
            }

            // Final lookup. Only once this passes has every ID been found.
            id = R.id.watch_list_layout;
            ConstraintLayout watchListLayout = rootView.findViewById(id);
            if (watchListLayout == null) {
                break missingId;
            }

            // Reached only when all 35 lookups are non-null. The cast of rootView fails with a
            // ClassCastException if the given view is not a RelativeLayout, even though every
            // child was found.
            return new FragmentAuctionDashbordHomeScreenBinding((RelativeLayout) rootView,
                    autoPayLayoutListArrow, autoPayLayoutListIcon, autoPayLayoutListLayout,
                    autopayboolean, bidhistoryListArrow, bidhistoryListIcon, bidhistoryListLayout,
                    bottom, bottomLayout, cardviewbidhistorycount, cardviewfavoritescount,
                    cardviewwishlistcount, fab, homescreenToplayout, icDownArrow, imageCategory,
                    imgLayout, manageAuctionList, manageauctioncardivew, paynow,
                    personalFavLayoutListArrow, personalFavLayoutListIcon,
                    personalFavLayoutListLayout, swiperefresh, tvAuctions, tvAutoPayLayoutTitle,
                    tvBidhistoryTitle, tvBidhistorycount, tvFavoritescount, tvPersonalFavLayoutTitle,
                    tvWatchListTitle, tvWishlistcount, watchListArrow, watchListIcon, watchListLayout);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
        // message is readable; it relies on id still holding the value of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with a message, and never returned as a null binding,
        // so callers never receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
