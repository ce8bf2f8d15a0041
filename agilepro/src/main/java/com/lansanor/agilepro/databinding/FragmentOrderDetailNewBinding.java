/*
 * Gives typed references to the views of the fragment_order_detail_new layout, so callers never
 * look them up by id themselves. Either inflate overload inflates the layout without attaching it,
 * adds it to a parent if asked, and then hands the root to bind. bind looks up each required child
 * id under that root. Only when all of them are present does it pass them to the private
 * constructor, which stores them in final fields. The first absent id ends the process with a
 * NullPointerException that names it, and the root itself must be a NestedScrollView because bind
 * casts it to one.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

/**
 * Instances come only from bind, after every lookup has succeeded, so each public field is
 * non-null and tied to one view for the life of the binding; nothing else is stored besides these
 * references.
 */
public final class FragmentOrderDetailNewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object that was passed to bind,
   * narrowed by the cast bind performs.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cancelOderLy;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final ConstraintLayout cardOrder;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final LinearLayout centerStep;

  /**
   * Custom text view types such as this one are checked only when bind assigns the generic
   * findViewById result. A layout that declares a different class under this id makes bind fail
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppTextViewOpensansRegular contactinfo;

  @NonNull
  public final AppTextViewOpensansSemiBold currentStatus;

  @NonNull
  public final ImageView downArow;

  @NonNull
  public final ImageView ima1;

  @NonNull
  public final ImageView ima2;

  @NonNull
  public final ImageView ima3;

  @NonNull
  public final ImageView ima4;

  @NonNull
  public final ImageView ima5;

  @NonNull
  public final LinearLayout leftCenterStep;

  @NonNull
  public final LinearLayout leftStep;

  @NonNull
  public final LinearLayout llShippingmethod;

  @NonNull
  public final TextView orderDetailCountryText;

  @NonNull
  public final TextView orderDetailDateAndStreetText;

  @NonNull
  public final TextView orderDetailNameText;

  @NonNull
  public final AppTextViewOpensansSemiBold orderDetailOrderNoText;

  @NonNull
  public final AppTextViewOpensansSemiBold orderDetailPlacedDateText;

  @NonNull
  public final AppTextViewOpensansSemiBold orderDetailStatusText;

  @NonNull
  public final TextView orderDetailStreet2Text;

  @NonNull
  public final AppTextViewOpensansRegular orderLCStep;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView fields; any such
   * setup is left to the caller.
   */
  @NonNull
  public final RecyclerView orderProductItemsList;

  @NonNull
  public final AppTextViewOpensansRegular orderRCStep;

  @NonNull
  public final AppTextViewOpensansRegular orderStep;

  @NonNull
  public final AppTextViewOpensansRegular orderStepC;

  @NonNull
  public final AppTextViewOpensansRegular orderStepR;

  @NonNull
  public final AppTextViewOpensansSemiBold orderTracking;

  @NonNull
  public final RelativeLayout orderTrackingRl;

  @NonNull
  public final AppTextViewOpensansSemiBold orderinformationtitle;

  @NonNull
  public final AppTextViewOpensansRegular ordernumbertitle;

  @NonNull
  public final AppTextViewOpensansRegular orderplacetitle;

  @NonNull
  public final AppTextViewOpensansRegular orderstatustitle;

  @NonNull
  public final AppTextViewOpensansSemiBold ordersummarytitle;

  @NonNull
  public final AppTextViewOpensansSemiBold paymentMethodTage;

  @NonNull
  public final ImageView paymentTypeImage;

  @NonNull
  public final ImageView paymentTypeImageGpay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightCenterStep;

  @NonNull
  public final LinearLayout rightStep;

  @NonNull
  public final RecyclerView shippingMethodList;

  @NonNull
  public final LinearLayout shippingaddressview;

  @NonNull
  public final RelativeLayout stepPagerLR;

  @NonNull
  public final RecyclerView trackingDetailRv;

  @NonNull
  public final AppTextViewOpensansBold txtPaymntstatus;

  /**
   * Plain View fields need no narrowing, so the layout may use any view class under these ids
   * without breaking bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewC;

  @NonNull
  public final AppTextViewOpensansRegular yourOder;

  /**
   * Only bind calls this, and it checks nothing itself, relying on bind having already rejected
   * any missing view. Many parameters share a type, such as the ImageView and View ones, so
   * swapping two arguments in bind's call still compiles but binds the wrong views.
   */
  private FragmentOrderDetailNewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cancelOderLy, @NonNull CardView cardEdit,
      @NonNull ConstraintLayout cardOrder, @NonNull ImageView cardTypeImage,
      @NonNull LinearLayout centerStep, @NonNull AppTextViewOpensansRegular contactinfo,
      @NonNull AppTextViewOpensansSemiBold currentStatus, @NonNull ImageView downArow,
      @NonNull ImageView ima1, @NonNull ImageView ima2, @NonNull ImageView ima3,
      @NonNull ImageView ima4, @NonNull ImageView ima5, @NonNull LinearLayout leftCenterStep,
      @NonNull LinearLayout leftStep, @NonNull LinearLayout llShippingmethod,
      @NonNull TextView orderDetailCountryText, @NonNull TextView orderDetailDateAndStreetText,
      @NonNull TextView orderDetailNameText, @NonNull AppTextViewOpensansSemiBold orderDetailOrderNoText,
      @NonNull AppTextViewOpensansSemiBold orderDetailPlacedDateText,
      @NonNull AppTextViewOpensansSemiBold orderDetailStatusText,
      @NonNull TextView orderDetailStreet2Text, @NonNull AppTextViewOpensansRegular orderLCStep,
      @NonNull RecyclerView orderProductItemsList, @NonNull AppTextViewOpensansRegular orderRCStep,
      @NonNull AppTextViewOpensansRegular orderStep, @NonNull AppTextViewOpensansRegular orderStepC,
      @NonNull AppTextViewOpensansRegular orderStepR, @NonNull AppTextViewOpensansSemiBold orderTracking,
      @NonNull RelativeLayout orderTrackingRl,
      @NonNull AppTextViewOpensansSemiBold orderinformationtitle,
      @NonNull AppTextViewOpensansRegular ordernumbertitle,
      @NonNull AppTextViewOpensansRegular orderplacetitle,
      @NonNull AppTextViewOpensansRegular orderstatustitle,
      @NonNull AppTextViewOpensansSemiBold ordersummarytitle,
      @NonNull AppTextViewOpensansSemiBold paymentMethodTage, @NonNull ImageView paymentTypeImage,
      @NonNull ImageView paymentTypeImageGpay, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rightCenterStep, @NonNull LinearLayout rightStep,
      @NonNull RecyclerView shippingMethodList, @NonNull LinearLayout shippingaddressview,
      @NonNull RelativeLayout stepPagerLR, @NonNull RecyclerView trackingDetailRv,
      @NonNull AppTextViewOpensansBold txtPaymntstatus, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View viewC,
      @NonNull AppTextViewOpensansRegular yourOder) {
    // Each field is assigned exactly once here. Adding a view means adding its field, a parameter
    // in this list, this assignment, a lookup in bind and its argument in bind's constructor call,
    // all in matching positions.
    this.rootView = rootView;
    this.cancelOderLy = cancelOderLy;
    this.cardEdit = cardEdit;
    this.cardOrder = cardOrder;
    this.cardTypeImage = cardTypeImage;
    this.centerStep = centerStep;
    this.contactinfo = contactinfo;
    this.currentStatus = currentStatus;
    this.downArow = downArow;
    this.ima1 = ima1;
    this.ima2 = ima2;
    this.ima3 = ima3;
    this.ima4 = ima4;
    this.ima5 = ima5;
    this.leftCenterStep = leftCenterStep;
    this.leftStep = leftStep;
    this.llShippingmethod = llShippingmethod;
    this.orderDetailCountryText = orderDetailCountryText;
    this.orderDetailDateAndStreetText = orderDetailDateAndStreetText;
    this.orderDetailNameText = orderDetailNameText;
    this.orderDetailOrderNoText = orderDetailOrderNoText;
    this.orderDetailPlacedDateText = orderDetailPlacedDateText;
    this.orderDetailStatusText = orderDetailStatusText;
    this.orderDetailStreet2Text = orderDetailStreet2Text;
    this.orderLCStep = orderLCStep;
    this.orderProductItemsList = orderProductItemsList;
    this.orderRCStep = orderRCStep;
    this.orderStep = orderStep;
    this.orderStepC = orderStepC;
    this.orderStepR = orderStepR;
    this.orderTracking = orderTracking;
    this.orderTrackingRl = orderTrackingRl;
    this.orderinformationtitle = orderinformationtitle;
    this.ordernumbertitle = ordernumbertitle;
    this.orderplacetitle = orderplacetitle;
    this.orderstatustitle = orderstatustitle;
    this.ordersummarytitle = ordersummarytitle;
    this.paymentMethodTage = paymentMethodTage;
    this.paymentTypeImage = paymentTypeImage;
    this.paymentTypeImageGpay = paymentTypeImageGpay;
    this.progressBar = progressBar;
    this.rightCenterStep = rightCenterStep;
    this.rightStep = rightStep;
    this.shippingMethodList = shippingMethodList;
    this.shippingaddressview = shippingaddressview;
    this.stepPagerLR = stepPagerLR;
    this.trackingDetailRv = trackingDetailRv;
    this.txtPaymntstatus = txtPaymntstatus;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewC = viewC;
    this.yourOder = yourOder;
  }

  /**
   * Returns the top of the bound hierarchy, the view a caller places on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // No lookup or allocation happens here; the root was fixed at construction.
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView,
   * after the layout has already been inflated.
   */
  @NonNull
  public static FragmentOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_order_detail_new, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind; inflating checks none of them.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and searches it and its descendants for each id. Lookups run
   * in a fixed order and stop at the first absent id, so when several are missing only the first
   * one in this order is reported.
   */
  @NonNull
  public static FragmentOrderDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block serves as a jump target: every break lands just past the block with id
    // holding the failing lookup, while the success path returns from inside it, so the code after
    // the block runs only on failure. For example, if card_edit is absent, cancelOderLy is found
    // first, then id becomes R.id.card_edit, the break fires, and the exception names card_edit.
    missingId: {
      id = R.id.cancelOderLy;
      // findViewById returns the first matching view it reaches, so an id used twice in the layout
      // binds only one of those views.
      LinearLayout cancelOderLy = rootView.findViewById(id);
      if (cancelOderLy == null) {
        break missingId;
      }

      // Ids written with underscores in the layout, like card_edit, appear here as camelCase names
      // such as cardEdit; the R.id constant keeps the layout's spelling.
      id = R.id.card_edit;
      CardView cardEdit = rootView.findViewById(id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.card_order;
      ConstraintLayout cardOrder = rootView.findViewById(id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.id.cardTypeImage;
      ImageView cardTypeImage = rootView.findViewById(id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.centerStep;
      LinearLayout centerStep = rootView.findViewById(id);
      if (centerStep == null) {
        break missingId;
      }

      id = R.id.contactinfo;
      AppTextViewOpensansRegular contactinfo = rootView.findViewById(id);
      if (contactinfo == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      AppTextViewOpensansSemiBold currentStatus = rootView.findViewById(id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.downArow;
      ImageView downArow = rootView.findViewById(id);
      if (downArow == null) {
        break missingId;
      }

      id = R.id.ima1;
      ImageView ima1 = rootView.findViewById(id);
      if (ima1 == null) {
        break missingId;
      }

      id = R.id.ima2;
      ImageView ima2 = rootView.findViewById(id);
      if (ima2 == null) {
        break missingId;
      }

      id = R.id.ima3;
      ImageView ima3 = rootView.findViewById(id);
      if (ima3 == null) {
        break missingId;
      }

      id = R.id.ima4;
      ImageView ima4 = rootView.findViewById(id);
      if (ima4 == null) {
        break missingId;
      }

      id = R.id.ima5;
      ImageView ima5 = rootView.findViewById(id);
      if (ima5 == null) {
        break missingId;
      }

      id = R.id.leftCenterStep;
      LinearLayout leftCenterStep = rootView.findViewById(id);
      if (leftCenterStep == null) {
        break missingId;
      }

      id = R.id.leftStep;
      LinearLayout leftStep = rootView.findViewById(id);
      if (leftStep == null) {
        break missingId;
      }

      id = R.id.ll_shippingmethod;
      LinearLayout llShippingmethod = rootView.findViewById(id);
      if (llShippingmethod == null) {
        break missingId;
      }

      id = R.id.order_detail_country_text;
      TextView orderDetailCountryText = rootView.findViewById(id);
      if (orderDetailCountryText == null) {
        break missingId;
      }

      id = R.id.order_detail_date_and_street_text;
      TextView orderDetailDateAndStreetText = rootView.findViewById(id);
      if (orderDetailDateAndStreetText == null) {
        break missingId;
      }

      id = R.id.order_detail_name_text;
      TextView orderDetailNameText = rootView.findViewById(id);
      if (orderDetailNameText == null) {
        break missingId;
      }

      id = R.id.order_detail_order_no_text;
      AppTextViewOpensansSemiBold orderDetailOrderNoText = rootView.findViewById(id);
      if (orderDetailOrderNoText == null) {
        break missingId;
      }

      id = R.id.order_detail_placed_date_text;
      AppTextViewOpensansSemiBold orderDetailPlacedDateText = rootView.findViewById(id);
      if (orderDetailPlacedDateText == null) {
        break missingId;
      }

      id = R.id.order_detail_status_text;
      AppTextViewOpensansSemiBold orderDetailStatusText = rootView.findViewById(id);
      if (orderDetailStatusText == null) {
        break missingId;
      }

      id = R.id.order_detail_street2_text;
      TextView orderDetailStreet2Text = rootView.findViewById(id);
      if (orderDetailStreet2Text == null) {
        break missingId;
      }

      id = R.id.orderLCStep;
      AppTextViewOpensansRegular orderLCStep = rootView.findViewById(id);
      if (orderLCStep == null) {
        break missingId;
      }

      id = R.id.order_product_items_list;
      RecyclerView orderProductItemsList = rootView.findViewById(id);
      if (orderProductItemsList == null) {
        break missingId;
      }

      id = R.id.orderRCStep;
      AppTextViewOpensansRegular orderRCStep = rootView.findViewById(id);
      if (orderRCStep == null) {
        break missingId;
      }

      id = R.id.orderStep;
      AppTextViewOpensansRegular orderStep = rootView.findViewById(id);
      if (orderStep == null) {
        break missingId;
      }

      id = R.id.orderStepC;
      AppTextViewOpensansRegular orderStepC = rootView.findViewById(id);
      if (orderStepC == null) {
        break missingId;
      }

      id = R.id.orderStepR;
      AppTextViewOpensansRegular orderStepR = rootView.findViewById(id);
      if (orderStepR == null) {
        break missingId;
      }

      id = R.id.orderTracking;
      AppTextViewOpensansSemiBold orderTracking = rootView.findViewById(id);
      if (orderTracking == null) {
        break missingId;
      }

      id = R.id.orderTrackingRl;
      RelativeLayout orderTrackingRl = rootView.findViewById(id);
      if (orderTrackingRl == null) {
        break missingId;
      }

      id = R.id.orderinformationtitle;
      AppTextViewOpensansSemiBold orderinformationtitle = rootView.findViewById(id);
      if (orderinformationtitle == null) {
        break missingId;
      }

      id = R.id.ordernumbertitle;
      AppTextViewOpensansRegular ordernumbertitle = rootView.findViewById(id);
      if (ordernumbertitle == null) {
        break missingId;
      }

      id = R.id.orderplacetitle;
      AppTextViewOpensansRegular orderplacetitle = rootView.findViewById(id);
      if (orderplacetitle == null) {
        break missingId;
      }

      id = R.id.orderstatustitle;
      AppTextViewOpensansRegular orderstatustitle = rootView.findViewById(id);
      if (orderstatustitle == null) {
        break missingId;
      }

      id = R.id.ordersummarytitle;
      AppTextViewOpensansSemiBold ordersummarytitle = rootView.findViewById(id);
      if (ordersummarytitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodTage;
      AppTextViewOpensansSemiBold paymentMethodTage = rootView.findViewById(id);
      if (paymentMethodTage == null) {
        break missingId;
      }

      id = R.id.paymentTypeImage;
      ImageView paymentTypeImage = rootView.findViewById(id);
      if (paymentTypeImage == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageGpay;
      ImageView paymentTypeImageGpay = rootView.findViewById(id);
      if (paymentTypeImageGpay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightCenterStep;
      LinearLayout rightCenterStep = rootView.findViewById(id);
      if (rightCenterStep == null) {
        break missingId;
      }

      id = R.id.rightStep;
      LinearLayout rightStep = rootView.findViewById(id);
      if (rightStep == null) {
        break missingId;
      }

      id = R.id.shipping_method_list;
      RecyclerView shippingMethodList = rootView.findViewById(id);
      if (shippingMethodList == null) {
        break missingId;
      }

      id = R.id.shippingaddressview;
      LinearLayout shippingaddressview = rootView.findViewById(id);
      if (shippingaddressview == null) {
        break missingId;
      }

      id = R.id.stepPagerLR;
      RelativeLayout stepPagerLR = rootView.findViewById(id);
      if (stepPagerLR == null) {
        break missingId;
      }

      id = R.id.trackingDetailRv;
      RecyclerView trackingDetailRv = rootView.findViewById(id);
      if (trackingDetailRv == null) {
        break missingId;
      }

      id = R.id.txtPaymntstatus;
      AppTextViewOpensansBold txtPaymntstatus = rootView.findViewById(id);
      if (txtPaymntstatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewC;
      View viewC = rootView.findViewById(id);
      if (viewC == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id was found.
      id = R.id.yourOder;
      AppTextViewOpensansRegular yourOder = rootView.findViewById(id);
      if (yourOder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, for
      // instance when bind receives a child view instead of the layout root. The arguments follow
      // the constructor's parameter order exactly.
      return new FragmentOrderDetailNewBinding((NestedScrollView) rootView, cancelOderLy, cardEdit,
          cardOrder, cardTypeImage, centerStep, contactinfo, currentStatus, downArow, ima1, ima2,
          ima3, ima4, ima5, leftCenterStep, leftStep, llShippingmethod, orderDetailCountryText,
          orderDetailDateAndStreetText, orderDetailNameText, orderDetailOrderNoText,
          orderDetailPlacedDateText, orderDetailStatusText, orderDetailStreet2Text, orderLCStep,
          orderProductItemsList, orderRCStep, orderStep, orderStepC, orderStepR, orderTracking,
          orderTrackingRl, orderinformationtitle, ordernumbertitle, orderplacetitle,
          orderstatustitle, ordersummarytitle, paymentMethodTage, paymentTypeImage,
          paymentTypeImageGpay, progressBar, rightCenterStep, rightStep, shippingMethodList,
          shippingaddressview, stepPagerLR, trackingDetailRv, txtPaymntstatus, view, view1, view2,
          view3, view4, viewC, yourOder);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing card_edit the message reads "Missing required view with ID:
    // <package>:id/card_edit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
