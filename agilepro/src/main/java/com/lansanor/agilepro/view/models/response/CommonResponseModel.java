/*
 * Base type for most responses here, holding an optional error object that the subclasses inherit.
 * Equality and hashing look only at that error, so any subclass that does not override them counts
 * two instances with equal errors as equal, whatever else they hold.
 */
package com.lansanor.agilepro.view.models.response;

import java.io.Serializable;
import java.util.Objects;

public class CommonResponseModel implements Serializable {

    /**
     * Protected so that subclasses can read the field directly; it is null when the response
     * carried no error.
     */
    protected ErrorModel error;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonResponseModel)) return false;
        CommonResponseModel that = (CommonResponseModel) o;
        return Objects.equals(error, that.error);
    }

    public ErrorModel getError() {
        return error;
    }

    @Override
    public int hashCode() {
        return Objects.hash(error);
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }
}
