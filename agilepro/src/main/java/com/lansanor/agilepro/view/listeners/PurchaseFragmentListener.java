package com.lansanor.agilepro.view.listeners;

import android.view.View;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.Option;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;
import com.lansanor.agilepro.view.models.response.productdetail.ChoicesModel;

/**
 * Callback contract for a purchase panel. It reports add-to-cart, fast buy, choice and size
 * selection, quantity steps, swatch taps and ordering from live TV. Every callback receives the
 * anchor view that was tapped.
 */
public interface PurchaseFragmentListener {

    void onAddToCartClicked(View anchorView);

    void onFastBuyClicked(View anchorView);

    void onFastBuyInfoClicked(View anchorView);

    void onChoicesOptionSelected(View anchorView, ChoicesModel choice);

    /**
     * Both quantity callbacks pass an int quantity next to the anchor view.
     */
    void onIncreaseQuantityClicked(View anchorView, int quantity);

    void onDecreaseQuantityClicked(View anchorView, int quantity);

    void onShapeSwatchClicked(View anchorView, Option shape);

    void onPatternSwatchClicked(View anchorView, Option pattern);

    /**
     * Overloaded by swatch type: Option here, OptionNew below. Both carry a pattern media path
     * string.
     */
    void onColorSwatchClicked(View anchorView, Option color, String patternMediaPath);
    void onColorSwatchClicked(View anchorView, OptionNew color, String patternMediaPath);

    void onSizeSwatchClicked(View anchorView, Option size);

    /**
     * Receives a SizeModel, unlike onSizeSwatchClicked, which receives an Option.
     */
    void onSizeOptionSelected(View anchorView, SizeModel size);

    void onOrderFromLiveTvClicked(View anchorView);
}
