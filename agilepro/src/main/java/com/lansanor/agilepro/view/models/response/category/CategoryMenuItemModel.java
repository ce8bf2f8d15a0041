/*
 * One node of a category menu tree. Each item carries display data and flags, plus a list of child
 * items of the same type, so menus can nest to any depth. equals and hashCode cover all seven
 * fields, including the child list, so comparing two items walks both whole subtrees. Java
 * serialization also walks the tree, and succeeds only if each subcategories list implementation
 * is itself serializable.
 */
package com.lansanor.agilepro.view.models.response.category;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CategoryMenuItemModel implements Serializable {

    private String name;
    private String image;
    private String link;
    private boolean centerTextOnly;
    private boolean superCategory;
    /**
     * This flag is part of equals and hashCode. An item with isExpanded true is unequal to an
     * otherwise identical item with false, so toggling it through setExpanded while the item sits
     * in a HashSet or serves as a HashMap key breaks lookups.
     */
    private boolean isExpanded;
    private List<CategoryMenuItemModel> subcategories;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CategoryMenuItemModel)) {
            return false;
        }

        CategoryMenuItemModel that = (CategoryMenuItemModel) o;

        return centerTextOnly == that.centerTextOnly &&
                superCategory == that.superCategory &&
                isExpanded == that.isExpanded &&
                Objects.equals(name, that.name) &&
                Objects.equals(image, that.image) &&
                Objects.equals(link, that.link) &&
                Objects.equals(subcategories, that.subcategories);
    }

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

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps equal items giving equal
        // hashes.
        return Objects.hash(name, image, link, centerTextOnly, superCategory, isExpanded, subcategories);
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

    public void setSubcategories(List<CategoryMenuItemModel> subcategories) {
        this.subcategories = subcategories;
    }

    public void setSuperCategory(boolean superCategory) {
        this.superCategory = superCategory;
    }
}
