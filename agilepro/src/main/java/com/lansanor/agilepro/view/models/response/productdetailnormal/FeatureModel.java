/*
 * Groups a category label with two lists of MaterialsModel entries and one list of FeatureItem
 * entries, stored and returned exactly as given.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureItem;

import java.io.Serializable;
import java.util.List;

public class FeatureModel implements Serializable {
    private String category;
    private List<MaterialsModel> materials;
    /**
     * features holds MaterialsModel values, the same element type as materials, not FeatureItem.
     * The two MaterialsModel lists are independent, and setting one leaves the other unchanged.
     */
    private List<MaterialsModel> features;
    private List<FeatureItem> featureItems;

    public String getCategory() {
        return category;
    }

    public List<FeatureItem> getFeatureItems() {
        return featureItems;
    }

    public List<MaterialsModel> getFeatures() {
        return features;
    }

    public List<MaterialsModel> getMaterials() {
        return materials;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFeatureItems(List<FeatureItem> featureItems) {
        this.featureItems = featureItems;
    }

    public void setFeatures(List<MaterialsModel> features) {
        this.features = features;
    }

    public void setMaterials(List<MaterialsModel> materials) {
        this.materials = materials;
    }
}
