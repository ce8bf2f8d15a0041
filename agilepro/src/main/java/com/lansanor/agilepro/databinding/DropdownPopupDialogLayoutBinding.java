/*
 * Wraps the dropdown popup dialog layout, a LinearLayout root that contains a RelativeLayout named
 * relayout, a title TextView, a close ImageView and a ListView. inflate produces the view tree and
 * passes it to bind. bind checks the four children in the order close, list, title, relayout, then
 * either returns an instance holding all of them or throws. Callers then read the public fields
 * directly, so the popup needs no further findViewById calls.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class DropdownPopupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popupDialogClose;

  @NonNull
  public final ListView popupDialogList;

  @NonNull
  public final TextView popupDialogTitle;

  @NonNull
  public final RelativeLayout relayout;

  private DropdownPopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popupDialogClose, @NonNull ListView popupDialogList,
      @NonNull TextView popupDialogTitle, @NonNull RelativeLayout relayout) {
    this.rootView = rootView;
    this.popupDialogClose = popupDialogClose;
    this.popupDialogList = popupDialogList;
    this.popupDialogTitle = popupDialogTitle;
    this.relayout = relayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownPopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownPopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only shapes the root's layout parameters. Adding the root to parent happens
    // in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownPopupDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, the exception after this block names the child
    // that failed. If the ListView is absent, the message reports popup_dialog_list, even though
    // popupDialogClose was already found.
    missingId: {
      id = R.id.popup_dialog_close;
      ImageView popupDialogClose = rootView.findViewById(id);
      if (popupDialogClose == null) {
        break missingId;
      }

      id = R.id.popup_dialog_list;
      ListView popupDialogList = rootView.findViewById(id);
      if (popupDialogList == null) {
        break missingId;
      }

      id = R.id.popup_dialog_title;
      TextView popupDialogTitle = rootView.findViewById(id);
      if (popupDialogTitle == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = rootView.findViewById(id);
      if (relayout == null) {
        break missingId;
      }

      return new DropdownPopupDialogLayoutBinding((LinearLayout) rootView, popupDialogClose,
          popupDialogList, popupDialogTitle, relayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. Throwing here means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
