/*
 * Turns a layout id and the tag on an inflated root view into the matching binding object, and
 * maps root tags back to layout ids. LAYOUT_IDS is filled once when the class loads and is only
 * read afterwards, by getLayoutId. getDataBinder works separately through a chain of branches, one
 * per layout, each comparing the layout id and then the exact tag before building that layout's
 * binding. The array overload passes its first view to it, and convertBrIdToString resolves the
 * single id that BR declares.
 */
package com.quavavel.mobile.liquidationchannel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mobile.liquidationchannel.databinding.ActivityAddresslistBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.ActivityCardpageBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.ActivityEditPaymentMethodBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.ActivityShippingAddressBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.ApploginBottomsheetBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.AuctionPayorderFragmentBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.AuctioncartfragmentFragmentBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.CartPaymentOrderFragmentBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.FeedbackBottomsheetBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.OrderSuccessfulFragmentBindingImpl;
import com.quavavel.mobile.liquidationchannel.databinding.ShoppingcartFragmentBindingImpl;

import java.util.HashMap;

/**
 * Finds the binding class of the app's data-binding layouts: DataBindingUtil asks it for the
 * binding of an inflated layout, whose root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Key is the root tag in the form "layout/NAME_0" and value is that layout's resource id. The
     * map is filled in the static block below and never changed after, so getLayoutId needs no
     * locking.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // There are twelve entries, one for each layout that getDataBinder handles. A tag string
        // here must equal the one compared in that layout's branch, or getLayoutId and
        // getDataBinder disagree about the layout.
        LAYOUT_IDS.put("layout/activity_addresslist_0", R.layout.activity_addresslist);
        LAYOUT_IDS.put("layout/activity_cardpage_0", R.layout.activity_cardpage);
        LAYOUT_IDS.put("layout/activity_edit_payment_method_0", R.layout.activity_edit_payment_method);
        LAYOUT_IDS.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
        LAYOUT_IDS.put("layout/applogin_bottomsheet_0", R.layout.applogin_bottomsheet);
        LAYOUT_IDS.put("layout/auction_payorder_fragment_0", R.layout.auction_payorder_fragment);
        LAYOUT_IDS.put("layout/auctioncartfragment_fragment_0", R.layout.auctioncartfragment_fragment);
        LAYOUT_IDS.put("layout/cart_payment_order_fragment_0", R.layout.cart_payment_order_fragment);
        LAYOUT_IDS.put("layout/feedback_bottomsheet_0", R.layout.feedback_bottomsheet);
        LAYOUT_IDS.put("layout/live_tvcart_fragment_0", R.layout.live_tvcart_fragment);
        LAYOUT_IDS.put("layout/order_successful_fragment_0", R.layout.order_successful_fragment);
        LAYOUT_IDS.put("layout/shoppingcart_fragment_0", R.layout.shoppingcart_fragment);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The null check comes before any layout id test, so an untagged view throws even when its
        // layout id matches none of the branches and would otherwise get null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each branch first matches the layout id and then requires the exact tag. A matching id
        // with any other tag throws IllegalArgumentException instead of falling through. For
        // example, layoutId activity_cardpage with tag "layout/activity_cardpage_1" fails the
        // equals check and throws.
        if (layoutId == R.layout.activity_addresslist) {
            if ("layout/activity_addresslist_0".equals(tag)) {
                return new ActivityAddresslistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_addresslist is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_cardpage) {
            if ("layout/activity_cardpage_0".equals(tag)) {
                return new ActivityCardpageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cardpage is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_edit_payment_method) {
            if ("layout/activity_edit_payment_method_0".equals(tag)) {
                return new ActivityEditPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_payment_method is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_shipping_address) {
            if ("layout/activity_shipping_address_0".equals(tag)) {
                return new ActivityShippingAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.applogin_bottomsheet) {
            if ("layout/applogin_bottomsheet_0".equals(tag)) {
                return new ApploginBottomsheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for applogin_bottomsheet is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.auction_payorder_fragment) {
            if ("layout/auction_payorder_fragment_0".equals(tag)) {
                return new AuctionPayorderFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for auction_payorder_fragment is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.auctioncartfragment_fragment) {
            if ("layout/auctioncartfragment_fragment_0".equals(tag)) {
                return new AuctioncartfragmentFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for auctioncartfragment_fragment is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.cart_payment_order_fragment) {
            if ("layout/cart_payment_order_fragment_0".equals(tag)) {
                return new CartPaymentOrderFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cart_payment_order_fragment is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.feedback_bottomsheet) {
            if ("layout/feedback_bottomsheet_0".equals(tag)) {
                return new FeedbackBottomsheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for feedback_bottomsheet is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.live_tvcart_fragment) {
            if ("layout/live_tvcart_fragment_0".equals(tag)) {
                return new LiveTvcartFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for live_tvcart_fragment is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.order_successful_fragment) {
            if ("layout/order_successful_fragment_0".equals(tag)) {
                return new OrderSuccessfulFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_successful_fragment is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.shoppingcart_fragment) {
            if ("layout/shoppingcart_fragment_0".equals(tag)) {
                return new ShoppingcartFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for shoppingcart_fragment is invalid. Received: " + tag);
        }
        // Reached only when the layout id matches none of the twelve branches. The caller then
        // gets null rather than an exception.
        return null;
    }

    /**
     * None of the layouts is a merge layout with several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null. Otherwise only views[0] is passed on, so any further
        // roots in the array are ignored.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is never looked up in the map. A tag missing from LAYOUT_IDS also gives null,
        // and both cases return 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR declares only _all, with the value 0, so localId 0 returns "_all" and every other id
        // returns null.
        return localId == BR._all ? "_all" : null;
    }
}
