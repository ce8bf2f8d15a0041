/*
 * Shows a bundle of products that are bought together. updateProductSet fills a vertical list
 * through ProductSetItemsAdapter, builds a horizontal strip of product images, sets the
 * add-to-cart count and the summed price, and then asks the server for a bundle discount. When an
 * item in the adapter is ticked or unticked, the change comes back through onProductClicked, which
 * adjusts the running total and asks for a discount again for the checked ids. Every discount
 * request raises a shared sequence counter, and only the newest reply rewrites the price labels.
 * initializeUI must run before bindEvents, updateProductSet or onProductClicked, because they all
 * use the binding it creates.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FrequentlyBoughtLayoutBinding;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.adapter.productdetailnormal.ProductSetItemsAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.FrequentlyBoughtListner;
import com.lansanor.agilepro.view.models.response.ProductSetDiscountResponse;
import com.lansanor.agilepro.view.models.response.productdetail.ProductSetDetail;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import retrofit2.Call;
import retrofit2.Response;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's ProductListListener, so once updateProductSet registers it, item taps and
 * check changes from the adapter are routed to the two callbacks below.
 */
public class FrequentlyBoughtFragment extends BaseFragment implements ProductSetItemsAdapter.ProductListListener {
    private ProductSetItemsAdapter adapter;
    /**
     * Set when the buy-all row is tapped, and after that discount replies leave the top discount
     * label hidden; nothing in this class sets it back to false.
     */
    boolean isExpand = false;
    FrequentlyBoughtListner frequentlyBoughtListner;
    public View rootView;
    FrequentlyBoughtLayoutBinding binding;
    public List<ProductSetDetail> productList;
    /**
     * Running sum of parsed prices: updateProductSet resets it and sums the whole list, and
     * onProductClicked then raises or lowers it by one item's price.
     */
    private Double totalPrice = 0.00d;
    /**
     * Parent SKU from updateProductSet, used as the starting id when the item at index 0 is the
     * first to contribute to an id string.
     */
    String outerSku ="";
    /**
     * Counts discount requests, and each reply compares the number it captured with this value so
     * that replies overtaken by a newer request are dropped.
     */
    private int discountRequestSeq = 0;

    private void getProductSetDiscount(String productId ) {
        try {
            // Capturing the incremented value lets the callback tell reply 2 from reply 3 when
            // both are in flight: only the reply whose number matches the latest count (3) touches
            // the UI.
            final int requestSeq = ++discountRequestSeq;
            BrowseAPI browseAPI = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class);
            browseAPI.getProductSetDiscount(productId).enqueue(new CommonCallback<ProductSetDiscountResponse>(null, "tanjiblee", getBaseActivity()) {


                @Override
                protected void onSuccess(Call<ProductSetDiscountResponse> call, Response<ProductSetDiscountResponse> response) {
                    // Non-200 responses, empty bodies and stale replies change nothing, so the
                    // labels keep the undiscounted total that the caller already wrote.
                    if (response.code() == 200 && response.body() != null && requestSeq == discountRequestSeq) {
                        try {
                            // intValue() drops any fraction, so only a discount whose whole part
                            // is at least 1 takes the savings branch, and every other value takes
                            // the plain branch.
                            if (response.body().getDiscount().intValue() > 0) {
                                double discountInPercentage = Double.parseDouble(response.body().getDiscount().toString());
                                if (!isExpand)
                                    binding.discountPercent.setVisibility(View.VISIBLE);
                                binding.discountPercentBottom.setVisibility(View.VISIBLE);
                                binding.totalePrice.setVisibility(View.VISIBLE);
                                binding.buyTotalPrice.setVisibility(View.VISIBLE);
                                // The discount is a percentage of the current total: with
                                // totalPrice 80.00 and a discount of 15, percent = 0.80 * 15 =
                                // 12.00 and discountedPrice = 68.00, shown as "$68.00" in red.
                                double percent = totalPrice / 100;
                                percent = percent * discountInPercentage;
                                double discountedPrice = totalPrice - percent;
                                binding.discountPercent.setText("Buy this bundle and SAVE " + response.body().getDiscount().toString() + "%");
                                binding.discountPercentBottom.setText("Buy this bundle and SAVE " + response.body().getDiscount().toString() + "%");
                                binding.afterDiscountBuyTotalPrice.setText("$" + String.format("%.2f", discountedPrice));
                                binding.afterDiscountTotalePrice.setText("$" + String.format("%.2f", discountedPrice));
                                binding.afterDiscountBuyTotalPrice.setTextColor(getBaseActivity().getResources().getColor(R.color.red_txt));
                                binding.afterDiscountTotalePrice.setTextColor(getBaseActivity().getResources().getColor(R.color.red_txt));
                                SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%.2f", totalPrice));
                                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                                builder.setSpan(strikethroughSpan, 0, String.format("%.2f", totalPrice).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.totalePrice.setText("$" + builder, TextView.BufferType.SPANNABLE);
                                binding.buyTotalPrice.setText("$" + builder, TextView.BufferType.SPANNABLE);
                                // The paint flag draws the strike line across the whole label
                                // text, dollar sign included; the no-discount branch hides these
                                // labels instead of clearing the flag.
                                binding.totalePrice.setPaintFlags(binding.totalePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                binding.buyTotalPrice.setPaintFlags(binding.buyTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                // Without a discount the struck-through labels are hidden, and the
                                // total labels, which still hold the undiscounted sum, go back to
                                // the normal text colour; the top label's visibility is left as it
                                // was.
                                binding.totalePrice.setVisibility(View.GONE);
                                binding.buyTotalPrice.setVisibility(View.GONE);
                                binding.afterDiscountTotalePrice.setTextColor(getBaseActivity().getResources().getColor(R.color.text_color));
                                binding.afterDiscountBuyTotalPrice.setTextColor(getBaseActivity().getResources().getColor(R.color.text_color));
                                binding.discountPercent.setText("Buy this bundle " );
                                binding.discountPercentBottom.setText("Buy this bundle ");
                            }
                        } catch (Exception e) {
                            // Errors while reading the body or updating views are logged and sent
                            // to Crashlytics, and the labels stay in whatever state they had
                            // reached.
                            Log.d("ERROR"," "+e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));

                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures while building the client or enqueuing the call, in which case no
            // request goes out and the labels keep the undiscounted total.
            Log.e("FPC PDP ","Something went wrong!Try Again Later... " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));

        }
    }



    @Override
    protected int getLayout() {
        return R.layout.frequently_bought_layout;
    }

    @Override
    protected void bindEvents() {
        // Tapping buy-all reveals the product list and hides the button and the top discount label
        // for good, since isExpand stops later discount replies from showing that label again.
        binding.buyallLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpand = true;
                binding.buyallLl.setVisibility(View.GONE);
                binding.discountPercent.setVisibility(View.GONE);
                binding.productListLy.setVisibility(View.VISIBLE);
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    protected void initializeUI(View view) {
        // Every later call uses rootView and binding. The productList field is only set to an
        // empty list here, and updateProductSet works on its own parameter rather than on this
        // field.
        rootView = view;
        binding = FrequentlyBoughtLayoutBinding.bind(rootView);
        productList = new ArrayList<>();

    }

    @Override
    public void onProductClicked(ProductSetDetail product, List<ProductSetDetail> productList) {
        // An item with a null or empty price changes neither the total nor the count, and sends no
        // discount request. A price that is not a number makes parseDouble throw
        // NumberFormatException out of this method.
        if (product.getPrice() != null && product.getPrice().length() > 0) {
            // Only the clicked item's price is added or subtracted: with a total of 50.00,
            // unticking an item priced 20.00 leaves 30.00.
            if (product.isChecked())
                totalPrice += Double.parseDouble(product.getPrice());
            else
                totalPrice -= Double.parseDouble(product.getPrice());


            binding.afterDiscountBuyTotalPrice.setText("$" + String.format("%.2f", totalPrice));
            binding.afterDiscountTotalePrice.setText("$" + String.format("%.2f", totalPrice));
            // The count and the ids are rebuilt from the adapter's full list using
            // isCustomChecked, while the total above follows the clicked product's isChecked.
            int count = 0;
            String ids = "";
            for (int j = 0; j < adapter.getProducts().size(); j++) {
                if (adapter.getProducts().get(j).isCustomChecked()) {
                    count += 1;
                    // Builds a comma-separated list of ids from the checked items, so checked A
                    // (id a), unchecked B and checked C (id c) give "a,c". The first contributor
                    // starts the string: at index 0 it seeds outerSku, which its own id replaces
                    // when that id is not null. A later item with a null id adds nothing.
                    if (ids.length() > 0){
                        if (adapter.getProducts().get(j).getProductId() != null)
                            ids += "," + adapter.getProducts().get(j).getProductId();
                }
                    else {
                        if (j==0) ids = outerSku;
                        if (adapter.getProducts().get(j).getProductId() != null)
                            ids =  adapter.getProducts().get(j).getProductId();
                    }
            }
        }
            // The button shows the checked count, and the discount request prices the bundle for
            // exactly these ids; an empty id string is still sent.
            binding.btnAddtocart.setText("Add To Cart (" + count + " Items)");
            getProductSetDiscount(ids);
        }
    }
    @Override
    public void onProductListClick(int position, ProductSetDetail product, String productUrl) {
        // Forwards item taps to the listener. setFrequentlyBoughtListner must have been called
        // first, or this throws NullPointerException.
        frequentlyBoughtListner.onProductFrequentlyClick(product);
    }


    public void setFrequentlyBoughtListner(FrequentlyBoughtListner frequentlyBoughtListner){
        this.frequentlyBoughtListner=frequentlyBoughtListner;
    }


    /**
     * Each call starts over: the total is reset, the image strip is cleared and a new adapter is
     * created, so nothing carries over from an earlier set. The button starts with the full list
     * size, treating every item as selected.
     */
    public void updateProductSet(List<ProductSetDetail> productList, String parentsku) {
        outerSku =parentsku;
        totalPrice = 0.00d;
        binding.horizontalLl.removeAllViews();
        binding.btnAddtocart.setText("Add To Cart ("+productList.size()+" Items)");
        binding.rvProductset.setHasFixedSize(true);
        LinearLayoutManager verticalLayoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.rvProductset.setLayoutManager(verticalLayoutManager);
        getRootView().setVisibility(View.VISIBLE);
        adapter = new ProductSetItemsAdapter(productList, requireContext());
        binding.rvProductset.setAdapter(adapter);
        adapter.setProductsData(productList);
            adapter.setOnItemClickListener(this);
        String productId = "";
        for (int i = 0; i < productList.size(); i++) {
            // Items with a null or empty price are left out of the total, and a non-numeric price
            // throws NumberFormatException.
            if (productList.get(i).getPrice() != null && productList.get(i).getPrice().length() > 0) {
                totalPrice += Double.parseDouble(productList.get(i).getPrice());
            }

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View imageLayout = inflater.inflate(R.layout.imageview_dynamic, null);
            ImageView productImage = imageLayout.findViewById(R.id.productImage);
            Utilskotlin.Companion.setimagefromurlProducts(requireActivity(), productList.get(i).getImage(), productImage);

            inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View textLayout = inflater.inflate(R.layout.textview_dynamic, null);
            // For three products the strip gets image, text, image, text, image: a text view from
            // textview_dynamic goes between consecutive images but not after the last one.
            binding.horizontalLl.addView(imageLayout);
            if (i != productList.size()-1)
                binding.horizontalLl.addView(textLayout);
            // Same seeding rule as in onProductClicked, but applied to every item rather than only
            // checked ones: with outerSku "P1" and items [null id, "b"], the result is "P1,b".
            if (productId.length() > 0) {
                if (productList.get(i).getProductId() != null)
                    productId += "," + productList.get(i).getProductId();
                else {

                    // without a product id, fall back to the selected "size" option's product id
                    if (productList.get(i).getBaseOptions() != null && productList.get(i).getBaseOptions().size()>0) {
                        List<String> tags = new ArrayList<>();
                        for (int j = 0; j < productList.get(i).getBaseOptions().size(); j++) {
                            // Every selected option in any option group whose id equals "size",
                            // ignoring case, appends its own product id, so two selected options
                            // would append two ids; options with an empty value are skipped.
                            if (productList.get(i).getBaseOptions().get(j).getId().compareToIgnoreCase("size") == 0) {

                                for (int k = 0; k < productList.get(i).getBaseOptions().get(j).getOptions().size(); k++) {
                                    if (!productList.get(i).getBaseOptions().get(j).getOptions().get(k).getValue().isEmpty()) {
                                        tags.add(productList.get(i).getBaseOptions().get(j).getOptions().get(k).getValue());
                                        if (productList.get(i).getBaseOptions().get(j).getOptions().get(k).isSelected()) {
                                            productId += "," + productList.get(i).getBaseOptions().get(j).getOptions().get(k).getProductId();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (i == 0) productId = outerSku;
                if (productList.get(i).getProductId() != null) productId = productList.get(i).getProductId();
            }
        }


        // The reply arrives on a later callback, after the lines below have written the
        // undiscounted total, which a matching discount reply then overwrites.
        getProductSetDiscount(productId);

        DecimalFormat decimalFormat = new DecimalFormat("##.00");

        binding.afterDiscountBuyTotalPrice.setText("$" + String.format("%.2f", totalPrice));
        binding.afterDiscountTotalePrice.setText("$" + String.format("%.2f", totalPrice));
        binding.btnAddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the adapter's whole list, checked or not, and throws
                // NullPointerException if no listener has been set.
                frequentlyBoughtListner.onAddtocartClick(adapter.getProducts());
            }
        });
    }

}
