/*
 * Shows a line of share text next to an image; tapping the image asks the registered
 * ShareFragmentListener to share the product and passes this fragment. setShareText writes into
 * the bound view, so it works only after initializeUI has bound the layout.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentShareProductBinding;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.ShareFragmentListener;
import com.dynatrace.android.callback.Callback;
public class ShareProductFragment extends BaseFragment {
    FragmentShareProductBinding binding;
    private ShareFragmentListener shareFragmentListener;

    @Override
    protected int getLayout() {
        return R.layout.fragment_share_product;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentShareProductBinding.bind(view);
    }

    @Override
    protected void bindEvents() {
        binding.imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The ENTER call is paired with EXIT in a finally block, so EXIT also runs when
                // the body throws.
                Callback.onClick_ENTER(v);
                try {
                    // If no listener has been registered, the tap does nothing.
                    if(shareFragmentListener!=null) shareFragmentListener.onShareProduct(ShareProductFragment.this);
                }finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    public void setShareFragmentListener(ShareFragmentListener shareFragmentListener){
        this.shareFragmentListener=shareFragmentListener;
    }

    public void setShareText(String text){
        binding.shareText.setText(text);
    }
}
