/*
 * Moves one cart product to the wishlist when clicked, then closes the dialog. If online, it asks
 * the view model to add the product's code to the wishlist and observes the reply. The first
 * non-null reply triggers unsubscribe. Only status 200 goes on: the body is stored on the fragment
 * and any error goes to handleError. Only an error-free add leads to removing the cart entry by
 * product code, entry number and cart code.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Products

public class WishlistClickListener : View.OnClickListener {

    private var fragment: Shoppingcartfragment
    private var arrarlist: List<Products>
    /**
     * Index into arrarlist fixed at construction; it must still be in range when the click comes.
     */
    private var position = 0
    private var dialog: Dialog

    constructor(fragment: Shoppingcartfragment, arrarlist: List<Products>, position: Int , dialog : Dialog){
        this.fragment = fragment
        this.arrarlist = arrarlist
        this.position = position
        this.dialog = dialog
    }

    override fun onClick(v: View?) {

        if (NetworkManager.isInternetAvailable(fragment.activity as Context)) {
            fragment.viewModel.getaddwishlist(ShoppingCart.intanse, arrarlist[position].product.code.toString());
            fragment.viewModel.addWishListResponseModel.observe(ShoppingCart.intanse,
                Observer
                {
                    if (!(it == null)) {
                        ShoppingCart.intanse.unsubscribe(fragment.viewModel.addWishListResponseModel)
                        // Any status other than 200 ends here with no message and no removal.
                        if (it.code() == 200) {
                            // A 200 reply without a body throws NullPointerException here.
                            fragment.addToWishListResponseModelglobal = it.body()!!
                            if (!(fragment.addToWishListResponseModelglobal.error ==null)) {
                                fragment.handleError(fragment.addToWishListResponseModelglobal.error)
                            } else {

                                // Runs only after a successful add, so a failed add leaves the
                                // product in the cart.
                                fragment.viewModel.removecartitem(
                                    ShoppingCart.intanse,
                                    arrarlist[position].product.code.toString(),
                                    arrarlist[position].entryNumber.toString(),
                                    fragment.cartResponseModelglobal.cartCode.toString()
                                ) {
                                    // The success message shows only once the removal's cart
                                    // arrives; an error answer shows its own message instead.
                                    // (cartResponseModel still holds the earlier cart, so an
                                    // observer on it would be told at once, before the removal.)
                                    fragment.invoke(it)
                                    (ShoppingCart.intanse).showServerErrorDialog(
                                        null,
                                        fragment.getString(R.string.mvoetowishlistsuccess),
                                        false
                                    );
                                }

                            }
                        }
                    }
                })

        } else {
            (ShoppingCart.intanse ).showServerErrorDialog(
                null,
                fragment.getString(R.string.no_internet_available),
                false
            );

        }
        // Runs at once in both branches, before any reply, so the dialog closes whatever the
        // outcome.
        dialog.dismiss();

    }

    }
