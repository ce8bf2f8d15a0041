/*
 * Binds a small alert dialog layout with a title, a message and a single OK button. The inflate
 * overloads inflate R.layout.dialouge_alert_base_autopay and hand the root to bind, which looks up
 * the three child ids in order and throws a NullPointerException naming the first one missing.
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
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class DialougeAlertBaseAutopayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTextViewOpensansBold btnOk;

    @NonNull
    public final AppTextViewOpensansRegular tvAlertDialogueMessage;

    @NonNull
    public final AppTextViewOpensansBold tvAlertDialogueTittle;

    /**
     * Called only from bind, after all three views have been found non-null.
     */
    private DialougeAlertBaseAutopayBinding(@NonNull LinearLayout rootView, @NonNull AppTextViewOpensansBold btnOk,
            @NonNull AppTextViewOpensansRegular tvAlertDialogueMessage,
            @NonNull AppTextViewOpensansBold tvAlertDialogueTittle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvAlertDialogueMessage = tvAlertDialogueMessage;
        this.tvAlertDialogueTittle = tvAlertDialogueTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialougeAlertBaseAutopayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialougeAlertBaseAutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. The root is added to it below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialouge_alert_base_autopay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, because it is cast when the binding is built. Title and OK
     * button are bold text views and the message is a regular one, and a view of another class
     * under those ids fails the assignment with ClassCastException.
     */
    @NonNull
    public static DialougeAlertBaseAutopayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so the throw below can name the one that came back
            // null.
            id = R.id.btn_ok;
            AppTextViewOpensansBold btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_alert_dialogue_message;
            AppTextViewOpensansRegular tvAlertDialogueMessage = rootView.findViewById(id);
            if (tvAlertDialogueMessage == null) {
                break missingId;
            }

            id = R.id.tv_alert_dialogue_tittle;
            AppTextViewOpensansBold tvAlertDialogueTittle = rootView.findViewById(id);
            if (tvAlertDialogueTittle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new DialougeAlertBaseAutopayBinding((LinearLayout) rootView, btnOk, tvAlertDialogueMessage,
                    tvAlertDialogueTittle);
        }
        // Only a break lands here; id still holds the failing id, turned into its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
