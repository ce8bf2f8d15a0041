/*
 * Uploads an image file, whose path arrives in the fragment arguments under "imagePath", and shows
 * the products that come back in a two-column grid. initializeUI resolves the navigation parent,
 * builds the File and starts callApi, and swipe-to-refresh runs the same call again. A response
 * passes through handleDetailsResponse into setAdapterData, which rebuilds the layout manager and
 * adapter. The pending call is kept in imageProductCall so onDestroyView can cancel it, and the
 * callbacks skip UI work once the call is cancelled or the view is gone. Tapping a grid item opens
 * the product details page with the arguments bundle.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.response.ImageProduct;
import com.quavavel.mobile.liquidationchannel.uiadapter.ImageListingAdapter;
import com.quavavel.mobile.liquidationchannel.util.RequestBodyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageProductFragment extends BaseFragment implements ImageListingAdapter.Callback, SwipeRefreshLayout.OnRefreshListener {
    ImageListingAdapter mAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView rlImagelayout;
    /**
     * Last upload result, or an empty model after a failure; onClickItem indexes into its data,
     * and it is always set before a new adapter can deliver clicks.
     */
    private ImageProduct imageProductModel;
    /**
     * Ends up as the fragment's own arguments bundle, so the keys onClickItem adds also change
     * this fragment's arguments and go to the details page.
     */
    private Bundle pdpParseData;
    private NavigationFragment parentFragment;
    private File file;
    /**
     * Call started by callApi that has not yet reported back; null when nothing is pending.
     */
    private Call<ImageProduct> imageProductCall;

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed here only while a call is pending, because its callbacks return
        // early once it is cancelled and never dismiss it themselves.
        if (imageProductCall != null) {
            imageProductCall.cancel();
            imageProductCall = null;
            getBaseActivity().dismissProgressDialog();
        }
        super.onDestroyView();
    }

    @Override
    protected void initializeUI(View view) {

        rlImagelayout = (RecyclerView) view.findViewById(R.id.rl_imagelayout);
        swipeRefreshLayout =  view.findViewById(R.id.swipe_refresh_layout);

        // Inside HomePageFragment the navigation stack is the grandparent; otherwise the direct
        // parent is cast, and a null parent leaves parentFragment null.
        Fragment parent = getParentFragment();
        if (parent instanceof HomePageFragment) {
            parentFragment = (NavigationFragment) parent.getParentFragment();
        } else {
            parentFragment = (NavigationFragment) parent;
        }

        pdpParseData = new Bundle();
        // The new Bundle is replaced at once, so arguments must be set; a missing bundle or
        // "imagePath" key throws a NullPointerException here or in the File constructor.
        pdpParseData = getArguments();
        String filePath = pdpParseData.getString("imagePath");
        file = new File(filePath);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The upload starts each time the UI is initialized.
        callApi();
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.image_listing_xml;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    public void onClickItem(int position) {
        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        // The position indexes the same data list the adapter was built from, so the product code
        // matches the tapped cell.
        pdpParseData.putString("ProductDetailPageData", imageProductModel.getData().get(position).getProduct_code());
        pdpParseData.putString("ProductListPageDataTitle", "Image");
        productDetailsPageFragment.setArguments(pdpParseData);
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }

    /**
     * convert file object to request body image
     */
    public MultipartBody.Part getRequestBodyImage(File file, String description) {

        // Example: description "photo" gives a form field named "photo" whose filename is
        // file.getName() and whose body is the raw file bytes.
        String MEDIA_TYPE_TEXT = "multipart/form-data";
        RequestBody reqFile = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT), file);
        return MultipartBody.Part.createFormData(description, file.getName(), reqFile);
    }

    /**
     * convert string to request body
     */
    public RequestBody getRequestBodyString(String descriptionString) {
        // Wraps plain text as a text/plain part for a multipart request.
        String MEDIA_TYPE_TEXT = "text/plain";
        RequestBody description =
                RequestBody.create(
                        MediaType.parse(MEDIA_TYPE_TEXT), descriptionString);
        return description;

    }

    private void callApi() {
        BrowseAPI browseApi = RESTClientAPI.createService(BrowseAPI.class);
        final RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), "hello, this is description speaking");
        // The image goes under form field "photo", alongside the text part built on the next line.
        MultipartBody.Part imagepart = getRequestBodyImage(file, "photo");
        RequestBody articlereq = getRequestBodyString("snssau");

        Call<ImageProduct> imageProductModelCall = browseApi.Imageupload(articlereq, imagepart);
        // Stored so that onDestroyView can cancel it and the callbacks can tell whether they
        // belong to the latest call.
        imageProductCall = imageProductModelCall;
        // The swipe spinner is stopped because the progress dialog shows the wait instead.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        getBaseActivity().showProgressDialog();
        imageProductModelCall.enqueue(new Callback<ImageProduct>() {
            @Override
            public void onResponse(Call<ImageProduct> call, Response<ImageProduct> response) {
                // A refresh replaces imageProductCall with a newer call, so an older callback
                // clears the field only when it is still the current one.
                if (call == imageProductCall) {
                    imageProductCall = null;
                }
                // After cancellation or view destruction nothing touches the UI; onDestroyView has
                // already dismissed the dialog.
                if (call.isCanceled() || getView() == null) {
                    return;
                }
                getBaseActivity().dismissProgressDialog();
                // Retrofit gives a null body for non-2xx responses, so those only close the dialog
                // and leave the grid as it was.
                if (response.body() != null) {
                    handleDetailsResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<ImageProduct> call, Throwable t) {
                if (call == imageProductCall) {
                    imageProductCall = null;
                }
                if (call.isCanceled() || getView() == null) {
                    return;
                }
                getBaseActivity().dismissProgressDialog();
                // On a failure the grid is rebuilt from a fresh, empty ImageProduct.
                imageProductModel = new ImageProduct();
                setAdapterData();
            }
        });
    }

    /**
     * Sends the same image as a part list under "photo" with an "article" text part. The call is
     * registered in the activity's running-request map under "cameraImageCall", the key
     * CommonCallback also receives. It is not stored in imageProductCall, so onDestroyView does
     * not cancel it.
     */
    private void uploadImageToserver() {
        BrowseAPI store = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class);

        HashMap<String, RequestBody> partMap = new HashMap<>();
        partMap.put("article", RequestBodyUtils.getRequestBodyString("Test"));

        // This local list shadows the file field, so the next line reaches the field through
        // this.file.
        final ArrayList<MultipartBody.Part> file = new ArrayList<MultipartBody.Part>();

        file.add(RequestBodyUtils.getRequestBodyImage(this.file, "photo"));

        Call<ImageProduct> imageProductModelCall = store.dataRequestMultiPart(partMap, file);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("cameraImageCall", imageProductModelCall);
        imageProductModelCall.enqueue(new CommonCallback<ImageProduct>(this, "cameraImageCall", getBaseActivity()) {
            @Override
            public void onSuccess(Call<ImageProduct> call, Response<ImageProduct> response) {
                getBaseActivity().dismissProgressDialog();
                if (response.body() != null) {
                    handleDetailsResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<ImageProduct> call, Throwable t) {
                Log.e("response", t.getMessage());
                getBaseActivity().dismissProgressDialog();
                imageProductModel = new ImageProduct();
                setAdapterData();
            }
        });
    }

    /**
     * Keeps the model for onClickItem before it rebuilds the grid.
     */
    private void handleDetailsResponse(ImageProduct imageProductModel) {
        this.imageProductModel = imageProductModel;
        setAdapterData();
    }


    private void setAdapterData() {
        // Two spans, vertical. A new manager and adapter are made on each call, which resets the
        // scroll position.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(getBaseActivity(), 2, LinearLayoutManager.VERTICAL, false);
        rlImagelayout.setLayoutManager(mLayoutManager);
        mAdapter = new ImageListingAdapter(getBaseActivity(), this, imageProductModel.getData());
        rlImagelayout.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // A refresh uploads the same file again through callApi.
        if (swipeRefreshLayout != null) {
            callApi();
        }
    }
}
