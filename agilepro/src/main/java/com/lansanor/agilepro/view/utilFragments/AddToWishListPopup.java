/*
 * Shows a dialog for saving a product variant to a wishlist or removing it, in two parallel flows.
 * The single-product flow uses a WishListSelectionPopUp callback, createDialog, and
 * setPopupAdapter for a size list. The multilevel flow uses a WishListSelectionPopUpNew callback,
 * createDialogs, and multilevelSel or multilevelsel1, which rebuild colour and size swatches on
 * every tap. A caller constructs the popup, calls the matching create method, fills the options,
 * and then calls showDialog. The fields ismulti, multilevelSku, sizelist and SKU are read only
 * when the action button is clicked. That click decides whether the callback receives
 * updateWishlistSizeApi or removeFromWishList.
 */
package com.lansanor.agilepro.view.utilFragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.adapter.wishlist.WishlistPopupAdapter;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.ProductsModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.Option;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddToWishListPopup {
    /**
     * Context used for inflating swatches, reading resources and fonts, starting Glide loads and
     * showing toasts.
     */
    private Context ctx;
    /**
     * Size options for the single-product flow, set by setPopupAdapter. The first entry reporting
     * isSelected supplies the SKU to save, and a non-empty list makes a removal request a re-add.
     */
    List<OptionNew> sizelist;
    /**
     * Made visible when a Glide load starts and hidden again on both success and failure.
     */
    public ProgressBar imageLoaderIndicator;
    /**
     * The cancel card only dismisses. The save card is the single action button, and its
     * background switches between the save and remove drawables.
     */
    private MaterialCardView cancelbutton,addToWishlistTextButton;
    private RecyclerView wishlistrecycler;
    /**
     * The size prompt is made visible only when sizes exist and the item is not already in the
     * wishlist.
     */
    private TextView  purchase_color_info_title,txtSelectSize;
    ImageView imageProductItemView;
    LinearLayout linearProductDetailsView,colorswatchContainer,sizecontainer,mainsizecontanier,
            mainColorcontainer;
    /**
     * removewishlist is the text label inside the action card, not a separate control. Its text
     * switches between the remove and save strings.
     */
    TextView titleProductView,removewishlist,
            tooltipText;
    /**
     * Created on the first setPopupAdapter call; later calls only refresh its data.
     */
    private WishlistPopupAdapter madapter;
    /**
     * Multilevel product model; its name and first image fill the header.
     */
    ProductsModel products;

    /**
     * flag is used to to identify the wishlist item already added.If item is already added in wishlist then it
     * will return true.the default value is set as false.
     */
    boolean isAlreadyInWishList = false;

    /**
     * The SKU the popup was opened for. It is compared with multilevelSku, ignoring case, to
     * decide between removing and saving.
     */
    private String SKU = "";
    /**
     * Product id of the variant chosen in the multilevel swatches. It is empty until a selected
     * option is rendered.
     */
    private String multilevelSku = "";
    /**
     * Passed unchanged to removeFromWishList, together with wishListItemId.
     */
    private String wishListId = "";
    private String wishListItemId = "";
    View tooltipView;
    /**
     * Only one of common and commonnew is assigned by each constructor. Single-product methods
     * call common and multilevel methods call commonnew, so each create method must be paired with
     * a constructor of the same flow.
     */
    WishListSelectionPopUp common;
    WishListSelectionPopUpNew commonnew;
    boolean isFromManageWishList = false; //Condition is used for checking from the call is from
    // manage wishlist screen,if the flag is true then the method will call removefromwishlist method.

    ProductModel product;

    /**
     * Set to true by the multilevel selectors while a chosen variant should be saved rather than
     * toggled. In the single flow, resolveAndSave also reads it.
     */
    private boolean ismulti=false;

    /**
     * single Product
     **/

    public AddToWishListPopup(Context ctx, WishListSelectionPopUp common, boolean isAlreadyInWishList, String SKU, ProductModel product, String wishListId, String wishListItemId) {
        this.ctx = ctx;
        this.common = common;
        this.isAlreadyInWishList = isAlreadyInWishList;
        this.SKU = SKU;
        this.wishListId = wishListId;
        this.wishListItemId = wishListItemId;
        this.product = product;
        // requestWindowFeature must run before content is added, and setContentView is only called
        // later in createDialog or createDialogs, so this order holds.
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
    }

    /**
     * MULTILEVEL
     **/
    public AddToWishListPopup(Context ctx, WishListSelectionPopUpNew common, boolean isAlreadyInWishList, String SKU, ProductsModel product, String wishListId, String wishListItemId,int on) {
        this.ctx = ctx;
        this.commonnew = common;
        this.isAlreadyInWishList = isAlreadyInWishList;
        this.SKU = SKU;
        this.wishListId = wishListId;
        this.wishListItemId = wishListItemId;
        this.products = product;
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
    }




    /**
     * Created in every constructor; all view lookups go through it after a create method sets its
     * layout.
     */
    Dialog mDialog;

    //Overloading the constructor
    public AddToWishListPopup(Context ctx, WishListSelectionPopUp common, String SKU, String wishListId, String wishListItemId) {
        this.isFromManageWishList = true;

        this.ctx = ctx;
        this.common = common;
        this.SKU = SKU;
        this.wishListId = wishListId;
        this.wishListItemId = wishListItemId;
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
    }


    /**
     * MULTILEVEL
     **/
    public AddToWishListPopup(Context ctx, WishListSelectionPopUpNew common, String SKU, String wishListId, String wishListItemId,int on) {
        this.isFromManageWishList = true;

        this.ctx = ctx;
        this.commonnew = common;
        this.SKU = SKU;
        this.wishListId = wishListId;
        this.wishListItemId = wishListItemId;
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
    }




    /**
     * Title-cases each run of ASCII letters, keeping every other character, so "dark-BLUE size"
     * becomes "Dark-Blue Size". A null input gives "", and any exception is logged and also
     * returns "". Without UNICODE_CASE, accented letters are not matched and stay as they are.
     */
    private String capitalize(String str) {
        try {
            if (str != null) {
                StringBuffer strbuff= new StringBuffer();
                Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(str);
                while (matcher.find())
                    matcher.appendReplacement(strbuff, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
                return matcher.appendTail(strbuff).toString();

            } else {
                return "";
            }
        }
        catch (Exception e)
        {
            Log.d("EXCEPTION  ","  "+e.getMessage());
        }
        return "";

    }

    /**
     * single Product
     **/
    private void initialiseViews() {
        this.wishlistrecycler = mDialog.findViewById(R.id.sone_size_list);
        this.addToWishlistTextButton = mDialog.findViewById(R.id.save_material);
        this.removewishlist = mDialog.findViewById(R.id.wishlistpopup_add_to_wishlist_button);
        this.tooltipText = mDialog.findViewById(R.id.tooltip_text);
        this.tooltipView = mDialog.findViewById(R.id.tooltip_view);
        this.titleProductView = mDialog.findViewById(R.id.product_list_title);
        this.cancelbutton = mDialog.findViewById(R.id.cancel_material);
        this.imageProductItemView = mDialog.findViewById(R.id.product_list_image);
        this.linearProductDetailsView = mDialog.findViewById(R.id.product_details_view);
        this.imageLoaderIndicator = mDialog.findViewById(R.id.product_list_image_loader_indicator);
        txtSelectSize=mDialog.findViewById(R.id.txt_select_size);

        mainsizecontanier=mDialog.findViewById(R.id.main_size_swatches_container);
        sizecontainer=mDialog.findViewById(R.id.size_swatches_container);
        mainColorcontainer=mDialog.findViewById(R.id.main_color_swatches_container);
        colorswatchContainer=mDialog.findViewById(R.id.color_swatches_container);
        purchase_color_info_title=mDialog.findViewById(R.id.purchase_color_info_title);



        Typeface font = ResourcesCompat.getFont(ctx, R.font.opensansregular);
        Typeface semibold_font = ResourcesCompat.getFont(ctx, R.font.opensanssemi);

        this.tooltipText.setTypeface(font);
        this.titleProductView.setTypeface(font);

        // product is null when the manage-wishlist constructor was used, so the title and
        // thumbnail are skipped.
        if (product != null) {
            linearProductDetailsView.setVisibility(View.VISIBLE);
            this.titleProductView.setText(product.getName());
            setThumbnailImage();

        }


    }




    /**
     * MULTILEVEL
     **/
    private void initialiseView() {
        this.wishlistrecycler = mDialog.findViewById(R.id.sone_size_list);
        this.addToWishlistTextButton = mDialog.findViewById(R.id.save_material);
        this.removewishlist = mDialog.findViewById(R.id.wishlistpopup_add_to_wishlist_button);
        this.tooltipText = mDialog.findViewById(R.id.tooltip_text);
        this.tooltipView = mDialog.findViewById(R.id.tooltip_view);
        this.titleProductView = mDialog.findViewById(R.id.product_list_title);
        this.cancelbutton = mDialog.findViewById(R.id.cancel_material);
        this.imageProductItemView = mDialog.findViewById(R.id.product_list_image);
        this.linearProductDetailsView = mDialog.findViewById(R.id.product_details_view);
        this.imageLoaderIndicator = mDialog.findViewById(R.id.product_list_image_loader_indicator);
        mainColorcontainer=mDialog.findViewById(R.id.main_color_swatches_container);


        Typeface font = ResourcesCompat.getFont(ctx, R.font.opensansregular);
        Typeface semibold_font = ResourcesCompat.getFont(ctx, R.font.opensanssemi);

        this.tooltipText.setTypeface(font);
        this.titleProductView.setTypeface(font);

        if (products != null) {
            linearProductDetailsView.setVisibility(View.VISIBLE);
            this.titleProductView.setText(products.getName());
            setThumbnailImages();

        }


    }

    /**
     * MULTILEVEL
     **/
    private void onclicked() {
        this.cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        this.addToWishlistTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // ismulti is false until a multilevel selector runs, and those selectors set it
                // back to false only for the SKU that is already listed; in that case the button
                // toggles the item. In multi mode the button always calls updateWishlistSizeApi
                // with the variant picked in the swatches.
                if (!ismulti)
                {

                    if (isAlreadyInWishList)
                    {
                        //REMOVE FROM WISHLIST
                        commonnew.removeFromWishList(SKU, wishListId,wishListItemId,false);
                        mDialog.dismiss();
                    } else {
                        //ADD TO WISHLIST
                        commonnew.updateWishlistSizeApi(SKU);
                        mDialog.dismiss();
                    }
                }
                else
                {

                    commonnew.updateWishlistSizeApi(multilevelSku);
                    mDialog.dismiss();
                }

            }
        });
    }


    /**
     * single Product
     **/
    private void onclicks() {
        this.cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        this.addToWishlistTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This branch does not dismiss the dialog itself, unlike saveSku.
                if (isFromManageWishList) {
                    common.removeFromWishList(SKU, wishListId,wishListItemId,false);
                } else {
                    resolveAndSave();
                }

            }

            // Picks the SKU to save. In multi mode it uses multilevelSku. Otherwise it uses the
            // product id of the first size reporting isSelected, or "" when none is selected,
            // which leads to a toast. With no sizes at all it uses SKU. Example: sizes S
            // (unselected) and M (selected, id "P2") save "P2".
            private void resolveAndSave() {

                if (ismulti)
                {
                    saveSku(multilevelSku);
                }else {
                    if (sizelist != null && sizelist.size() > 0) {
                        String selectedSKU = "";
                        for (OptionNew optionnew : sizelist) {
                            if (optionnew.isSelected()) {
                                selectedSKU = optionnew.getProductId();
                                break;
                            }
                        }
                        saveSku(selectedSKU);
                    }
                    else
                    {
                        saveSku(SKU);
                    }
                }



            }

            // An empty SKU shows a toast and keeps the dialog open so a size can still be picked.
            // Any other value dismisses the dialog first and then calls the callback.
            private void saveSku(String sku) {
                if (sku.equalsIgnoreCase("")) {
                    Common.showToast(ctx, "Please select size");
                } else {
                    mDialog.dismiss();
                    if (ismulti)
                    {
                        common.updateWishlistSizeApi(sku);
                    }
                    else {

                        // Already-listed items are removed. The fourth argument is true exactly
                        // when size options exist.
                        if (isAlreadyInWishList) {

                            boolean isProductAddReq = false;

                            if (sizelist != null && sizelist.size() > 0) {
                                isProductAddReq = true;
                            }
                            common.removeFromWishList(sku, wishListId, wishListItemId, isProductAddReq);
                        } else {
                            common.updateWishlistSizeApi(sku);
                        }
                    }
                }


            }
        });
    }

    /**
     * Builds a TreeSet whose comparator reports two options as equal when the values of their
     * first variant qualifier match, ignoring case, then copies the set back into sizelist.
     */
    private void removeDuplicateValues() {
        try
        {
            Set treeSet= new TreeSet<Option>(new Comparator<Option>()
            {
                @Override
                public int compare(Option o1, Option o2) {
                    if(o1.getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(o2.getVariantOptionQualifiers().get(0).getValue()))
                    {
                        return 0;
                    }
                    return 1;
                }
            });

            // If any step throws, for example on an option with no variant qualifiers, the
            // exception is logged and sizelist keeps its previous contents, because the assignment
            // comes last.
            treeSet.addAll(sizelist);
            ArrayList<OptionNew> treeSetList= new ArrayList<OptionNew>(treeSet);
            sizelist=treeSetList;

        }
        catch (Exception e)
        {
            Log.e("exce", ""+e.getMessage());
        }
    }


    /**
     * Loads the first product image with "?h=300&w=300" appended, so the URL is expected to carry
     * no query string yet. With no images it shows the noimage placeholder straight away.
     */
    private void setThumbnailImage() {
        if (product.getImage() != null && product.getImage().size() > 0) {
           imageLoaderIndicator.setVisibility(View.VISIBLE);

           // dontTransform keeps Glide from applying its default fit or crop transformation.
           RequestOptions options = new RequestOptions().priority(Priority.HIGH).dontTransform();

            // thumbnail(0.1f) shows a one-tenth-size preview first. With disk and memory caching
            // disabled, every opening of the popup fetches the image again.
            Glide.with(ctx)

                    .load(product.getImage().get(0) + "?h=300&w=300")
                    .thumbnail(0.1f)
                    .listener(new RequestListener<Drawable>() {
                        // Returning true marks the failure as handled, so Glide does not apply its
                        // own error handling and the noimage drawable set here stays.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)//caching
                    .apply(options)
                    .into(imageProductItemView);
       }
        else
        {
            imageLoaderIndicator.setVisibility(View.GONE);
            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
        }
    }


    /**
     * MULTILEVEL
     **/
    private void setThumbnailImageMLM(String im) {
        if (im != null) {
            imageLoaderIndicator.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions().priority(Priority.HIGH).dontTransform();

            Glide.with(ctx)

                    .load(im + "?h=300"+"&w=300")
                    .thumbnail(0.1f)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)//caching
                    .apply(options)
                    .into(imageProductItemView);

        }
        else
        {
            imageLoaderIndicator.setVisibility(View.GONE);
            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
        }
    }


    /**
     * MULTILEVEL
     **/
    private void setThumbnailImages() {
        if (products.getImages() != null && products.getImages().size() > 0) {
            imageLoaderIndicator.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions().priority(Priority.HIGH).dontTransform();

            Glide.with(ctx)

                    .load(products.getImages().get(0) + "?h=300"+"&w=300")
                    .thumbnail(0.1f)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)//caching
                    .apply(options)
                    .into(imageProductItemView);

        }
        else
        {
            imageLoaderIndicator.setVisibility(View.GONE);
            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
        }
    }


    /**
     * Decides what the single-flow popup shows once sizes are known. Sizes with the item not
     * listed show the list and prompt. A listed item switches to the remove appearance without
     * showing the list. No sizes hides the tooltip and list.
     */
    private void updateViews() {
        if (sizelist != null && sizelist.size() > 0) {
            if (isAlreadyInWishList) {
                viewRemoveFromWishList();
            } else {
                wishlistrecycler.setVisibility(View.VISIBLE);
                txtSelectSize.setVisibility(View.VISIBLE);
            }
        } else {
            tooltipText.setVisibility(View.GONE);
            tooltipView.setVisibility(View.GONE);
            wishlistrecycler.setVisibility(View.GONE);

            if (isAlreadyInWishList) {
                viewRemoveFromWishList();
            }
        }
    }

    /**
     * Changes only the button's appearance; what a click does still depends on
     * isAlreadyInWishList, isFromManageWishList and ismulti.
     */
    private void viewRemoveFromWishList() {
        addToWishlistTextButton.setBackground(ctx.getResources().getDrawable(R.drawable.wishlistpopupremove_bg));
        removewishlist.setText(ctx.getResources().getString(R.string.remove_from_wishlist));
    }

    /**
     * Reverse of viewRemoveFromWishList: save background and save label.
     */
    private void viewsaveFromWishList()
    {
        addToWishlistTextButton.setBackground(ctx.getResources().getDrawable(R.drawable.wishlistpopupsave_bg));
        removewishlist.setText(ctx.getResources().getString(R.string.savewishlist));

    }

    /**
     * Single-flow setup. The content view must be set before initialiseViews looks up views, and
     * this must run before setPopupAdapter or showDialog. The transparent window background leaves
     * only the layout's own drawing visible.
     */
    public void createDialog() {
        mDialog.setContentView(R.layout.wishlist_popup);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialiseViews();
        onclicks();
    }

    /**
     * Multilevel
     **/
    public void createDialogs() {
        mDialog.setContentView(R.layout.wishlist_popup);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialiseView();
        onclicked();
    }

    public void dismiss() {
        this.mDialog.dismiss();
    }

    /**
     * MULTILDE LEVEL
     **/
    public void multilevelSel(final HashMap<String, ArrayList<OptionNew>> map, final String selectedValue, final String name) {
        ismulti=true;

        /**SIZE**/
        LinearLayout sizeswatchcontainer;
        LinearLayout colorswatchContainer;
        HorizontalScrollView horizontalScrollView;
        LinearLayout mainsizecontanier;
        LinearLayout colorswatchcontainer;
        TextView purchase_color_info_title,purchase_size_info_title;
        sizeswatchcontainer = mDialog.findViewById(R.id.size_swatches_container);
        colorswatchContainer = mDialog.findViewById(R.id.main_color_swatches_container);
        horizontalScrollView = mDialog.findViewById(R.id.horizontal_scroll_color_swatch2);

        mainsizecontanier=mDialog.findViewById(R.id.main_size_swatches_container);
        colorswatchcontainer=mDialog.findViewById(R.id.color_swatches_container);
        purchase_color_info_title=mDialog.findViewById(R.id.purchase_color_info_title);
        purchase_size_info_title=mDialog.findViewById(R.id.purchase_size_info_title);


        // Old swatches are cleared because every call re-adds the full set of views.
        if(sizeswatchcontainer.getChildCount()>0)
        {
            sizeswatchcontainer.removeAllViews();
        }
        if(colorswatchcontainer.getChildCount()>0)
        {
            colorswatchcontainer.removeAllViews();
        }
        // selectedValue must be a key of the map; otherwise list is null and the size loop below
        // throws.
        ArrayList<OptionNew> list= map.get(selectedValue);

        ArrayList<OptionNew> listData = new ArrayList<>();

        // Takes the first option of each entry as that key's colour swatch. Every list must be
        // non-empty, since get(0) throws on an empty one, and HashMap iteration order decides the
        // order of the swatches.
        for (Map.Entry<String, ArrayList<OptionNew>> entry : map.entrySet()) {
            {
                /** send the first object of each arrayList to display on first page*/
                if (map.get(entry.getKey()).get(0) != null)
                {
                    listData.add(map.get(entry.getKey()).get(0));
                }
            }
        }


        for (int i = 0; i < listData.size(); i++)
        {
            LayoutInflater customInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (customInflater != null)
            {
                final OptionNew option = listData.get(i);
                final View sizeView = customInflater.inflate(R.layout.size_swatches_item, null);
                final TextView sizeTextView = sizeView.findViewById(R.id.tvSize);

                final View selectedBackgroundContainer = sizeView.findViewById(R.id.selected_size_container);


                final View colorView = customInflater.inflate(R.layout.color_swatches_item, null);
                final ImageView colorswatchview = colorView.findViewById(R.id.color_swatch_view);
                final LinearLayout colorLayout = colorView.findViewById(R.id.ll_color);

                final ImageView selected_color_container = colorView.findViewById(R.id.selected_color_container);

                // The tag holds the index into listData, so the click handler can find which key
                // was tapped.
                colorswatchview.setTag(R.id.color_swatch_view, i);
                colorswatchview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag(R.id.color_swatch_view);
                        multilevelSel(map, listData.get(pos).getValue(), name);

                    }
                });
                sizeTextView.setTag(R.id.tvSize, i);
                sizeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Only options with a non-empty image get a colour swatch; the size view inflated
                // above is not added to any container.
                if ( option.getImage() != null && !option.getImage().equals("")) {
                    selectedBackgroundContainer.setVisibility(View.GONE);
                    mainColorcontainer.setVisibility(View.VISIBLE);
                    colorLayout.setVisibility(View.VISIBLE);
                    purchase_color_info_title.setText(Html.fromHtml("Select "+capitalize(name)+": <b>" + selectedValue + "</b>"));

                    String image = option.getImage();
                    if (!TextUtils.isEmpty(image)) {
                        colorswatchContainer.setVisibility(View.VISIBLE);
                        // A URL that already carries a width parameter has its query removed, so
                        // "a.jpg?w=50&h=50" becomes "a.jpg".
                        if (image.contains("w=")) {
                            image = image.substring(0, image.indexOf("?"));
                        }

                        Utilskotlin.Companion.setimagefromurlProducts(ctx,image,colorswatchview);

                        // The swatch whose value matches selectedValue gets the blue border and
                        // also becomes the main thumbnail.
                        if (!TextUtils.isEmpty(selectedValue) && listData.get(i).getValue().equalsIgnoreCase(selectedValue)) {
                            selected_color_container.setBackground(ctx.getResources().getDrawable(R.drawable.default_item_blue_border));

                            setThumbnailImageMLM(image);

                        } else {
                            selected_color_container.setBackground(ctx.getResources().getDrawable(R.drawable.border_corner_bg));
                        }
                    } else {
                        colorswatchview.setBackgroundResource(R.drawable.noimage);
                    }



                    colorswatchcontainer.addView(colorView);

                }
            }
        }




        // Builds one size chip for each option under the selected key.
        for (int i = 0; i < list.size(); i++) {

            OptionNew optionnew = list.get(i);          //get particular object




            LayoutInflater customInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (customInflater != null) {
                final View sizeView = customInflater.inflate(R.layout.size_swatches_item, null);
                final TextView sizeTextView = sizeView.findViewById(R.id.tvSize);
                final View selectedBackgroundContainer = sizeView.findViewById(R.id.selected_size_container);


                final View colorView = customInflater.inflate(R.layout.color_swatches_item, null);
                final ImageView colorswatchview = colorView.findViewById(R.id.color_swatch_view);
                final LinearLayout colorLayout = colorView.findViewById(R.id.ll_color);

                final ImageView selected_color_container = colorView.findViewById(R.id.selected_color_container);

                colorswatchview.setTag(R.id.color_swatch_view, i);
                colorswatchview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });


                sizeTextView.setTag(R.id.tvSize, i);
                View.OnClickListener listener;
                sizeTextView.setOnClickListener((listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        selectedBackgroundContainer.setBackgroundColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
                        sizeTextView.setTextColor(ctx.getResources().getColor(R.color.white));

                        // Marks only the tapped index as selected in the map's list for this key
                        // and clears the rest. That list is the same object as list here, so the
                        // rebuild that follows reads the new flags.
                        int pos = (int) v.getTag(R.id.tvSize);


                            for (int i = 0; i < map.get(selectedValue).size(); i++) {
                                if (i == pos) {
                                    map.get(selectedValue).get(i).setSelected(true);
                                } else {
                                    map.get(selectedValue).get(i).setSelected(false);
                                }
                            }

                        multilevelSel(map, selectedValue, name);


                    }

                }));

                colorLayout.setVisibility(View.GONE);
                selectedBackgroundContainer.setVisibility(View.VISIBLE);
                mainsizecontanier.setVisibility(View.VISIBLE);
                selected_color_container.setVisibility(View.GONE);

                purchase_size_info_title.setText(Html.fromHtml("Select "+capitalize("Size")));
                sizeTextView.setText(optionnew.getSize().trim());

                // The selected size is highlighted, and its product id and name become
                // multilevelSku and the title. When no option in the list is selected,
                // multilevelSku keeps its earlier value.
                if (optionnew.isSelected()) {
                    selectedBackgroundContainer.setBackgroundColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
                    sizeTextView.setTextColor(ctx.getResources().getColor(R.color.white));
                    multilevelSku=optionnew.getProductId();
                    titleProductView.setText(optionnew.getName());


                }
                else if (list.get(i).isOrderable()) {
                    selectedBackgroundContainer.setBackground(ctx.getResources().getDrawable(R.drawable.border_corner_bg));
                    sizeTextView.setTextColor(ctx.getResources().getColor(R.color.black));
                    sizeTextView.setEnabled(true);

                }
                else {
                    // Options that are not orderable show an out-of-stock background, using the
                    // "new" variant when their value equals selectedValue. They stay enabled, so
                    // they can still be tapped.
                    sizeTextView.setTextColor(ctx.getResources().getColor(R.color.white));
                    if (!TextUtils.isEmpty(selectedValue) && list.get(i).getValue().equalsIgnoreCase(selectedValue)) {
                        selectedBackgroundContainer.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.outofstock_new));
                    } else {
                        selectedBackgroundContainer.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.outofstock));
                    }
                    sizeTextView.setEnabled(true);
                }


                sizeswatchcontainer.addView(sizeView);

            }
        }




        // Example: SKU "AB1" and chosen "ab1" compare as equal. If that item is already listed,
        // ismulti becomes false and the button removes it. Any other case keeps multi mode, so the
        // button saves multilevelSku.
        if (SKU.compareToIgnoreCase(multilevelSku) == 0) {
            if (isAlreadyInWishList ){
                ismulti=false;
                viewRemoveFromWishList();
            }
            else
            {
                ismulti=true;
                viewsaveFromWishList();
            }

        }
        else
        {
            ismulti=true;
            viewsaveFromWishList();
        }


    }



    /**
     * MULTILDE LEVEL
     **/
    public void multilevelsel1(final ArrayList<OptionNew> list, final String selected, final String name) {
        ismulti = true;
        LinearLayout  mainColorcontainer;
        LinearLayout colorswatchcontainer;
        TextView purchase_color_info_title;

        mainColorcontainer = mDialog.findViewById(R.id.main_color_swatches_container);
        HorizontalScrollView colorswatchContainer = mDialog.findViewById(R.id.horizontal_scroll_color_swatch);
        colorswatchcontainer = mDialog.findViewById(R.id.color_swatches_container);
        purchase_color_info_title = mDialog.findViewById(R.id.purchase_color_info_title);

        // Clears the previous swatches before rebuilding the row.
        if (colorswatchcontainer.getChildCount() > 0) {
            colorswatchcontainer.removeAllViews();
        }

        for (int i = 0; i <= list.size() - 1; i++) {

            final OptionNew option = list.get(i);          //get particular object

            LayoutInflater customInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (customInflater != null) {

                final View sizeView = customInflater.inflate(R.layout.size_swatches_item, null);
                final TextView sizeTextView = sizeView.findViewById(R.id.tvSize);
                final View selectedBackgroundContainer = sizeView.findViewById(R.id.selected_size_container);


                final View colorView = customInflater.inflate(R.layout.color_swatches_item, null);
                final ImageView colorswatchview = colorView.findViewById(R.id.color_swatch_view);
                final LinearLayout colorLayout = colorView.findViewById(R.id.ll_color);

                final ImageView colorLayout2 = colorView.findViewById(R.id.selected_color_container);

                colorswatchview.setTag(R.id.color_swatch_view, i);
                colorswatchview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int)  v.getTag(R.id.color_swatch_view);
                        multilevelsel1(list, list.get(pos).getValue(), name);

                    }
                });


                sizeTextView.setTag(R.id.tvSize, i);
                sizeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


                // Only options with a non-empty image produce a swatch; the others are skipped
                // entirely.
                if ( option.getImage() != null && !option.getImage().equals("")) {
                    selectedBackgroundContainer.setVisibility(View.GONE);
                    mainColorcontainer.setVisibility(View.VISIBLE);
                    colorLayout.setVisibility(View.VISIBLE);
                    purchase_color_info_title.setText(Html.fromHtml(capitalize(name) + ": <b>" + selected + "</b>"));
                    String image = option.getImage();
                    if (!TextUtils.isEmpty(image)) {
                        mainColorcontainer.setVisibility(View.VISIBLE);
                        if (image.contains("w=")) {
                            image = image.substring(0, image.indexOf("?"));
                        }

                        Utilskotlin.Companion.setimagefromurlProducts(ctx,image,colorswatchview);

                        // A matching value selects this option: blue border, its product id as
                        // multilevelSku, its name as title, and its image as the main thumbnail.
                        if (!TextUtils.isEmpty(selected) && list.get(i).getValue().equalsIgnoreCase(selected)) {
                            colorLayout2.setBackground(ctx.getResources().getDrawable(R.drawable.default_item_blue_border));
                            multilevelSku =list.get(i).getProductId();
                            titleProductView.setText(list.get(i).getName());


                            setThumbnailImageMLM(image);

                        } else {
                            colorLayout2.setBackground(ctx.getResources().getDrawable(R.drawable.border_corner_bg));
                        }
                    } else {
                        colorswatchview.setBackgroundResource(R.drawable.noimage);
                    }

                    // The out-of-stock borders set here replace the border chosen above. A
                    // selected option that is not orderable therefore shows
                    // selected_outofstock_new instead of the blue border.
                    if (list.get(i).isOrderable()) {

                        colorswatchview.setEnabled(true);
                    } else {
                        if (!TextUtils.isEmpty(selected) && list.get(i).getValue().equalsIgnoreCase(selected)) {
                            colorLayout2.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.selected_outofstock_new));
                        } else {
                            colorLayout2.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.selected_outofstock));
                        }
                        colorswatchview.setEnabled(true);

                    }

                    colorswatchcontainer.addView(colorView);

                }
            }
        }


        // Same remove-or-save decision as at the end of multilevelSel, based on the multilevelSku
        // just chosen.
        if (SKU.compareToIgnoreCase(multilevelSku) == 0) {
            if (isAlreadyInWishList) {
                ismulti = false;
                viewRemoveFromWishList();
            } else {
                ismulti = true;
                viewsaveFromWishList();
            }

        } else {
            ismulti = true;
            viewsaveFromWishList();
        }

    }




    /**
     * single Product
     **/
    public void setPopupAdapter(List<OptionNew> sizelist) {
        this.sizelist = sizelist;

        if (madapter != null) {
            madapter.refreshPoupData(sizelist);
        } else {
            madapter = new WishlistPopupAdapter(this.ctx, sizelist);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.ctx);
            wishlistrecycler.setLayoutManager(layoutManager);
            wishlistrecycler.setAdapter(madapter);
        }

        updateViews();
    }


    /**
     * Call only after a create method has set the content, otherwise the dialog opens empty.
     */
    public void showDialog() {
        mDialog.show();
    }

    /**
     * Forces the remove appearance and hides the tooltip and size list; the click behaviour still
     * comes from the flags set at construction.
     */
    public void singleRemoveButton() {
        this.tooltipText.setVisibility(View.GONE);
        this.tooltipView.setVisibility(View.GONE);
        wishlistrecycler.setVisibility(View.GONE);

        viewRemoveFromWishList();

    }
}
