package com.lansanor.agilepro;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        // A <fragment> stands for a screen part of its own, made by its host screen: here an empty
        // frame takes its place, so only the layout's own views are checked.
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return "fragment".equals(name) ? new FrameLayout(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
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
