/*
 * Carries an add-to-cart request for several products at once, as a list of LivetvAddtocartIds,
 * with one shared quantity, a presenter string and three flags.
 */
package com.lansanor.agilepro.view.checkout.model;

import com.lansanor.agilepro.view.checkout.model.request.LivetvAddtocartIds;
import java.util.ArrayList;

public final class LivetvAddtocartmodelNew {
    /**
     * The list is kept by reference: the constructor, getter and setter neither copy nor
     * null-check it, so a caller's later edits to the list are seen here.
     */
    private ArrayList<LivetvAddtocartIds> products;
    private int quantity;
    private String presenter;
    private boolean mlaBuyAll;
    private boolean buyAll;
    private boolean isTvEntry;

    public final boolean isTvEntry() {
        return this.isTvEntry;
    }

    public final void setTvEntry( boolean isTvEntry) {
        this.isTvEntry = isTvEntry;
    }
    public final boolean getBuyAll() {
        return this.buyAll;
    }

    public final void setBuyAll( boolean  buyAll) {
        this.buyAll = buyAll;
    }

    public final boolean getMlaBuyAll() {
        return this.mlaBuyAll;
    }

    public final void setMlaBuyAll( boolean mlaBuyAll) {
        this.mlaBuyAll = mlaBuyAll;
    }

    public final String getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final ArrayList<LivetvAddtocartIds> getProducts() {
        return this.products;
    }

    public final void setProducts(ArrayList<LivetvAddtocartIds> products) {
        this.products = products;
    }

    /**
     * mlaBuyAll precedes buyAll here, opposite to LivetvAddtocartmodel, and both are booleans, so
     * swapping them compiles silently; for example, passing (list, 1, p, true, false, false) sets
     * mlaBuyAll true and buyAll false.
     */
    public LivetvAddtocartmodelNew(ArrayList<LivetvAddtocartIds> products, int quantity, String presenter, boolean mlaBuyAll, boolean buyAll, boolean isTvEntry) {
        this.products = products;
        this.quantity = quantity;
        this.presenter = presenter;
        this.mlaBuyAll = mlaBuyAll;
        this.buyAll = buyAll;
        this.isTvEntry = isTvEntry;
    }

}
