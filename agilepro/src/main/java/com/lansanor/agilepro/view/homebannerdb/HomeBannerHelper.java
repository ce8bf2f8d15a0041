/*
 * Describes one row of the homebannertracking table: an integer id plus four text fields for
 * product id, banner name, banner position and banner type. The column-name constants are used
 * both to build CREATE_TABLE and as the names callers can use to read or write these columns.
 */
package com.lansanor.agilepro.view.homebannerdb;

public class HomeBannerHelper {
    private int id;
    private String productid;
    private String bannername;
    private String bannerpos;
    private String bannertype;

    /**
     * Table and column names are kept as constants so that the schema string below and any queries
     * use identical spellings.
     */
    public static final String TABLE_NAME  = "homebannertracking";
    public static final String COLUMN_ID  = "id";
    public static final String COLUMN_PRODUCT_ID = "productid";
    public static final String COLUMN_BANNER_NAME = "bannername";
    public static final String COLUMN_BANNER_POS = "bannerpos";
    public static final String COLUMN_BANNER_TYPE = "bannertype";

    /**
     * The id column is INTEGER PRIMARY KEY AUTOINCREMENT, so the database assigns it on insert;
     * the other four columns are untyped TEXT with no NOT NULL constraint.
     */
    public static final String CREATE_TABLE ="CREATE TABLE " + TABLE_NAME
            + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_PRODUCT_ID + " TEXT,"
            + COLUMN_BANNER_NAME + " TEXT,"
            + COLUMN_BANNER_POS + " TEXT,"
            + COLUMN_BANNER_TYPE + " TEXT" + ")";

    public String getBannername() {
        return bannername;
    }

    public String getBannerpos() {
        return bannerpos;
    }

    public String getBannertype() {
        return bannertype;
    }

    public int getId() {
        return id;
    }

    public String getProductid() {
        return productid;
    }

    public void setBannername(String bannername) {
        this.bannername = bannername;
    }

    public void setBannerpos(String bannerpos) {
        this.bannerpos = bannerpos;
    }

    public void setBannertype(String bannertype) {
        this.bannertype = bannertype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    /**
     * Sets the four text fields only and leaves id at its default of 0, suited to building a row
     * before the database assigns its id.
     */
    public HomeBannerHelper(String productid, String bannername, String bannerpos, String bannertype) {
        this.productid = productid;
        this.bannername = bannername;
        this.bannerpos = bannerpos;
        this.bannertype = bannertype;
    }

    /**
     * The empty constructor leaves every field null (id 0) so the fields can be filled one at a
     * time through the setters.
     */
    public HomeBannerHelper() {
    }
}
