package com.lansanor.agilepro;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class of app A inflates its layout and finds each view it looks up, with the view
 * types it casts to: the screens built on these bindings would otherwise fail when they open.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        URL dir = getClass().getClassLoader().getResource("com/lansanor/agilepro/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : new File(dir.toURI()).list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.lansanor.agilepro.databinding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(binding)) {
                continue;
            }
            // Each layout in an activity of its own: two layouts that hold a <fragment> of the
            // same id cannot be inflated into one.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
            activity.setTheme(R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(activity);
            try {
                Object result;
                try {
                    result = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout: it can only be inflated into a parent.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    result = inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                if (result == null) {
                    failures.add(binding.getSimpleName() + ": null");
                }
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
