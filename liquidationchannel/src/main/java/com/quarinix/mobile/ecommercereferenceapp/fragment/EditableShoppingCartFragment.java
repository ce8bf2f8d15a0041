/*
 * Shows an editable shopping cart with product rows, applied vouchers, a shipping-method dropdown
 * and an order summary, and passes the user's cart actions on to an EditableCartFragmentListener
 * instead of handling them here. initializeUI finds the views and builds the adapters, layout
 * managers, divider and popup. bindEvents then attaches listeners to those objects, so it depends
 * on initializeUI having run first. Callers push data in through setShoppingCartModel, which fills
 * both lists, rebuilds the shipping popup and writes the summary texts. setProductList only ever
 * appends to products, so reFreshProductList has to empty it before another cart is loaded.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.adapter.EditableCartListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.adapter.VoucherCartListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.EditableCartFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CartVoucherModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ShippingMethodItemModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ShoppingCartModel;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EditableShoppingCartFragment extends BaseFragment {

    private View rootView;

    /**
     * Receives the forwarded actions. Every handler checks it for null, so clicks made before
     * setEditableCartFragmentListener is called are dropped.
     */
    private EditableCartFragmentListener editableCartFragmentListener;
    public RecyclerView mProductList;
    public RecyclerView mVoucherList;
    public LinearLayout emptyCartLayout;
    public EditableCartListAdapter mAdapter;
    public VoucherCartListAdapter mVoucherCartListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mVoucherLinearLayoutManager;

    public DropdownListAdapter mDropdownListAdapter;
    /**
     * Product rows handed to mAdapter. setProductList fills it and reFreshProductList empties it.
     */
    public List<ProductModel> products;
    public List<CartVoucherModel> cartVoucherModels;

    /**
     * The last cart passed to setShoppingCartModel, or null until the first call.
     */
    public ShoppingCartModel shoppingCartModel;

    private TextView discountText;
    private TextView subtotalText;
    public TextView continueShoppingTextButton;
    private TextView orderDiscountText;
    public EditText voucherInputField;
    public TextView voucherErrorText;
    private TextView shippingText;
    private TextView vatText;
    private TextView estimatedTotalText;

    private Button applyVoucherButton;
    private Button checkoutButton;
    private ImageButton checkoutPaypalButton;

    /**
     * Dropdown of shipping-method labels anchored to shippingText. It is created once in
     * initializeUI and given a new adapter and item listener by each setShippingList call.
     */
    public ListPopupWindow listPopupWindow;
    /**
     * A single divider instance used for the voucher list. setVoucherList takes it off before
     * adding it again.
     */
    public DividerItemDecoration listDivider;

    public LinearLayout orderSummaryLayoutContainer;
    public LinearLayout orderDiscountContainer;
    public LinearLayout shippingDiscountContainer;

    /**
     * Empties the product rows so the next setProductList starts from nothing. Without this call,
     * loading a 3-item cart twice gives 6 rows.
     */
    public void reFreshProductList() {
        products.clear();
    }

    /**
     * Attaches the layout manager and adapter, appends the cart's products to the existing rows
     * and hands the combined list to the adapter.
     */
    public void setProductList(ProductListModel productListModel) {
        mProductList.setLayoutManager(mLinearLayoutManager);
        mProductList.setAdapter(mAdapter);

        products.addAll(productListModel.getProducts());
        mAdapter.setProductsData(products);

    }

    public void setVoucherList(List<CartVoucherModel> cartVoucherModels) {
        // Removing the divider first stops repeated calls from stacking a second divider under
        // every voucher row.
        mVoucherList.removeItemDecoration(listDivider);
        mVoucherList.setLayoutManager(mVoucherLinearLayoutManager);
        mVoucherList.addItemDecoration(listDivider);
        mVoucherList.setAdapter(mVoucherCartListAdapter);
        mVoucherCartListAdapter.setVouchersData(cartVoucherModels);

    }

    /**
     * Looks up every view in the inflated layout and creates the adapters, vertical layout
     * managers, divider, empty lists and popup that the later methods use. None of these exist
     * before this method runs.
     */
    @Override
    protected void initializeUI(View view) {
        rootView = view;
        mProductList = view.findViewById(R.id.cart_item_editable_list);
        // Both lists have nested scrolling turned off, so they do not pass scroll deltas to a
        // nested-scrolling parent.
        mProductList.setNestedScrollingEnabled(false);
        mVoucherList = view.findViewById(R.id.cart_voucher_list);
        mVoucherList.setNestedScrollingEnabled(false);
        emptyCartLayout = view.findViewById(R.id.empty_cart_layout);
        orderSummaryLayoutContainer = view.findViewById(R.id.order_sumary_layout_container);
        orderDiscountContainer = view.findViewById(R.id.order_discount_container);
        shippingDiscountContainer = view.findViewById(R.id.shipping_discount_container);
        continueShoppingTextButton = view.findViewById(R.id.continue_shopping_button);
        subtotalText = view.findViewById(R.id.subtotal_text);
        shippingText = view.findViewById(R.id.shipping_text);
        discountText = view.findViewById(R.id.discount_text);
        orderDiscountText = view.findViewById(R.id.order_discount_text);
        vatText = view.findViewById(R.id.vat_text);
        estimatedTotalText = view.findViewById(R.id.estimated_total_text);
        voucherInputField = view.findViewById(R.id.voucher_code_field);
        voucherErrorText = view.findViewById(R.id.voucher_code_error);
        applyVoucherButton = view.findViewById(R.id.apply_voucher_button);
        checkoutButton = view.findViewById(R.id.go_to_checkout_page_button);
        checkoutPaypalButton = view.findViewById(R.id.go_to_checkout_paypal_page_button);
        listDivider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);

        mAdapter = new EditableCartListAdapter(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mVoucherCartListAdapter = new VoucherCartListAdapter(getActivity());
        mVoucherLinearLayoutManager = new LinearLayoutManager(getActivity());
        mVoucherLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        products = new ArrayList<>();
        cartVoucherModels = new ArrayList<>();
        listPopupWindow = new ListPopupWindow(getActivity());
    }

    /**
     * Attaches listeners to views and adapters created in initializeUI, which would be null if
     * this ran first. Each forwarded event passes this fragment along with its own arguments.
     */
    @Override
    protected void bindEvents() {

        continueShoppingTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onContinueShoppingTextButtonClicked(EditableShoppingCartFragment.this);
                }
            }
        });

        voucherInputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Any edit to the voucher code hides the error text and restores the dark border,
            // which clears the error state shown for the previous code.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                voucherErrorText.setVisibility(View.GONE);
                voucherInputField.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dark_border, null));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        applyVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (editableCartFragmentListener != null) {
                    // The code is sent exactly as typed, with no trimming and no empty check.
                    editableCartFragmentListener.onApplyVoucherButtonClicked(EditableShoppingCartFragment.this,
                            voucherInputField.getText().toString());
                }
            }
        });

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onCheckoutButtonClicked(EditableShoppingCartFragment.this);
                }
            }
        });

        checkoutPaypalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onCheckoutPayPalButtonClicked(EditableShoppingCartFragment.this);
                }
            }
        });

        mVoucherCartListAdapter.setVoucherItemListListener(new VoucherCartListAdapter.VoucherItemListListener() {
            @Override
            public void onRemoveVoucherItemClicked(int voucherPosition, CartVoucherModel voucherModel) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onDeleteVoucherItemClicked(EditableShoppingCartFragment.this, voucherPosition, voucherModel);
                }
            }
        });

        mAdapter.setOnItemClickListener(new EditableCartListAdapter.CartItemListListener() {
            @Override
            public void onProductClicked(int position, ProductModel productModel) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onEditableListItemClicked(EditableShoppingCartFragment.this, position, productModel);
                }
            }

            @Override
            public void onRemoveItemClicked(int quantityValue, ProductModel productModel) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onRemoveCartItemClicked(EditableShoppingCartFragment.this, quantityValue, products.get(quantityValue));
                }
            }

            @Override
            public void onRefreshQuantityClicked(int quantityValue, ProductModel productModel) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onRefreshCartQuantityItemClicked(EditableShoppingCartFragment.this, quantityValue, productModel);
                }
            }

            @Override
            public void onSubmitEmailAvailability(int quantityValue, ProductModel productModel, String customerEmail) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onInformQuantityByEmailClicked(EditableShoppingCartFragment.this, quantityValue, productModel, customerEmail);
                }
            }
        });

        shippingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the shipping popup, whose entries come from the most recent
                // setShippingList call.
                if (listPopupWindow != null) {
                    listPopupWindow.show();
                }
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_editable_cart_page;
    }

    public void setEditableCartFragmentListener(EditableCartFragmentListener editableCartFragmentListener) {
        this.editableCartFragmentListener = editableCartFragmentListener;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Renders a whole cart. It first resets the promo state (adapter promo flag off, shipping
     * discount row visible), so a cart without an applied voucher does not keep the previous
     * cart's promo look. It then loads products, vouchers, shipping and the summary texts, in that
     * order.
     */
    public void setShoppingCartModel(ShoppingCartModel shoppingCartModel) {
        this.orderSummaryLayoutContainer.setVisibility(View.VISIBLE);
        this.mAdapter.setPromoApplied(false);
        this.shippingDiscountContainer.setVisibility(View.VISIBLE);

        this.shoppingCartModel = shoppingCartModel;

        // This appends to products, so a caller reloading a cart clears it with reFreshProductList
        // first.
        setProductList(shoppingCartModel.getProductList());

        boolean discountApplied = false;
        // Only the first applied voucher is handled. It gets a one-line message built from the
        // order discount, so an order discount of "$5.00" gives a text ending in "(-$5.00)". The
        // adapter switches to promo mode, the shipping discount row is hidden and the loop stops.
        for (int y = 0; y < shoppingCartModel.getCartVoucherModels().size(); y++) {
            if (shoppingCartModel.getCartVoucherModels().get(y).isApplied()) {
                ArrayList<String> appliedVoucherArray = new ArrayList<>();
                String discountText = "Thanks for shopping with Example Shop" +
                        " (-" + shoppingCartModel.getOrderDiscount() + ")";
                appliedVoucherArray.add(discountText);
                // The message is written into the voucher model itself, so the voucher list bound
                // just below displays it.
                shoppingCartModel.getCartVoucherModels().get(y).setDiscount(appliedVoucherArray);
                discountApplied = true;

                mAdapter.setPromoApplied(true);
                shippingDiscountContainer.setVisibility(View.GONE);
                break;
            }
        }

        setVoucherList(shoppingCartModel.getCartVoucherModels());

        subtotalText.setText(shoppingCartModel.getSubtotal());

        // Puts the first selected method on the shipping label. createShippingArray, called next,
        // sets the label again and ends on the last selected method if several are flagged.
        for (int x = 0; x < shoppingCartModel.getShippingMethodItemModels().size(); x++) {
            if (shoppingCartModel.getShippingMethodItemModels().get(x).isSelected()) {
                shippingText.setText(shoppingCartModel.getShippingMethodItemModels().get(x).getText());
                break;
            }
        }

        setShippingList(shoppingCartModel.getShippingMethodItemModels());

        // The order discount row appears only when a voucher was applied, and it shows the amount
        // with a leading minus, e.g. "-$5.00".
        if (discountApplied) {
            orderDiscountContainer.setVisibility(View.VISIBLE);
            orderDiscountText.setText("-" + shoppingCartModel.getOrderDiscount());
        } else {
            orderDiscountContainer.setVisibility(View.GONE);
        }

        // Strips everything except digits and dots so the amount can be parsed, e.g. "$3.50"
        // becomes "3.50". A null or empty discount falls back to "0.00". A discount containing no
        // digits leaves an empty string, which Float.parseFloat rejects with a
        // NumberFormatException.
        String discount = shoppingCartModel.getDiscount() != null &&
                !shoppingCartModel.getDiscount().isEmpty() ? removeAlphabet(shoppingCartModel.getDiscount()) : "0.00";
        float discountFloat = Float.parseFloat(discount);

        // A positive amount is shown with a leading minus ("$3.50" shows as "-$3.50"). A zero
        // amount is shown as given.
        if (discountFloat > 0f) {
            discountText.setText("-" + shoppingCartModel.getDiscount());
        } else {
            discountText.setText(shoppingCartModel.getDiscount());
        }

        vatText.setText(shoppingCartModel.getVat());

        estimatedTotalText.setText(shoppingCartModel.getEstimatedTotal());
    }

    /**
     * Builds a new dropdown adapter from the method labels and rebinds the popup on every call,
     * replacing the earlier adapter and item listener. A picked row reports the
     * ShippingMethodItemModel at the same position, which relies on createShippingArray keeping
     * the list order.
     */
    public void setShippingList(final List<ShippingMethodItemModel> shippingMethodItemModels) {

        final String[] createShipping = createShippingArray(shippingMethodItemModels);
        mDropdownListAdapter = new DropdownListAdapter(getActivity(), createShipping);

        listPopupWindow.setAnchorView(shippingText);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(mDropdownListAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (editableCartFragmentListener != null) {
                    editableCartFragmentListener.onShippingMethodChanged(EditableShoppingCartFragment.this,
                            shippingMethodItemModels.get(position));
                    shippingText.setText(((String) mDropdownListAdapter.getItem(position)));
                    listPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Collects one label per method in list order. As a side effect it puts each selected method's
     * label on the shipping TextView, so with two selected the later one remains. An empty list
     * gives an empty array and leaves the label unchanged.
     */
    private String[] createShippingArray(List<ShippingMethodItemModel> shippingMethodItemModels) {

        // Local label string. this.shippingText below refers to the TextView field.
        String shippingText;
        ShippingMethodItemModel shippingMethodItemModel;
        String[] shippingStringArray = new String[shippingMethodItemModels.size()];

        for (int index = 0; index < shippingMethodItemModels.size(); index++) {
            shippingMethodItemModel = shippingMethodItemModels.get(index);
            shippingText = shippingMethodItemModel.getText();
            if (shippingMethodItemModel.isSelected()) {
                this.shippingText.setText(shippingText);
            }
            shippingStringArray[index] = shippingText;
        }

        return shippingStringArray;
    }

    public void enableCheckoutButton(boolean enable) {
        enableButton(checkoutButton, enable);
    }

    public void enablePaypalCheckoutButton(boolean enable) {
        enableButton(checkoutPaypalButton, enable);
    }

    public void enableButton(View button, boolean enable) {
        button.setEnabled(enable);
    }

    public void hidePaypalCheckoutButton() {
        checkoutPaypalButton.setVisibility(View.GONE);
    }

    public void showPaypalCheckoutButton() {
        checkoutPaypalButton.setVisibility(View.VISIBLE);
    }

    public ShoppingCartModel getShoppingCartModel() {
        return shoppingCartModel;
    }

    public void setCurrentEmail(String email) {
        mAdapter.setCurrentEmail(email);
    }

    /**
     * Keeps digits and dots only, so signs, commas and currency marks are all dropped:
     * "-$1,234.50" gives "1234.50".
     */
    public String removeAlphabet(String value) {
        return value.replaceAll("[^\\d.]", "");
    }
}
