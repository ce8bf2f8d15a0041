/*
 * Shows daily deals as a swipeable card stack whose first card is a banner, followed by at most
 * ten products converted from a product-list response. initializeUI finds the offer texts, sets
 * their fonts and builds the stack. bindEvents then wires the adapter's taps to the
 * OnItemsFragmentListener the host sets through setOnItemClickListener. setDailyDealsData fills
 * the stack, rebuilding it if it already holds cards, and onCardSwiped appends the same cards
 * again near the end of the stack so swiping can go on. Taps are passed on as
 * RecentProductInfoModel objects carrying only a link and a name.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.view.adapter.homepage.CardStackAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.request.product.reviewproduct.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.review.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.lansanor.agilepro.widgets.cardstackview.CardStackLayoutManager;
import com.lansanor.agilepro.widgets.cardstackview.CardStackListener;
import com.lansanor.agilepro.widgets.cardstackview.CardStackView;
import com.lansanor.agilepro.widgets.cardstackview.Direction;
import com.lansanor.agilepro.widgets.cardstackview.StackFrom;

import java.util.ArrayList;
import java.util.List;

public class DailyDealsFragment extends BottomBaseFragment implements CardStackListener {
    private CardStackAdapter adapter;
    private CardStackLayoutManager manager;
    private FragmentManager fragmentManager;
    private View rootView;
    private TextView dailyDealsOfferTxt;
    private TextView dailyDealsSubOfferTxt;
    /**
     * Cards shown by the adapter; once data is set, index 0 holds the banner, and
     * setDailyDealsData may replace this list with a new one.
     */
    private ArrayList<ProductModel> dailyDealsItemsAry;
    private Context mContext;
    private OnItemsFragmentListener onItemClickListener;
    private CardStackView cardStackView;
    /**
     * Link of the banner card, sent as the sku when the banner is tapped.
     */
    private String productLink;

    @Override
    protected int getLayout() {
        return R.layout.fragment_deaily_deals;
    }

    @Override
    protected void initializeUI(View view) {
        rootView=view;
        mContext = getActivity();
        dailyDealsOfferTxt=view.findViewById(R.id.dailyDealsOfferTxt);
        dailyDealsSubOfferTxt=view.findViewById(R.id.dailyDealsSubOfferTxt);

        // The offer text gets the opensansbold font and the sub-offer text gets opensanssemi.
        Typeface semiBoldOpensans = ResourcesCompat.getFont(mContext, R.font.opensansbold);
        Typeface regularOpensans = ResourcesCompat.getFont(mContext, R.font.opensanssemi);
        dailyDealsOfferTxt.setTypeface(semiBoldOpensans);
        dailyDealsSubOfferTxt.setTypeface(regularOpensans);
        // Needs rootView set first, since the stack view is looked up from it.
        setupCardStackView();

    }

    /**
     * Each call starts a fresh empty list and a new adapter bound to it, discarding the cards
     * shown so far; listeners set on the old adapter are lost, which is why a rebuild must be
     * followed by bindEvents.
     */
    private void setupCardStackView() {
        dailyDealsItemsAry = new ArrayList<>();
        manager = new CardStackLayoutManager(getActivity(), this);
        manager.setStackFrom(StackFrom.Bottom);
        // Three cards are drawn at a time, stacked from the bottom, and the allowed swipe
        // directions are the horizontal ones.
        manager.setVisibleCount(3);
        manager.setTranslationInterval(7.0f);
        manager.setScaleInterval(1.0f);
        manager.setSwipeThreshold(0.5f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        // At this point the adapter receives the same list object held in dailyDealsItemsAry.
        adapter = new CardStackAdapter(getActivity(), dailyDealsItemsAry);
        cardStackView = rootView.findViewById(R.id.card_stack_view);
        cardStackView.setLayoutManager(manager);
        cardStackView.setAdapter(adapter);
    }

    /**
     * Null until initializeUI has run.
     */
    public View getRootView() {
        return rootView;
    }

    @Override
    protected void bindEvents() {
        // The adapter exists only after setupCardStackView, so initializeUI has to run before
        // this.
        if (adapter != null) {
            adapter.setOnItemClickListener(new CardStackAdapter.ProductListListener() {
                @Override
                public void onProductClick(int position,boolean isFirstItem) {
                    // isFirstItem marks the banner card: its tap sends the banner link with the
                    // daily deals title, while a product tap sends that card's own link with an
                    // empty name. position indexes dailyDealsItemsAry, where the banner sits at
                    // index 0, so product cards start at 1.
                    if (onItemClickListener != null) {
                        RecentProductInfoModel productInfoModel = new RecentProductInfoModel();
                        if(isFirstItem) {
                            productInfoModel.setSku(productLink);
                            productInfoModel.setName(getResources().getString(R.string.daily_deals_tab_title));
                            onItemClickListener.onViewItemClicked(productInfoModel);
                        }else{
                            productInfoModel.setSku(dailyDealsItemsAry.get(position).getProductLink());
                            productInfoModel.setName("");
                            onItemClickListener.onViewItemClicked(productInfoModel);
                        }

                    }
                }

                @Override
                public void onWishListClick(View wishListView, ProductModel productModel, int productIndex) {
                    // Passes this fragment as the source, so the host can tell which section the
                    // wish-list tap came from.
                    onItemClickListener.onWishListSelection(DailyDealsFragment.this,productModel,wishListView,productIndex);
                }
            });
        }

    }

    @Override
    protected void onViewCreate(View rootView) {
        super.onViewCreate(rootView);
        // Taken from the activity's fragment manager, not this fragment's child manager.
        fragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public boolean isBottomTabMenuEnable() { return false; }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        Log.d("CardStackView", "onCardDragging: d = " + direction.name() + ", r = " + ratio);
    }


    @Override
    public void onCardSwiped(Direction direction) {
        Log.e("getTopPosition ",""+manager.getTopPosition());
        // Append the cards again once the stack is almost used up
        if (manager.getTopPosition() == dailyDealsItemsAry.size() - 2) {
            // With a banner and ten products the list holds 11 cards, so the append happens when
            // the top position reaches 9; the whole current list, banner included, is appended.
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


    /**
     * Converts each response product into the request-side ProductModel the adapter uses: prices
     * are parsed from strings, budget-pay data becomes a CreditModel, and a sold badge selects the
     * sold image. A null product list leaves the stack untouched, and the response must already
     * hold product list information.
     */
    public void setDailyDealsData(String productLink, String offerText, String subOfferText, String bannerImage, ProductListResponseModel productResponse) {

        List<com.lansanor.agilepro.view.models.response.normalproducts.ProductModel> products= productResponse.getProductListInformation().getProducts();
        ArrayList<ProductModel> productModelList=new ArrayList<>();
        if(products!=null){
            for(com.lansanor.agilepro.view.models.response.normalproducts.ProductModel product:products){
                ProductInfoModel productInfoModel = product.getProductInfo();
                PriceModel priceModel =  productInfoModel.getPrice();
                com.lansanor.agilepro.view.models.request.product.PriceModel price = new com.lansanor.agilepro.view.models.request.product.PriceModel();
                // By default the parsed current price is stored as lc, the parsed original as
                // retail, and the saved percentage as saving.
                price.setLc(convertPriceStringToDouble(priceModel.getCurrent()));
                price.setRetail(convertPriceStringToDouble(priceModel.getOriginal()));
                price.setSaving(priceModel.getSale().getSavedPercentage());
                price.setPriceType(priceModel.getType());
                // For a price type containing sale in any letter case, lc is overwritten with the
                // parsed pre-sale value and the parsed current price moves to sale.
                if(priceModel.getType().toLowerCase().contains("sale")){
                    price.setLc(convertPriceStringToDouble(priceModel.getSale().getPreSaleValue()));
                    price.setSale(convertPriceStringToDouble(priceModel.getCurrent()));
                }



                BudgetPayModel financeModel =  productInfoModel.getBudgetPay();
                CreditModel creditModel = new CreditModel();
                creditModel.setCountInstallment(financeModel.getCount());
                creditModel.setPriceInstallment(financeModel.getPrice());
                creditModel.setCredit(financeModel.isStatus());

                ProductModel productModel=new ProductModel();
                productModel.setAvailable(productInfoModel.isAvailable());
                productModel.setPrice(price);
                productModel.setName( ProductListHelper.decodeString(productInfoModel.getName()));
                productModel.setImage(productInfoModel.getImages());
                productModel.setSkuId(productInfoModel.getSku());
                productModel.setVideoUrl(productInfoModel.getVideo());
                productModel.setProductLink(productInfoModel.getLink());
                productModel.setQuantity(productInfoModel.getQty());
                productModel.setRequiredCode(productInfoModel.getRequiredCode());
                productModel.setCredit(creditModel);
                productModel.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
                // A non-empty badge equal to sold, ignoring case, shows the sold image and any
                // other badge sets resource 0; with no badge the status image keeps its default.
                if (productInfoModel.getBadge()!=null && !productInfoModel.getBadge().isEmpty()) {
                    if("sold".equalsIgnoreCase(productInfoModel.getBadge()))
                        productModel.setItemStatusImageResource(R.drawable.sold);
                    else
                        productModel.setItemStatusImageResource(0);
                }
                productModelList.add(productModel);
            }
            // A second call finds the cards from the first one, so the stack is rebuilt with an
            // empty list and the listeners are rebound before new cards are added.
            if(dailyDealsItemsAry.size()>0){
                setupCardStackView();
                bindEvents();
            }
            // When no products convert, the texts, banner link and adapter data stay as they were,
            // so the banner is only added alongside at least one product.
            if(productModelList.size()>0) {
                // More than ten products: the first ten are appended to the current list, so 15
                // products give 10 product cards. Ten or fewer: the converted list replaces the
                // field, and setItemsData below hands the new list to the adapter.
                if (productModelList.size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        dailyDealsItemsAry.add(productModelList.get(i));
                    }
                } else {
                    dailyDealsItemsAry = productModelList;
                }
                dailyDealsOfferTxt.setText(offerText);
                dailyDealsSubOfferTxt.setText(subOfferText);
                this.productLink=productLink;
                ArrayList<String> imageList=new ArrayList<>();
                imageList.add(bannerImage);
                // Banner card shown on top of the stack
                ProductModel product=new ProductModel();
                product.setImage(imageList);
                product.setProductLink(productLink);
                product.setFirstBanner(true);
                // Inserted at index 0 after the products are in place, so the stack holds at most
                // eleven cards, the banner plus up to ten products.
                dailyDealsItemsAry.add(0,product);
                adapter.setItemsData(dailyDealsItemsAry);
            }

        }

    }

    public void onProductClicked(int productPosition) {

    }

    /**
     * Must be set before taps arrive; product taps are dropped while it is null.
     */
    public void setOnItemClickListener(OnItemsFragmentListener onItemsFragmentListener) {
        this.onItemClickListener = onItemsFragmentListener;
    }


}
