/*
 * An empty BaseFragment subclass that adds no members or behaviour.
 */
package com.quavavel.mobile.liquidationchannel.listener;

import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

public class WishListFragmentListener extends BaseFragment {

}
