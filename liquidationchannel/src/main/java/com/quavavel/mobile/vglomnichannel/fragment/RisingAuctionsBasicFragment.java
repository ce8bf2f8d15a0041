/*
 * Hosts a row of auction navigation buttons, plus a pay-now button that can blink to draw
 * attention. Each click is forwarded, with this fragment, to a RisingAuctionBasicFragmentListener.
 * initializeUI looks up the views and builds two fade animations. bindEvents then attaches click
 * handlers and chains the two animations into a loop, and it depends on the fields that
 * initializeUI sets, which is why setCustomLayout calls them in that order. The host drives the
 * display through setTotalProduct, setAdditionalButton, setActiveButton and setCustomLayout, and
 * uses setPayNowClicked to record whether blinking should be suppressed.
 */
package com.quavavel.mobile.vglomnichannel.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.listener.RisingAuctionBasicFragmentListener;

public class RisingAuctionsBasicFragment extends BaseFragment {

    /**
     * Parent whose children setCustomLayout replaces with a freshly inflated layout.
     */
    public LinearLayout containerLayout;
    private TextView watchListButton;
    private TextView bidHistoryButton;
    private TextView payNowButton;
    private TextView personalFavoriteButton;
    private TextView autoPayButton;
    public LinearLayout payNowButtonContainer;
    public LinearLayout additionalButtonContainer;
    private RisingAuctionBasicFragmentListener risingAuctionBasicFragmentListener;
    private TextView premiumAuctionButton;
    private TextView featuredAuctionButton;
    private TextView shopAllOnlineButton;
    /**
     * animation1 fades from fully opaque to invisible and animation2 fades back; bindEvents makes
     * each one start the other on the pay-now button when it ends.
     */
    public Animation animation1;
    public Animation animation2;
    /**
     * When true, setTotalProduct updates the pay-now text and style without starting the blink; in
     * this class only setPayNowClicked changes it.
     */
    private boolean isPayNowClicked = false;


    @Override
    protected void initializeUI(View view) {
        containerLayout = view.findViewById(R.id.raising_auction_container);
        watchListButton = view.findViewById(R.id.watch_list_button);
        bidHistoryButton = view.findViewById(R.id.bid_history_button);
        autoPayButton = view.findViewById(R.id.auto_pay_button);
        personalFavoriteButton = view.findViewById(R.id.personal_favorite_button);
        payNowButton = view.findViewById(R.id.pay_now_button);
        payNowButtonContainer = view.findViewById(R.id.pay_now_button_container);
        additionalButtonContainer = view.findViewById(R.id.additional_button_container);
        premiumAuctionButton = view.findViewById(R.id.premium_auction_button);
        featuredAuctionButton = view.findViewById(R.id.featured_auction_button);
        shopAllOnlineButton = view.findViewById(R.id.shop_all_online_auctions);
        // Each fade waits 300 ms and then runs for 300 ms. Once the two are chained, one fade out
        // plus one fade in takes 1200 ms.
        animation1 = new AlphaAnimation(1.0f, 0.0f);
        animation1.setDuration(300);
        animation1.setStartOffset(300);
        animation2 = new AlphaAnimation(0.0f, 1.0f);
        animation2.setDuration(300);
        animation2.setStartOffset(300);
    }

    @Override
    protected void bindEvents() {
        watchListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler checks for a null listener, so clicks made before
                // setRisingAuctionBasicFragmentListener are ignored instead of throwing.
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.onWatchListButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });
        bidHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.onBidHistoryButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });

        autoPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.oAutoPayButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });

        personalFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.onPersonalFavoriteButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });

        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.onPayNowButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });

        premiumAuctionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.onPremiumAuctionButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });

        featuredAuctionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.onFeaturedAuctionButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });

        shopAllOnlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (risingAuctionBasicFragmentListener != null) {
                    risingAuctionBasicFragmentListener.onShopAllOnlineButtonClicked(RisingAuctionsBasicFragment.this);
                }
            }
        });




        // These two listeners make the blink repeat. When animation1 ends it starts animation2 on
        // the pay-now button, and the end of animation2 starts animation1 again; neither listener
        // stops the cycle.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                payNowButton.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                payNowButton.startAnimation(animation1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_rising_auctions_basic;
    }

    public void setRisingAuctionBasicFragmentListener(RisingAuctionBasicFragmentListener risingAuctionBasicFragmentListener) {
        this.risingAuctionBasicFragmentListener = risingAuctionBasicFragmentListener;
    }

    public void setTotalProduct(int total) {
        // Any nonzero total, negative ones included, switches the pay-now button to its selected
        // look. For example, with total 3 the "%d" in the pay_now_item string becomes "3".
        if (total != 0) {
            String payNowContinue = getResources().getString(R.string.pay_now_item);
            payNowContinue = payNowContinue.replace("%d", String.valueOf(total));
            payNowButton.setText(payNowContinue);
            payNowButtonContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_selector_pay_selected));
            payNowButton.setTextColor(Color.WHITE);
            // The blink starts only while isPayNowClicked is false.
            if (!isPayNowClicked) {
                payNowButton.startAnimation(animation1);
            }
        } else {
            // A total of zero restores the plain pay_now label and the bordered, unselected style.
            payNowButton.setText(getResources().getString(R.string.pay_now));
            payNowButtonContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bid_button_border));
            payNowButton.setTextColor(ContextCompat.getColor(getContext(), R.color.button_style_one));
        }
    }

    /**
     * A buyer or seller sees the additional buttons and the pay-now container; anyone else sees
     * neither.
     */
    public void setAdditionalButton(boolean isBuyerOrSeller) {
        if (isBuyerOrSeller) {
            additionalButtonContainer.setVisibility(View.VISIBLE);
            payNowButtonContainer.setVisibility(View.VISIBLE);
        } else {
            additionalButtonContainer.setVisibility(View.GONE);
            payNowButtonContainer.setVisibility(View.GONE);
        }
    }

    public void setActiveButton(String name) {
        // The name is compared case-insensitively with four string resources, and only the first
        // match is highlighted. The auction-won label highlights the auto-pay button. No other
        // button is reset, and a name that matches nothing changes nothing.
        if (name.equalsIgnoreCase(getString(R.string.rising_auction_bid_history))) {
            bidHistoryButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_information_bg));
            bidHistoryButton.setTextColor(Color.BLACK);
        } else if (name.equalsIgnoreCase(getString(R.string.rising_auction_auction_won))) {
            autoPayButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_information_bg));
            autoPayButton.setTextColor(Color.BLACK);
        } else if (name.equalsIgnoreCase(getString(R.string.rising_auction_watch_list))) {
            watchListButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_information_bg));
            watchListButton.setTextColor(Color.BLACK);
        } else if (name.equalsIgnoreCase(getString(R.string.rising_auction_favourites))) {
            personalFavoriteButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_information_bg));
            personalFavoriteButton.setTextColor(Color.BLACK);
        }
    }

    public void setCustomLayout(int layout) {
        FragmentActivity activity = getActivity();
        // Without an attached activity there is nothing to inflate with, so the call does nothing.
        if (activity == null) return;
        containerLayout.removeAllViews();
        View activeButton = View.inflate(activity, layout,null);
        containerLayout.addView(activeButton);
        // Views are looked up again from the root view because the inflated layout has replaced
        // what sat under the container. initializeUI also builds new animations, so bindEvents
        // must follow to attach the click handlers and the animation chain to them.
        // isPayNowClicked keeps its value through the swap.
        initializeUI(containerLayout.getRootView());
        bindEvents();
    }

    public boolean isPayNowClicked() {
        return isPayNowClicked;
    }

    public void setPayNowClicked(boolean payNowClicked) {
        isPayNowClicked = payNowClicked;
    }
}
