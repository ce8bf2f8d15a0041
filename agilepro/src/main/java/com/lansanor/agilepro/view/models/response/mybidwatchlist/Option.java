/*
 * Describes one selectable product variant: its code, selection state, price and stock data, URL,
 * size info, and a list of qualifiers plus ten named qualifier slots. The constructor fixes the
 * code, the qualifier list and the selection state; everything else starts null or false and is
 * filled afterwards through setters. Nothing in the class links the named slots to the list, so
 * setting one leaves the other as it was.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.ArrayList;

public class Option implements Serializable {

    private PriceData priceData;
    private Stock stock;
    private String code, sizeValue;
    /**
     * isSizeAvaiable is spelled as shown and its accessors follow that spelling, so callers use
     * isSizeAvaiable and setSizeAvaiable.
     */
    private boolean isSelected, isSizeAvaiable;
    private String url;
    /**
     * Set only from the constructor or its setter, and the reference is kept as given, so later
     * changes the caller makes to that ArrayList show through getVariantOptionQualifiers.
     */
    private ArrayList<VariantOptionQualifier> variantOptionQualifiers = null;
    /**
     * The explicit null initializers match Java's defaults; each slot stays null until its own
     * setter is called, so results of these getters need a null check before use.
     */
    private VariantOptionQualifier colorVariant = null;
    private VariantOptionQualifier sizeVariant = null;
    private VariantOptionQualifier shapeVariant = null;
    private VariantOptionQualifier patternVariant = null;
    private VariantOptionQualifier bandVariant = null;
    private VariantOptionQualifier deviceVariant = null;
    private VariantOptionQualifier cupVariant = null;
    private VariantOptionQualifier fragranceVariant = null;
    private VariantOptionQualifier variant1 = null;
    private VariantOptionQualifier variant2 = null;

    /**
     * Declaring this constructor stops Java from generating a no-argument one, so every Option has
     * to be created with a code, a qualifier list (null is accepted, since nothing checks it) and
     * a selection flag.
     */
    public Option(String code, ArrayList<VariantOptionQualifier> variantOptionQualifiers, boolean isSelected) {
        this.code = code;
        this.variantOptionQualifiers = variantOptionQualifiers;
        this.isSelected = isSelected;
    }

    public VariantOptionQualifier getBandVariant() {
        return bandVariant;
    }

    public String getCode() {
        return code;
    }

    public VariantOptionQualifier getColorVariant() {
        return colorVariant;
    }

    public VariantOptionQualifier getCupVariant() {
        return cupVariant;
    }

    public VariantOptionQualifier getDeviceVariant() {
        return deviceVariant;
    }

    public VariantOptionQualifier getFragranceVariant() {
        return fragranceVariant;
    }

    public VariantOptionQualifier getPatternVariant() {
        return patternVariant;
    }

    public PriceData getPriceData() {
        return priceData;
    }

    public VariantOptionQualifier getShapeVariant() {
        return shapeVariant;
    }

    public String getSizeValue() {
        return sizeValue;
    }

    public VariantOptionQualifier getSizeVariant() {
        return sizeVariant;
    }

    public Stock getStock() {
        return stock;
    }

    public String getUrl() {
        return url;
    }

    /**
     * variant1 and variant2 sit beside the named slots and behave the same way: null until their
     * setter is called.
     */
    public VariantOptionQualifier getVariant1() {
        return variant1;
    }

    public VariantOptionQualifier getVariant2() {
        return variant2;
    }

    public ArrayList<VariantOptionQualifier> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    /**
     * The field isSelected is exposed as the bean property selected through isSelected and
     * setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSizeAvaiable() {
        return isSizeAvaiable;
    }

    public void setBandVariant(VariantOptionQualifier bandVariant) {
        this.bandVariant = bandVariant;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColorVariant(VariantOptionQualifier colorVariant) {
        this.colorVariant = colorVariant;
    }

    public void setCupVariant(VariantOptionQualifier cupVariant) {
        this.cupVariant = cupVariant;
    }

    public void setDeviceVariant(VariantOptionQualifier deviceVariant) {
        this.deviceVariant = deviceVariant;
    }

    public void setFragranceVariant(VariantOptionQualifier fragranceVariant) {
        this.fragranceVariant = fragranceVariant;
    }

    public void setPatternVariant(VariantOptionQualifier patternVariant) {
        this.patternVariant = patternVariant;
    }

    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShapeVariant(VariantOptionQualifier shapeVariant) {
        this.shapeVariant = shapeVariant;
    }

    public void setSizeAvaiable(boolean sizeAvaiable) {
        isSizeAvaiable = sizeAvaiable;
    }

    public void setSizeValue(String sizeValue) {
        this.sizeValue = sizeValue;
    }

    public void setSizeVariant(VariantOptionQualifier sizeVariant) {
        this.sizeVariant = sizeVariant;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVariant1(VariantOptionQualifier variant1) {
        this.variant1 = variant1;
    }

    public void setVariant2(VariantOptionQualifier variant2) {
        this.variant2 = variant2;
    }

    public void setVariantOptionQualifiers(ArrayList<VariantOptionQualifier> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }
}
