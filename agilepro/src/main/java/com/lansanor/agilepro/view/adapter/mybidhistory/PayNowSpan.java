package com.lansanor.agilepro.view.adapter.mybidhistory;

import android.content.Context;
import android.view.View;

/**
 * Pay-now text span: it draws underlined black and its click does nothing.
 */
class PayNowSpan extends BidHistoryListAdapter.ClickableUnderlineSpan {

    // ClickableUnderlineSpan is an inner class, so it is bound to the adapter instance
    PayNowSpan(BidHistoryListAdapter adapter, Context context) {
				adapter.super(context);
		}

	@Override
	public void onClick(View widget) {

	}

}
