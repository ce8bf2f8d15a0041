/*
 * Purchase selections for a product: the available choices and sizes plus a quantity. It is
 * Serializable so it can be passed between components, and both lists stay null until they are
 * set.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;

import java.io.Serializable;
import java.util.List;

public class PurchaseFragmentModel implements Serializable {

    /**
     * Starts at 1 rather than 0, so a new model already stands for one item. setQuantity does no
     * range check.
     */
    int quantity = 1;
    private List<ChoicesModel> choices;
    private List<SizeModel> size;

    public List<ChoicesModel> getChoices() {
        return choices;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<SizeModel> getSize() {
        return size;
    }

    public void setChoices(List<ChoicesModel> choices) {
        this.choices = choices;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSize(List<SizeModel> size) {
        this.size = size;
    }
}
