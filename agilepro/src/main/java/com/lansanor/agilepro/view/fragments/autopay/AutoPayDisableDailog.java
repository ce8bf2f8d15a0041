/*
 * Shows a dialog asking the user to keep auto pay or turn it off, with body text read from a
 * cached preference and refreshed from a Firebase Realtime Database node of the same key.
 * onCreateView inflates the layout, wires both buttons to the registered listener, draws the
 * cached text and then subscribes to the node. Each snapshot is written back to preferences and
 * redrawn, and onDetach removes the subscription. The listener must be set through
 * setOnPopupDialogListener before a button is tapped, otherwise a tap only closes the dialog.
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
import com.lansanor.agilepro.databinding.AutoPayEnbleDisableLayoutBinding;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.baseclass.BaseFragmentDialogue;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class AutoPayDisableDailog extends BaseFragmentDialogue {
    AutoPayEnbleDisableLayoutBinding binding;
    AutopaysuccesdailogListener autopaysuccesdailogListener;

    AutopayMainFragment autopayMainFragment;
    DatabaseReference dbRefreenceAutoPayDisableText;

    /**
     * Receives the node's current value, then again on each change. While the fragment is attached
     * it stores the value under the same preference key and redraws, so the next dialog can show
     * it before the network answers. Otherwise it only calls setAutoPayTextValue, whose own
     * attachment check makes that call do nothing.
     */
    private ValueEventListener autoPayTextListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            String mAutoPayText = (String) snapshot.getValue();
            if(getActivity()==null || isDetached()){
                setAutoPayTextValue();
            }else{
                Preferences.getPreferenceEditor().putString("txtAutoPayDisableSuccess",mAutoPayText).apply();
                setAutoPayTextValue();
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    /**
     * Draws whatever is cached first, then attaches autoPayTextListener to the root-level child
     * with that key. The reference is kept in a field so onDetach can remove the same listener.
     * Any exception during setup is swallowed, leaving the cached text on screen.
     */
    private void getfirebasedataAutoPayText(){
        try{
            setAutoPayTextValue();
            FirebaseDatabase database;
            if(FirebaseDatabase.getInstance()!=null){
                database = FirebaseDatabase.getInstance();
                DatabaseReference databaseReference = database.getReference();
                dbRefreenceAutoPayDisableText = databaseReference.child("txtAutoPayDisableSuccess");
                dbRefreenceAutoPayDisableText.addValueEventListener(autoPayTextListener);
            }
        }catch (Exception ignored){}
    }

    /**
     * Renders the cached string as HTML into disableContent, using compact mode on API 24 and
     * later and the single-argument overload below that. With nothing cached the empty default
     * clears the view. It does nothing while there is no activity or the fragment is detached, and
     * it reads binding, so it only works once onCreateView has run.
     */
    private void setAutoPayTextValue(){
        if(getActivity()!=null && !isDetached()){
            String mAutoPayText = Preferences.getPreferences().getString("txtAutoPayDisableSuccess","");
            if(mAutoPayText!=null){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.disableContent.setText(Html.fromHtml(mAutoPayText,
                            Html.FROM_HTML_MODE_COMPACT));
                } else {
                    binding.disableContent.setText(Html.fromHtml(mAutoPayText));
                }
            }

        }
    }

    /**
     * When the arguments hold true under the key from R.string.notAlertDialog, the base dialog is
     * returned and the view from onCreateView fills it. Otherwise a plain AlertDialog with fixed
     * strings is built, and both of its buttons only dismiss.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.getBoolean(getResources().getString(R.string.notAlertDialog))) {
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.alertdai));
        builder.setMessage(getResources().getString(R.string.alertfrag));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dismiss();
            }

        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dismiss();
            }
        });
        return builder.create();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = AutoPayEnbleDisableLayoutBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // Swaps the window background for the inset drawable; this needs getDialog() to return the
        // dialog built in onCreateDialog.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));


        binding.keepAutopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so the listener runs while the
                // dialog is already closing.
                getDialog().dismiss();
                if (autopaysuccesdailogListener != null) {
                    autopaysuccesdailogListener.onCloseButtonClicked();
                }
            }
        });

        binding.disableAutopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the keep button, but this one reports through
                // onRightButtonClicked.
                getDialog().dismiss();
                if (autopaysuccesdailogListener != null) {
                    autopaysuccesdailogListener.onRightButtonClicked();
                }
            }
        });

        // Cached text fills the body at once; the database subscription may replace it later.
        setAutoPayTextValue();
        getfirebasedataAutoPayText();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stays null if setup threw before the reference was stored.
        if(dbRefreenceAutoPayDisableText !=null){
            dbRefreenceAutoPayDisableText.removeEventListener(autoPayTextListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, when the window exists, so the dialog spans the full width and wraps
        // its content height.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = width;
        params.height = height;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Only onCloseButtonClicked and onRightButtonClicked are called from this class.
     */
    public interface AutopaysuccesdailogListener{
        void onDismissDialog();
        void onCloseButtonClicked();
        void onLeftButtonClicked();
        void onRightButtonClicked();
    }

    public void setOnPopupDialogListener(AutopaysuccesdailogListener autopaysuccesdailogListener){
        this.autopaysuccesdailogListener = autopaysuccesdailogListener;
    }
}
