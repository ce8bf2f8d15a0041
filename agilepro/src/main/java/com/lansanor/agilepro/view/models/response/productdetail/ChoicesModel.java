/*
 * A choice is itself a SizeModel entry that carries its own nested list of SizeModel options, so
 * choices nest one level below a size-style item.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.SizeModel;

import java.util.List;

public class ChoicesModel extends SizeModel {

    private List<SizeModel> options;

    public List<SizeModel> getOptions() {
        return options;
    }

    public void setOptions(List<SizeModel> options) {
        this.options = options;
    }
}
