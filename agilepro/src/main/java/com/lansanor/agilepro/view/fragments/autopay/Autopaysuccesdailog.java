/*
 * Shows the autopay-enabled confirmation dialog. Its message is HTML text taken first from
 * SharedPrefUtils, then replaced by the value of the Firebase node "txtAutoPayEnableSuccess"
 * whenever that node changes. onCreateView binds the layout, fills the message from preferences
 * and attaches the database listener, and onDetach removes it, so the reference field links those
 * two calls. An argument flag chooses whether the base dialog or a plain AlertDialog is built.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.DialougeAlertBaseAutopayBinding;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.baseclass.BaseFragmentDialogue;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Autopaysuccesdailog extends BaseFragmentDialogue {

    /**
     * Set only when the listener is attached, so onDetach can tell whether there is anything to
     * remove.
     */
    DatabaseReference dbRefreenceAutoPayText;
    DialougeAlertBaseAutopayBinding binding;

    public Autopaysuccesdailog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The flag is read under the key from R.string.notAlertDialog. When it is missing or
        // false, a two-button AlertDialog is returned instead of the base dialog, with title and
        // message from resources.
        if (getArguments() != null && getArguments().getBoolean(getResources().getString(R.string.notAlertDialog))) {
            return super.onCreateDialog(savedInstanceState);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getResources().getString(R.string.alertdai));
            builder.setMessage(getResources().getString(R.string.alertfrag));
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dismiss();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dismiss();
                }
            });
            return builder.create();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialougeAlertBaseAutopayBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        // The window background is swapped for the dailog_bg_inset drawable before the content is
        // returned.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The stored text is shown first, so the message has content while the Firebase read is
        // still pending.
        setAutoPayTextValue();
        getfirebasedataAutoPayText();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window spans the full width while its height follows the
        // content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }


    private void getfirebasedataAutoPayText() {
        // Any exception while getting the reference or attaching the listener is swallowed, which
        // leaves the stored text in place.
        try {
            setAutoPayTextValue();
            if (FirebaseDatabase.getInstance() != null) {
                dbRefreenceAutoPayText = FirebaseDatabase.getInstance().getReference().child("txtAutoPayEnableSuccess");
                dbRefreenceAutoPayText.addValueEventListener(autoPayTextListener);
            }
        } catch (Exception ex) {

        }
    }

    private ValueEventListener autoPayTextListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot datasnapshot) {
            // A non-empty snapshot value is shown directly. Otherwise the text is re-read from
            // SharedPrefUtils.
            String autoPayText = (String) datasnapshot.getValue();
            // The activity and detached checks keep a late database callback from updating a
            // fragment that is no longer attached.
            if (getActivity() != null && !isDetached() && autoPayText != null && autoPayText.length() > 0) {
                setAutoPayTextValue(autoPayText);
            } else setAutoPayTextValue();
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseerror) {

        }
    };

    private void setAutoPayTextValue() {
        if (getActivity() != null && !isDetached()) {
            setAutoPayTextValue(SharedPrefUtils.getAutoPayText(getActivity()));
        }
    }

    private void setAutoPayTextValue(String autoPayText) {
        // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices use the single-argument form,
        // which is deprecated on newer ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvAlertDialogueMessage.setText(Html.fromHtml(autoPayText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvAlertDialogueMessage.setText(Html.fromHtml(autoPayText));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing the listener stops further onDataChange calls once the fragment leaves its
        // activity.
        if (dbRefreenceAutoPayText != null) {
            dbRefreenceAutoPayText.removeEventListener(autoPayTextListener);
        }
    }
}
