/*
 * Binds the track-order invoice list layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_track_order_invoice_list and passes the root to bind. bind finds four
 * bold text views and one inner LinearLayout by id, then stores them in final fields. A caller
 * holding an already-inflated root can call bind directly. Once built, the binding keeps the same
 * view objects and getRoot returns the top LinearLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentTrackOrderInvoiceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTextViewOpensansBold invoiceId;

    @NonNull
    public final AppTextViewOpensansBold trackBarcode;

    @NonNull
    public final LinearLayout trackOrderInvoiceList;

    @NonNull
    public final AppTextViewOpensansBold trackShipDate;

    @NonNull
    public final AppTextViewOpensansBold trackShippedBy;

    private FragmentTrackOrderInvoiceListBinding(@NonNull LinearLayout rootView,
            @NonNull AppTextViewOpensansBold invoiceId, @NonNull AppTextViewOpensansBold trackBarcode,
            @NonNull LinearLayout trackOrderInvoiceList, @NonNull AppTextViewOpensansBold trackShipDate,
            @NonNull AppTextViewOpensansBold trackShippedBy) {
        this.rootView = rootView;
        this.invoiceId = invoiceId;
        this.trackBarcode = trackBarcode;
        this.trackOrderInvoiceList = trackOrderInvoiceList;
        this.trackShipDate = trackShipDate;
        this.trackShippedBy = trackShippedBy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackOrderInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached, so
        // the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackOrderInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent, while a given parent still supplies layout params. Attaching happens on the
        // next lines, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_track_order_invoice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackOrderInvoiceListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so id names the first absent
            // view and later ones are never checked.
            id = R.id.invoice_id;
            AppTextViewOpensansBold invoiceId = rootView.findViewById(id);
            if (invoiceId == null) {
                break missingId;
            }

            id = R.id.track_barcode;
            AppTextViewOpensansBold trackBarcode = rootView.findViewById(id);
            if (trackBarcode == null) {
                break missingId;
            }

            id = R.id.track_order_invoice_list;
            LinearLayout trackOrderInvoiceList = rootView.findViewById(id);
            if (trackOrderInvoiceList == null) {
                break missingId;
            }

            id = R.id.track_ship_date;
            AppTextViewOpensansBold trackShipDate = rootView.findViewById(id);
            if (trackShipDate == null) {
                break missingId;
            }

            id = R.id.track_shipped_by;
            AppTextViewOpensansBold trackShippedBy = rootView.findViewById(id);
            if (trackShippedBy == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // fails here with ClassCastException.
            return new FragmentTrackOrderInvoiceListBinding((LinearLayout) rootView, invoiceId,
                    trackBarcode, trackOrderInvoiceList, trackShipDate, trackShippedBy);
        }
        // Example: if track_barcode is absent, the break leaves id at R.id.track_barcode and the
        // message ends with a full resource name such as com.lansanor.agilepro:id/track_barcode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
