package com.lansanor.agilepro.view.checkout.model;

public final class payments {
    private String name;
    private boolean isselected;

    public final boolean getIsselected() {
        return this.isselected;
    }

    public final void setIsselected( boolean isselected) {
        this.isselected = isselected;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * name passes through n.f in both the constructor and the setter. isselected is a primitive
     * and is assigned without any check.
     */
    public payments(String name, boolean isselected) {
        this.name = name;
        this.isselected = isselected;
    }


}
