/*
 * Carries a single boolean set in the constructor and changeable afterward. The class is final and
 * holds no other state, so this flag is its whole content.
 */
package com.lansanor.agilepro.view.models.undermaintanence;

public final class Undermaintanence {
    private boolean isundermaintanence;

    public Undermaintanence(boolean isundermaintanence) {
        this.isundermaintanence = isundermaintanence;
    }

    public final boolean getIsundermaintanence() {
        return isundermaintanence;
    }

    public final void setIsundermaintanence(boolean isundermaintanence) {
        this.isundermaintanence = isundermaintanence;
    }
}
