/*
 * Callback contract for product option selection and purchase actions. Swatch taps pass the View
 * and an Option, quantity steps pass an int, size and choice pickers pass their models, and
 * purchase buttons pass only the View.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.Option;
import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;

public interface PurchaseFragmentListener {
	
	void onColorSwatchClicked(View view, Option option);
	
	void onSizeSwatchClicked(View view, Option option);
	
	void onPatternSwatchClicked(View view, Option option);
	
	void onShapeSwatchClicked(View view, Option option);
	
	/**
	 * The same int part parameter appears on both the increase and decrease callbacks.
	 */
	void onIncreaseQuantityClicked(View view, int part);
	
	void onDecreaseQuantityClicked(View view, int part);

	void onSizeOptionSelected(View view, SizeModel value);

	void onChoicesOptionSelected(View view, ChoicesModel choicesModel);

	void onAddToCartClicked(View view);

	void onFastBuyClicked(View view);

	void onOrderFromLiveTvClicked(View view);

	void onFastBuyInfoClicked(View view);



}
