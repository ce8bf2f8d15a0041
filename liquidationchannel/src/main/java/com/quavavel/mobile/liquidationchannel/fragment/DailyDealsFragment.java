/*
 * Shows a swipeable stack of daily-deal cards whose data arrives from outside through
 * setDailyDealsData. That method converts the response's product models into ProductModel cards,
 * keeps at most ten, puts a banner card at index 0 and hands the list to the adapter. Card taps
 * become a RecentProductInfoModel passed to the OnItemsFragmentListener, and wishlist taps go to
 * the same listener; until setOnItemClickListener is called, product taps do nothing. The card
 * list, adapter and layout manager are shared state that setupCardStackView rebuilds whenever data
 * is loaded a second time.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quarinix.mobile.ecommercereferenceapp.adapter.CardStackAdapter;
import com.quarinix.mobile.ecommercereferenceapp.cardstackview.CardStackLayoutManager;
import com.quarinix.mobile.ecommercereferenceapp.cardstackview.CardStackListener;
import com.quarinix.mobile.ecommercereferenceapp.cardstackview.CardStackView;
import com.quarinix.mobile.ecommercereferenceapp.cardstackview.Direction;
import com.quarinix.mobile.ecommercereferenceapp.cardstackview.StackFrom;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;

import java.util.ArrayList;
import java.util.List;

public class DailyDealsFragment extends BaseFragment implements CardStackListener {
    private CardStackLayoutManager manager;
    private CardStackAdapter adapter;
    private View rootView;
    private CardStackView cardStackView;
    private DashboardHomeFragment parentFragment;
    private FragmentManager fragmentManager;
    private TextView dailyDealsOfferTxt, dailyDealsSubOfferTxt;

    /**
     * Backing list for the adapter; once data is loaded index 0 holds the banner card, so adapter
     * positions match indices here.
     */
    private ArrayList<ProductModel> dailyDealsItemsAry;
    /**
     * Link of the banner card, used as the SKU when the banner is tapped.
     */
    private String productLink;

    private OnItemsFragmentListener onItemClickListener;
    private Context mContext;

    @Override
    protected void onViewCreate(View rootView) {
        super.onViewCreate(rootView);
        fragmentManager = getActivity().getSupportFragmentManager();
        // The cast assumes whatever the activity's fragment manager holds under the tag "HomeTab"
        // is a DashboardHomeFragment.
        parentFragment = (DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab");
    }

    @Override
    protected void initializeUI(View rootView) {
        // Stored before setupCardStackView runs, since that method and getRootView read this
        // field.
        this.rootView = rootView;
        dailyDealsOfferTxt = rootView.findViewById(R.id.dailyDealsOfferTxt);
        dailyDealsSubOfferTxt = rootView.findViewById(R.id.dailyDealsSubOfferTxt);
        Typeface openSansBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface openSansSemiboldItalic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-SemiboldItalic.ttf");
        dailyDealsOfferTxt.setTypeface(openSansBold);
        dailyDealsSubOfferTxt.setTypeface(openSansSemiboldItalic);
        setupCardStackView();
    }

    private void setupCardStackView() {
        // Each call starts from a fresh empty list and a new manager and adapter bound to it, so
        // any cards shown before are dropped.
        dailyDealsItemsAry = new ArrayList<>();
        manager = new CardStackLayoutManager(getActivity(), this);
        manager.setStackFrom(StackFrom.Bottom);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(7.0f);
        manager.setScaleInterval(1.0f);
        manager.setSwipeThreshold(0.5f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);


        // The adapter receives this list instance; code that later replaces the field must call
        // adapter.setItemsData for the new list to be shown.
        adapter = new CardStackAdapter(getActivity(), dailyDealsItemsAry);
        cardStackView = rootView.findViewById(R.id.card_stack_view);
        cardStackView.setLayoutManager(manager);
        cardStackView.setAdapter(adapter);
    }


    /**
     * Returns null until initializeUI has run; DailyDealsPageFragment uses it to hide and show the
     * whole section.
     */
    public View getRootView() {
        return rootView;
    }

    @Override
    protected void bindEvents() {
        // No listener is attached while the adapter is still null. Because a reload builds a new
        // adapter, this must run again after setupCardStackView.
        if (adapter != null) {
            adapter.setOnItemClickListener(new CardStackAdapter.ProductListListener() {
                @Override
                public void onProductClick(int position, boolean isFirstBanner) {
                    if (onItemClickListener != null) {
                        RecentProductInfoModel recentProductInfoModel = new RecentProductInfoModel();
                        // The banner is named with the daily deals tab title, which
                        // DailyDealsPageFragment.onViewItemClicked uses to open the product list
                        // page; the empty name given to product cards makes it open the details
                        // page instead.
                        if(isFirstBanner){
                            recentProductInfoModel.setSku(productLink);
                            recentProductInfoModel.setName(getResources().getString(R.string.daily_deals_tab_title));
                            onItemClickListener.onViewItemClicked(recentProductInfoModel);
                        }else{
                            // Position indexes the list that holds the banner at 0, so position 1
                            // is the first product.
                            recentProductInfoModel.setSku(dailyDealsItemsAry.get(position).getProductLink());
                            recentProductInfoModel.setName("");
                            onItemClickListener.onViewItemClicked(recentProductInfoModel);
                        }
                    }
                }

                @Override
                public void onWishListClick(View view, ProductModel product, int itemPosition) {
                    // Passes this fragment as the source along with the tapped product, view and
                    // position.
                    onItemClickListener.onWishListSelection(DailyDealsFragment.this, product, view, itemPosition);
                }
            });
        }
    }

    public void onProductClicked(int position) {

    }

    /**
     * productListResponseModel and its product list information must be non-null. A null or empty
     * product list changes nothing, so the earlier cards, titles and banner link stay as they
     * were.
     */
    public void setDailyDealsData(String productLink, String dailyDealsFirstBannerTitle, String dailyDealsFirstBannerSubTitle, String dailyDealsFirstBannerSrc, ProductListResponseModel productListResponseModel) {

        List<com.quavavel.mobile.liquidationchannel.model.response.ProductModel> products = productListResponseModel.getProductListInformation().getProducts();
        List<ProductModel> productsModels = new ArrayList<>();
        if (products != null) {
            for (com.quavavel.mobile.liquidationchannel.model.response.ProductModel productModel : products) {
                ProductInfoModel productInfoModel = productModel.getProductInfo();
                PriceModel priceModel = productInfoModel.getPrice();
                com.quarinix.mobile.ecommercereferenceapp.model.PriceModel pModel = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
                // Starts with the current price as lc and the original price as retail; the type
                // must be non-null for the check below.
                pModel.setLc(convertPriceStringToDouble(priceModel.getCurrent()));
                pModel.setRetail(convertPriceStringToDouble(priceModel.getOriginal()));
                pModel.setSaving(priceModel.getSale().getSavedPercentage());
                pModel.setPriceType(priceModel.getType());

                // For a sale, lc is replaced by the pre-sale value and the current price moves to
                // sale. For example, a type of "Flash Sale" leaves retail as the original price,
                // lc as the pre-sale value and sale as the current price.
                if (priceModel.getType().toLowerCase().contains("sale")) {
                    pModel.setLc(convertPriceStringToDouble(priceModel.getSale().getPreSaleValue()));
                    pModel.setSale(convertPriceStringToDouble(priceModel.getCurrent()));
                }

                // getBudgetPay() must be non-null for every product, since its fields are copied
                // into the CreditModel without a check.
                BudgetPayModel budgetPayModel = productInfoModel.getBudgetPay();
                CreditModel creditModel = new CreditModel();
                creditModel.setCountInstallment(budgetPayModel.getCount());
                creditModel.setPriceInstallment(budgetPayModel.getPrice());
                creditModel.setCredit(budgetPayModel.isStatus());
                ProductModel item = new ProductModel();
                item.setAvailable(productInfoModel.isAvailable());
                item.setPrice(pModel);
                item.setName(ProductListHelper.decodeString(productInfoModel.getName()));
                item.setImage(productInfoModel.getImages());
                item.setSkuId(productInfoModel.getSku());
                item.setVideoUrl(productInfoModel.getVideo());
                item.setProductLink(productInfoModel.getLink());
                item.setQuantity(productInfoModel.getQty());
                item.setRequiredCode(productInfoModel.getRequiredCode());
                item.setCredit(creditModel);
                item.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
                // Only a non-empty badge sets the status image: "sold" in any case gives the sold
                // drawable, any other badge gives 0, and a missing badge leaves the ProductModel
                // default.
                if (productInfoModel.getBadge() != null && !productInfoModel.getBadge().isEmpty()) {
                    if ("sold".equalsIgnoreCase(productInfoModel.getBadge())) {
                        item.setItemStatusImageResource(R.drawable.sold);
                    } else {
                        item.setItemStatusImageResource(0);
                    }
                }
                productsModels.add(item);
            }


            // On a second load the list already holds cards, so the stack, adapter and list are
            // rebuilt empty and the click listener is rebound to the new adapter before the new
            // cards are added.
            if (dailyDealsItemsAry.size() > 0) {
                setupCardStackView();
                bindEvents();
            }

            if (productsModels.size() > 0) {
                /*Only a limited number of deals is shown in the card UI*/
                if (productsModels.size() > 10) {
                    // With more than ten products only the first ten are appended; for example, 14
                    // products give 10 cards plus the banner.
                    for (int i = 0; i < 10; i++) {
                        dailyDealsItemsAry.add(productsModels.get(i));
                    }
                } else {
                    // With ten or fewer, the field becomes productsModels itself, which the cast
                    // allows because it was created as an ArrayList; the adapter keeps its old
                    // list until setItemsData below.
                    dailyDealsItemsAry = (ArrayList<ProductModel>) productsModels;
                }
                dailyDealsOfferTxt.setText(dailyDealsFirstBannerTitle);
                dailyDealsSubOfferTxt.setText(dailyDealsFirstBannerSubTitle);

                this.productLink = productLink;

                ArrayList<String> bannerImages = new ArrayList<>();
                bannerImages.add(dailyDealsFirstBannerSrc);
                ProductModel bannerModel = new ProductModel();
                bannerModel.setImage(bannerImages);
                bannerModel.setProductLink(productLink);
                bannerModel.setFirstBanner(true);
                // The banner goes first and shifts every product up by one, which is why taps and
                // swipes count it as position 0.
                dailyDealsItemsAry.add(0, bannerModel);
                adapter.setItemsData(dailyDealsItemsAry);

            }
        }
    }

    public void setOnItemClickListener(OnItemsFragmentListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        Log.d("CardStackView", "onCardDragging: d = " + direction.name() + ", r = " + ratio);
    }

    @Override
    public void onCardSwiped(Direction direction) {
        Log.e("getTopPosition ", "" + manager.getTopPosition());
        // When the manager's top position reaches the second-to-last index, the current list is
        // handed to adapter.addSpots; with a banner and ten products (size 11) that happens at top
        // position 9.
        if (manager.getTopPosition() == dailyDealsItemsAry.size() - 2) {
            adapter.addSpots(dailyDealsItemsAry);
        }
    }

    @Override
    public void onCardRewound() {
        Log.d("CardStackView", "onCardRewound: " + manager.getTopPosition());
    }

    @Override
    public void onCardCanceled() {
        Log.d("CardStackView", "onCardCanceled:" + manager.getTopPosition());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_deaily_deals;
    }
}
