/*
 * A card-entry form and a fast-buy default-card section share one fragment. initializeUI looks up
 * the views and seeds cardDetailModel with placeholder strings, and bindEvents must come after it
 * because every listener it installs uses those fields. Typing and dropdown picks write into
 * cardDetailModel and are forwarded to paymentDetailsFragmentListener, which the host supplies
 * through setFragmentListener. The type, month and year dropdowns stay inert until
 * setListPopupWindow has built them. setDataForFastBuy switches the layout to fast-buy mode and
 * builds a saved-card list that reports through FastBuyPaymentMethodListener, and
 * getCreditCardType classifies a raw number by prefix and length.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuyPaymentMethodListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.PaymentDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CardDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most view fields are public, and each listener callback receives this fragment, so a listener
 * can read and change the views and cardDetailModel directly.
 */
public class PaymentDetailsFragment extends BaseFragment {
    /**
     * These stay null until setListPopupWindow stores them, and until then clicks on the card
     * type, month and year fields do nothing.
     */
    public ListPopupWindow listPopupWindowCardType, listPopupWindowCardMonth,
                           listPopupWindowCardYear;
    /**
     * Built again on every setDataForFastBuy call that has at least one card, and the previous
     * instance is dropped.
     */
    public ListPopupWindow defaultCardListDropdown;
    public TextView cardTypeField;
    public EditText cardNumberField;
    public EditText cardNameField;
    public EditText cardCVVField;
    public TextView cardExpireMonth;
    public TextView cardExpireYear;
    public TextView cardTypeErrorText;
    public TextView cardNumberErrorText;
    public TextView cardNameErrorText;
    public TextView cardExpireMonthErrorText;
    public TextView cardExpireYearErrorText;
    public TextView cardCVVErrorText;
    public ImageView tooltip;
    public TextView cardTypeTitle;
    public TextView cardNumberTitle;
    public TextView cardNameTitle;
    public TextView cardExpireTitle;
    public TextView cardCVVTitle;
    public TextView fastBuyDefaultCardDropdown;
    public TextView fastBuyDefaultCardName;
    public TextView fastBuyDefaultCardNumber;
    public ImageView defaultPaymentTooltipImage;
    public TextView fastBuyPaymentMethod;
    public TextView fastBuyRemoveCard;
    public LinearLayout fastBuyDefaultCardContainer;
    public TextView fastBuyAddNewCardExpand;
    /**
     * True while addNewCardForm is expanded in fast-buy mode. The expand control flips it, and
     * setDataForFastBuy resets it to false when it collapses the form.
     */
    public boolean isExpand = false;
    public TextView fastBuyAddNewCardInfo;
    public LinearLayout paymentDetailsFormContainer;
    public LinearLayout addNewCardForm;
    public LinearLayout addNewCardFormCardType;
    public PaymentDetailsFragmentListener paymentDetailsFragmentListener;
    public Button addNewCardButton;
    public Button addNewCardButtonSecond;
    public LinearLayout imagesContainer;


    /**
     * Holds the form's in-progress values. Until the user picks something, type, month and year
     * hold the placeholder strings rather than empty text.
     */
    public CardDetailModel cardDetailModel;
    /**
     * Set to true by setDataForFastBuy and never cleared in this class.
     */
    public boolean isCardUpdated = false;

    public LinearLayout fastBuyDefaultPaymentContainer;
    public LinearLayout fastBuyAddNewCardContainer;

    private FastBuyPaymentMethodListener fastBuyPaymentMethodListener;
    /**
     * Null until setDataForFastBuy runs. The saved-card dropdown click reads its size.
     */
    private List<CardInfoModel> mCardInformationList;
    @Override
    protected int getLayout() {
        return R.layout.fragment_payment_detail;
    }

    @Override
    protected void initializeUI(View fragmentRootView) {
        cardTypeTitle = fragmentRootView.findViewById(R.id.card_type_title);
        cardTypeField = fragmentRootView.findViewById(R.id.card_type_dropdown);
        cardTypeErrorText = fragmentRootView.findViewById(R.id.card_type_error);
        cardNameTitle = fragmentRootView.findViewById(R.id.card_name_title);
        cardNameField = fragmentRootView.findViewById(R.id.card_name_field);
        cardNameErrorText = fragmentRootView.findViewById(R.id.card_name_error_text);
        cardNumberTitle = fragmentRootView.findViewById(R.id.card_number_title);
        cardNumberField = fragmentRootView.findViewById(R.id.card_number_field);
        cardNumberErrorText = fragmentRootView.findViewById(R.id.card_number_error_text);
        imagesContainer = fragmentRootView.findViewById(R.id.card_icon_container);
        cardExpireTitle = fragmentRootView.findViewById(R.id.card_expire_title);
        cardExpireMonth = fragmentRootView.findViewById(R.id.card_month);
        cardExpireYear = fragmentRootView.findViewById(R.id.card_year);
        cardExpireMonthErrorText = fragmentRootView.findViewById(R.id.card_month_error);
        cardExpireYearErrorText = fragmentRootView.findViewById(R.id.card_year_error);
        cardCVVTitle = fragmentRootView.findViewById(R.id.cvv_text);
        cardCVVField = fragmentRootView.findViewById(R.id.cvv_field);
        cardCVVErrorText = fragmentRootView.findViewById(R.id.cvv_error);
        tooltip = fragmentRootView.findViewById(R.id.tooltip);
        addNewCardButton = fragmentRootView.findViewById(R.id.add_new_card_button);

        cardDetailModel = new CardDetailModel();
        // The model starts with the same placeholder strings that refreshAllField writes into the
        // dropdown views, so model and screen agree before any selection.
        cardDetailModel.setCardType(getResources().getString(R.string.payment_details_card_type_dropdown_text));
        cardDetailModel.setExpireMonth(getResources().getString(R.string.payment_details_expire_month_text));
        cardDetailModel.setExpireYear(getResources().getString(R.string.payment_details_expire_year_text));

        /** Fast buy related views */
        fastBuyDefaultPaymentContainer = fragmentRootView.findViewById(R.id.fast_buy_setting_default_payment_title_container);
        fastBuyPaymentMethod = fragmentRootView.findViewById(R.id.fast_buy_settings_default_payment_method);
        fastBuyRemoveCard = fragmentRootView.findViewById(R.id.fast_buy_settings_remove_card);
        fastBuyDefaultCardName = fragmentRootView.findViewById(R.id.default_payment_details_card_name);
        fastBuyDefaultCardNumber = fragmentRootView.findViewById(R.id.default_payment_details_card_number);
        fastBuyDefaultCardDropdown = fragmentRootView.findViewById(R.id.fast_buy_settings_default_card_dropdown);
        fastBuyAddNewCardExpand = fragmentRootView.findViewById(R.id.fast_buy_add_new_card_expanded);
        fastBuyAddNewCardInfo = fragmentRootView.findViewById(R.id.fast_buy_add_new_card_info);
        defaultPaymentTooltipImage = fragmentRootView.findViewById(R.id.tooltip_default_payment_fast_buy);
        fastBuyDefaultCardContainer = fragmentRootView.findViewById(R.id.fast_buy_settings_default_payment_details);
        fastBuyAddNewCardContainer = fragmentRootView.findViewById(R.id.fast_buy_add_new_card);
        paymentDetailsFormContainer = fragmentRootView.findViewById(R.id.payment_details_form_title);
        addNewCardForm = fragmentRootView.findViewById(R.id.add_new_card_form);
        addNewCardFormCardType = fragmentRootView.findViewById(R.id.add_new_card_form_card_type);
        addNewCardButtonSecond = fragmentRootView.findViewById(R.id.add_new_card_button_second);
    }

    /**
     * Applies the colour span through ViewUtil to the five required-field titles. The titles come
     * from initializeUI, so this must be called after it.
     */
    public void setAsteriskColor(int asteriskColor) {
        ViewUtil.addColorSpan(getActivity(), cardTypeTitle, asteriskColor);
        ViewUtil.addColorSpan(getActivity(), cardNameTitle, asteriskColor);
        ViewUtil.addColorSpan(getActivity(), cardNumberTitle, asteriskColor);
        ViewUtil.addColorSpan(getActivity(), cardExpireTitle, asteriskColor);
        ViewUtil.addColorSpan(getActivity(), cardCVVTitle, asteriskColor);
    }

    @Override
    protected void bindEvents() {
        cardTypeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the popup and the listener must be present, so the type list never opens
                // before setFragmentListener. Unlike month and year, no listener call is made on
                // opening, and the chosen type reaches the listener through setDataDropdown
                // instead.
                if (listPopupWindowCardType != null && paymentDetailsFragmentListener != null) {
                    ViewUtil.hideKeyboard(getActivity());
                    listPopupWindowCardType.show();
                }
            }
        });

        cardNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                // The model is updated before the listener is told, so a listener reading
                // cardDetailModel sees the new name.
                cardDetailModel.setCardName(cs.toString());
                if (paymentDetailsFragmentListener != null) {
                    paymentDetailsFragmentListener.onCardNameChanged(PaymentDetailsFragment.this, cs.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cardNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                // Takes the raw text as typed, so any spaces or dashes reach the model and the
                // listener unchanged.
                cardDetailModel.setCardNumber(cs.toString());
                if (paymentDetailsFragmentListener != null) {
                    paymentDetailsFragmentListener.onCardNumberChanged(PaymentDetailsFragment.this, cs.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cardCVVField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                // The listener gets the raw text whichever branch ran.
                if (!TextUtils.isEmpty(cs.toString())) {
                    cardDetailModel.setCvv(cs.toString());
                } else {
                    cardDetailModel.setCvv("");
                }

                if (paymentDetailsFragmentListener != null) {
                    paymentDetailsFragmentListener.onCardCVVChanged(PaymentDetailsFragment.this, cs.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cardExpireMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the keyboard is hidden and the list shown, so its
                // work happens before the list appears.
                if (listPopupWindowCardMonth != null && paymentDetailsFragmentListener != null) {
                    paymentDetailsFragmentListener.onCardMonthClicked(PaymentDetailsFragment.this);
                    ViewUtil.hideKeyboard(getActivity());
                    listPopupWindowCardMonth.show();
                }
            }
        });

        cardExpireYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPopupWindowCardYear != null && paymentDetailsFragmentListener != null) {
                    // Same order as the month field: listener first, then the keyboard is hidden
                    // and the year list shown.
                    paymentDetailsFragmentListener.onCardYearClicked(PaymentDetailsFragment.this);
                    ViewUtil.hideKeyboard(getActivity());
                    listPopupWindowCardYear.show();
                }
            }
        });

        addNewCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentDetailsFragmentListener != null) {
                    ViewUtil.hideKeyboard(getActivity());
                    // Card type reaches the model only here, copied from the field's text, so it
                    // can still be the placeholder if nothing was picked. The model is then marked
                    // default and passed to the listener through the fragment.
                    cardDetailModel.setCardType(cardTypeField.getText().toString());
                    cardDetailModel.setDefault(true);
                    paymentDetailsFragmentListener.onAddNewClicked(PaymentDetailsFragment.this);
                }
            }
        });

        //Fast Buy related listeners

        fastBuyDefaultCardDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only with more than one saved card. With a single card the list would hold
                // at most the header and that card.
                if (defaultCardListDropdown != null && mCardInformationList.size() > 1) {
                    defaultCardListDropdown.show();
                }
            }
        });

        fastBuyAddNewCardExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipped first, so the branch below acts on the new state.
                isExpand = !isExpand;
                if (isExpand) {
                    // Both buttons are hidden while the form grows, and only addNewCardButton
                    // returns at the end of the animation, so the second button stays invisible
                    // after expanding.
                    addNewCardButton.setVisibility(View.INVISIBLE);
                    addNewCardButtonSecond.setVisibility(View.INVISIBLE);
                    ViewUtil.expand(addNewCardForm, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            addNewCardButton.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The arrow icon shows the new state: down when expanded, right when
                    // collapsed.
                    fastBuyAddNewCardExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                } else {
                    ViewUtil.collapse(addNewCardForm, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // On collapse both buttons go GONE as soon as the animation starts, so
                            // they take no space while the form shrinks.
                            addNewCardButton.setVisibility(View.GONE);
                            addNewCardButtonSecond.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    fastBuyAddNewCardExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_fb, 0);
                }
            }
        });

        fastBuyRemoveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is delegated entirely to the fast-buy listener, and nothing happens
                // while it is unset.
                if (fastBuyPaymentMethodListener != null) {
                    fastBuyPaymentMethodListener.onRemoveCardClicked();
                }
            }
        });

        defaultPaymentTooltipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap with the info title and message, and null is
                // passed for the last two arguments.
                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(getResources().getString(R.string.fast_buy_default_payment_title_info),
                        getResources().getString(R.string.fast_buy_default_payment_message_info), null, null);
                popupDialog.useInlineTitle();
                popupDialog.show();
            }
        });
    }

    /**
     * Rebuilds the icon row from scratch. Each key becomes one ImageView tagged with that key and
     * dimmed to alpha 0.4, and icon order follows the map's keySet iteration order.
     */
    public void createCardIcon(Map<String, Integer> cardIconList) {
        // Old icons are cleared first, so calling this again replaces the row rather than
        // appending to it.
        if (imagesContainer.getChildCount() > 0) {
            imagesContainer.removeAllViews();
        }

        for (String cardTypeName : cardIconList.keySet()) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.START;
            // Right margin is in pixels, not dp.
            params.rightMargin = 10;
            imageView.setLayoutParams(params);
            imageView.setAlpha(0.4f);
            imageView.setTag(cardTypeName);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), cardIconList.get(cardTypeName)));
            imagesContainer.addView(imageView);
        }
    }

    /**
     * Index positions follow the keySet order used in createCardIcon. ViewGroup.getChildAt returns
     * null for an index outside the row.
     */
    public View getCardIconItemView(int index) {
        return imagesContainer.getChildAt(index);
    }

    /**
     * Chooses the slot by the anchor view's id: card type, then month, and any other id goes to
     * the year slot. For example, passing cardExpireMonth with a null popup creates a new
     * ListPopupWindow, stores it in listPopupWindowCardMonth and fills it from dropdownList.
     */
    public void setListPopupWindow(String[] dropdownList, final TextView textView, ListPopupWindow listPopupWindow) {
        int textViewTag = textView.getId();
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(getActivity());
        }
        if (textViewTag == R.id.card_type_dropdown) {
            listPopupWindowCardType = listPopupWindow;
        } else if (textViewTag == R.id.card_month) {
            listPopupWindowCardMonth = listPopupWindow;
        } else {
            listPopupWindowCardYear = listPopupWindow;
        }

        setDataDropdown(dropdownList, textView, listPopupWindow);
    }

    /**
     * Anchors the popup to the field and makes it modal. A picked string is shown in the field,
     * then stored in the model for month or year; for any other field it goes to onCardTypeClicked
     * instead.
     */
    public void setDataDropdown(String[] strings, final TextView textView, final ListPopupWindow listPopupWindow) {
        final DropdownListAdapter dropdownListAdapter = new DropdownListAdapter(getActivity(), strings);

        listPopupWindow.setAnchorView(textView);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(dropdownListAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                textView.setText((String) dropdownListAdapter.getItem(position));
                // Month and year are read back from the view after setText, so the model gets
                // exactly the displayed string.
                if (textView.getId() == cardExpireMonth.getId()) {
                    cardDetailModel.setExpireMonth(cardExpireMonth.getText().toString());
                } else if (textView.getId() == cardExpireYear.getId()) {
                    cardDetailModel.setExpireYear(cardExpireYear.getText().toString());
                } else {
                    // Card type is not written to the model here. It is copied from the field only
                    // when the add button is pressed.
                    paymentDetailsFragmentListener.onCardTypeClicked(PaymentDetailsFragment.this, (String) dropdownListAdapter.getItem(position));
                }
                // Dismissed only after the text and model are updated.
                listPopupWindow.dismiss();
            }
        });
    }

    /**
     * errorMessage is a string resource id, so setText resolves it instead of showing the number.
     */
    public static void showErrorText(TextView textView, int errorMessage) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(errorMessage);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden error line takes no space in the form.
     */
    public static void hideErrorText(TextView textView) {
        textView.setVisibility(View.GONE);
    }

    public void setFragmentListener(PaymentDetailsFragmentListener paymentDetailsFragmentListener) {
        this.paymentDetailsFragmentListener = paymentDetailsFragmentListener;
    }

    /**
     * The views are cleared before the model is replaced. The watchers fire on each setText(""),
     * so they write into the old model and send empty text to the listener, and that model is then
     * discarded.
     */
    public void refreshAllField() {
        cardTypeField.setText(R.string.payment_details_card_type_dropdown_text);
        cardNameField.setText("");
        cardNumberField.setText("");
        cardExpireMonth.setText(R.string.payment_details_expire_month_text);
        cardExpireYear.setText(R.string.payment_details_expire_year_text);
        cardCVVField.setText("");
        cardDetailModel = new CardDetailModel();
        cardDetailModel.setCardType(getResources().getString(R.string.payment_details_card_type_dropdown_text));
        cardDetailModel.setExpireMonth(getResources().getString(R.string.payment_details_expire_month_text));
        cardDetailModel.setExpireYear(getResources().getString(R.string.payment_details_expire_year_text));
    }

    /**
     * Stores the list, fills the card section only when the list is non-empty, then switches the
     * layout to fast-buy mode in every case.
     */
    public void setDataForFastBuy(List<CardInfoModel> cardInformationList) {
        mCardInformationList = cardInformationList;

        // For a null or empty list the card summary and dropdown are skipped, but the layout
        // changes after this block still run.
        if (mCardInformationList != null && !mCardInformationList.isEmpty()) {
            String defaultCardNumber = "";
            String defaultCardName = "";

            List<String> cardDropdownTitle = new ArrayList<>();

            // The header sits at index 0, so position 0 in the click handler means no card was
            // chosen.
            cardDropdownTitle.add(getResources().getString(R.string.fast_buy_select_billing_card));

            for (int i = 0; i < mCardInformationList.size(); i++) {
                CardInfoModel cardInfoModel = mCardInformationList.get(i);
                // Default cards go to the summary and not the list, and if several are marked
                // default the last one wins. A non-default card with type "Visa" and number "1234"
                // is listed as "Visa Ending in 1234".
                if (cardInfoModel.isDefault()) {
                    defaultCardNumber = cardInfoModel.getCardType() + " " + cardInfoModel.getCardNumber();
                    defaultCardName = cardInfoModel.getName();
                } else {
                    cardDropdownTitle.add(cardInfoModel.getCardType() + " Ending in " + cardInfoModel.getCardNumber());
                }
            }
            final DropdownListAdapter dropdownListAdapter = new DropdownListAdapter(getActivity(), cardDropdownTitle.toArray(new String[cardDropdownTitle.size()]));

            // A new popup replaces any previous one, so its click handler works on the list passed
            // in this call.
            defaultCardListDropdown = new ListPopupWindow(getActivity());
            defaultCardListDropdown.setModal(true);
            defaultCardListDropdown.setAnchorView(fastBuyDefaultCardDropdown);
            defaultCardListDropdown.setAdapter(dropdownListAdapter);
            defaultCardListDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    String selectedCardName = (String) dropdownListAdapter.getItem(position);
                    fastBuyDefaultCardDropdown.setText(selectedCardName);
                    // Choosing the header only sets the text and closes the popup.
                    if (position > 0) {
                        //Means user has selected one of the saved cards.
                        String selectedCardNumber = "";
                        // The number is recovered by splitting the label. "Visa Ending in 1234"
                        // splits into "Visa" and "1234", and the first card whose number matches
                        // "1234" ignoring case is chosen.
                        String CardName[] = selectedCardName.split(" Ending in ");
                        if (CardName.length > 1) {
                            selectedCardNumber = CardName[1];
                        }

                        CardInfoModel selectedCardInfo = null;
                        for (CardInfoModel cardInfoModel: mCardInformationList) {
                            if (cardInfoModel.getCardNumber().equalsIgnoreCase(selectedCardNumber)) {
                                selectedCardInfo = cardInfoModel;
                                break;
                            }
                        }

                        // If no card matches, null is still passed to onSetCardAsDefault.
                        if (fastBuyPaymentMethodListener != null) {
                            fastBuyPaymentMethodListener.onSetCardAsDefault(selectedCardInfo);
                        }
                    }

                    defaultCardListDropdown.dismiss();
                }
            });

            // Resets the dropdown label to the header text, so no saved card appears selected
            // after a refresh.
            fastBuyDefaultCardDropdown.setText(R.string.fast_buy_select_billing_card);
            fastBuyDefaultCardNumber.setText(defaultCardNumber);
            fastBuyDefaultCardName.setText(defaultCardName);
            fastBuyDefaultCardContainer.setVisibility(View.VISIBLE);
            // Removal is offered only when more than one card is saved.
            fastBuyRemoveCard.setVisibility(mCardInformationList.size() > 1 ? View.VISIBLE : View.GONE);
            fastBuyAddNewCardContainer.setVisibility(View.VISIBLE);
            // Collapses the add-card form without animation and resets isExpand to match, so the
            // next tap on the expand control expands it.
            addNewCardForm.setVisibility(View.GONE);
            isExpand = false;
            fastBuyAddNewCardInfo.setVisibility(View.VISIBLE);
        }

        // Runs whether or not cards were supplied: shows the fast-buy header, hides the standard
        // form title and card-type row, and hides the add button relabelled as save. Expanding the
        // form brings the button back.
        fastBuyDefaultPaymentContainer.setVisibility(View.VISIBLE);
        paymentDetailsFormContainer.setVisibility(View.GONE);
        addNewCardFormCardType.setVisibility(View.GONE);
        addNewCardButton.setVisibility(View.GONE);
        addNewCardButton.setText(R.string.fast_buy_save_card);

        isCardUpdated = true;
    }

    public void setFastBuyPaymentMethodListener(FastBuyPaymentMethodListener fastBuyPaymentMethodListener) {
        this.fastBuyPaymentMethodListener = fastBuyPaymentMethodListener;
    }

    /**
     * Tests the four patterns in order, and the first full match wins. A 16-digit number starting
     * with 4 gives "visa", a 15-digit number starting with 37 gives "amex", and input containing
     * spaces or dashes gives "invalid".
     */
    public String getCreditCardType(String ccNumber) {
        // A 4 followed by 12 digits, optionally 3 more, so only 13 or 16 digits in total.
        String visaRegex = "^4[0-9]{12}(?:[0-9]{3})?$";
        // 51 to 55 followed by 14 digits, so exactly 16 digits.
        String MCRegex = "^5[1-5][0-9]{14}$";
        // 34 or 37 followed by 13 digits, so exactly 15 digits.
        String amRegex = "^3[47][0-9]{13}$";
        // 6011 or 65 plus two digits, followed by 12 digits, so exactly 16 digits.
        String discovRegex = "^6(?:011|5[0-9]{2})[0-9]{12}$";

        // The patterns are compiled again on every call.
        Pattern p = Pattern.compile(visaRegex);
        Matcher m = p.matcher(ccNumber);
        if (m.matches())
            return "visa";
        p = Pattern.compile(MCRegex);
        m = p.matcher(ccNumber);
        if (m.matches())
            return "master";
        p = Pattern.compile(amRegex);
        m = p.matcher(ccNumber);
        if (m.matches())
            return "amex";
        p = Pattern.compile(discovRegex);
        m = p.matcher(ccNumber);
        if (m.matches())
            return "discover";
        else
            return "invalid";
    }

}
