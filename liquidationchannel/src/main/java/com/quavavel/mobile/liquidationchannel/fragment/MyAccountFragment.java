/*
 * Shows the account page, whose only bound action is sign-out. Sign-out resets the stored cart
 * count and refreshes the cart header in MainActivity. It then clears the stored user fields and
 * cookies and pops back through the DashboardMoreFragment found under the "MoreTab" tag.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

public class MyAccountFragment extends BaseFragment implements View.OnClickListener {

  private LinearLayout logoutButtonLayout;
  private DashboardMoreFragment parentFragment;
  private FragmentManager myAccountFragmentManager;


  @Override
  protected int getLayout() {
    return R.layout.fragment_account;
  }

  @Override
  protected void initializeUI(View root) {
    logoutButtonLayout = (LinearLayout) root.findViewById(R.id.signout_button_layout);
    myAccountFragmentManager = getActivity().getSupportFragmentManager();
    // Host tab, looked up by tag; sign-out calls popFragment on it.
    parentFragment = (DashboardMoreFragment)myAccountFragmentManager.findFragmentByTag("MoreTab");
    setTitle(getActivity().getString(R.string.my_account_page));
  }

  @Override
  protected void bindEvents() {
    logoutButtonLayout.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    Callback.onClick_ENTER(view);
    try {
      switch (view.getId()) {
        case R.id.signout_button_layout:
          // The cart count is zeroed first. The header view is then refreshed only when both the
          // activity and its header exist.
          Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();

          if (getActivity()!= null && ((MainActivity) getActivity()).getCartHeaderView() != null)
            ((MainActivity) getActivity()).getCartHeaderView().updateView();

          // Writing null clears each of these keys, including the cookie set. Each write is
          // applied on its own.
          Preferences.getPreferenceEditor().putString("userId", null).apply();
          Preferences.getPreferenceEditor().putString("LastName", null).apply();
          Preferences.getPreferenceEditor().putString("LoggedInUserNameData", null).apply();
          Preferences.getPreferenceEditor().putStringSet("Cookie", null).apply();

          parentFragment.popFragment();
          break;
        default:
          // Any other clicked view shows a placeholder message.
          Snackbar.make(getView(), "Coming soon!", Snackbar.LENGTH_LONG).show();
          break;
      }
    }finally {
      Callback.onClick_EXIT();
    }
  }
}
