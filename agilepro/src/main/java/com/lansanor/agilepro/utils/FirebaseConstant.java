/*
 * Holds shared string constants in one interface and nothing else: there are no methods, state or
 * call order. Most values are upper-case words joined by underscores. A few values are camelCase,
 * contain a space or differ from their constant's name. Any code that compares strings must
 * therefore use the value, not the constant's name.
 */
package com.lansanor.agilepro.utils;

/**
 * Fields declared in an interface are implicitly public, static and final. That makes each one a
 * compile-time constant, read as FirebaseConstant.X or unqualified inside an implementing class.
 */
public interface FirebaseConstant {
    //Home Menu
    String HOME_WISHLIST_MENU = "HOME_WISHLIST_MENU";
    /**
     * Unlike the upper-case keys around it, this value and the next are camelCase and end in
     * Android, so the stored string is not the constant's name.
     */
    String MENU_ACCESSED_FROM_HAMBURGER = "menuAccessedFromHamburgerAndroid";
    String MENU_ACCESSED_FROM_USER_ACCOUNT = "menuAccessedFromUserAccountAndroid";
    String HOME_WISHLIST_PDP = "HOME_WISHLIST_PDP";
    String HOME_GIFT_CARD_MENU = "HOME_GIFT_CARD_MENU";
    /**
     * These three values are plain camelCase words rather than upper-case names joined by
     * underscores.
     */
    String DEEP_LINK = "deepLink";
    String TEXT_SEARCH = "textSearch";
    String VOICE_SEARCH = "voiceSearch";


    //Today Special

    String HOME_TABBAR_TAPPED = "HOME_TABBAR_TAPPED";
    String WATCH_TV_TABBAR_TAPPED = "WATCH_TV_TABBAR_TAPPED";
    String AUCTIONS_TABBAR_TAPPED = "AUCTIONS_TABBAR_TAPPED";
    String SHOP_TABBAR_TAPPED = "SHOP_TABBAR_TAPPED";

    String PROFILE_TABBAR_TAPPED = "PROFILE_TABBAR_TAPPED";
    /**
     * The value is just Login, not LOGIN_CLICKED.
     */
    String LOGIN_CLICKED = "Login";
    String GIFT_CARD = "GIFT_CARD";
    String WISHLIST = "WISHLIST";
    /**
     * From here down to the top-picks entry the values are PascalCase. TOP_PICK_ITEM_CLICKED holds
     * TopPicksItemClicked, with an extra s.
     */
    String TOP_RATED_ITEM_CLICKED = "TopRatedItemClicked";
    String SCREEN_NAME = "screenName";
    String RECOMMENDED_ITEM_CLICKED = "RecommendedItemClicked";
    String NEW_ARRIVALS_ITEM_CLICKED = "NewArrivalsItemClicked";
    String TODAY_SPECIAL_SECTION_CLICKED = "TodaySpecialSectionClicked";
    String DAILY_DEALS_ITEM_CLICKED = "DailyDealsItemClicked";
    String CURRENTLY_ON_AIR_BUY_NOW_BUTTON_CLICKED = "CurrentlyOnAirBuyNowButtonClicked";
    String ON_AIR_ITEM_CLICKED = "OnAirItemClicked";
    String TODAY_LEADING_VALUE_CLICKED = "TodayLeadingValueClicked";
    String BEST_SELLING_JEWELRY_ITEM_CLICKED = "BestSellingJewelryItemClicked";
    String BESTSELLER_ITEM_CLICKED = "BestSellerItemClicked";
    String TOP_PICK_ITEM_CLICKED = "TopPicksItemClicked";



    //My Account Menu Item

    String MY_ACCOUNT = "MY ACCOUNT";
    /**
     * MY_ACCOUNT just above holds MY ACCOUNT with a space, whereas this group joins words with
     * underscores.
     */
    String MY_ACCOUNT_PROFILE =  "MY_ACCOUNT_PROFILE";
    String MY_ACCOUNT_EDIT_PROFILE =  "MY_ACCOUNT_EDIT_PROFILE";
    String MY_ACCOUNT_CHANGE_PASSWORD =  "MY_ACCOUNT_CHANGE_PASSWORD";
    String MY_ACCOUNT_CHANGE_PIN =  "MY_ACCOUNT_CHANGE_PIN";
    String MY_ACCOUNT_ADDRESSBOOK =  "MY_ACCOUNT_ADDRESSBOOK";
    String MY_ACCOUNT_WISHLIST =  "MY_ACCOUNT_WISHLIST";
    String MY_ACCOUNT_NOTIFICATION =  "MY_ACCOUNT_NOTIFICATION";

    //My Orders Menu Item

    String MY_ORDERS_ORDER_HISTORY =  "MY_ORDERS_ORDER_HISTORY";
    String MY_ORDERS_BUDGET_PAY_ORDERS =  "MY_ORDERS_BUDGET_PAY_ORDERS";
    String MY_ORDERS_FAST_BUY =  "MY_ORDERS_FAST_BUY";
    String MY_ORDERS_STORE_CREDIT =  "MY_ORDERS_STORE_CREDIT";
    String MY_ORDERS_TRACK_YOUR_ORDER =  "MY_ORDERS_TRACK_YOUR_ORDER";
    String MY_ORDERS_PAYMENT_METHOD =  "MY_ORDERS_PAYMENT_METHOD";

    //Registration & Login
    String REGISTER_CHECKBOX_TAPPED =  "REGISTER_CHECKBOX_TAPPED";
    String REGISTER_SHOW_OR_HIDE_PASSWORD_TAPPED =  "REGISTER_SHOW_OR_HIDE_PASSWORD_TAPPED";
    String REGISTER_JOIN_US_BUTTON_TAPPED =  "REGISTER_JOIN_US_BUTTON_TAPPED";
    String REGISTER_LOGIN_BUTTON_TAPPED =  "REGISTER_LOGIN_BUTTON_TAPPED";
    String REGISTER_CLOSE_WINDOW_TAPPED =  "REGISTER_CLOSE_WINDOW_TAPPED";
    String REGISTER_SUCCESSFULLY_REGISTERED =  "REGISTER_SUCCESSFULLY_REGISTERED";

    //Store Credit details
    String APPLY_STORE_CRIDIT_CODE_FROM_CART =  "APPLY_STORE_CRIDIT_CODE_FROM_CART";

    //Home page offer banner details
    String HOME_OFFERS_BANNER_TAPPED = "HOME_OFFERS_BANNER_TAPPED";
    String HOME_BANNER_PRODUCT_PURCHASED = "HOME_BANNER_PRODUCT_PURCHASED";

    /**
     * ADTapped and the four constants after it have mixed-case names and values that match them
     * exactly.
     */
    String ADTapped = "ADTapped";

    String ADSucceed = "ADSucceed";

    String ADFailed = "ADFailed";

    String ADContinueTapped = "ADContinueTapped";

    String ADDeleteMyAccountTapped = "ADDeleteMyAccountTapped";
    //Watch TV page
    String LIVE_TV_FASTBUY_BUTTON_TAPPED = "LIVE_TV_FASTBUY_BUTTON_TAPPED";
    String LIVE_TV_ORDER_BUTTON_TAPPED = "LIVE_TV_ORDER_BUTTON_TAPPED";
    String LIVE_TV_WISHLIST_BUTTON_TAPPED = "LIVE_TV_WISHLIST_BUTTON_TAPPED";
    String LIVE_TV_SHARE_BUTTON_TAPPED = "LIVE_TV_SHARE_BUTTON_TAPPED";
    String LIVE_TV_SHOP24HOURSITEMS_BUTTON_TAPPED = "LIVE_TV_SHOP24HOURSITEMS_BUTTON_TAPPED";
    String LIVE_TV_SHOPLAST25ITEMS_BUTTON_TAPPED = "LIVE_TV_SHOPLAST25ITEMS_BUTTON_TAPPED";


    //OTP Login

    String SKIP_CLICKED = "SKIP_SET_PASSWORD";
    /**
     * Name and value differ here: SKIP_CLICKED above holds SKIP_SET_PASSWORD, and this constant
     * holds PASSWORD_SET_SUCCESSFULLY.
     */
    String SET_PASSWORD_CLICKED = "PASSWORD_SET_SUCCESSFULLY";

    //CONTACT SUPPORT PAGE
    String CONTACT_SUPPORT = "CONTACT_SUPPORT";

    //Managed Auction Menu TAB HANDLING FOR GA
    String CLEARANCETAB = "CLEARANCE_TABBAR_TAPPED";
    String MANAGED_AUCTIONS_HOW_IT_WORKS = "MANAGED_AUCTIONS_HOW_IT_WORKS";
    String MANAGED_AUCTIONS_PERSONAL_FAV = "MANAGED_AUCTIONS_PERSONAL_FAV";
    String MANAGED_AUCTIONS_AUTOPAY = "MANAGED_AUCTIONS_AUTOPAY";
    String MANAGED_AUCTIONS_WATCH_LIST = "MANAGED_AUCTIONS_WATCH_LIST";
    String MANAGED_AUCTIONS_BID_HISTORY = "MANAGED_AUCTIONS_BID_HISTORY";

    //Analytics for Cart page
    String CHECKOUT_BUTTON_TAPPED = "CHECKOUT_BUTTON_TAPPED";
    /**
     * The stored string is FIRST_TIME_PURCHASE, with an underscore that the constant's name lacks.
     */
    String FIRSTTIME_PURCHASE = "FIRST_TIME_PURCHASE";
    String ADD_TO_CART_BUTTON_TAPPED = "ADD_TO_CART_BUTTON_TAPPED";
    String REMOVE_ITEM_FROM_CART = "REMOVE_ITEM_FROM_CART";
    String UPDATE_QUANTY_FROM_CART = "UPDATE_QUANTY_FROM_CART";
    String UPDATE_BP_OPTION_FROM_CART = "UPDATE_BP_OPTION_FROM_CART";
    String APPLY_DISCOUNT_CODE_FROM_CART = "APPLY_DISCOUNT_CODE_FROM_CART";

    //Analytics for HOME PAGE
    String HOME_VIEW_CART_BUTTON_TAPPED = "HOME_VIEW_CART_BUTTON_TAPPED";
    String HOME_WISHLIST_BUTTON_TAPPED = "HOME_WISHLIST_BUTTON_TAPPED";
    String HOME_VIEW_PRODUCT_DETAILS_TAPPED = "HOME_VIEW_PRODUCT_DETAILS_TAPPED";


    //FAST BUY BUTTON TAPPED PDP page
    String FAST_BUY_BUTTON_TAPPED = "FAST_BUY_BUTTON_TAPPED";
    String REMOVE_FROM_WISH_LIST = "REMOVE_FROM_WISH_LIST";
    String SERVER_ERROR_DIALOG = "ServerErrorDialog";

    /**
     * These three values are shortened forms of their constant names, so searching for the long
     * name's text will not find the value.
     */
    String BILLING_ADDRESS_SAME_AS_SHIPPING_ADRRESS_CHECKBOX_TAPPED = "BILL_ADD_SAME_AS_SHIP_ADD_TAPPED";
    String SELECT_DIFFERENT_BIILING_ADDRESS_BUTTON_TAPPED = "SEL_DIF_BIILL_ADD_BUTTON_TAPPED";
    String SELECT_DIFFERENT_SHIPPING_ADDRESS_BUTTON_TAPPED = "SEL_DIF_SHIP_ADD_BUTTON_TAPPED";


    //HOME SCREEN

    String HOME_TABBAR = "HOME_TABBAR";

    //Order success Screen
    String ORDER_ID = "OrderId";
    /**
     * This value and ORDER_ID just above are mixed case, unlike the upper-case keys used in most
     * of the file.
     */
    String ORDER_SUCCESSFUL = "OrderSuccessfulAndroid";

}
