/*
 * Declares one public final field for each view of the activity_cardpage layout, plus the static
 * entry points that inflate or bind that layout. The constructor only stores the views it is
 * handed; ActivityCardpageBindingImpl finds them by id and passes them in parameter order. The
 * inflate overloads without a component fall back to DataBindingUtil's default component and end
 * in ViewDataBinding.inflateInternal with R.layout.activity_cardpage. The bind overloads build the
 * binding for an already-inflated view through ViewDataBinding's static bind with the same layout
 * id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCardpageBinding extends ViewDataBinding {
  /**
   * ActivityCardpageBindingImpl fills this field from bindings slot 19; cardMonthError, cardYear
   * and cardYearError come from slots 20 to 22.
   */
  @NonNull
  public final TextView cardMonth;

  @NonNull
  public final TextView cardMonthError;

  @NonNull
  public final TextView cardYear;

  @NonNull
  public final TextView cardYearError;

  @NonNull
  public final AppCompatTextView cardcvvtitle;

  @NonNull
  public final AppCompatTextView cardexpirydatetitle;

  @NonNull
  public final AppCompatTextView cardnholdertitle;

  @NonNull
  public final AppCompatTextView cardnumbertitle;

  @NonNull
  public final AppCompatCheckBox checkboxSave;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contrainCardholder;

  @NonNull
  public final ConstraintLayout contrainCardholdercvv;

  @NonNull
  public final ConstraintLayout contrainCardholderexpirydate;

  @NonNull
  public final ConstraintLayout contrainCardnumber;

  @NonNull
  public final AppTextViewOpensansSemiBold dateid;

  /**
   * The three edit texts come from slots 26, 15 and 11, so their field order differs from their
   * position in the id table.
   */
  @NonNull
  public final AppCompatEditText etCardholdercvv;

  @NonNull
  public final AppCompatEditText etCardholdername;

  @NonNull
  public final AppCompatEditText etCardnumber;

  /**
   * The four guidelines guide, guide1, guide2 and guide5 come from slots 5, 7, 6 and 25, so guide1
   * and guide2 are swapped relative to slot order.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final AppTextViewOpensansBold title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvClear and tvSave are AppTextViewOpensansSemiBold, while tvClear1 and tvSave1 are
   * AppCompatTextView. The matching casts in the Impl constructor throw if the layout declares
   * another type at those ids.
   */
  @NonNull
  public final AppTextViewOpensansSemiBold tvClear;

  @NonNull
  public final AppCompatTextView tvClear1;

  @NonNull
  public final AppTextViewOpensansSemiBold tvCvv;

  @NonNull
  public final AppCompatTextView tvMakethisdefault;

  @NonNull
  public final AppTextViewOpensansSemiBold tvSave;

  @NonNull
  public final AppCompatTextView tvSave1;

  @NonNull
  public final CardView txtOrderDetails;

  @NonNull
  public final AppCompatTextView typeyourcardtitle;

  /**
   * Parameters are sorted by field name, not by the layout's slot order, so a subclass must pass
   * its views in exactly this sequence. _localFieldCount goes to ViewDataBinding, and
   * ActivityCardpageBindingImpl passes 0 for it.
   */
  protected ActivityCardpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardMonth, TextView cardMonthError, TextView cardYear, TextView cardYearError,
      AppCompatTextView cardcvvtitle, AppCompatTextView cardexpirydatetitle,
      AppCompatTextView cardnholdertitle, AppCompatTextView cardnumbertitle,
      AppCompatCheckBox checkboxSave, ImageView close, ConstraintLayout contrainCardholder,
      ConstraintLayout contrainCardholdercvv, ConstraintLayout contrainCardholderexpirydate,
      ConstraintLayout contrainCardnumber, AppTextViewOpensansSemiBold dateid,
      AppCompatEditText etCardholdercvv, AppCompatEditText etCardholdername,
      AppCompatEditText etCardnumber, Guideline guide, Guideline guide1, Guideline guide2,
      Guideline guide5, LinearLayout llImage, MaterialCardView materialcardivew,
      AppTextViewOpensansBold title, Toolbar toolbar, AppTextViewOpensansSemiBold tvClear,
      AppCompatTextView tvClear1, AppTextViewOpensansSemiBold tvCvv,
      AppCompatTextView tvMakethisdefault, AppTextViewOpensansSemiBold tvSave,
      AppCompatTextView tvSave1, CardView txtOrderDetails, AppCompatTextView typeyourcardtitle) {
    // The root and the local field count go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonth = cardMonth;
    this.cardMonthError = cardMonthError;
    this.cardYear = cardYear;
    this.cardYearError = cardYearError;
    this.cardcvvtitle = cardcvvtitle;
    this.cardexpirydatetitle = cardexpirydatetitle;
    this.cardnholdertitle = cardnholdertitle;
    this.cardnumbertitle = cardnumbertitle;
    this.checkboxSave = checkboxSave;
    this.close = close;
    this.contrainCardholder = contrainCardholder;
    this.contrainCardholdercvv = contrainCardholdercvv;
    this.contrainCardholderexpirydate = contrainCardholderexpirydate;
    this.contrainCardnumber = contrainCardnumber;
    this.dateid = dateid;
    this.etCardholdercvv = etCardholdercvv;
    this.etCardholdername = etCardholdername;
    this.etCardnumber = etCardnumber;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide5 = guide5;
    this.llImage = llImage;
    this.materialcardivew = materialcardivew;
    this.title = title;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvClear1 = tvClear1;
    this.tvCvv = tvCvv;
    this.tvMakethisdefault = tvMakethisdefault;
    this.tvSave = tvSave;
    this.tvSave1 = tvSave1;
    this.txtOrderDetails = txtOrderDetails;
    this.typeyourcardtitle = typeyourcardtitle;
  }

  @NonNull
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component is set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityCardpageBinding>inflateInternal(inflater, R.layout.activity_cardpage, null, false, component);
  }

  @NonNull
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cardpage into parent, attaching only if asked,
    // and returns the binding chosen for that layout id.
    return ViewDataBinding.<ActivityCardpageBinding>inflateInternal(inflater, R.layout.activity_cardpage, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from activity_cardpage, using the default component.
   */
  public static ActivityCardpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardpageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for activity_cardpage is chosen, then casts the returned
    // ViewDataBinding to this type.
    return (ActivityCardpageBinding)bind(component, view, R.layout.activity_cardpage);
  }
}
