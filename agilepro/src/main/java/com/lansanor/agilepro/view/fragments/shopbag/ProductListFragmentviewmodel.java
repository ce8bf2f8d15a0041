/*
 * Android ViewModel that keeps the Application it is built with and exposes no data or requests.
 */
package com.lansanor.agilepro.view.fragments.shopbag;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ProductListFragmentviewmodel extends AndroidViewModel {

    private Application application;

    public ProductListFragmentviewmodel(@NonNull Application application) {
        super(application);
        this.application=application;
    }



}
