/*
 * Applies a wishlist status response to the products of an auction and refreshes the fragment's
 * wishlist icon and purchase controls. Each status entry is paired with the SKU at the same
 * position in the comma-separated skus string. When the IDs line up, the in-wishlist flag and
 * wishlist ids are copied onto that product. Afterwards the icon is set from the product at
 * Constants.CURRENT_POSITION_LIVETV in the fragment's cached auction, which may be a different
 * object from productListResponseModel. An empty or null status list instead disables touch and
 * hides the purchase buttons.
 */
package com.lansanor.agilepro.view.fragments.watchlivetvmenu

import android.view.View
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew
import com.lansanor.agilepro.view.models.response.ProductsModel
import com.lansanor.agilepro.view.models.wishlist.WishListPLP
import com.lansanor.agilepro.view.models.wishlist.WishListPLPData
import retrofit2.Call as Call
import retrofit2.Callback as Callback
import retrofit2.Response as Response
class WishlistStatusCallback(
    private val productListResponseModel: AuctionResponseModelNew?,
    private val skus: String,
    private val watchTvPageFragment: WatchTvPageFragmentNew
) : Callback<WishListPLPData> {

    override fun onResponse(
        call: Call<WishListPLPData>,
        response: Response<WishListPLPData>
    ) {
        // Only an HTTP 200 response with a body is acted on; other codes leave the fragment
        // untouched.
        if (response.code() == 200) {
            response.body()?.let { wishLists ->
                if (wishLists.wishlistStatus!= null && !wishLists.wishlistStatus!!.isEmpty()) {
                    val products: MutableList<ProductsModel>? =
                        productListResponseModel?.auction?.products
                    // For example, skus "A,B" gives ["A","B"], which is also stored on the
                    // fragment as idArrayForTouc.
                    val idStringArray: MutableList<String> = skus.split(",").toTypedArray().toMutableList()
                    watchTvPageFragment.idArrayForTouc = idStringArray.toTypedArray<String>()
                    val wishListArray: List<WishListPLP> =
                        wishLists.wishlistStatus!!
                    if (idStringArray.isNotEmpty() && !wishListArray.isEmpty()) {
                        for (i in wishListArray.indices) {
                            val wish = wishListArray[i]
                            // Pairing is purely positional: status i, SKU i and product i are
                            // taken to describe the same item.
                            val sku = idStringArray[i]
                            val wishSku = wish.sku
                            // Any exception while updating one product, such as a product list
                            // shorter than the statuses, is swallowed, and the loop moves on to
                            // the next status.
                            try {
                                if (sku == wishSku) {
                                    if (products?.get(i)?.ID == idStringArray[i]) {
                                        // The flag is copied whether it is true or false, but the
                                        // wishlist ids are only written when it is true, so an
                                        // item reported as not in the wishlist keeps whatever ids
                                        // it held before.
                                        products?.get(i)?.isInWishlist = wish.isInWishlist
                                        if (wish.isInWishlist) {
                                            products?.get(i)?.wishlist_id = wish.wishlistId
                                            products?.get(i)?.wishlist_item_id =
                                                wish.wishlistItemId
                                        }
                                    }
                                } else {
                                    // Only the first product is compared; a match updates the product at the same index
                                    val iterator = products!!.iterator()
                                    if (iterator.hasNext() && iterator.next().ID == idStringArray[i]) {
                                        products[i].isInWishlist = wish.isInWishlist
                                        if (wish.isInWishlist) {
                                            products[i].wishlist_id = wish.wishlistId
                                            products[i].wishlist_item_id = wish.wishlistItemId
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        try {
                            val inWishList: Boolean? =
                                watchTvPageFragment.latestAuctionResponseModels?.auction?.products?.get(
                                    Constants.CURRENT_POSITION_LIVETV
                                )?.isInWishlist
                            // A null flag throws here, and the catch leaves the icon as it was.
                            if (inWishList!!) {
                                watchTvPageFragment.productDetailsBasicFragment!!.binding.productListImageWishList
                                    .setBackgroundResource(R.drawable.ic_favorite_selected)
                            } else {
                                watchTvPageFragment.productDetailsBasicFragment!!.binding.productListImageWishList
                                    .setBackgroundResource(R.drawable.ic_favorite_unselected)
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // Without statuses, touch handling is switched off and the purchase button
                    // container is removed from the layout.
                    watchTvPageFragment.istouchable = false
                    watchTvPageFragment.binding!!.purchaseButtonContainer.visibility = View.GONE
                }
            }
        }
    }
    /**
     * A failed request changes nothing on the fragment.
     */
    override fun onFailure(call: Call<WishListPLPData>, t: Throwable) {
    }
}
