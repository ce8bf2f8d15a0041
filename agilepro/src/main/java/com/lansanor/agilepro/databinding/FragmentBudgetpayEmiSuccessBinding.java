/*
 * Gives typed access to the fragment_budgetpay_emi_success layout: a LinearLayout root, a title
 * text and six txt_ TextViews for amounts, names and references. Inflate builds the tree and
 * passes its root to bind. Bind takes customLoginFragment straight from the root, then finds the
 * TextViews by id in a fixed order. It throws on the first TextView that is absent, so a finished
 * binding holds no null view.
 */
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
 * A view binding for {@code fragment_budgetpay_emi_success.xml}.
 */
public final class FragmentBudgetpayEmiSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns it from the root
   * rather than from a lookup.
   */
  @NonNull
  public final LinearLayout customLoginFragment;

  @NonNull
  public final TextView titlePageText;

  @NonNull
  public final TextView txtCurrentAmount;

  @NonNull
  public final TextView txtEmino;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPaidAmount;

  @NonNull
  public final TextView txtReferenceEmail;

  @NonNull
  public final TextView txtReferenceNo;

  /**
   * Only bind calls this constructor. Its seven TextView parameters share a type, so their order
   * must match the lookups exactly.
   */
  private FragmentBudgetpayEmiSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customLoginFragment, @NonNull TextView titlePageText,
      @NonNull TextView txtCurrentAmount, @NonNull TextView txtEmino, @NonNull TextView txtName,
      @NonNull TextView txtPaidAmount, @NonNull TextView txtReferenceEmail,
      @NonNull TextView txtReferenceNo) {
    this.rootView = rootView;
    this.customLoginFragment = customLoginFragment;
    this.titlePageText = titlePageText;
    this.txtCurrentAmount = txtCurrentAmount;
    this.txtEmino = txtEmino;
    this.txtName = txtName;
    this.txtPaidAmount = txtPaidAmount;
    this.txtReferenceEmail = txtReferenceEmail;
    this.txtReferenceNo = txtReferenceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetpayEmiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetpayEmiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned view is the layout root. Passing true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_budgetpay_emi_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetpayEmiSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is no findViewById and no null check here. A root that is not a LinearLayout throws
      // ClassCastException before any id is set.
      LinearLayout customLoginFragment = (LinearLayout) rootView;

      // Lookups run in order: title, current amount, emino, name, paid amount, reference email and
      // reference number. With txt_name and txt_paid_amount both missing, the exception names
      // txt_name.
      id = R.id.title_page_text;
      TextView titlePageText = rootView.findViewById(id);
      if (titlePageText == null) {
        break missingId;
      }

      id = R.id.txt_current_amount;
      TextView txtCurrentAmount = rootView.findViewById(id);
      if (txtCurrentAmount == null) {
        break missingId;
      }

      id = R.id.txt_emino;
      TextView txtEmino = rootView.findViewById(id);
      if (txtEmino == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_paid_amount;
      TextView txtPaidAmount = rootView.findViewById(id);
      if (txtPaidAmount == null) {
        break missingId;
      }

      id = R.id.txt_reference_email;
      TextView txtReferenceEmail = rootView.findViewById(id);
      if (txtReferenceEmail == null) {
        break missingId;
      }

      id = R.id.txt_reference_no;
      TextView txtReferenceNo = rootView.findViewById(id);
      if (txtReferenceNo == null) {
        break missingId;
      }

      // Reached only when all seven id lookups succeed. The root is cast again here for the
      // rootView parameter.
      return new FragmentBudgetpayEmiSuccessBinding((LinearLayout) rootView, customLoginFragment,
          titlePageText, txtCurrentAmount, txtEmino, txtName, txtPaidAmount, txtReferenceEmail,
          txtReferenceNo);
    }
    // getResourceName turns the int id into its readable resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
