/*
 * Shows a share prompt whose text is set by the caller, and reports taps on its image to a
 * registered listener, passing this fragment along.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentShareProductBinding;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.ShareFragmentnormalListener;

public class ShareProductFragmentnormal extends BaseFragment {
	/**
	 * Set in initializeUI; setShareText dereferences it, so it must not be called before the view
	 * is bound.
	 */
	FragmentShareProductBinding binding;

	private ShareFragmentnormalListener shareFragmentListener;

	@Override
	protected void bindEvents() {
		binding.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (shareFragmentListener != null) {
					shareFragmentListener.onShareProduct(ShareProductFragmentnormal.this);
				}
			}
		});
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_share_product;
	}

	@Override
	protected void initializeUI(View rootView) {
		binding = FragmentShareProductBinding.bind(rootView);
	}

	/**
	 * May be set before or after the view exists, because the click handler reads it only when a
	 * tap happens.
	 */
	public void setShareFragmentListener(ShareFragmentnormalListener shareFragmentListener) {
		this.shareFragmentListener = shareFragmentListener;
	}

	public void setShareText(String shareText) {
		binding.shareText.setText(shareText);
	}
}
