/*
 * Shows the cart by embedding a child ProductListFragment, set up as a plain single-column list,
 * and switching between an empty-cart message and the list with subtotal and checkout.
 * initializeUI finds the views, configures the child list and hides everything.
 * setShoppingCartModel then passes the products to the list and picks which state is visible. It
 * dereferences the child fragment and views, so it must run after initializeUI. Taps on a cart
 * item and on checkout go to the ShoppingCartFragmentListener. Every other list callback has an
 * empty body.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProductListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.ShoppingCartFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ShoppingCartModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;

/**
 * Shows the shopping cart items and subtotal
 */
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener, ProductListFragmentListener
{
    /**
     * Views and model are public fields and also have accessors; the view fields are filled by
     * initializeUI.
     */
    public ProductListFragment productListFragment;
    public LinearLayout cartInfoContainerLayout;
    public TextView emptyCartText;
    public TextView subTotalTitleTextText;
    public TextView subTotalValueTextText;
    public Button checkoutButton;
    public ShoppingCartModel shoppingCartModel;
    ShoppingCartFragmentListener shoppingCartFragmentListener;


    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeUI( View view )
    {
        // The list is a nested fragment declared in the layout, so it is found through the child
        // fragment manager rather than findViewById; the cast requires that id to hold a
        // ProductListFragment.
        productListFragment = (ProductListFragment) getChildFragmentManager().findFragmentById( R.id.cart_product_list_fragment );
        cartInfoContainerLayout = (LinearLayout) view.findViewById( R.id.cart_info_container );
        emptyCartText = (TextView) view.findViewById( R.id.empty_cart_text );
        subTotalTitleTextText = (TextView) view.findViewById( R.id.sub_total_title_text );
        subTotalValueTextText = (TextView) view.findViewById( R.id.sub_total_value_text );
        checkoutButton = (Button) view.findViewById( R.id.checkout_button );

        // Registering this fragment as the list's listener is what routes item taps to
        // onProductClicked.
        productListFragment.setProductListFragmentListener( this );
        // Grid mode, filter, view switch and wishlist are turned off, and the list stops taking
        // part in nested scrolling with its parent.
        productListFragment.setGrid( false );
        productListFragment.showFilterOption( false );
        productListFragment.showViewOption( false );
        productListFragment.isWishListDisplayRequired( false );
        productListFragment.mProductList.setNestedScrollingEnabled( false );

        // Each cart row uses the cart_product_list_item layout instead of the list's default row.
        productListFragment.setCustomLayout( R.layout.cart_product_list_item );
        productListFragment.removeCoordinatorLayoutBehaviour();
        // All three areas start hidden; nothing shows until setShoppingCartModel picks the empty
        // or filled state.
        emptyCartText.setVisibility( View.GONE );
        cartInfoContainerLayout.setVisibility( View.GONE );
        checkoutButton.setVisibility( View.GONE );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindEvents()
    {
        checkoutButton.setOnClickListener( this );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayout()
    {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void onClick( View v )
    {
        // ENTER and EXIT wrap the handler in try/finally, so EXIT is still recorded if the
        // listener throws.
        Callback.onClick_ENTER( v );
        try
        {
            // Only the checkout button is handled; any other view id does nothing.
            switch ( v.getId() )
            {
                case R.id.checkout_button:
                    // Needs both a model and a listener to have been set; it passes the current
                    // model's product list.
                    getShoppingCartFragmentListener().onCheckoutButtonClicked( shoppingCartModel.getProductList().getProducts() );
                    break;
            }
        }
        finally
        {
            Callback.onClick_EXIT();
        }
    }

    @Override
    public void onProductClicked( ProductListFragment productListFragment, ProductModel product , int position )
    {
        // Only the tapped product is forwarded; the position and the source fragment are not used.
        getShoppingCartFragmentListener().onCartItemClicked( product );
    }

    /**
     * This and the other list callbacks below have empty bodies, so button, video, wishlist, sort,
     * refine, banner and paging events from the child list do nothing here.
     */
    @Override
    public void onProductRightButtonClicked( ProductListFragment productListFragment, ProductModel product )
    {

    }

    @Override
    public void onProductLeftButtonClicked( ProductListFragment productListFragment, ProductModel product )
    {

    }

    @Override
    public void onProductVideoClicked( ProductListFragment productListFragment, String videoId )
    {

    }

    @Override
    public void onProductWishlistClicked( Fragment productListFragment, ProductModel product, View view , int position)
    {

    }

    @Override
    public void onSpecialProductTextClicked( ProductListFragment productListFragment, ProductModel product )
    {

    }

    @Override
    public void onSortByItemClicked( View view, ProductListFragment productListFragment, SortByModel sort )
    {

    }

    @Override
    public void onGridModeClicked( View listView, View gridView, ProductListFragment productListFragment )
    {

    }

    @Override
    public void onListModeClicked( View listView, View gridView, ProductListFragment productListFragment )
    {

    }

    @Override
    public void onWebExclusiveBannerClick()
    {

    }

    @Override
    public void onNewArrivalBannerClick()
    {

    }

    @Override
    public void onClearRefineClicked( ProductListFragment productListFragment )
    {

    }

    @Override
    public void onApplyRefineClicked( ProductListFragment productListFragment, String string )
    {

    }

    @Override
    public void onSavingClicked( ProductListFragment productListFragment )
    {

    }

    @Override
    public void onRetailClicked( ProductListFragment productListFragment )
    {

    }

    @Override
    public void onCreditClicked( ProductListFragment productListFragment )
    {

    }

    @Override
    public void onLoadMore( ProductListFragment productListFragment )
    {

    }

    public ProductListFragment getProductListFragment()
    {
        return productListFragment;
    }

    /**
     * Replacing the field does not re-register this fragment as the new list's listener or repeat
     * the setup done in initializeUI.
     */
    public void setProductListFragment( ProductListFragment productListFragment )
    {
        this.productListFragment = productListFragment;
    }

    public LinearLayout getCartInfoContainerLayout()
    {
        return cartInfoContainerLayout;
    }

    public void setCartInfoContainerLayout( LinearLayout cartInfoContainerLayout )
    {
        this.cartInfoContainerLayout = cartInfoContainerLayout;
    }

    public TextView getEmptyCartText()
    {
        return emptyCartText;
    }

    public void setEmptyCartText( TextView emptyCartText )
    {
        this.emptyCartText = emptyCartText;
    }

    public TextView getSubTotalTitleTextText()
    {
        return subTotalTitleTextText;
    }

    public void setSubTotalTitleTextText( TextView subTotalTitleTextText )
    {
        this.subTotalTitleTextText = subTotalTitleTextText;
    }

    public TextView getSubTotalValueTextText()
    {
        return subTotalValueTextText;
    }

    public void setSubTotalValueTextText( TextView subTotalValueTextText )
    {
        this.subTotalValueTextText = subTotalValueTextText;
    }

    public Button getCheckoutButton()
    {
        return checkoutButton;
    }

    public void setCheckoutButton( Button checkoutButton )
    {
        this.checkoutButton = checkoutButton;
    }

    public ShoppingCartModel getShoppingCartModel()
    {
        return shoppingCartModel;
    }

    /**
     * Example: a model with no products hides the list root, cart info and checkout and shows the
     * empty text. A model with two products does the reverse and writes the model's subtotal into
     * the value view.
     */
    public void setShoppingCartModel( ShoppingCartModel shoppingCartModel )
    {
        this.shoppingCartModel = shoppingCartModel;
        // The list gets the new products before visibility is chosen, so it also holds the empty
        // list in the empty case.
        productListFragment.setProductList( shoppingCartModel.getProductList() );

        if ( this.shoppingCartModel.getProductList().getProducts().isEmpty() )
        {
            // The child fragment's root view is hidden, not the RecyclerView alone.
            productListFragment.getRootView().setVisibility( View.GONE );
            emptyCartText.setVisibility( View.VISIBLE );
            cartInfoContainerLayout.setVisibility( View.GONE );
            checkoutButton.setVisibility( View.GONE );
        }
        else
        {
            productListFragment.getRootView().setVisibility( View.VISIBLE );
            emptyCartText.setVisibility( View.GONE );
            cartInfoContainerLayout.setVisibility( View.VISIBLE );
            checkoutButton.setVisibility( View.VISIBLE );
            // The subtotal is written only when the cart has items. An empty cart leaves the
            // previous value in the hidden container.
            subTotalValueTextText.setText( this.shoppingCartModel.getSubtotal() );
        }
    }

    public ShoppingCartFragmentListener getShoppingCartFragmentListener()
    {
        return shoppingCartFragmentListener;
    }

    public void setShoppingCartFragmentListener( ShoppingCartFragmentListener shoppingCartFragmentListener )
    {
        this.shoppingCartFragmentListener = shoppingCartFragmentListener;
    }

    @Override
    public void updateProductStatus( String productId, boolean status )
    {

    }
 }
