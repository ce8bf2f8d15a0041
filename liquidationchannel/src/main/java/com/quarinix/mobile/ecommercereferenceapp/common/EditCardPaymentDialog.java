/*
 * Builds a dialog for editing a stored card. The card's name and number are shown but cannot be
 * edited, and only the expiry month and year can be changed, each through its own popup list.
 * Callers construct it with the card model, the month and year options and a listener, then call
 * createDialog, which wires the views and shows the dialog. Each pick from a list is written
 * straight into the card model held by the dialog. The edit button checks that neither value is
 * still its placeholder text, then passes the same model to the listener and closes.
 */
package com.quarinix.mobile.ecommercereferenceapp.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentDetailsFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CardDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

import java.util.List;

public class EditCardPaymentDialog {


    /**
     * Context used to build the dialog, the popup lists and their adapters, and to read the
     * placeholder strings during validation.
     */
    private Context mContext;
    private Dialog mDialog;
    /**
     * All these views stay null until createDialog looks them up, so the listeners and helpers
     * below only work after that call.
     */
    public TextView cardNameTitle, cardNumberTitle,cardNameErrorText,cardNumberErrorText,cardExpireTitle,cardExpireMonthErrorText,cardExpireYearErrorText;
    public TextView cardNameField,cardNumberField;
    public TextView cardExpireMonth, cardExpireYear;
    Button edit_card_payment,cancel_button;
    /**
     * Receives the edited model; the month and year lists also refuse to open while this is null.
     */
    public AddCardListener addCardListener;
    private List<DropDownModel> expiryYearList,expiryMonthList;
    /**
     * Created lazily by setListPopupWindow and stored here so the month and year click handlers
     * can open them.
     */
    public ListPopupWindow listPopupWindowCardMonth,listPopupWindowCardYear;
    /**
     * The same object the caller passed in; dropdown picks change it in place, and nothing
     * restores the old values when the dialog is cancelled or closed.
     */
    public CardInfoModel cardDetailModel;
    ImageView close;

    public EditCardPaymentDialog(Context mContext, CardInfoModel cardDetailModel,List<DropDownModel> expiryMonthList,List<DropDownModel> expiryYearList,AddCardListener addCardListener){
        this.mContext=mContext;
        mDialog = new Dialog(this.mContext);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.addCardListener=addCardListener;
        this.cardDetailModel=cardDetailModel;
        this.expiryYearList=expiryYearList;
        this.expiryMonthList=expiryMonthList;
    }

    /**
     * Inflates and wires the dialog and then shows it; the views must be looked up before
     * populateFormData and setAllDropdown, which write to them.
     */
    public void createDialog() {
        mDialog.setContentView(R.layout.edit_card_details_popup);
        // Makes the dialog full width and only as tall as its content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent window background so only the layout's own background is drawn around the
        // form.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        cardNameTitle = (TextView) mDialog.findViewById(R.id.card_name_title);
        cardNameField = (TextView) mDialog.findViewById(R.id.card_name_field);
        cardNameErrorText = (TextView) mDialog.findViewById(R.id.card_name_error_text);
        cardNumberTitle = (TextView) mDialog.findViewById(R.id.card_number_title);
        cardNumberField = (TextView) mDialog.findViewById(R.id.card_number_field);
        cardNumberErrorText = (TextView) mDialog.findViewById(R.id.card_number_error_text);
        cardExpireTitle = (TextView) mDialog.findViewById(R.id.card_expire_title);
        cardExpireMonth = (TextView) mDialog.findViewById(R.id.card_month);
        cardExpireYear = (TextView) mDialog.findViewById(R.id.card_year);
        cardExpireMonthErrorText = (TextView) mDialog.findViewById(R.id.card_month_error);
        cardExpireYearErrorText = (TextView) mDialog.findViewById(R.id.card_year_error);
        edit_card_payment=(Button)mDialog.findViewById(R.id.edit_card_payment);
        cancel_button =(Button)mDialog.findViewById(R.id.cancel_button);
        close = (ImageView) mDialog.findViewById(R.id.close);
        
        populateFormData(cardDetailModel);
        // Name and number are display-only; only the expiry fields feed back into the model.
        cardNameField.setEnabled(false);
        cardNumberField.setEnabled(false);
        setAllDropdown();
        edit_card_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure, validation has already shown the error texts and the dialog stays
                // open.
                if (validateFormNewCard()) {

                    addCardListener.onAddNewClicked(cardDetailModel);
                    mDialog.dismiss();
                }
            }
        });

        cardExpireMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any earlier expiry error as soon as the user starts picking a new value.
                if (null != listPopupWindowCardMonth && addCardListener != null) {
                    cardExpireMonthErrorText.setVisibility(View.GONE);
                    listPopupWindowCardMonth.show();
                }
            }
        });

        cardExpireYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listPopupWindowCardYear && addCardListener != null) {
                    cardExpireYearErrorText.setVisibility(View.GONE);
                    listPopupWindowCardYear.show();
                }
            }
        });
        // Close and cancel both dismiss without calling the listener, but month or year picks
        // already made stay in the model.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // The dialog is shown only once all listeners are attached.
        mDialog.show();

    }
    
    private void setAllDropdown(){
        // Month options go to the month field and year options to the year field;
        // setListPopupWindow uses the field's id to decide which popup field to fill.
        setListPopupWindow(ViewUtil.createDropdownDataArray(expiryMonthList), cardExpireMonth, listPopupWindowCardMonth);
        setListPopupWindow(ViewUtil.createDropdownDataArray(expiryYearList), cardExpireYear, listPopupWindowCardYear);
    }
    /**
     * Creates the popup when none is passed and stores it by view id: a TextView with id
     * card_month goes into listPopupWindowCardMonth, and any other id goes into
     * listPopupWindowCardYear.
     */
    public void setListPopupWindow(String[] dropdownData, final TextView textView, ListPopupWindow listPopupWindow) {
        int editTextId = textView.getId();
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(mContext);
        }
        if (editTextId == R.id.card_month) {
            this.listPopupWindowCardMonth = listPopupWindow;
        } else {
            this.listPopupWindowCardYear =  listPopupWindow;
        }
        setDataDropdown(dropdownData, textView, listPopupWindow);
    }
    /**
     * Anchors the popup under the field and fills it from a fresh adapter over the given strings.
     */
    public void setDataDropdown(String[] userList, final TextView textView, final ListPopupWindow listPopupWindow) {
        final DropdownListAdapter mDropdownListAdapter = new DropdownListAdapter(mContext,userList);
        listPopupWindow.setAnchorView(textView);
        // A modal popup takes touch input while it is open, so taps outside it close it instead of
        // reaching the form.
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(mDropdownListAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen string becomes the field text, and is then copied into the model's
                // expiry month or year to match that field.
                textView.setText((String) mDropdownListAdapter.getItem(position));
                if (textView.getId() == cardExpireMonth.getId()) {
                    cardDetailModel.getExpirationDate().setMonth(cardExpireMonth.getText().toString());
                } else if (textView.getId() == cardExpireYear.getId()) {
                    cardDetailModel.getExpirationDate().setYear(cardExpireYear.getText().toString());
                }
                // Closes the list once a value has been applied.
                listPopupWindow.dismiss();
            }
        });
    }

    /**
     * Both checks always run, so the month and year errors can appear together.
     */
    private boolean validateFormNewCard() {
        boolean valid = true;

        // A month that still equals the placeholder resource text, ignoring case, is turned into
        // null before the emptiness check, so an untouched field counts as missing.
        boolean isCardExpiredMonthValid = Validation.isEmptyStringValidated(cardDetailModel.getExpirationDate().getMonth().
                equalsIgnoreCase(mContext.getResources().getString(R.string.payment_details_expire_month_text))?null:cardDetailModel.getExpirationDate().getMonth());

        boolean isCardExpiredYearValid = Validation.isEmptyStringValidated(cardDetailModel.getExpirationDate().getYear().
                equalsIgnoreCase(mContext.getResources().getString(R.string.payment_details_expire_year_text))?null:cardDetailModel.getExpirationDate().getYear());

        // The form is valid only when both the month and the year pass.
        valid=isCardExpiredMonthValid&&isCardExpiredYearValid;

        if (!isCardExpiredMonthValid)
            PaymentDetailsFragment.showErrorText(cardExpireMonthErrorText, R.string.payment_details_expire_month_error_text);

        if (!isCardExpiredYearValid)
            PaymentDetailsFragment.showErrorText(cardExpireYearErrorText, R.string.payment_details_expire_year_error_text);

        return valid;
    }
    /**
     * Shows an error label with the given string resource.
     */
    public static void showErrorText(TextView errorText, int stringId) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(stringId);
    }

    /**
     * Callback that receives the card model after a valid edit.
     */
    public interface AddCardListener {
        void onAddNewClicked(CardInfoModel cardDetailModel);
    }
    /**
     * Copies each non-null model value into its field; with a null model every field keeps its
     * layout text.
     */
    private void populateFormData(CardInfoModel paymentModeModel) {
        if (paymentModeModel != null) {
            if (paymentModeModel.getName() != null)
                cardNameField.setText(paymentModeModel.getName());

            if (paymentModeModel.getCardNumber() != null)
                cardNumberField.setText(paymentModeModel.getCardType()+paymentModeModel.getCardNumber());

            if (paymentModeModel.getExpirationDate() != null
                    && paymentModeModel.getExpirationDate().getMonth() != null)
                cardExpireMonth.setText(paymentModeModel.getExpirationDate().getMonth());

            if (paymentModeModel.getExpirationDate() != null
                    && paymentModeModel.getExpirationDate().getYear() != null)
                cardExpireYear.setText(paymentModeModel.getExpirationDate().getYear());

        }
    }

    /**
     * Does nothing while the dialog is already visible; otherwise it copies the current window
     * attributes, sets both width and height to MATCH_PARENT, and applies them after showing.
     */
    public void show(){
        if(!mDialog.isShowing()){
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(mDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            mDialog.show();
            mDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Closes the dialog without calling the listener.
     */
    public void dismiss(){
        mDialog.dismiss();
    }

    private void addNewCard(CardDetailModel cardDetailModel) {

    }

}
