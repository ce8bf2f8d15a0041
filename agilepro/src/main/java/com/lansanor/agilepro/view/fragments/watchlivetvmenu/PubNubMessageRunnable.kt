/*
 * Handles one incoming auction update message. It parses the JSON and compares price, stock and
 * product with the fragment's cached auction, then picks one of three reactions. A different
 * product SKU triggers a full auction reload and resets the option and size choices. A price or
 * stock change hands the whole message to startRequestAuctionPubNub. Otherwise the per-product
 * stock inside productTree is checked. Only JSONException is handled, so a missing or mistyped
 * field ends the run with a log entry and no update.
 */
package com.lansanor.agilepro.view.fragments.watchlivetvmenu

import android.util.Log
import com.google.gson.JsonElement
import org.json.JSONException
import org.json.JSONObject

class PubNubMessageRunnable(
    private val message : JsonElement,
    private val watchTvPageFragment: WatchTvPageFragmentNew
) : Runnable {
    override fun run() {
        try {
            val json = JSONObject(message.toString())

            // The SKU is stored on the fragment before stockRemaining is read, so a message
            // without stockRemaining still updates the SKU before the exception is thrown.
            var strPriceDouble = json.getDouble("currentPrice").toString()
             watchTvPageFragment.setUpdatedSku(json.getString("productID"))
            val productStock = json.getInt("stockRemaining")

            val firstProdIdLP = watchTvPageFragment.latestAuctionResponseModels?.auction?.firstProductID
            var currentPriceLP = watchTvPageFragment.latestAuctionResponseModels?.auction?.isCurrentPrice
            val productStockLP = watchTvPageFragment.latestAuctionResponseModels?.auction?.stockRemaining

            // With no cached stock, every message counts as a stock change, while a missing cached
            // price counts as no price change. For example, cached stock 5 and stockRemaining 4
            // gives isStockChanges true.
            val isStockChanges = if (productStockLP != null) (productStock != productStockLP) else true
            val isPriceChanges = if (currentPriceLP != null) (strPriceDouble != currentPriceLP.toString()) else false
            Log.d("ALLLLDATA", "  "+firstProdIdLP + "  "+ watchTvPageFragment.getUpdatedSku() + "  "+ currentPriceLP + "  "+strPriceDouble + "  "+productStockLP + "  "+productStock)
            Log.d("ALLLLDATA1", "  "+firstProdIdLP+ "  "+watchTvPageFragment.getUpdatedSku()+ "  "+isPriceChanges+ "  "+isStockChanges)

            // The comparison is case-sensitive, and a null firstProductID does not match a
            // non-null SKU, so a cached auction without a first product ID also takes the reload
            // path.
            if (watchTvPageFragment.latestAuctionResponseModels != null && !(watchTvPageFragment.getUpdatedSku().equals(firstProdIdLP, false))
            ) {
               watchTvPageFragment.startRequestAuction()
                watchTvPageFragment.selectedOption="Select Options"
                watchTvPageFragment.selectedOptionMerge="Select Options"
                watchTvPageFragment.selectedSize="Select Choice"
                watchTvPageFragment.selectedSizeMerge="Select Choice"

                watchTvPageFragment.binding!!.purchaseChoicesDropdown.setText("Select Options")
                watchTvPageFragment.binding!!.purchaseSizeDropdown.setText("Select Choice")
            } else if (
                (watchTvPageFragment.latestAuctionResponseModels != null )&& ( isStockChanges||isPriceChanges)) {

               watchTvPageFragment.startRequestAuctionPubNub(json)
            } else {

                // This branch is also reached when no auction is cached; productTree and the
                // products array of its first entry must still exist, or the JSONException below
                // is logged.
                val productTree = json.getJSONArray("productTree")
                val productObj = productTree.getJSONObject(0)
                val productsArray = productObj.getJSONArray("products")
                if (watchTvPageFragment.latestAuctionResponseModels != null) {
                    // Products are paired by index only when both lists have the same length. Each
                    // pair whose IDs match and whose stock text differs calls
                    // startRequestAuctionPubNub, so several changed products cause several calls.
                    if (watchTvPageFragment.latestAuctionResponseModels!!.auction!!.products!!.size ==
                        productsArray.length()){
                        for (position in 0 until watchTvPageFragment.latestAuctionResponseModels!!.auction!!.products!!.size) {
                            if (watchTvPageFragment.latestAuctionResponseModels!!.auction!!.products!![position].ID!!
                                    .equals(productsArray.getJSONObject(position).getInt("productID").toString())
                            ) {
                                if(
                                    watchTvPageFragment.latestAuctionResponseModels!!.auction!!.products!![position].stock.toString() !=
                                    productsArray.getJSONObject(position).getInt("productStock").toString()
                                )
                                {
                                   watchTvPageFragment.startRequestAuctionPubNub(json)
                                }
                            }
                        }
                    }

                }
            }
        } catch (e: JSONException) {
            Log.e(this.toString(), "" + e)
        }
    }
}
