/*
 * Shows four contact-channel checkboxes and a save button, and mirrors every checkbox state into a
 * MyPreferencesModel. State reaches the model two ways: the change listeners wired in bindEvents,
 * and the setVia... setters, which tick a box and write the model directly. A save tap hands the
 * whole fragment to the registered listener, which can then read getMyPreferencesModel. The
 * setters and bindEvents use the views and model created in initializeUI, so they work only after
 * it has run.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.MyPreferencesListener;
import com.quarinix.mobile.ecommercereferenceapp.model.MyPreferencesModel;

public class MyPreferencesFragment extends BaseFragment
{
    private CheckBox viaEmailCheckBox;
    private CheckBox viaMailCheckBox;
    private CheckBox viaSMSCheckBox;
    private CheckBox viaPhoneCheckBox;
    private Button saveButton;

    private MyPreferencesListener listener;
    /**
     * Shared by the checkbox listeners, the setVia... setters and the getter; it is whatever
     * object is stored here at the moment each event fires.
     */
    private MyPreferencesModel myPreferencesModel;

    @Override
    protected void initializeUI(View view)
    {
        viaEmailCheckBox = (CheckBox) view.findViewById(R.id.via_email);
        viaMailCheckBox = (CheckBox) view.findViewById(R.id.via_mail);
        viaSMSCheckBox = (CheckBox) view.findViewById(R.id.via_sms);
        viaPhoneCheckBox = (CheckBox) view.findViewById(R.id.via_phone);
        saveButton = (Button) view.findViewById(R.id.save_my_preferences_button);

        // A new model is built each time the view is built, so earlier choices are lost unless the
        // setters or setMyPreferencesModel restore them.
        myPreferencesModel = new MyPreferencesModel();
    }

    @Override
    protected void bindEvents()
    {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit calls bracket the click, and exit runs on both the normal path
                // and the throwing path.
                Callback.onClick_ENTER(v);
                try
                {
                    if (listener != null)
                    {
                        // The fragment itself is passed, so the listener reads the choices through
                        // getMyPreferencesModel and the checkbox getters rather than receiving a
                        // copy.
                        listener.onSaveButtonClicked(MyPreferencesFragment.this);
                    }
                    Callback.onClick_EXIT();
                }
                catch (Throwable e)
                {
                    Callback.onClick_EXIT();
                    // The Throwable is rethrown after exit, so a failure in the listener still
                    // propagates.
                    throw e;
                }
            }
        });

        viaEmailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is read when the event fires, so after setMyPreferencesModel the
                // changes go into the new model.
                MyPreferencesFragment.this.myPreferencesModel.setByEmail(isChecked);
            }
        });

        viaMailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyPreferencesFragment.this.myPreferencesModel.setByMail(isChecked);
            }
        });

        viaSMSCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyPreferencesFragment.this.myPreferencesModel.setBySMS(isChecked);
            }
        });

        viaPhoneCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyPreferencesFragment.this.myPreferencesModel.setByPhone(isChecked);
            }
        });

    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_my_preferences;
    }

    public void setListener(MyPreferencesListener listener)
    {
        this.listener = listener;
    }

    /**
     * The Boolean is unboxed by setChecked, so it must not be null.
     */
    public void setViaEmailCheckBox(Boolean viaEmailCheckBox)
    {
        // setChecked fires the change listener only when the state actually changes, so the
        // explicit model write below also covers the unchanged case.
        this.viaEmailCheckBox.setChecked(viaEmailCheckBox);
        this.myPreferencesModel.setByEmail(viaEmailCheckBox);
    }

    public void setViaMailCheckBox(Boolean viaMailCheckBox)
    {
        this.viaMailCheckBox.setChecked(viaMailCheckBox);
        this.myPreferencesModel.setByMail(viaMailCheckBox);
    }

    public void setViaSMSCheckBox(Boolean viaSMSCheckBox)
    {
        this.viaSMSCheckBox.setChecked(viaSMSCheckBox);
        this.myPreferencesModel.setBySMS(viaSMSCheckBox);
    }

    public void setViaPhoneCheckBox(Boolean viaPhoneCheckBox)
    {
        this.viaPhoneCheckBox.setChecked(viaPhoneCheckBox);
        this.myPreferencesModel.setByPhone(viaPhoneCheckBox);
    }

    public CheckBox getViaEmailCheckBox()
    {
        return viaEmailCheckBox;
    }

    public CheckBox getViaMailCheckBox()
    {
        return viaMailCheckBox;
    }

    public CheckBox getViaSMSCheckBox()
    {
        return viaSMSCheckBox;
    }

    public CheckBox getViaPhoneCheckBox()
    {
        return viaPhoneCheckBox;
    }

    public MyPreferencesModel getMyPreferencesModel()
    {
        return myPreferencesModel;
    }

    /**
     * Only the reference is swapped. The checkboxes are not updated to match the new model's
     * values.
     */
    public void setMyPreferencesModel(MyPreferencesModel myPreferencesModel)
    {
        this.myPreferencesModel = myPreferencesModel;
    }
}
