/*
 * Callback contract for an account-connecting form: three text fields report String changes and a
 * checkbox reports its boolean. The two click events carry only the sending fragment, so an
 * implementer must keep the values from the earlier change callbacks.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ConnectYourAccountFragment;

public interface ConnectYourAccountFragmentListener {
	
	public void onFirstNameChanged(ConnectYourAccountFragment sender, String value);
	
	public void onLastNameChanged(ConnectYourAccountFragment sender, String value);
	
	public void onEmailAddressChanged(ConnectYourAccountFragment sender, String value);
	
	public void onCheckBoxChanged(ConnectYourAccountFragment sender, boolean value);
	
	public void onConnectButtonClicked(ConnectYourAccountFragment sender);
	
	public void onTermsConditionTextClicked(ConnectYourAccountFragment sender);
}
