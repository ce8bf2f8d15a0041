/*
 * Resolves a layout's root view to a binding object through a table filled once when the class
 * loads, where each root tag is paired with its layout id and with a constructor reference for
 * that screen-size variant. getDataBinder checks the view's tag against both maps and against the
 * layout id the caller asked for, then calls the stored constructor. getLayoutId runs the same
 * table backwards from a tag, and convertBrIdToString answers for the one variable id. Both maps
 * are written only from the static initializer, so every later call only reads them.
 */
package com.lansanor.agilepro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data binding layout of app A to its binding class, as the data binding compiler's
 * generated mapper does: the root view's tag ("layout/NAME_0", or layout-large / layout-xlarge for
 * the screen-size variants) picks the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Shape shared by the Impl constructors, so each table entry can be a constructor reference
     * taking the component and the root view.
     */
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    /**
     * Keyed by the same tag strings as LAYOUT_BY_TAG; put writes both, so a tag present in one map
     * is present in the other.
     */
    private static final Map<String, Factory> BY_TAG = new HashMap<>();
    private static final Map<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

    static {
        // activity_addresslist is listed only under its layout-xlarge tag, so a root tagged
        // "layout/activity_addresslist_0" finds no factory and getDataBinder throws.
        put("layout-xlarge/activity_addresslist_0", R.layout.activity_addresslist, com.lansanor.agilepro.databinding.ActivityAddresslistBindingXlargeImpl::new);
        put("layout/activity_edit_payment_method_0", R.layout.activity_edit_payment_method, com.lansanor.agilepro.databinding.ActivityEditPaymentMethodBindingImpl::new);
        put("layout/activity_cardpage_0", R.layout.activity_cardpage, com.lansanor.agilepro.databinding.ActivityCardpageBindingImpl::new);
        put("layout/activity_shipping_address_0", R.layout.activity_shipping_address, com.lansanor.agilepro.databinding.ActivityShippingAddressBindingImpl::new);
        // Variant tags share one layout id: the default, large and xlarge tags of shipping_address
        // all map to R.layout.activity_shipping_address, so the id check in getDataBinder passes
        // for each of them.
        put("layout-large/activity_shipping_address_0", R.layout.activity_shipping_address, com.lansanor.agilepro.databinding.ActivityShippingAddressBindingLargeImpl::new);
        put("layout-xlarge/activity_shipping_address_0", R.layout.activity_shipping_address, com.lansanor.agilepro.databinding.ActivityShippingAddressBindingXlargeImpl::new);
        put("layout/auction_payorder_fragment_0", R.layout.auction_payorder_fragment, com.lansanor.agilepro.databinding.AuctionPayorderFragmentBindingImpl::new);
        put("layout-large/auction_payorder_fragment_0", R.layout.auction_payorder_fragment, com.lansanor.agilepro.databinding.AuctionPayorderFragmentBindingLargeImpl::new);
        put("layout-xlarge/auction_payorder_fragment_0", R.layout.auction_payorder_fragment, com.lansanor.agilepro.databinding.AuctionPayorderFragmentBindingXlargeImpl::new);
        put("layout/auction_payorder_creditcard_0", R.layout.auction_payorder_creditcard, com.lansanor.agilepro.databinding.AuctionPayorderCreditcardBindingImpl::new);
        put("layout/auction_payorder_review_0", R.layout.auction_payorder_review, com.lansanor.agilepro.databinding.AuctionPayorderReviewBindingImpl::new);
        put("layout/auction_payorder_shipping_0", R.layout.auction_payorder_shipping, com.lansanor.agilepro.databinding.AuctionPayorderShippingBindingImpl::new);
        put("layout/auctioncartfragment_fragment_0", R.layout.auctioncartfragment_fragment, com.lansanor.agilepro.databinding.AuctioncartfragmentFragmentBindingImpl::new);
        put("layout-large/auctioncartfragment_fragment_0", R.layout.auctioncartfragment_fragment, com.lansanor.agilepro.databinding.AuctioncartfragmentFragmentBindingLargeImpl::new);
        put("layout-xlarge/auctioncartfragment_fragment_0", R.layout.auctioncartfragment_fragment, com.lansanor.agilepro.databinding.AuctioncartfragmentFragmentBindingXlargeImpl::new);
        put("layout/cart_payment_order_fragment_0", R.layout.cart_payment_order_fragment, com.lansanor.agilepro.databinding.CartPaymentOrderFragmentBindingImpl::new);
        put("layout-large/cart_payment_order_fragment_0", R.layout.cart_payment_order_fragment, com.lansanor.agilepro.databinding.CartPaymentOrderFragmentBindingLargeImpl::new);
        put("layout-xlarge/cart_payment_order_fragment_0", R.layout.cart_payment_order_fragment, com.lansanor.agilepro.databinding.CartPaymentOrderFragmentBindingXlargeImpl::new);
        put("layout/feedback_bottomsheet_0", R.layout.feedback_bottomsheet, com.lansanor.agilepro.databinding.FeedbackBottomsheetBindingImpl::new);
        put("layout-large/feedback_bottomsheet_0", R.layout.feedback_bottomsheet, com.lansanor.agilepro.databinding.FeedbackBottomsheetBindingLargeImpl::new);
        put("layout-xlarge/feedback_bottomsheet_0", R.layout.feedback_bottomsheet, com.lansanor.agilepro.databinding.FeedbackBottomsheetBindingXlargeImpl::new);
        put("layout/order_successful_fragment_0", R.layout.order_successful_fragment, com.lansanor.agilepro.databinding.OrderSuccessfulFragmentBindingImpl::new);
        put("layout-large/order_successful_fragment_0", R.layout.order_successful_fragment, com.lansanor.agilepro.databinding.OrderSuccessfulFragmentBindingLargeImpl::new);
        put("layout-xlarge/order_successful_fragment_0", R.layout.order_successful_fragment, com.lansanor.agilepro.databinding.OrderSuccessfulFragmentBindingXlargeImpl::new);
        put("layout/shoppingcart_fragment_0", R.layout.shoppingcart_fragment, com.lansanor.agilepro.databinding.ShoppingcartFragmentBindingImpl::new);
        put("layout-large/shoppingcart_fragment_0", R.layout.shoppingcart_fragment, com.lansanor.agilepro.databinding.ShoppingcartFragmentBindingLargeImpl::new);
        put("layout-xlarge/shoppingcart_fragment_0", R.layout.shoppingcart_fragment, com.lansanor.agilepro.databinding.ShoppingcartFragmentBindingXlargeImpl::new);
    }

    /**
     * Writes the factory and the id under one key in both maps; a second call with the same tag
     * would replace both entries.
     */
    private static void put(String tag, int layoutId, Factory factory) {
        BY_TAG.put(tag, factory);
        LAYOUT_BY_TAG.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A view without a tag, or with a tag that is not a String, is rejected here.
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            throw new RuntimeException("view must have a tag");
        }
        Integer layout = LAYOUT_BY_TAG.get(tag);
        Factory factory = BY_TAG.get(tag);
        // The factory test comes first, so for an unknown tag the short-circuit stops before the
        // null Integer would be unboxed; for a known tag the layout is never null because put
        // stores both. Example: tag "layout-large/feedback_bottomsheet_0" with
        // R.layout.feedback_bottomsheet passes, while the same tag with
        // R.layout.shoppingcart_fragment throws.
        if (factory == null || layout != layoutId) {
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceName(layoutId) + " is invalid. Received: " + tag);
        }
        // Each call builds a new binding object around the given root.
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No tag here is mapped for several root views, so this returns null for any layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0; "layout-xlarge/feedback_bottomsheet_0" gives
        // R.layout.feedback_bottomsheet.
        Integer layout = tag == null ? null : LAYOUT_BY_TAG.get(tag);
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is known, matching BR._all; any other id gives null.
        return id == 0 ? "_all" : null;
    }
}
