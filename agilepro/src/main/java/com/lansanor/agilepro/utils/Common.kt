package com.lansanor.agilepro.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel

/** Small helpers the screens share. */
object Common {

    /** Shows the filled heart for a product on a wish list, the empty one otherwise. */
    @JvmStatic
    fun setWishListIcon(imageView: ImageView, isInWishList: Boolean) {
        imageView.setImageResource(if (isInWishList) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected)
    }

    @JvmStatic
    fun showerrorsnackbar(view: View, message: String?) {
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** "$1,234.50" gives "1,234.50". */
    @JvmStatic
    fun removeDollarSign(price: String?): String = price?.replace("$", "")?.trim() ?: ""

    /** The label of the sort option whose value is currentSort; currentSort itself when none is. */
    @JvmStatic
    fun mapToSortByLabel(currentSort: String?, sortBy: List<SortByModel>?): String? {
        sortBy?.forEach {
            if (it.value != null && it.value.equals(currentSort, ignoreCase = true)) {
                return it.label
            }
        }
        return currentSort
    }

    /** The card number patterns, in the order of the card images (Visa, Mastercard, Discover, Amex). */
    @JvmStatic
    fun listOfPattern(): ArrayList<String> = Utilskotlin.listOfPattern()
}
