/*
 * A serializable model for one product variant option. It holds a qualifier, value and name, an
 * optional image and two boolean flags. Four child lists of the same type let one option hold
 * further options, so instances can form a tree. Every setter stores the given reference as is, so
 * a list passed in is shared with the caller and later changes to it show here.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;
import java.util.List;

public class VariantOptionQualifier implements Serializable {
    private ImageData image;

    private String qualifier;
    private String value;
    private String name;
    /**
     * Each child list starts null and stays null until its setter runs, so callers must null-check
     * before iterating; the getters never substitute an empty list.
     */
    private List<VariantOptionQualifier> shapeVariantOptionQualifiers = null;
    private List<VariantOptionQualifier> colorVariantOptionQualifiers = null;
    private List<VariantOptionQualifier> sizeVariantOptionQualifiers = null;
    private List<VariantOptionQualifier> patternVariantOptionQualifiers = null;
    /**
     * Defaults to false and changes only through setSelected; no other member reads or writes it.
     */
    private boolean isSelected;
    /**
     * Defaults to false and is written only by setZize.
     */
    private boolean isZize;

    /**
     * Leaves every field at its default: strings, image and lists null, both flags false.
     */
    public VariantOptionQualifier() {

    }

    /**
     * Sets only value and name; qualifier, image and all four child lists stay null and both flags
     * stay false.
     */
    public VariantOptionQualifier(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * @return The shapeVariantOptionQualifiers
     */
    public List<VariantOptionQualifier> getShapeVariantOptionQualifiers() {
        return shapeVariantOptionQualifiers;
    }

    /**
     * @param shapeVariantOptionQualifiers The shapeVariantOptionQualifiers
     */
    public void setShapeVariantOptionQualifiers(List<VariantOptionQualifier> shapeVariantOptionQualifiers) {
        this.shapeVariantOptionQualifiers = shapeVariantOptionQualifiers;
    }

    /**
     * @return The colorVariantOptionQualifiers
     */
    public List<VariantOptionQualifier> getColorVariantOptionQualifiers() {
        return colorVariantOptionQualifiers;
    }

    /**
     * @param colorVariantOptionQualifiers The colorVariantOptionQualifiers
     */
    public void setColorVariantOptionQualifiers(List<VariantOptionQualifier> colorVariantOptionQualifiers) {
        this.colorVariantOptionQualifiers = colorVariantOptionQualifiers;
    }

    /**
     * @return The sizeVariantOptionQualifiers
     */
    public List<VariantOptionQualifier> getSizeVariantOptionQualifiers() {
        return sizeVariantOptionQualifiers;
    }

    /**
     * @param sizeVariantOptionQualifiers The sizeVariantOptionQualifiers
     */
    public void setSizeVariantOptionQualifiers(List<VariantOptionQualifier> sizeVariantOptionQualifiers) {
        this.sizeVariantOptionQualifiers = sizeVariantOptionQualifiers;
    }

    /**
     * @return The patternVariantOptionQualifiers
     */
    public List<VariantOptionQualifier> getPatternVariantOptionQualifiers() {
        return patternVariantOptionQualifiers;
    }

    /**
     * @param patternVariantOptionQualifiers The patternVariantOptionQualifiers
     */
    public void setPatternVariantOptionQualifiers(List<VariantOptionQualifier> patternVariantOptionQualifiers) {
        this.patternVariantOptionQualifiers = patternVariantOptionQualifiers;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The accessors use the bean name "selected" while the field is isSelected, so code that maps
     * by property name sees "selected".
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ImageData getImage() {
        return image;
    }

    public void setImage(ImageData image) {
        this.image = image;
    }

    public boolean isZize() {
        return isZize;
    }

    public void setZize(boolean zize) {
        isZize = zize;
    }

    /**
     * @return The qualifier
     */
    public String getQualifier() {
        return qualifier;
    }

    /**
     * @param qualifier The qualifier
     */
    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    /**
     * @return The value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }
}
