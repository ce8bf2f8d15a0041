package com.quavavel.mobile.liquidationchannel.model.response;

import java.util.ArrayList;

/**
 * The answer of the image search: the products that look like the photo.
 */
public class ImageProduct {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String photo;
        private String product_code;

        public String getPhoto() {
            return photo;
        }

        public String getProduct_code() {
            return product_code;
        }
    }
}
