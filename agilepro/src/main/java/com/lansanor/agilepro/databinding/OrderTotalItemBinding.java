package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

/**
 * Use this class to access your view bindings.
 */
public final class OrderTotalItemBinding implements ViewBinding {
  /**
   * The root of your view hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailProduct;

  @NonNull
  public final TextView priceProduct;

  @NonNull
  public final TextView quantityProduct;

  @NonNull
  public final TextView shippingPrice;

  /**
   * Use {@link #getRoot()} for simple access to a view binding's root.
   * <p>
   * Otherwise, you may use this method with {@code inflate} from any other layout file to
   * connect the view binding. For example, include <include> will provide a
   * {@code ViewBinding} like {@link OrderTotalItemBinding}. This flexibility allows translating
   * configuration-dependent layouts into view bindings.
   *
   * @return The root of your view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private OrderTotalItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView detailProduct, @NonNull final TextView priceProduct,
      @NonNull final TextView quantityProduct, @NonNull final TextView shippingPrice) {
    this.rootView = rootView;
    this.detailProduct = detailProduct;
    this.priceProduct = priceProduct;
    this.quantityProduct = quantityProduct;
    this.shippingPrice = shippingPrice;
  }

  /**
   * Inflate the view binding from the parent group.
   *
   * @param inflater the inflater from a context.
   * @param parent the parent to inflate this binding.
   * @param attachToParent whether to attach to the parent group.
   * @return A new instance of {@link OrderTotalItemBinding}.
   */
  @NonNull
  public static OrderTotalItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attachToRoot false so the item's own root is returned rather than the parent;
    // it is attached below only when requested.
    final View root = inflater.inflate(R.layout.order_total_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderTotalItemBinding.bind(root);
  }

  /**
   * Inflate the view binding from the parent group.
   *
   * @param inflater the inflater from a context.
   * @return A new instance of {@link OrderTotalItemBinding}.
   */
  @NonNull
  public static OrderTotalItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout params from the parent are not generated.
    return OrderTotalItemBinding.inflate(inflater, null, false);
  }

  /**
   * Binds an existing view tree given a <i>rootView</i>.
   * This allows layout inflaters and other forms of View creation to participate
   * use this method.
   *
   * @param view A view hierarchy matching to this view binding.
   * @return A new instance of {@link OrderTotalItemBinding} bound to {@code rootView}.
   * @throws java.lang.NullPointerException if a required view is missing.
   */
  @NonNull
  public static OrderTotalItemBinding bind(@NonNull final View view) {
    // id always holds the last id looked up, so the exception names the first view that is
    // missing.
    int id;
    // Lookups run in field order, and any null leaves the block and falls through to the throw.
    missingId: {
      id = R.id.detail_product;
      final TextView detailProduct = view.findViewById(id);
      if (detailProduct == null) {
        break missingId;
      }

      id = R.id.price_product;
      final TextView priceProduct = view.findViewById(id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.quantity_product;
      final TextView quantityProduct = view.findViewById(id);
      if (quantityProduct == null) {
        break missingId;
      }

      id = R.id.shipping_price;
      final TextView shippingPrice = view.findViewById(id);
      if (shippingPrice == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderTotalItemBinding((LinearLayout) view, detailProduct, priceProduct,
          quantityProduct, shippingPrice);
    }
    // The full resource name of the missing id, used in the message.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
