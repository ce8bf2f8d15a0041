/*
 * Describes the catalog item inside a cart entry: its identity (code, baseProduct, name, url),
 * categories, price figures in both numeric and preformatted text form, flags, a delivery window
 * and stock. Gson fills each field from the JSON key in its @SerializedName, and every field
 * carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads all of
 * them. Numeric values and their formatted String twins arrive as separate keys, and nothing here
 * derives one from the other, so they agree only as far as the JSON makes them agree. Nested lists
 * and objects are held in BaseOption, Category, Image, MultiLevelAuction, Price and Stock__.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Price;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product_ {

    /**
     * The list fields start as null and stay null when the key is missing, while a JSON [] gives
     * an empty list. Callers that iterate baseOptions, categories, images or multiLevelAuctions
     * must handle both cases.
     */
    @SerializedName("baseOptions")
    @Expose
    private List<BaseOption> baseOptions = null;
    @SerializedName("baseProduct")
    @Expose
    private String baseProduct;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    @SerializedName("categoryCode")
    @Expose
    private String categoryCode;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * emiPrice, msrpPrice, mtspPrice, savedMoney, savedPercentaje and tsp are boxed Double, so an
     * absent key reads as null. Unboxing that null into a double throws NullPointerException.
     */
    @SerializedName("emiPrice")
    @Expose
    private Double emiPrice;
    /**
     * The formatted fields are display text taken as sent and are not computed from the matching
     * numeric fields. For example, calling setEmiPrice(20.0) leaves formattedEmiPrice showing
     * whatever text it held before.
     */
    @SerializedName("formattedEmiPrice")
    @Expose
    private String formattedEmiPrice;
    @SerializedName("formattedMsrpPrice")
    @Expose
    private String formattedMsrpPrice;
    @SerializedName("formattedMtspPrice")
    @Expose
    private String formattedMtspPrice;
    @SerializedName("formattedPrice")
    @Expose
    private String formattedPrice;
    @SerializedName("formattedSavedMoney")
    @Expose
    private String formattedSavedMoney;
    @SerializedName("formattedSavedMtspPercentaje")
    @Expose
    private String formattedSavedMtspPercentaje;
    @SerializedName("formattedSavedPercentaje")
    @Expose
    private String formattedSavedPercentaje;
    /**
     * hasMtspPrice is its own key, independent of mtspPrice. JSON with hasMtspPrice false can
     * still carry an mtspPrice value, and nothing in this class ties the two together.
     */
    @SerializedName("hasMtspPrice")
    @Expose
    private Boolean hasMtspPrice;
    @SerializedName("images")
    @Expose
    private List<Image> images = null;
    /**
     * Like every Boolean here, isBudgetPay, isClearance, isSankomProduct, mandateUPSShipping,
     * moreSizeFlag, hasMtspPrice and purchasable can be null as well as true or false.
     */
    @SerializedName("isBudgetPay")
    @Expose
    private Boolean isBudgetPay;
    @SerializedName("isClearance")
    @Expose
    private Boolean isClearance;
    @SerializedName("isSankomProduct")
    @Expose
    private Boolean isSankomProduct;
    @SerializedName("mandateUPSShipping")
    @Expose
    private Boolean mandateUPSShipping;
    /**
     * Both delivery dates are kept as the raw JSON strings. No format is checked, so any parsing
     * into a date is up to the reader.
     */
    @SerializedName("maxDeliveryDate")
    @Expose
    private String maxDeliveryDate;
    /**
     * maxQtyPurchasable is a String, not a number. Comparing it with a quantity needs
     * Integer.parseInt or similar, which throws NumberFormatException for non-numeric text or a
     * null value.
     */
    @SerializedName("maxQtyPurchasable")
    @Expose
    private String maxQtyPurchasable;
    @SerializedName("minDeliveryDate")
    @Expose
    private String minDeliveryDate;
    @SerializedName("moreSizeFlag")
    @Expose
    private Boolean moreSizeFlag;
    @SerializedName("msrpPrice")
    @Expose
    private Double msrpPrice;
    @SerializedName("mtspPrice")
    @Expose
    private Double mtspPrice;
    @SerializedName("multiLevelAuctions")
    @Expose
    private List<MultiLevelAuction> multiLevelAuctions = null;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * numberOfEmi is an Integer count taken from the JSON, so a fractional JSON number here makes
     * Gson reject the parse.
     */
    @SerializedName("numberOfEmi")
    @Expose
    private Integer numberOfEmi;
    /**
     * price uses the Price type from the checkout CartResponsePojo, the same shape the checkout
     * model reads.
     */
    @SerializedName("price")
    @Expose
    private Price price;
    @SerializedName("purchasable")
    @Expose
    private Boolean purchasable;
    @SerializedName("savedMoney")
    @Expose
    private Double savedMoney;
    /**
     * savedMtspPercentaje is an Integer while savedPercentaje is a Double. A value of 12.5
     * therefore parses into savedPercentaje but makes Gson fail on savedMtspPercentaje.
     */
    @SerializedName("savedMtspPercentaje")
    @Expose
    private Integer savedMtspPercentaje;
    @SerializedName("savedPercentaje")
    @Expose
    private Double savedPercentaje;
    /**
     * stock maps to Stock__, which has the same two keys as Stock and Stock_ but is a distinct
     * type. Values cannot be assigned across these types without copying the fields.
     */
    @SerializedName("stock")
    @Expose
    private Stock__ stock;
    @SerializedName("tsp")
    @Expose
    private Double tsp;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Getters return the stored list or object itself, so a caller that adds to getImages()
     * changes this Product_ too.
     */
    public List<BaseOption> getBaseOptions() {
        return baseOptions;
    }

    public String getBaseProduct() {
        return baseProduct;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Double getEmiPrice() {
        return emiPrice;
    }

    public String getFormattedEmiPrice() {
        return formattedEmiPrice;
    }

    public String getFormattedMsrpPrice() {
        return formattedMsrpPrice;
    }

    public String getFormattedMtspPrice() {
        return formattedMtspPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getFormattedSavedMoney() {
        return formattedSavedMoney;
    }

    public String getFormattedSavedMtspPercentaje() {
        return formattedSavedMtspPercentaje;
    }

    public String getFormattedSavedPercentaje() {
        return formattedSavedPercentaje;
    }

    public Boolean getHasMtspPrice() {
        return hasMtspPrice;
    }

    public List<Image> getImages() {
        return images;
    }

    public Boolean getIsBudgetPay() {
        return isBudgetPay;
    }

    public Boolean getIsClearance() {
        return isClearance;
    }

    public Boolean getIsSankomProduct() {
        return isSankomProduct;
    }

    public Boolean getMandateUPSShipping() {
        return mandateUPSShipping;
    }

    public String getMaxDeliveryDate() {
        return maxDeliveryDate;
    }

    public String getMaxQtyPurchasable() {
        return maxQtyPurchasable;
    }

    public String getMinDeliveryDate() {
        return minDeliveryDate;
    }

    public Boolean getMoreSizeFlag() {
        return moreSizeFlag;
    }

    public Double getMsrpPrice() {
        return msrpPrice;
    }

    public Double getMtspPrice() {
        return mtspPrice;
    }

    public List<MultiLevelAuction> getMultiLevelAuctions() {
        return multiLevelAuctions;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberOfEmi() {
        return numberOfEmi;
    }

    public Price getPrice() {
        return price;
    }

    public Boolean getPurchasable() {
        return purchasable;
    }

    public Double getSavedMoney() {
        return savedMoney;
    }

    public Integer getSavedMtspPercentaje() {
        return savedMtspPercentaje;
    }

    public Double getSavedPercentaje() {
        return savedPercentaje;
    }

    public Stock__ getStock() {
        return stock;
    }

    public Double getTsp() {
        return tsp;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store the given reference as is, with no null check or copy. Passing null clears the
     * field, and a later change to the caller's list shows here.
     */
    public void setBaseOptions(List<BaseOption> baseOptions) {
        this.baseOptions = baseOptions;
    }

    public void setBaseProduct(String baseProduct) {
        this.baseProduct = baseProduct;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmiPrice(Double emiPrice) {
        this.emiPrice = emiPrice;
    }

    public void setFormattedEmiPrice(String formattedEmiPrice) {
        this.formattedEmiPrice = formattedEmiPrice;
    }

    public void setFormattedMsrpPrice(String formattedMsrpPrice) {
        this.formattedMsrpPrice = formattedMsrpPrice;
    }

    public void setFormattedMtspPrice(String formattedMtspPrice) {
        this.formattedMtspPrice = formattedMtspPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setFormattedSavedMoney(String formattedSavedMoney) {
        this.formattedSavedMoney = formattedSavedMoney;
    }

    public void setFormattedSavedMtspPercentaje(String formattedSavedMtspPercentaje) {
        this.formattedSavedMtspPercentaje = formattedSavedMtspPercentaje;
    }

    public void setFormattedSavedPercentaje(String formattedSavedPercentaje) {
        this.formattedSavedPercentaje = formattedSavedPercentaje;
    }

    public void setHasMtspPrice(Boolean hasMtspPrice) {
        this.hasMtspPrice = hasMtspPrice;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setIsBudgetPay(Boolean isBudgetPay) {
        this.isBudgetPay = isBudgetPay;
    }

    public void setIsClearance(Boolean isClearance) {
        this.isClearance = isClearance;
    }

    public void setIsSankomProduct(Boolean isSankomProduct) {
        this.isSankomProduct = isSankomProduct;
    }

    public void setMandateUPSShipping(Boolean mandateUPSShipping) {
        this.mandateUPSShipping = mandateUPSShipping;
    }

    public void setMaxDeliveryDate(String maxDeliveryDate) {
        this.maxDeliveryDate = maxDeliveryDate;
    }

    public void setMaxQtyPurchasable(String maxQtyPurchasable) {
        this.maxQtyPurchasable = maxQtyPurchasable;
    }

    public void setMinDeliveryDate(String minDeliveryDate) {
        this.minDeliveryDate = minDeliveryDate;
    }

    public void setMoreSizeFlag(Boolean moreSizeFlag) {
        this.moreSizeFlag = moreSizeFlag;
    }

    public void setMsrpPrice(Double msrpPrice) {
        this.msrpPrice = msrpPrice;
    }

    public void setMtspPrice(Double mtspPrice) {
        this.mtspPrice = mtspPrice;
    }

    public void setMultiLevelAuctions(List<MultiLevelAuction> multiLevelAuctions) {
        this.multiLevelAuctions = multiLevelAuctions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfEmi(Integer numberOfEmi) {
        this.numberOfEmi = numberOfEmi;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setPurchasable(Boolean purchasable) {
        this.purchasable = purchasable;
    }

    public void setSavedMoney(Double savedMoney) {
        this.savedMoney = savedMoney;
    }

    public void setSavedMtspPercentaje(Integer savedMtspPercentaje) {
        this.savedMtspPercentaje = savedMtspPercentaje;
    }

    public void setSavedPercentaje(Double savedPercentaje) {
        this.savedPercentaje = savedPercentaje;
    }

    public void setStock(Stock__ stock) {
        this.stock = stock;
    }

    public void setTsp(Double tsp) {
        this.tsp = tsp;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
