/*
 * Models a variant option that can nest child lists of shape, color, size and pattern options, and
 * Lombok generates a getter and a setter for every field.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VariantOptionQualifier implements Serializable {
    private boolean isSelected;
    private String qualifier;
    private String value;
    private String name;
    private ImageData image;
    private boolean isZize;
    /**
     * The child lists start null rather than empty, and neither constructor fills them, so code
     * walking the tree must check for null.
     */
    private List<VariantOptionQualifier> shapeVariantOptionQualifiers = null;
    private List<VariantOptionQualifier> colorVariantOptionQualifiers = null;
    private List<VariantOptionQualifier> sizeVariantOptionQualifiers = null;
    private List<VariantOptionQualifier> patternVariantOptionQualifiers = null;

    public VariantOptionQualifier(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public VariantOptionQualifier() {
    }
}
