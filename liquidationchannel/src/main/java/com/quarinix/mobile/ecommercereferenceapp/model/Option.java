/*
 * Describes one selectable product option: its code, stock, link, price data and the variant
 * qualifiers that identify it. The constructor sets only the code, the qualifier list and the
 * selection flag; every other field stays null or false until a setter fills it. The ten named
 * variant slots are separate from the qualifier list, and nothing in this class fills one from the
 * other, so whoever builds an Option must keep them consistent.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an Option also writes any non-null Stock, PriceData and VariantOptionQualifier it
 * holds, so those types must be Serializable or writeObject throws NotSerializableException.
 */
public class Option implements Serializable {
    private String code;
    private Stock stock;
    private String url;
    /**
     * The list passed to the constructor or setter is kept as the same object, so later changes
     * the caller makes to it show up here.
     */
    private ArrayList<VariantOptionQualifier> variantOptionQualifiers = null;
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
     * Starts false and is independent of whether sizeVariant or sizeValue is set; only
     * setSizeAvaiable changes it.
     */
    private boolean isSizeAvaiable = false;
    private PriceData priceData;
    private String sizeValue;
    private boolean isSelected;

    /**
     * Neither code nor the list is checked, so either may be null; isSizeAvaiable keeps its false
     * default.
     */
    public Option(String code, ArrayList<VariantOptionQualifier> variantOptionQualifiers, boolean isSelected){
        this.code = code;
        this.variantOptionQualifiers = variantOptionQualifiers;
        this.isSelected = isSelected;
    }

    public VariantOptionQualifier getColorVariant() {
        return colorVariant;
    }

    public void setColorVariant(VariantOptionQualifier colorVariant) {
        this.colorVariant = colorVariant;
    }

    public VariantOptionQualifier getSizeVariant() {
        return sizeVariant;
    }

    public void setSizeVariant(VariantOptionQualifier sizeVariant) {
        this.sizeVariant = sizeVariant;
    }

    public VariantOptionQualifier getShapeVariant() {
        return shapeVariant;
    }

    public void setShapeVariant(VariantOptionQualifier shapeVariant) {
        this.shapeVariant = shapeVariant;
    }

    public VariantOptionQualifier getPatternVariant() {
        return patternVariant;
    }

    public void setPatternVariant(VariantOptionQualifier patternVariant) {
        this.patternVariant = patternVariant;
    }

    public VariantOptionQualifier getBandVariant() {
        return bandVariant;
    }

    public void setBandVariant(VariantOptionQualifier bandVariant) {
        this.bandVariant = bandVariant;
    }

    public VariantOptionQualifier getDeviceVariant() {
        return deviceVariant;
    }

    public void setDeviceVariant(VariantOptionQualifier deviceVariant) {
        this.deviceVariant = deviceVariant;
    }

    public VariantOptionQualifier getCupVariant() {
        return cupVariant;
    }

    public void setCupVariant(VariantOptionQualifier cupVariant) {
        this.cupVariant = cupVariant;
    }

    public VariantOptionQualifier getFragranceVariant() {
        return fragranceVariant;
    }

    public void setFragranceVariant(VariantOptionQualifier fragranceVariant) {
        this.fragranceVariant = fragranceVariant;
    }

    public VariantOptionQualifier getVariant1() {
        return variant1;
    }

    public void setVariant1(VariantOptionQualifier variant1) {
        this.variant1 = variant1;
    }

    public VariantOptionQualifier getVariant2() {
        return variant2;
    }

    public void setVariant2(VariantOptionQualifier variant2) {
        this.variant2 = variant2;
    }

    public boolean isSizeAvaiable() {
        return isSizeAvaiable;
    }

    public void setSizeAvaiable(boolean sizeAvaiable) {
        isSizeAvaiable = sizeAvaiable;
    }

    public String getSizeValue() {
        return sizeValue;
    }

    public void setSizeValue(String sizeValue) {
        this.sizeValue = sizeValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, so edits made through it change this Option.
     */
    public ArrayList<VariantOptionQualifier> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public void setVariantOptionQualifiers(ArrayList<VariantOptionQualifier> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }

    /**
     * Null until setPriceData is called, since the constructor leaves it unset.
     */
    public PriceData getPriceData() {
        return priceData;
    }

    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only this Option's flag; if a single selection is wanted, clearing the flag on
     * sibling options falls to the caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
