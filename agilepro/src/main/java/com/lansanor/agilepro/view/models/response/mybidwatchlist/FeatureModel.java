/*
 * Carries a category label and three lists for one feature group, stored and returned by reference
 * through plain accessors with no validation.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

public class FeatureModel implements Serializable {

    private String category;
    private List<FeatureItem> featureItems;
    /**
     * features and materials share the MaterialsModel element type, so the only thing that decides
     * which list an entry lands in is which setter the caller uses.
     */
    private List<MaterialsModel> features;
    private List<MaterialsModel> materials;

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
