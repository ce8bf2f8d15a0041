/*
 * Shows a swipeable set of banner images from a list of offer items and turns a tap on a banner
 * into navigation. setUpImage inflates each position's page once, caches it in layoutList with a
 * BannerViewHolder tag, and reloads its image on every instantiateItem, while destroyItem only
 * detaches the page. A tap either starts the redirection activity with the link as its data or
 * goes through goToProductListPage. That method decodes the link, finds the first banner whose
 * link matches, logs analytics events and pushes a fragment chosen by the banner's type or name
 * onto the DashboardHomeFragment tagged "Home". enableZoom adjusts one PhotoViewAttacher from
 * imagePhotoViewAttacherList by index.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.GoogleAssistantRedirection;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.fragments.DashboardHomeFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.auctionshome.Shopallauctionproducts;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * This ViewPager adapter shows one image per hero banner. A tap opens the banner's link by its
 * type.
 */
public class HerobannerAdapter extends PagerAdapter {
    /**
     * Holds each newly inflated page's image view, appended once per position the first time
     * setUpImage builds that position's layout.
     */
    private List<ImageView> imageViewList;
    /**
     * The activity used to inflate pages, start the redirection activity, reach its analytics
     * instance and look up the "Home" fragment by tag.
     */
    private BaseActivity mContext;
    /**
     * The banner entries, indexed by page position; both the page images and the tap targets come
     * from here.
     */
    private ArrayList<OffersItemModel> contentforherbanner;
    /**
     * enableZoom picks an attacher from this list by index.
     */
    private List<PhotoViewAttacher> imagePhotoViewAttacherList;
    /**
     * Maps an adapter position to the page layout inflated for it, so each position is inflated at
     * most once for this adapter's life.
     */
    private Map<Integer, ViewGroup> layoutList;

    /**
     * The activity and list are stored as given; the three internal collections start empty.
     */
    public HerobannerAdapter(BaseActivity context, ArrayList<OffersItemModel> contentforherbanner) {
        this.mContext = context;
        this.contentforherbanner = contentforherbanner;
        imageViewList = new ArrayList<>();
        imagePhotoViewAttacherList = new ArrayList<>();
        layoutList = new HashMap<>();

    }

    @Override
    public int getCount() {
        // The list is held by reference, so callers that change it must call notifyDataSetChanged.
        return contentforherbanner.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view may be a cached layout, so a new click listener is set each time, replacing the
        // one from its previous instantiation.
        View itemView = setUpImage(container, position);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at tap time through the captured position. If the list changes
                // afterwards, the tap acts on whatever entry now sits at that index.
                if (contentforherbanner.get(position).getLink().contains("www.store.example") || contentforherbanner.get(position).getLink().contains("dev01.store.example")) {
                    // Links containing either of the two host strings go to the redirection
                    // activity, with the whole link parsed as the intent's data URI.
                    Intent i = new Intent(mContext, GoogleAssistantRedirection.class);
                    Uri data = Uri.parse(contentforherbanner.get(position).getLink());
                    i.setData(data);
                    mContext.startActivity(i);
                } else {
                    // The whole list is passed, so the target is found again by link text rather
                    // than by position; when two banners share a link, the first one in the list
                    // wins.
                    goToProductListPage(contentforherbanner.get(position).getLink(), contentforherbanner);
                }
            }

        });
        // The page must be added to the container here because the pager does not add it; a cached
        // layout has no parent at this point since destroyItem removed it.
        container.addView(itemView);
        // The returned view doubles as the key that isViewFromObject and destroyItem receive.
        return itemView;
    }
    /**
     * Returns the page layout for a position, inflating and caching it on first use and otherwise
     * reusing the cached one, then starts loading the banner image into it.
     */
    private ViewGroup setUpImage(ViewGroup container, int position) {
        BannerViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout;
        // Layouts are cached per position and never evicted, so a page destroyed earlier is
        // reused. destroyItem detaches the layout from the container, so addView can attach it
        // again.
        if (layoutList.containsKey(position)) {
            // A cached layout recovers its image view and progress bar from the tag, so no view
            // lookup is repeated.
            layout = layoutList.get(position);
            viewHolder = (BannerViewHolder) layout.getTag();
        } else {
            viewHolder = new BannerViewHolder();
            // attachToRoot is false so the container is not changed here; instantiateItem attaches
            // the layout.
            layout = (ViewGroup) inflater.inflate(R.layout.herobanner_itemview, container, false);
            viewHolder.imageView = layout.findViewById(R.id.image_carousel_image);
            viewHolder.progressBar = layout.findViewById(R.id.image_carousel_loading);
            imageViewList.add(viewHolder.imageView);
            layout.setTag(viewHolder);
            // Caching happens before the image load, so the layout is reused for this position
            // even when the entry is null.
            layoutList.put(position, layout);
        }
        // A position at or past the list size gets its layout without any image load.
        if (position < contentforherbanner.size()) {
            // For a null entry no load starts, so a cached layout keeps the image it last showed
            // and a new one keeps the layout's default.
            if (contentforherbanner.get(position) != null) {

                // The image is reloaded on every instantiation, cached layouts included. The size
                // suffix is appended as-is, so the image URL must not already carry a query
                // string.
                Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(),contentforherbanner.get(position).getOffersImageUrl() + "?h=600&w=600",viewHolder.imageView,viewHolder.progressBar);

            }
        }
        return layout;
    }


    /**
     * Takes the tapped banner's raw link and the banner list to search. The link is decoded, the
     * list is scanned for the first banner whose link matches, and that banner's type, or for tlv
     * its offer name, selects one of five branches, each pushing a fragment onto the "Home"
     * fragment. Analytics failures are recorded and ignored, but the fragment creation and push
     * steps run outside any try.
     */
    private void goToProductListPage(String detllink, ArrayList<OffersItemModel> contentfordailydeals) {


        String decodeUrl = detllink;
        try {
            // A '%' not followed by two hex digits is escaped first so that URLDecoder does not
            // throw on it. For example, "50%off" becomes "50%25off" and then decodes back to
            // "50%off".
            decodeUrl = detllink.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // A '+' is escaped so that decoding keeps a literal plus instead of turning it into a
            // space. For example, "a+b" becomes "a%2Bb" and then decodes to "a+b".
            decodeUrl = decodeUrl.replaceAll("\\+", "%2B");
            // If decoding throws, decodeUrl keeps the last value assigned and matching still goes
            // ahead with it.
            decodeUrl = URLDecoder.decode(decodeUrl, "utf-8");

        } catch (Exception e) {
            // The exception is wrapped in a new Throwable carrying only its text, so the recorded
            // stack trace starts here rather than inside the decoder.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->"+e));
        }


        // The banner's raw link is compared, ignoring case, with the decoded link. A link that
        // decoding changes can match only a banner that holds the decoded form, so otherwise the
        // tap does nothing.
        for (int i = 0; i < contentfordailydeals.size(); i++) {


            // Banners with a null or empty link are skipped before the comparison.
            if (!TextUtils.isEmpty(contentfordailydeals.get(i).getLink()) && contentfordailydeals.get(i).getLink().
                    equalsIgnoreCase(decodeUrl)) {


                // Each analytics block has its own try so that a logging failure cannot stop the
                // navigation that follows.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentfordailydeals.get(i).getLink());
                    bundle.putString("HOME_OFFERS_BANNER_TAPPED", contentfordailydeals.get(i).getHomeAction());
                    mContext.getFirebaseAnalytics().logEvent("HOME_OFFERS_BANNER_TAPPED", bundle);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Types are matched by substring, so branch order decides the outcome. A type
                // containing both "raplp" and "rapdp" takes this first branch.
                if (contentfordailydeals.get(i).getType() != null &&
                        (contentfordailydeals.get(i).getType().contains("raplp") || contentfordailydeals.get(i).getType().contains("rasearch"))) {


                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductListPageData", decodeUrl);
                        bundle.putString("HomeBannerType", contentfordailydeals.get(i).getType());
                        // This branch and the tlv, webview and fallback branches pass the decoded
                        // link. The pdp branches pass the raw link.
                        bundle.putString("ProductListPageDataTitle", ""+contentfordailydeals.get(i).getOffersDescription().toUpperCase());
                        mContext.getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", bundle);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // raplp and rasearch banners open Shopallauctionproducts with the decoded link
                    // and the banner type.
                    Fragment fragment = new Shopallauctionproducts();

                    Bundle bundle = new Bundle();
                    // A String stored with putSerializable is still a String, so the fragment can
                    // read it back with getString.
                    bundle.putSerializable("ProductListPageData", decodeUrl);
                    bundle.putSerializable("HomeBannerType", contentfordailydeals.get(i).getType());
                    // The offer description must be non-null here, because this line sits outside
                    // any try.
                    bundle.putString("ProductListPageDataTitle", ""+contentfordailydeals.get(i).getOffersDescription().toUpperCase());


                    fragment.setArguments(bundle);

                    // A DashboardHomeFragment must be registered under the tag "Home". Every
                    // branch pushes onto it.
                    DashboardHomeFragment parent = (DashboardHomeFragment) mContext.getSupportFragmentManager().
                            findFragmentByTag("Home");
                    parent.pushFragment(fragment, "ProductDetailsFragment", true);


                } else if (contentfordailydeals.get(i).getType() != null && (contentfordailydeals.get(i).getType().contains("fpcpdp") || contentfordailydeals.get(i).getType().contains("rapdp"))) {

                    // A type containing both "fpcpdp" and "rapdp" takes this rapdp path. rapdp
                    // opens Productdetailfragmentnormal with the banner tracking fields, while
                    // fpcpdp opens Productdetailfragmentnew without them.
                    if(contentfordailydeals.get(i).getType().contains("rapdp")) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("ProductListPageData", contentfordailydeals.get(i).getLink());
                            // The raw offer description is used here, while the fpcpdp, tlv and
                            // fallback branches pass it through ProductListHelper.decodeString.
                            bundle.putString("ProductListPageDataTitle",  contentfordailydeals.get(i).getOffersDescription());
                            // Mode 10 is logged as a string but passed to the fragment as an int.
                            // The reader must use getInt.
                            bundle.putString("productListPageDataMode", String.valueOf(10));
                            mContext.getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", bundle);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("BannerName", contentfordailydeals.get(i).getOffersName());
                            // Banner positions are 1-based, so i = 0 is reported as "1".
                            bundle.putString("BannerPosition", ""+(i+1));
                            bundle.putString("BannerType","Hero");
                            // The banner_purchase event is logged with the same three fields in
                            // the rapdp, tlv and fallback branches.
                            mContext.getFirebaseAnalytics().logEvent("banner_purchase", bundle);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        Productdetailfragmentnormal fragment1 = new Productdetailfragmentnormal();
                        Bundle bundle2 = new Bundle();
                        // Detail pages take the link under "ProductDetailPageData", not the
                        // "ProductListPageData" key used by the list branches. The raw link
                        // differs from decodeUrl at most in letter case, since the match required
                        // that.
                        bundle2.putString("ProductDetailPageData", contentfordailydeals.get(i).getLink());
                        bundle2.putString("ProductListPageDataTitle", contentfordailydeals.get(i).getOffersDescription());
                        bundle2.putInt("productListPageDataMode", 10);
                        bundle2.putBoolean("is_from_aution", true);
                        bundle2.putBoolean("BannerItemClickedData", true);
                        bundle2.putString("BannerTitle", contentfordailydeals.get(i).getOffersName());
                        bundle2.putString("BannerType", "Hero");
                        bundle2.putString("BannerPos", ""+(i+1));

                        fragment1.setArguments(bundle2);

                        DashboardHomeFragment parent1 = (DashboardHomeFragment) mContext.getSupportFragmentManager().
                                findFragmentByTag("Home");
                        parent1.pushFragment(fragment1, "ProductDetailsFragment", true);

                    }else {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("ProductListPageData", contentfordailydeals.get(i).getLink());
                            bundle.putString("ProductListPageDataTitle",
                                    ProductListHelper.decodeString(contentfordailydeals.get(i).getOffersDescription()));
                            mContext.getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", bundle);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }


                        Productdetailfragmentnew fragment1 = new Productdetailfragmentnew();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("ProductDetailPageData", contentfordailydeals.get(i).getLink());
                        bundle2.putString("ProductListPageDataTitle", ProductListHelper.decodeString(contentfordailydeals.get(i).getOffersDescription()));
                        bundle2.putBoolean("is_from_aution", true);
                        fragment1.setArguments(bundle2);

                        DashboardHomeFragment parent1 = (DashboardHomeFragment) mContext.getSupportFragmentManager().
                                findFragmentByTag("Home");
                        parent1.pushFragment(fragment1, "ProductDetailsFragment", true);

                    }


                } else if (contentfordailydeals.get(i).getType() != null && contentfordailydeals.get(i).getOffersName() != null && contentfordailydeals.get(i).getOffersName().contains("tlv")) {

                    // Reached only when the type is non-null and matched neither earlier branch;
                    // the type's value is otherwise ignored, and the offer name must contain
                    // "tlv".
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductListPageData", contentfordailydeals.get(i).getLink());
                        bundle.putString("ProductListPageDataTitle",
                                ProductListHelper.decodeString(contentfordailydeals.get(i).getOffersDescription()));
                        // welcomePage is logged as the string "true" but passed to the fragment as
                        // a boolean below.
                        bundle.putString("welcomePage", "true");
                        bundle.putString("HOME_OFFERS_BANNER_TAPPED", "TodayLeadingValueClicked");
                        mContext.getFirebaseAnalytics().logEvent("TodayLeadingValueClicked", bundle);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }


                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("BannerName", contentfordailydeals.get(i).getOffersName());
                        bundle.putString("BannerPosition", ""+(i+1));
                        bundle.putString("BannerType","Hero");
                        mContext.getFirebaseAnalytics().logEvent("banner_purchase", bundle);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // This branch and the two after it push with the tag "subcat" instead of
                    // "ProductDetailsFragment".
                    Fragment fragment1 = new ProductListPageFragment();
                    Bundle bundle = new Bundle();

                    // The raw link is passed here rather than decodeUrl; the two are equal apart
                    // from letter case, because the loop only gets here when they match ignoring
                    // case.
                    bundle.putSerializable("ProductListPageData", contentfordailydeals.get(i).getLink());
                    bundle.putString("ProductListPageDataTitle",
                            ProductListHelper.decodeString(contentfordailydeals.get(i).getOffersDescription()));
                    bundle.putBoolean("welcomePage", true);
                    bundle.putBoolean("BannerItemClickedData", true);
                    bundle.putString("BannerTitle", contentfordailydeals.get(i).getOffersName());
                    bundle.putString("BannerType", "Hero");
                    bundle.putString("BannerPos", ""+(i+1));


                    fragment1.setArguments(bundle);

                    DashboardHomeFragment parent = (DashboardHomeFragment) mContext.getSupportFragmentManager().
                            findFragmentByTag("Home");
                    parent.pushFragment(fragment1, "subcat", true);

                } else if (contentfordailydeals.get(i).getType() != null && contentfordailydeals.get(i).getType().equalsIgnoreCase("webview")) {

                    // Reached only when the type equals "webview" ignoring case and the offer name
                    // lacks "tlv", since the tlv check comes first.
                    WebviewBannerFragment fragment = new WebviewBannerFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("staticLinkData", decodeUrl);
                    bundle.putString("staticTitleData", contentfordailydeals.get(i).getOffersName());
                    fragment.setArguments(bundle);

                    DashboardHomeFragment parent = (DashboardHomeFragment) mContext.getSupportFragmentManager().
                            findFragmentByTag("Home");
                    parent.pushFragment(fragment, "subcat", true);

                } else {

                    // The fallback is reached when the type is null or matched no earlier test. It
                    // logs under the same event name as the tlv branch, without the welcomePage
                    // and HOME_OFFERS_BANNER_TAPPED fields.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductListPageData", decodeUrl);
                        bundle.putString("ProductListPageDataTitle",
                                ProductListHelper.decodeString(contentfordailydeals.get(i).getOffersDescription()));
                        mContext.getFirebaseAnalytics().logEvent("TodayLeadingValueClicked", bundle);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("BannerName", contentfordailydeals.get(i).getOffersName());
                        bundle.putString("BannerPosition", ""+(i+1));
                        bundle.putString("BannerType","Hero");
                        mContext.getFirebaseAnalytics().logEvent("banner_purchase", bundle);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // The decoded link is written to the log at error level on each fallback tap.
                    Log.e("Item clicked", "decodeUrl==" + decodeUrl);
                    Fragment fragment1 = new ProductListPageFragment();
                    Bundle bundle = new Bundle();

                    bundle.putString("ProductListPageData", decodeUrl);
                    bundle.putString("ProductListPageDataTitle",
                            ProductListHelper.decodeString(contentfordailydeals.get(i).getOffersDescription()).toUpperCase());
                    bundle.putBoolean("BannerItemClickedData", true);
                    bundle.putString("BannerTitle", contentfordailydeals.get(i).getOffersName());
                    bundle.putString("BannerType", "Hero");
                    bundle.putString("BannerPos", ""+(i+1));

                    fragment1.setArguments(bundle);

                    DashboardHomeFragment parent = (DashboardHomeFragment) mContext.getSupportFragmentManager().
                            findFragmentByTag("Home");
                    parent.pushFragment(fragment1, "subcat", true);


                }

                // Only the first matching banner is handled.
                break;

            }


        }

    }

    /**
     * A position's cached layout comes back only for that same position, when the pager
     * instantiates it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only removed from the container. Its layout stays cached in layoutList.
        container.removeView((View) object);

    }

    /**
     * Sets zoom on the attacher at index. It is first made zoomable at scale 1.1 and laid out
     * again, then set to the requested state: enable true leaves it zoomable at 1.75, false leaves
     * it fixed at 1.0. For example, enableZoom(true, 2) with three attachers reaches i == 2 and
     * ends at scale 1.75.
     */
    public void enableZoom(boolean enable, int index) {
        // An IndexOutOfBoundsException is swallowed with no record.
        try {
            // An index of size or above, or a negative index, does nothing. The loop only looks
            // for i == index.
            if (!imagePhotoViewAttacherList.isEmpty() && index <= imagePhotoViewAttacherList.size()) {
                for (int i = 0; i <= imagePhotoViewAttacherList.size() - 1; i++) {
                    if (i == index) {
                        PhotoViewAttacher mAttacher = imagePhotoViewAttacherList.get(index);
                        mAttacher.setZoomable(true);
                        mAttacher.setScale(1.1f);
                        mAttacher.onGlobalLayout();
                        mAttacher.setZoomable(enable);
                        mAttacher.setScale(enable ? 1.75f : 1.0f);
                        // Returning here ends the scan once the matching attacher is set.
                        return;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * The holder is kept as the layout's tag so that a cached layout can recover its views.
     */
    private class BannerViewHolder {
        /**
         * Both fields are filled once, when the layout is inflated, and are passed together to the
         * image loader on each load.
         */
        ImageView imageView;
        ProgressBar progressBar;

    }
}
