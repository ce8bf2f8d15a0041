/*
 * Shows four social-login image buttons and passes each tap to one SocialLoginFragmentListener,
 * with this fragment as the argument. initializeUI finds the buttons, and bindEvents then attaches
 * one anonymous click handler to each, so bindEvents needs the fields already filled. Every
 * handler reads the listener at click time, so it can be set or replaced at any point. Taps made
 * while it is null are ignored.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.ImageView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.SocialLoginFragmentListener;

/**
 * Show social account login options
 */
public class SocialLoginFragment extends BaseFragment
{
    /**
     * Public fields filled by initializeUI; each one is null until then.
     */
    public ImageView fb;
    public ImageView twitter;
    public ImageView google;
    public ImageView yahoo;
    public View customView;
    private SocialLoginFragmentListener socialLoginFragmentListener;


    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeUI(View view)
    {
        fb = ( ImageView ) view.findViewById( R.id.social_login_fb );
        twitter = ( ImageView ) view.findViewById( R.id.social_login_twitter );
        google = ( ImageView ) view.findViewById( R.id.social_login_google );
        yahoo = ( ImageView ) view.findViewById( R.id.social_login_yahoo );
        // The extra custom view is only looked up here; no click handler is attached to it.
        customView = ( View ) view.findViewById( R.id.social_custom_view );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindEvents()
    {
        // The four handlers differ only in which listener method they call. Each one brackets the
        // call with Callback ENTER and EXIT in try/finally, so EXIT also runs if the listener
        // throws.
        fb.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                Callback.onClick_ENTER( view );
                try
                {
                    // Without a listener the tap is dropped, and it is not queued for later.
                    if( socialLoginFragmentListener != null )
                    {
                        socialLoginFragmentListener.onFacebookLoginClicked( SocialLoginFragment.this );
                    }
                }
                finally
                {
                    Callback.onClick_EXIT();
                }
            }
        } );

        twitter.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                Callback.onClick_ENTER( view );
                try
                {
                    if( socialLoginFragmentListener != null )
                    {
                        socialLoginFragmentListener.onTwitterLoginClicked( SocialLoginFragment.this );
                    }
                }
                finally
                {
                    Callback.onClick_EXIT();
                }
            }
        } );

        google.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                Callback.onClick_ENTER( view );
                try
                {
                    if( socialLoginFragmentListener != null )
                    {
                        // The Google button reports through onGooglePlusLoginClicked.
                        socialLoginFragmentListener.onGooglePlusLoginClicked( SocialLoginFragment.this );
                    }
                }
                finally
                {
                    Callback.onClick_EXIT();
                }
            }
        } );

        yahoo.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                Callback.onClick_ENTER( view );
                try
                {
                    if( socialLoginFragmentListener != null )
                    {
                        socialLoginFragmentListener.onYahooLoginClicked( SocialLoginFragment.this );
                    }
                }
                finally
                {
                    Callback.onClick_EXIT();
                }
            }
        } );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayout()
    {
        return R.layout.fragment_social_login;
    }

    /**
     * Takes effect on the next tap, because the handlers read this field rather than a copy made
     * in bindEvents.
     */
    public void setSocialLoginFragmentListener( SocialLoginFragmentListener listener )
    {
        socialLoginFragmentListener = listener;
    }
}
