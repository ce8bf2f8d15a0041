/*
 * Binds the views of the home screen layout to typed final fields, so callers can use them without
 * a lookup or a cast. Each inflate call builds a fresh tree from R.layout.home_screen_fragment,
 * optionally adds it to a parent, and passes it to bind. bind can also be called on its own with a
 * tree inflated elsewhere. bind searches the tree once per id in a fixed order and stops at the
 * first id it cannot find, throwing NullPointerException with that id's name. Otherwise it hands
 * every view to the private constructor. The result only holds references: no listener, adapter,
 * text or visibility is set on any view.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belnetra.platform.PlayerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.HackyViewPager;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds one reference for each view with an id in R.layout.home_screen_fragment, plus the layout
 * root. Instances come only from bind, directly or through inflate, which either fills every field
 * or throws, so no field is ever null. Holding the binding keeps the whole view tree reachable for
 * as long as the binding itself is referenced.
 */
public final class HomeScreenFragmentBinding implements ViewBinding {

    /**
     * This is the layout root, the same view bind was called with. It is kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Filled from R.id.DYBestSellers, the first id bind looks up. When the tree lacks it, no other
     * view is searched and the exception names this id.
     */
    @NonNull
    public final LinearLayout DYBestSellers;

    /**
     * Filled from R.id.DYCustomBanner. The local in bind has the same declared type as this field,
     * so the view there must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout DYCustomBanner;

    /**
     * DYCustomBanner1, DYCustomBanner3 and DYCustomBanner4 are looked up under R.id names spelled
     * exactly like the fields, so no case conversion applies between id and field here.
     */
    @NonNull
    public final LinearLayout DYCustomBanner1;

    @NonNull
    public final LinearLayout DYCustomBanner3;

    /**
     * DYCustomBanner4 is the fifth lookup in bind. Like its neighbours it is only stored, and this
     * class sets no visibility or content on it.
     */
    @NonNull
    public final LinearLayout DYCustomBanner4;

    /**
     * Bound from R.id.DYNewArrivals, the sixth lookup. It comes before DYPromotionBannerFragment,
     * so a tree missing both reports this id.
     */
    @NonNull
    public final LinearLayout DYNewArrivals;

    /**
     * The type is WebView even though the name ends in Fragment.
     */
    @NonNull
    public final WebView DYPromotionBannerFragment;

    /**
     * DYRecommended and DYTopRated are the last of the upper-case DY group. All of them are
     * checked before any id whose field starts in lower case.
     */
    @NonNull
    public final LinearLayout DYRecommended;

    @NonNull
    public final LinearLayout DYTopRated;


    /**
     * Bound from R.id.batterBusinessIm, an id written exactly as the field is. The card declared
     * next uses a differently shaped id.
     */
    @NonNull
    public final ImageView batterBusinessIm;

    /**
     * Declared as MaterialCardView, so Material card methods such as setStrokeColor work without a
     * cast. A plain CardView under this id fails the cast in bind.
     */
    @NonNull
    public final MaterialCardView batterBusinessLayout;

    /**
     * Derived from R.id.btn_recentview_showall: the underscores are dropped and each later word is
     * capitalised, so btn, recentview and showall become btnRecentviewShowall.
     */
    @NonNull
    public final AppCompatButton btnRecentviewShowall;

    /**
     * Although its id starts with btn, this field is a MaterialCardView, not a button. Clicks can
     * still be handled through View.setOnClickListener, which every view has.
     */
    @NonNull
    public final MaterialCardView btnWatchlivetv;

    @NonNull
    public final AppCompatButton btnWishlistShowall;

    /**
     * The only field declared as plain CardView. The other card fields are declared as
     * MaterialCardView and expose that class's extra methods directly.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Derived from cart_layout. It is a ConstraintLayout found by id inside the tree and is never
     * the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout cartLayout;

    /**
     * The id checkout has no underscore, so the field and the R.id entry are spelled the same.
     */
    @NonNull
    public final AppCompatButton checkout;

    /**
     * Derived from details_container_layout: each underscore is dropped and the next letter
     * raised, giving detailsContainerLayout.
     */
    @NonNull
    public final LinearLayout detailsContainerLayout;

    /**
     * The indicator is not linked to productDetailsImageCarousel here. Any pairing of the
     * indicator with the pager is up to the caller.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ConstraintLayout easyReturnLayout;

    /**
     * Lookups in bind run in the ASCII order of the field names, not in layout order. That puts
     * expert_service_layout before iv_expert_service and tv_expert_service.
     */
    @NonNull
    public final ConstraintLayout expertServiceLayout;

    /**
     * The image id googleViewIm is spelled like its field. The card that follows comes from
     * googleView_layout, where the underscore is dropped and the l raised.
     */
    @NonNull
    public final ImageView googleViewIm;

    @NonNull
    public final MaterialCardView googleViewLayout;

    /**
     * The three guidelines only position other views inside the ConstraintLayout. They are still
     * bound and must exist in the layout.
     */
    @NonNull
    public final Guideline guideFiveHorizontal;

    /**
     * Derived from guide_five_vertical. guidevertical, declared next, has no underscore in its id,
     * so its v stays lower case in the field name.
     */
    @NonNull
    public final Guideline guideFiveVertical;

    @NonNull
    public final Guideline guidevertical;

    @NonNull
    public final ImageView happyCustIM;

    /**
     * bind returns only this container. Views inside it that carry none of the listed ids get no
     * field and must be reached through it, for example with getChildAt.
     */
    @NonNull
    public final LinearLayout herobanners;

    /**
     * Derived from homescreen_toplayout. It is a ConstraintLayout inside the tree, separate from
     * the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout homescreenToplayout;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imgTLV;

    @NonNull
    public final ImageView inBusinessIM;

    @NonNull
    public final ImageView ivExpertService;

    @NonNull
    public final ImageView ivLowPrice;

    @NonNull
    public final ImageView ivMillionmeal;

    /**
     * ivMillionmeal is an ImageView, but this field, from iv_millionmeal_layout, is a
     * MaterialCardView. A shared prefix does not mean a shared type.
     */
    @NonNull
    public final MaterialCardView ivMillionmealLayout;

    @NonNull
    public final ImageView ivPersonalShopper;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivShop;

    /**
     * Derived from know_more. The lookup accepts only an AppCompatButton or a subclass of it under
     * this id.
     */
    @NonNull
    public final AppCompatButton knowMore;

    /**
     * Only View methods are available on this field without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ImageView liveTvProductImage;

    /**
     * Derived from livetv_home_layout. Only a letter after an underscore is raised, so livetv
     * stays lower case and the field is livetvHomeLayout.
     */
    @NonNull
    public final MaterialCardView livetvHomeLayout;

    /**
     * livetvamountnow is a bold text view and livetvamountwas a regular one. The three AppTextView
     * font classes are separate types, so each id must carry the matching class in the layout.
     */
    @NonNull
    public final AppTextViewOpensansBold livetvamountnow;

    @NonNull
    public final AppTextViewOpensansRegular livetvamountwas;

    @NonNull
    public final ConstraintLayout livetvproduct;

    @NonNull
    public final LinearLayout livetvstreamingsection;

    /**
     * Derived from ll_bestseller. It is a LinearLayout distinct from DYBestSellers, and each has
     * its own id and its own check in bind.
     */
    @NonNull
    public final LinearLayout llBestseller;

    /**
     * Declared as RelativeLayout. A LinearLayout under R.id.ll_indicator fails the cast in bind,
     * because neither class extends the other.
     */
    @NonNull
    public final RelativeLayout llIndicator;

    @NonNull
    public final ConstraintLayout lowPriceLayout;

    /**
     * The ScrollView under R.id.mainScrollView. A ScrollView holds a single direct child, so
     * everything it scrolls sits under one container in the layout.
     */
    @NonNull
    public final ScrollView mainScrollView;

    @NonNull
    public final MaterialCardView materialcardivew;

    @NonNull
    public final ImageView mealeProvidedIM;

    /**
     * millionmeal_layout and iv_millionmeal_layout are two separate MaterialCardView ids, and both
     * must exist for bind to succeed.
     */
    @NonNull
    public final MaterialCardView millionmealLayout;

    @NonNull
    public final ConstraintLayout personalShopperLayout;

    /**
     * The player view is bound but no player is attached to it here.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * The only field whose class comes from this app's utils package. It is stored as found, and
     * bind sets no adapter or current page on it.
     */
    @NonNull
    public final HackyViewPager productDetailsImageCarousel;

    @NonNull
    public final ImageView productReviewIM;

    /**
     * The id pruchasefeeds has no underscore, so the field keeps its spelling exactly. Search the
     * layout for it as written.
     */
    @NonNull
    public final ImageView pruchasefeeds;

    @NonNull
    public final ConstraintLayout recentViewLayout;

    /**
     * The three RecyclerViews are bound without an adapter or layout manager, and they show
     * nothing until the caller sets both.
     */
    @NonNull
    public final RecyclerView rvCartList;

    @NonNull
    public final RecyclerView rvRecentView;

    @NonNull
    public final RecyclerView rvWishlist;

    @NonNull
    public final MaterialCardView serviceLayout;

    /**
     * shop24 and shop25 are ids ending in digits. Digits pass into the field names unchanged, and
     * these two are looked up before shopbars.
     */
    @NonNull
    public final MaterialCardView shop24;

    @NonNull
    public final MaterialCardView shop25;

    @NonNull
    public final LinearLayout shopbars;

    /**
     * slotLayout1 to slotLayout4 share one type and are looked up in numeric order. When several
     * are missing, the lowest number is the one reported.
     */
    @NonNull
    public final LinearLayout slotLayout1;

    @NonNull
    public final LinearLayout slotLayout2;

    @NonNull
    public final LinearLayout slotLayout3;

    @NonNull
    public final LinearLayout slotLayout4;

    /**
     * sold and soldcount are both semibold text views. sold sorts first and is checked first, so
     * when both are missing the message ends in id/sold.
     */
    @NonNull
    public final AppTextViewOpensansSemiBold sold;

    @NonNull
    public final AppTextViewOpensansSemiBold soldcount;

    /**
     * todaysLayout1 to todaysLayout8 form one run of eight LinearLayout fields. All eight ids must
     * exist, and they are checked from 1 to 8.
     */
    @NonNull
    public final LinearLayout todaysLayout1;

    @NonNull
    public final LinearLayout todaysLayout2;

    @NonNull
    public final LinearLayout todaysLayout3;

    @NonNull
    public final LinearLayout todaysLayout4;

    @NonNull
    public final LinearLayout todaysLayout5;

    @NonNull
    public final LinearLayout todaysLayout6;

    @NonNull
    public final LinearLayout todaysLayout7;

    @NonNull
    public final LinearLayout todaysLayout8;

    /**
     * trustbuildeIm keeps its id spelling as is, while trustbuilde_layout becomes
     * trustbuildeLayout once the underscore is dropped and the l raised.
     */
    @NonNull
    public final ImageView trustbuildeIm;

    @NonNull
    public final MaterialCardView trustbuildeLayout;

    @NonNull
    public final LinearLayout trustbulderll;

    @NonNull
    public final LinearLayout trustbulderllS;

    /**
     * Derived from tv_cart_count. The layout must declare this id on AppTextViewOpensansBold or a
     * subclass of it for the cast in bind to pass.
     */
    @NonNull
    public final AppTextViewOpensansBold tvCartCount;

    @NonNull
    public final AppTextViewOpensansBold tvCurrentlyOnAir;

    @NonNull
    public final AppTextViewOpensansBold tvDetail;


    /**
     * A ConstraintLayout, not a text view, even though its id starts with tv. tvLowPriceLayout,
     * tvPersonalShopperLayout and tvReturnLayout are ConstraintLayouts as well.
     */
    @NonNull
    public final ConstraintLayout tvExpertLayout;

    @NonNull
    public final AppTextViewOpensansBold tvExpertService;

    @NonNull
    public final AppTextViewOpensansRegular tvHasBeen;

    /**
     * Derived from tv_livetv_productdetail_name. Only letters after underscores are raised, so
     * Productdetail keeps its lower-case d.
     */
    @NonNull
    public final AppTextViewOpensansRegular tvLivetvProductdetailName;

    @NonNull
    public final AppTextViewOpensansBold tvLowPrice;

    /**
     * tvLowPrice and tvLowPriceLayout differ only by the Layout suffix. They are still a text view
     * and a ConstraintLayout with separate ids.
     */
    @NonNull
    public final ConstraintLayout tvLowPriceLayout;

    @NonNull
    public final AppTextViewOpensansRegular tvMessage;

    @NonNull
    public final AppTextViewOpensansBold tvMillion;

    /**
     * tvMillion is bold and tvMillionmeal semibold. tv_million is looked up first because the
     * shorter name sorts first.
     */
    @NonNull
    public final AppTextViewOpensansSemiBold tvMillionmeal;

    @NonNull
    public final AppTextViewOpensansRegular tvOver;


    @NonNull
    public final AppTextViewOpensansBold tvPersonalShopper;

    @NonNull
    public final ConstraintLayout tvPersonalShopperLayout;

    @NonNull
    public final AppTextViewOpensansBold tvRecentView;

    @NonNull
    public final AppTextViewOpensansBold tvRegister;

    @NonNull
    public final AppTextViewOpensansBold tvReturn;

    @NonNull
    public final ConstraintLayout tvReturnLayout;

    @NonNull
    public final AppTextViewOpensansBold tvTimer;

    /**
     * tvTotal and tvTotalAmount come from tv_total and tv_total_amount. Both must be bold text
     * views, and tv_total is checked first.
     */
    @NonNull
    public final AppTextViewOpensansBold tvTotal;

    @NonNull
    public final AppTextViewOpensansBold tvTotalAmount;

    @NonNull
    public final AppTextViewOpensansBold tvWishlist;

    /**
     * An ImageView, not a Button, despite its id. Click handling goes through
     * View.setOnClickListener.
     */
    @NonNull
    public final ImageView videoPlayCenterButton;

    /**
     * bind checks only that a ProgressBar exists here. Whether it is indeterminate or shows a
     * value comes from the layout attributes or the caller.
     */
    @NonNull
    public final ProgressBar videoProgressIndicator;

    /**
     * The last field declared and the last view bind checks, derived from wishlist_layout.
     */
    @NonNull
    public final ConstraintLayout wishlistLayout;

    /**
     * The constructor is private, so bind is the only way to get an instance, and that is what
     * guarantees the non-null fields. The parameter order must match the argument list in bind.
     */
    private HomeScreenFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout DYBestSellers,
            @NonNull LinearLayout DYCustomBanner,
            @NonNull LinearLayout DYCustomBanner1,
            @NonNull LinearLayout DYCustomBanner3, @NonNull LinearLayout DYCustomBanner4,
            @NonNull LinearLayout DYNewArrivals,
            @NonNull WebView DYPromotionBannerFragment,
            @NonNull LinearLayout DYRecommended, @NonNull LinearLayout DYTopRated,


            @NonNull ImageView batterBusinessIm,
            @NonNull MaterialCardView batterBusinessLayout,
            @NonNull AppCompatButton btnRecentviewShowall,
            @NonNull MaterialCardView btnWatchlivetv,
            @NonNull AppCompatButton btnWishlistShowall, @NonNull CardView cardView,
            @NonNull ConstraintLayout cartLayout, @NonNull AppCompatButton checkout,
            @NonNull LinearLayout detailsContainerLayout,
            @NonNull DotsIndicator dotsIndicator, @NonNull ConstraintLayout easyReturnLayout,
            @NonNull ConstraintLayout expertServiceLayout, @NonNull ImageView googleViewIm,
            @NonNull MaterialCardView googleViewLayout, @NonNull Guideline guideFiveHorizontal,
            @NonNull Guideline guideFiveVertical, @NonNull Guideline guidevertical,
            @NonNull ImageView happyCustIM, @NonNull LinearLayout herobanners,
            @NonNull ConstraintLayout homescreenToplayout, @NonNull ImageView imageView3,
            @NonNull ImageView imgTLV, @NonNull ImageView inBusinessIM,
            @NonNull ImageView ivExpertService, @NonNull ImageView ivLowPrice,
            @NonNull ImageView ivMillionmeal, @NonNull MaterialCardView ivMillionmealLayout,
            @NonNull ImageView ivPersonalShopper, @NonNull ImageView ivReturn,
            @NonNull ImageView ivShop, @NonNull AppCompatButton knowMore,
            @NonNull View line, @NonNull ImageView liveTvProductImage,
            @NonNull MaterialCardView livetvHomeLayout,
            @NonNull AppTextViewOpensansBold livetvamountnow,
            @NonNull AppTextViewOpensansRegular livetvamountwas,
            @NonNull ConstraintLayout livetvproduct,
            @NonNull LinearLayout livetvstreamingsection, @NonNull LinearLayout llBestseller,
            @NonNull RelativeLayout llIndicator, @NonNull ConstraintLayout lowPriceLayout,
            @NonNull ScrollView mainScrollView, @NonNull MaterialCardView materialcardivew,
            @NonNull ImageView mealeProvidedIM, @NonNull MaterialCardView millionmealLayout,
            @NonNull ConstraintLayout personalShopperLayout, @NonNull PlayerView playerView,
            @NonNull HackyViewPager productDetailsImageCarousel,
            @NonNull ImageView productReviewIM, @NonNull ImageView pruchasefeeds,
            @NonNull ConstraintLayout recentViewLayout, @NonNull RecyclerView rvCartList,
            @NonNull RecyclerView rvRecentView, @NonNull RecyclerView rvWishlist,
            @NonNull MaterialCardView serviceLayout, @NonNull MaterialCardView shop24,
            @NonNull MaterialCardView shop25, @NonNull LinearLayout shopbars,
            @NonNull LinearLayout slotLayout1, @NonNull LinearLayout slotLayout2,
            @NonNull LinearLayout slotLayout3, @NonNull LinearLayout slotLayout4,
            @NonNull AppTextViewOpensansSemiBold sold,
            @NonNull AppTextViewOpensansSemiBold soldcount,
            @NonNull LinearLayout todaysLayout1, @NonNull LinearLayout todaysLayout2,
            @NonNull LinearLayout todaysLayout3,
            @NonNull LinearLayout todaysLayout4, @NonNull LinearLayout todaysLayout5,
            @NonNull LinearLayout todaysLayout6,
            @NonNull LinearLayout todaysLayout7, @NonNull LinearLayout todaysLayout8,
            @NonNull ImageView trustbuildeIm,
            @NonNull MaterialCardView trustbuildeLayout,
            @NonNull LinearLayout trustbulderll, @NonNull LinearLayout trustbulderllS,
            @NonNull AppTextViewOpensansBold tvCartCount,
            @NonNull AppTextViewOpensansBold tvCurrentlyOnAir,
            @NonNull AppTextViewOpensansBold tvDetail,
            @NonNull ConstraintLayout tvExpertLayout,
            @NonNull AppTextViewOpensansBold tvExpertService,
            @NonNull AppTextViewOpensansRegular tvHasBeen,
            @NonNull AppTextViewOpensansRegular tvLivetvProductdetailName,
            @NonNull AppTextViewOpensansBold tvLowPrice,
            @NonNull ConstraintLayout tvLowPriceLayout,
            @NonNull AppTextViewOpensansRegular tvMessage, @NonNull AppTextViewOpensansBold tvMillion,
            @NonNull AppTextViewOpensansSemiBold tvMillionmeal, @NonNull AppTextViewOpensansRegular tvOver,
            @NonNull AppTextViewOpensansBold tvPersonalShopper,
            @NonNull ConstraintLayout tvPersonalShopperLayout,
            @NonNull AppTextViewOpensansBold tvRecentView, @NonNull AppTextViewOpensansBold tvRegister,
            @NonNull AppTextViewOpensansBold tvReturn,
            @NonNull ConstraintLayout tvReturnLayout, @NonNull AppTextViewOpensansBold tvTimer,
            @NonNull AppTextViewOpensansBold tvTotal,
            @NonNull AppTextViewOpensansBold tvTotalAmount, @NonNull AppTextViewOpensansBold tvWishlist,
            @NonNull ImageView videoPlayCenterButton, @NonNull ProgressBar videoProgressIndicator,
            @NonNull ConstraintLayout wishlistLayout) {
        // There are no checks here. The non-null state of every field rests on bind having tested
        // each view before calling this.
        this.rootView = rootView;

        // The fields are final, so these assignments are their only writes. A binding refers to
        // the same views for its whole life, though the views themselves can still change.
        this.DYBestSellers = DYBestSellers;

        this.DYCustomBanner = DYCustomBanner;

        this.DYCustomBanner1 = DYCustomBanner1;

        this.DYCustomBanner3 = DYCustomBanner3;

        this.DYCustomBanner4 = DYCustomBanner4;

        this.DYNewArrivals = DYNewArrivals;

        // Stored as a WebView. Nothing here loads content into it or sets its settings.
        this.DYPromotionBannerFragment = DYPromotionBannerFragment;

        this.DYRecommended = DYRecommended;

        this.DYTopRated = DYTopRated;

        // Assignments follow the parameter order. Adding a view needs a field, a parameter, an
        // assignment, a lookup in bind and an argument, each at the matching place.
        this.batterBusinessIm = batterBusinessIm;
        this.batterBusinessLayout = batterBusinessLayout;
        this.btnRecentviewShowall = btnRecentviewShowall;
        this.btnWatchlivetv = btnWatchlivetv;
        this.btnWishlistShowall = btnWishlistShowall;
        this.cardView = cardView;
        this.cartLayout = cartLayout;
        this.checkout = checkout;
        this.detailsContainerLayout = detailsContainerLayout;
        this.dotsIndicator = dotsIndicator;
        this.easyReturnLayout = easyReturnLayout;
        this.expertServiceLayout = expertServiceLayout;
        this.googleViewIm = googleViewIm;
        this.googleViewLayout = googleViewLayout;
        this.guideFiveHorizontal = guideFiveHorizontal;
        this.guideFiveVertical = guideFiveVertical;
        this.guidevertical = guidevertical;
        this.happyCustIM = happyCustIM;
        this.herobanners = herobanners;
        this.homescreenToplayout = homescreenToplayout;
        this.imageView3 = imageView3;
        this.imgTLV = imgTLV;
        this.inBusinessIM = inBusinessIM;
        this.ivExpertService = ivExpertService;
        this.ivLowPrice = ivLowPrice;
        this.ivMillionmeal = ivMillionmeal;
        this.ivMillionmealLayout = ivMillionmealLayout;
        this.ivPersonalShopper = ivPersonalShopper;
        this.ivReturn = ivReturn;
        this.ivShop = ivShop;
        this.knowMore = knowMore;
        this.line = line;
        this.liveTvProductImage = liveTvProductImage;
        this.livetvHomeLayout = livetvHomeLayout;
        this.livetvamountnow = livetvamountnow;
        this.livetvamountwas = livetvamountwas;
        this.livetvproduct = livetvproduct;
        this.livetvstreamingsection = livetvstreamingsection;
        this.llBestseller = llBestseller;
        this.llIndicator = llIndicator;
        this.lowPriceLayout = lowPriceLayout;
        this.mainScrollView = mainScrollView;
        this.materialcardivew = materialcardivew;
        this.mealeProvidedIM = mealeProvidedIM;
        this.millionmealLayout = millionmealLayout;
        this.personalShopperLayout = personalShopperLayout;
        this.playerView = playerView;
        this.productDetailsImageCarousel = productDetailsImageCarousel;
        this.productReviewIM = productReviewIM;
        this.pruchasefeeds = pruchasefeeds;
        this.recentViewLayout = recentViewLayout;
        this.rvCartList = rvCartList;
        this.rvRecentView = rvRecentView;
        this.rvWishlist = rvWishlist;
        this.serviceLayout = serviceLayout;
        this.shop24 = shop24;
        this.shop25 = shop25;
        this.shopbars = shopbars;
        this.slotLayout1 = slotLayout1;
        this.slotLayout2 = slotLayout2;
        this.slotLayout3 = slotLayout3;
        this.slotLayout4 = slotLayout4;
        this.sold = sold;
        this.soldcount = soldcount;
        this.todaysLayout1 = todaysLayout1;
        this.todaysLayout2 = todaysLayout2;
        this.todaysLayout3 = todaysLayout3;
        this.todaysLayout4 = todaysLayout4;
        this.todaysLayout5 = todaysLayout5;
        this.todaysLayout6 = todaysLayout6;
        this.todaysLayout7 = todaysLayout7;
        this.todaysLayout8 = todaysLayout8;
        this.trustbuildeIm = trustbuildeIm;
        this.trustbuildeLayout = trustbuildeLayout;
        this.trustbulderll = trustbulderll;
        this.trustbulderllS = trustbulderllS;
        this.tvCartCount = tvCartCount;
        this.tvCurrentlyOnAir = tvCurrentlyOnAir;
        this.tvDetail = tvDetail;
        this.tvExpertLayout = tvExpertLayout;
        this.tvExpertService = tvExpertService;
        this.tvHasBeen = tvHasBeen;
        this.tvLivetvProductdetailName = tvLivetvProductdetailName;
        this.tvLowPrice = tvLowPrice;
        this.tvLowPriceLayout = tvLowPriceLayout;
        this.tvMessage = tvMessage;
        this.tvMillion = tvMillion;
        this.tvMillionmeal = tvMillionmeal;
        this.tvOver = tvOver;
        this.tvPersonalShopper = tvPersonalShopper;
        this.tvPersonalShopperLayout = tvPersonalShopperLayout;
        this.tvRecentView = tvRecentView;
        this.tvRegister = tvRegister;
        this.tvReturn = tvReturn;
        this.tvReturnLayout = tvReturnLayout;
        this.tvTimer = tvTimer;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWishlist = tvWishlist;
        this.videoPlayCenterButton = videoPlayCenterButton;
        this.videoProgressIndicator = videoProgressIndicator;
        // After this last assignment, every field, rootView included, refers to a view in the same
        // inflated tree.
        this.wishlistLayout = wishlistLayout;
    }

    /**
     * Returns the same ConstraintLayout instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // ViewBinding declares getRoot as returning View. This override narrows the type to
        // ConstraintLayout, so callers need no cast to use layout-specific methods on the root.
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root element's layout_ attributes, so the root's
     * size is decided by whatever container it is added to later.
     */
    @NonNull
    public static HomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false means the attach branch is never taken, so the
        // null-parent failure of the three-argument form cannot happen here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fresh copy of the layout on each call, so two bindings never share views.
     */
    @NonNull
    public static HomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached, even when attaching is requested. With
        // attachToRoot true, LayoutInflater.inflate returns the parent instead of the layout's own
        // root, and bind would then search from the wrong view and fail the ConstraintLayout cast.
        // Passing the parent here still lets its LayoutParams be built from the root element's
        // layout_ attributes.
        View root = inflater.inflate(R.layout.home_screen_fragment, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent this line throws
        // NullPointerException. When attachToParent is false, parent only supplies layout
        // parameters and is never modified.
        if (attachToParent) {
            // addView without an index appends root as the parent's last child. It keeps the
            // LayoutParams that inflate already built for it from the root element's attributes.
            parent.addView(root);
        }
        // bind can still throw if the inflated layout lacks a required id. When attachToParent is
        // true, the root has already been added to parent by that point and stays there after the
        // exception.
        return bind(root);
    }

    /**
     * Binds to an already inflated tree whose root is rootView. It does not inflate, attach or
     * configure anything; adapters, listeners and playback are left to the caller.
     */
    @NonNull
    public static HomeScreenFragmentBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block; its id names it in the exception below.
        int id;
        // A labeled block is used instead of an early return per view. A break jumps past the
        // return straight to the throw, and the locals declared inside are out of scope there, so
        // none of them can be used on the failure path.
        missingId:
        {
            // Each lookup sets id before calling findViewById, so a break leaves id naming the
            // view that was not found. findViewById also matches rootView itself and searches all
            // its descendants. When an id appears more than once in the tree, for example through
            // an included layout, only the first match is returned.
            id = R.id.DYBestSellers;
            // findViewById casts the result to the declared local type at this assignment. A view
            // whose id matches but whose class differs throws ClassCastException here, not the
            // NullPointerException at the end of bind. The same holds for every lookup below.
            LinearLayout DYBestSellers = rootView.findViewById(id);
            // Every view in this block is mandatory and there is no optional lookup. A layout
            // variant without any one of these ids cannot be bound by this class.
            if (DYBestSellers == null) {
                // At the first missing view, control jumps out of the block and every later lookup
                // is skipped.
                break missingId;
            }

            id = R.id.DYCustomBanner;
            // findViewById walks the tree from rootView on every call, so one bind does a full
            // search per id. Reusing the fields avoids repeating those searches.
            LinearLayout DYCustomBanner = rootView.findViewById(id);
            if (DYCustomBanner == null) {
                break missingId;
            }

            id = R.id.DYCustomBanner1;
            LinearLayout DYCustomBanner1 = rootView.findViewById(id);
            if (DYCustomBanner1 == null) {
                break missingId;
            }

            id = R.id.DYCustomBanner3;
            LinearLayout DYCustomBanner3 = rootView.findViewById(id);
            if (DYCustomBanner3 == null) {
                break missingId;
            }

            id = R.id.DYCustomBanner4;
            LinearLayout DYCustomBanner4 = rootView.findViewById(id);
            if (DYCustomBanner4 == null) {
                break missingId;
            }

            id = R.id.DYNewArrivals;
            LinearLayout DYNewArrivals = rootView.findViewById(id);
            if (DYNewArrivals == null) {
                break missingId;
            }

            // Despite its name, this id must belong to a WebView in the layout, not a fragment
            // container. Any other view class fails the cast at this assignment.
            id = R.id.DYPromotionBannerFragment;
            WebView DYPromotionBannerFragment = rootView.findViewById(id);
            if (DYPromotionBannerFragment == null) {
                break missingId;
            }

            id = R.id.DYRecommended;
            LinearLayout DYRecommended = rootView.findViewById(id);
            if (DYRecommended == null) {
                break missingId;
            }

            id = R.id.DYTopRated;
            LinearLayout DYTopRated = rootView.findViewById(id);
            if (DYTopRated == null) {
                break missingId;
            }

            // The DY ids come before this one because upper-case letters sort before lower-case in
            // ASCII. That order decides which id is reported when several are missing.
            id = R.id.batterBusinessIm;
            ImageView batterBusinessIm = rootView.findViewById(id);
            if (batterBusinessIm == null) {
                break missingId;
            }

            // Layout ids and field names differ in form. batter_Business_layout is held in
            // batterBusinessLayout and trustbulderll_s in trustbulderllS. Search the layout by the
            // R.id name, not the field name.
            id = R.id.batter_Business_layout;
            MaterialCardView batterBusinessLayout = rootView.findViewById(id);
            if (batterBusinessLayout == null) {
                break missingId;
            }

            id = R.id.btn_recentview_showall;
            AppCompatButton btnRecentviewShowall = rootView.findViewById(id);
            if (btnRecentviewShowall == null) {
                break missingId;
            }

            id = R.id.btn_watchlivetv;
            MaterialCardView btnWatchlivetv = rootView.findViewById(id);
            if (btnWatchlivetv == null) {
                break missingId;
            }

            id = R.id.btn_wishlist_showall;
            AppCompatButton btnWishlistShowall = rootView.findViewById(id);
            if (btnWishlistShowall == null) {
                break missingId;
            }

            id = R.id.card_view;
            // A MaterialCardView under R.id.card_view would also pass this cast, since
            // MaterialCardView extends CardView.
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cart_layout;
            ConstraintLayout cartLayout = rootView.findViewById(id);
            if (cartLayout == null) {
                break missingId;
            }

            id = R.id.checkout;
            AppCompatButton checkout = rootView.findViewById(id);
            if (checkout == null) {
                break missingId;
            }

            id = R.id.details_container_layout;
            LinearLayout detailsContainerLayout = rootView.findViewById(id);
            if (detailsContainerLayout == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            // The class here comes from the com.tbuonomo.viewpagerdotsindicator package imported
            // above. The layout must use that class under dots_indicator.
            DotsIndicator dotsIndicator = rootView.findViewById(id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.easy_return_layout;
            ConstraintLayout easyReturnLayout = rootView.findViewById(id);
            if (easyReturnLayout == null) {
                break missingId;
            }

            id = R.id.expert_service_layout;
            ConstraintLayout expertServiceLayout = rootView.findViewById(id);
            if (expertServiceLayout == null) {
                break missingId;
            }

            id = R.id.googleViewIm;
            ImageView googleViewIm = rootView.findViewById(id);
            if (googleViewIm == null) {
                break missingId;
            }

            id = R.id.googleView_layout;
            MaterialCardView googleViewLayout = rootView.findViewById(id);
            if (googleViewLayout == null) {
                break missingId;
            }

            // Guidelines take no space and draw nothing, yet they are still required here.
            // Removing one from the layout makes bind throw.
            id = R.id.guide_five_horizontal;
            Guideline guideFiveHorizontal = rootView.findViewById(id);
            if (guideFiveHorizontal == null) {
                break missingId;
            }

            id = R.id.guide_five_vertical;
            Guideline guideFiveVertical = rootView.findViewById(id);
            if (guideFiveVertical == null) {
                break missingId;
            }

            id = R.id.guidevertical;
            Guideline guidevertical = rootView.findViewById(id);
            if (guidevertical == null) {
                break missingId;
            }

            id = R.id.happyCustIM;
            ImageView happyCustIM = rootView.findViewById(id);
            if (happyCustIM == null) {
                break missingId;
            }

            id = R.id.herobanners;
            LinearLayout herobanners = rootView.findViewById(id);
            if (herobanners == null) {
                break missingId;
            }

            id = R.id.homescreen_toplayout;
            ConstraintLayout homescreenToplayout = rootView.findViewById(id);
            if (homescreenToplayout == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imgTLV;
            ImageView imgTLV = rootView.findViewById(id);
            if (imgTLV == null) {
                break missingId;
            }

            id = R.id.inBusinessIM;
            ImageView inBusinessIM = rootView.findViewById(id);
            if (inBusinessIM == null) {
                break missingId;
            }

            id = R.id.iv_expert_service;
            ImageView ivExpertService = rootView.findViewById(id);
            if (ivExpertService == null) {
                break missingId;
            }

            id = R.id.iv_low_price;
            ImageView ivLowPrice = rootView.findViewById(id);
            if (ivLowPrice == null) {
                break missingId;
            }

            id = R.id.iv_millionmeal;
            ImageView ivMillionmeal = rootView.findViewById(id);
            if (ivMillionmeal == null) {
                break missingId;
            }

            id = R.id.iv_millionmeal_layout;
            MaterialCardView ivMillionmealLayout = rootView.findViewById(id);
            if (ivMillionmealLayout == null) {
                break missingId;
            }

            id = R.id.iv_personal_shopper;
            ImageView ivPersonalShopper = rootView.findViewById(id);
            if (ivPersonalShopper == null) {
                break missingId;
            }

            id = R.id.iv_return;
            ImageView ivReturn = rootView.findViewById(id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            ImageView ivShop = rootView.findViewById(id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.know_more;
            AppCompatButton knowMore = rootView.findViewById(id);
            if (knowMore == null) {
                break missingId;
            }

            // The declared type is plain View, so any view class with this id is accepted.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.live_tv_product_image;
            ImageView liveTvProductImage = rootView.findViewById(id);
            if (liveTvProductImage == null) {
                break missingId;
            }

            id = R.id.livetv_home_layout;
            MaterialCardView livetvHomeLayout = rootView.findViewById(id);
            if (livetvHomeLayout == null) {
                break missingId;
            }

            id = R.id.livetvamountnow;
            AppTextViewOpensansBold livetvamountnow = rootView.findViewById(id);
            if (livetvamountnow == null) {
                break missingId;
            }

            id = R.id.livetvamountwas;
            AppTextViewOpensansRegular livetvamountwas = rootView.findViewById(id);
            if (livetvamountwas == null) {
                break missingId;
            }

            id = R.id.livetvproduct;
            ConstraintLayout livetvproduct = rootView.findViewById(id);
            if (livetvproduct == null) {
                break missingId;
            }

            id = R.id.livetvstreamingsection;
            LinearLayout livetvstreamingsection = rootView.findViewById(id);
            if (livetvstreamingsection == null) {
                break missingId;
            }

            id = R.id.ll_bestseller;
            LinearLayout llBestseller = rootView.findViewById(id);
            if (llBestseller == null) {
                break missingId;
            }

            id = R.id.ll_indicator;
            RelativeLayout llIndicator = rootView.findViewById(id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.low_price_layout;
            ConstraintLayout lowPriceLayout = rootView.findViewById(id);
            if (lowPriceLayout == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            // A ScrollView subclass passes here. A NestedScrollView does not, because it extends
            // FrameLayout rather than ScrollView.
            ScrollView mainScrollView = rootView.findViewById(id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.materialcardivew;
            MaterialCardView materialcardivew = rootView.findViewById(id);
            if (materialcardivew == null) {
                break missingId;
            }

            id = R.id.mealeProvidedIM;
            ImageView mealeProvidedIM = rootView.findViewById(id);
            if (mealeProvidedIM == null) {
                break missingId;
            }

            id = R.id.millionmeal_layout;
            MaterialCardView millionmealLayout = rootView.findViewById(id);
            if (millionmealLayout == null) {
                break missingId;
            }

            id = R.id.personal_shopper_layout;
            ConstraintLayout personalShopperLayout = rootView.findViewById(id);
            if (personalShopperLayout == null) {
                break missingId;
            }

            id = R.id.player_view;
            // The PlayerView here is the one imported from co.belnetra.platform. A view with the
            // same simple name from another package fails the cast.
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.product_details_image_carousel;
            // The layout must declare this id on HackyViewPager or a subclass of it. A view whose
            // runtime class is a superclass fails this downcast.
            HackyViewPager productDetailsImageCarousel = rootView.findViewById(id);
            if (productDetailsImageCarousel == null) {
                break missingId;
            }

            id = R.id.productReviewIM;
            ImageView productReviewIM = rootView.findViewById(id);
            if (productReviewIM == null) {
                break missingId;
            }

            id = R.id.pruchasefeeds;
            ImageView pruchasefeeds = rootView.findViewById(id);
            if (pruchasefeeds == null) {
                break missingId;
            }

            id = R.id.recent_view_layout;
            ConstraintLayout recentViewLayout = rootView.findViewById(id);
            if (recentViewLayout == null) {
                break missingId;
            }

            id = R.id.rv_cart_list;
            // The RecyclerView lookups check only presence and class. A RecyclerView with no
            // adapter or items still counts as found.
            RecyclerView rvCartList = rootView.findViewById(id);
            if (rvCartList == null) {
                break missingId;
            }

            id = R.id.rv_recent_view;
            RecyclerView rvRecentView = rootView.findViewById(id);
            if (rvRecentView == null) {
                break missingId;
            }

            id = R.id.rv_wishlist;
            RecyclerView rvWishlist = rootView.findViewById(id);
            if (rvWishlist == null) {
                break missingId;
            }

            id = R.id.service_layout;
            MaterialCardView serviceLayout = rootView.findViewById(id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.shop24;
            MaterialCardView shop24 = rootView.findViewById(id);
            if (shop24 == null) {
                break missingId;
            }

            id = R.id.shop25;
            MaterialCardView shop25 = rootView.findViewById(id);
            if (shop25 == null) {
                break missingId;
            }

            id = R.id.shopbars;
            LinearLayout shopbars = rootView.findViewById(id);
            if (shopbars == null) {
                break missingId;
            }

            id = R.id.slotLayout1;
            // The four slot lookups run in numeric order, so the first absent slot layout is the
            // one named in the exception.
            LinearLayout slotLayout1 = rootView.findViewById(id);
            if (slotLayout1 == null) {
                break missingId;
            }

            id = R.id.slotLayout2;
            LinearLayout slotLayout2 = rootView.findViewById(id);
            if (slotLayout2 == null) {
                break missingId;
            }

            id = R.id.slotLayout3;
            LinearLayout slotLayout3 = rootView.findViewById(id);
            if (slotLayout3 == null) {
                break missingId;
            }

            id = R.id.slotLayout4;
            LinearLayout slotLayout4 = rootView.findViewById(id);
            if (slotLayout4 == null) {
                break missingId;
            }

            id = R.id.sold;
            AppTextViewOpensansSemiBold sold = rootView.findViewById(id);
            if (sold == null) {
                break missingId;
            }

            id = R.id.soldcount;
            AppTextViewOpensansSemiBold soldcount = rootView.findViewById(id);
            if (soldcount == null) {
                break missingId;
            }

            id = R.id.todaysLayout1;
            // This is the first of eight consecutive todaysLayout lookups, and any one of them
            // missing stops bind.
            LinearLayout todaysLayout1 = rootView.findViewById(id);
            if (todaysLayout1 == null) {
                break missingId;
            }

            id = R.id.todaysLayout2;
            LinearLayout todaysLayout2 = rootView.findViewById(id);
            if (todaysLayout2 == null) {
                break missingId;
            }

            id = R.id.todaysLayout3;
            LinearLayout todaysLayout3 = rootView.findViewById(id);
            if (todaysLayout3 == null) {
                break missingId;
            }

            id = R.id.todaysLayout4;
            LinearLayout todaysLayout4 = rootView.findViewById(id);
            if (todaysLayout4 == null) {
                break missingId;
            }

            id = R.id.todaysLayout5;
            LinearLayout todaysLayout5 = rootView.findViewById(id);
            if (todaysLayout5 == null) {
                break missingId;
            }

            id = R.id.todaysLayout6;
            LinearLayout todaysLayout6 = rootView.findViewById(id);
            if (todaysLayout6 == null) {
                break missingId;
            }

            id = R.id.todaysLayout7;
            LinearLayout todaysLayout7 = rootView.findViewById(id);
            if (todaysLayout7 == null) {
                break missingId;
            }

            id = R.id.todaysLayout8;
            LinearLayout todaysLayout8 = rootView.findViewById(id);
            if (todaysLayout8 == null) {
                break missingId;
            }

            id = R.id.trustbuildeIm;
            ImageView trustbuildeIm = rootView.findViewById(id);
            if (trustbuildeIm == null) {
                break missingId;
            }

            id = R.id.trustbuilde_layout;
            MaterialCardView trustbuildeLayout = rootView.findViewById(id);
            if (trustbuildeLayout == null) {
                break missingId;
            }

            id = R.id.trustbulderll;
            LinearLayout trustbulderll = rootView.findViewById(id);
            if (trustbulderll == null) {
                break missingId;
            }

            id = R.id.trustbulderll_s;
            LinearLayout trustbulderllS = rootView.findViewById(id);
            if (trustbulderllS == null) {
                break missingId;
            }

            id = R.id.tv_cart_count;
            // The cast at this assignment requires an AppTextViewOpensansBold. A text view of one
            // of the other two font classes under this id fails.
            AppTextViewOpensansBold tvCartCount = rootView.findViewById(id);
            if (tvCartCount == null) {
                break missingId;
            }

            id = R.id.tv_currently_on_air;
            AppTextViewOpensansBold tvCurrentlyOnAir = rootView.findViewById(id);
            if (tvCurrentlyOnAir == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            AppTextViewOpensansBold tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }


            id = R.id.tv_expert_layout;
            // tv_expert_layout must be a ConstraintLayout in the layout, even though the
            // neighbouring tv_expert_service is a bold text view.
            ConstraintLayout tvExpertLayout = rootView.findViewById(id);
            if (tvExpertLayout == null) {
                break missingId;
            }

            id = R.id.tv_expert_service;
            AppTextViewOpensansBold tvExpertService = rootView.findViewById(id);
            if (tvExpertService == null) {
                break missingId;
            }

            id = R.id.tv_has_been;
            AppTextViewOpensansRegular tvHasBeen = rootView.findViewById(id);
            if (tvHasBeen == null) {
                break missingId;
            }

            id = R.id.tv_livetv_productdetail_name;
            // The snake_case id maps to the camelCase local by raising only the letter after each
            // underscore.
            AppTextViewOpensansRegular tvLivetvProductdetailName = rootView.findViewById(id);
            if (tvLivetvProductdetailName == null) {
                break missingId;
            }

            id = R.id.tv_low_price;
            AppTextViewOpensansBold tvLowPrice = rootView.findViewById(id);
            if (tvLowPrice == null) {
                break missingId;
            }

            id = R.id.tv_low_price_layout;
            ConstraintLayout tvLowPriceLayout = rootView.findViewById(id);
            if (tvLowPriceLayout == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppTextViewOpensansRegular tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_million;
            AppTextViewOpensansBold tvMillion = rootView.findViewById(id);
            if (tvMillion == null) {
                break missingId;
            }

            id = R.id.tv_millionmeal;
            // tv_millionmeal is semibold, unlike the bold tv_million checked just before it, so
            // each id needs its own font class.
            AppTextViewOpensansSemiBold tvMillionmeal = rootView.findViewById(id);
            if (tvMillionmeal == null) {
                break missingId;
            }

            id = R.id.tv_over;
            AppTextViewOpensansRegular tvOver = rootView.findViewById(id);
            if (tvOver == null) {
                break missingId;
            }

            id = R.id.tv_personal_shopper;
            AppTextViewOpensansBold tvPersonalShopper = rootView.findViewById(id);
            if (tvPersonalShopper == null) {
                break missingId;
            }

            id = R.id.tv_personal_shopper_layout;
            ConstraintLayout tvPersonalShopperLayout = rootView.findViewById(id);
            if (tvPersonalShopperLayout == null) {
                break missingId;
            }

            id = R.id.tv_recent_view;
            AppTextViewOpensansBold tvRecentView = rootView.findViewById(id);
            if (tvRecentView == null) {
                break missingId;
            }

            id = R.id.tv_register;
            AppTextViewOpensansBold tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_return;
            AppTextViewOpensansBold tvReturn = rootView.findViewById(id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tv_return_layout;
            ConstraintLayout tvReturnLayout = rootView.findViewById(id);
            if (tvReturnLayout == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            // tv_timer is bound like any other text view. Nothing in this class starts or updates
            // a timer.
            AppTextViewOpensansBold tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_total;
            AppTextViewOpensansBold tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            AppTextViewOpensansBold tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_wishlist;
            AppTextViewOpensansBold tvWishlist = rootView.findViewById(id);
            if (tvWishlist == null) {
                break missingId;
            }

            id = R.id.video_play_center_button;
            // video_play_center_button must be an ImageView or a subclass, and an ImageButton
            // qualifies because it extends ImageView.
            ImageView videoPlayCenterButton = rootView.findViewById(id);
            if (videoPlayCenterButton == null) {
                break missingId;
            }

            id = R.id.video_progress_indicator;
            ProgressBar videoProgressIndicator = rootView.findViewById(id);
            if (videoProgressIndicator == null) {
                break missingId;
            }

            // This is the last required lookup. Only past this check are all locals non-null,
            // which is what lets the fields be declared @NonNull.
            id = R.id.wishlist_layout;
            ConstraintLayout wishlistLayout = rootView.findViewById(id);
            if (wishlistLayout == null) {
                // If this last check fails, every earlier view was found, yet the locals are
                // discarded and no binding is returned.
                break missingId;
            }

            // The cast throws ClassCastException unless the view passed to bind is itself a
            // ConstraintLayout. The root is not looked up by id, so passing a child of the layout
            // root or a parent that wraps it does not work. Arguments are positional and many
            // share a type, for example the eight LinearLayout todaysLayout views in a row.
            // Swapping two of them still compiles but binds the wrong views, so keep this list in
            // the constructor's parameter order.
            return new HomeScreenFragmentBinding((ConstraintLayout) rootView, DYBestSellers, DYCustomBanner,
                    DYCustomBanner1, DYCustomBanner3, DYCustomBanner4, DYNewArrivals,
                    DYPromotionBannerFragment, DYRecommended, DYTopRated,

                    batterBusinessIm, batterBusinessLayout, btnRecentviewShowall, btnWatchlivetv,
                    btnWishlistShowall, cardView, cartLayout, checkout,
                    detailsContainerLayout, dotsIndicator, easyReturnLayout, expertServiceLayout,
                    googleViewIm, googleViewLayout, guideFiveHorizontal, guideFiveVertical,
                    guidevertical, happyCustIM, herobanners, homescreenToplayout,
                    imageView3, imgTLV, inBusinessIM, ivExpertService,
                    ivLowPrice, ivMillionmeal, ivMillionmealLayout, ivPersonalShopper,
                    ivReturn, ivShop, knowMore, line,
                    liveTvProductImage, livetvHomeLayout, livetvamountnow, livetvamountwas,
                    livetvproduct, livetvstreamingsection, llBestseller, llIndicator,
                    lowPriceLayout, mainScrollView, materialcardivew, mealeProvidedIM,
                    millionmealLayout, personalShopperLayout, playerView, productDetailsImageCarousel,
                    productReviewIM, pruchasefeeds, recentViewLayout, rvCartList,
                    rvRecentView, rvWishlist, serviceLayout, shop24,
                    shop25, shopbars, slotLayout1, slotLayout2,
                    slotLayout3, slotLayout4, sold, soldcount,
                    todaysLayout1, todaysLayout2, todaysLayout3, todaysLayout4,
                    todaysLayout5, todaysLayout6, todaysLayout7, todaysLayout8,
                    trustbuildeIm, trustbuildeLayout, trustbulderll, trustbulderllS,
                    tvCartCount, tvCurrentlyOnAir, tvDetail, tvExpertLayout,
                    tvExpertService, tvHasBeen, tvLivetvProductdetailName, tvLowPrice,
                    tvLowPriceLayout, tvMessage, tvMillion, tvMillionmeal,
                    tvOver, tvPersonalShopper, tvPersonalShopperLayout, tvRecentView,
                    tvRegister, tvReturn, tvReturnLayout, tvTimer,
                    tvTotal, tvTotalAmount, tvWishlist, videoPlayCenterButton,
                    videoProgressIndicator, wishlistLayout);
        }
        // This is reached only through a break, with id holding the lookup that failed.
        // getResourceName returns the full "package:type/entry" name, ending in "id/checkout" for
        // R.id.checkout. The message therefore names the layout id, not the Java field.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding. A layout that lacks any
        // of these ids fails at bind time, not at the first use of the missing field. Only the
        // first missing id in lookup order is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
