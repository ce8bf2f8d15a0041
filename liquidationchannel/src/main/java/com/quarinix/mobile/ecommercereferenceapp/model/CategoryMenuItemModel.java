/*
 * Tree node for the category menu. It holds display text, image, link, layout flags and an
 * expanded state, with child nodes in subcategories.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One node of the category tree, with subcategories nesting nodes of the same type. Java
 * serialization succeeds only if the list assigned at runtime is itself serializable.
 */
public class CategoryMenuItemModel implements Serializable {

    private String name;
    private String image;
    private String link;
    /**
     * superCategory has a getter but no setter here, so it stays false unless it is filled another
     * way.
     */
    private boolean centerTextOnly;
    private boolean superCategory;
    /**
     * Each node keeps its own open or closed flag. The flag is false until setExpanded is called,
     * and it is serialized with the node.
     */
    private boolean isExpanded;
    /**
     * May be null if never set, so code walking the tree should check it before iterating.
     */
    private List<CategoryMenuItemModel> subcategories;


    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public List<CategoryMenuItemModel> getSubcategories() {
        return subcategories;
    }


    public boolean isCenterTextOnly() {
        return centerTextOnly;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isSuperCategory() {
        return superCategory;
    }

    public void setCenterTextOnly(boolean centerTextOnly) {
        this.centerTextOnly = centerTextOnly;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list as is, so later changes to that list show through this node.
     */
    public void setSubcategories(List<CategoryMenuItemModel> subcategories) {
        this.subcategories = subcategories;
    }

}
