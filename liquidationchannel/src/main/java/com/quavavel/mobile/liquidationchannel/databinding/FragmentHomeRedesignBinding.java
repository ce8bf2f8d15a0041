/*
 * Gives typed, ready-made access to the child views of the fragment_home_redesign layout, so
 * callers use final fields instead of repeated lookups. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up each required child once, stops with an exception at the
 * first one that is missing, and otherwise builds the instance through the private constructor.
 * The root is itself a ScrollView and is stored twice, as rootView and as mainScrollView.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * Java view binding wrapper for {@code fragment_home_redesign.xml}.
 */
public final class FragmentHomeRedesignBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as mainScrollView, because bind passes the cast
     * root view for both parameters.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout homeLayoutContainers;
    @NonNull
    public final ImageView imgTLV;
    /**
     * Never looked up by ID: bind obtains it by casting the root view itself.
     */
    @NonNull
    public final ScrollView mainScrollView;
    @NonNull
    public final LinearLayout scrollContainer;
    @NonNull
    public final LinearLayout todaysLayout;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument is non-null.
     */
    private FragmentHomeRedesignBinding(@NonNull ScrollView rootView,
                                        @NonNull CardView cardView,
                                        @NonNull LinearLayout homeLayoutContainers,
                                        @NonNull ImageView imgTLV,
                                        @NonNull ScrollView mainScrollView,
                                        @NonNull LinearLayout scrollContainer,
                                        @NonNull LinearLayout todaysLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.homeLayoutContainers = homeLayoutContainers;
        this.imgTLV = imgTLV;
        this.mainScrollView = mainScrollView;
        this.scrollContainer = scrollContainer;
        this.todaysLayout = todaysLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRedesignBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passes false here and attaches by hand below, so a non-null parent still supplies layout
        // params to the root. Passing attachToParent true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_home_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRedesignBinding bind(@NonNull View view) {
        // Each lookup sets this before it searches, so after a break out of the block, id still
        // holds the ID of the view that was not found, and the exception below names it.
        int id;
        missingId: {
            id = R.id.card_view;
            // The cast assumes the layout declares a CardView under card_view; any other view type
            // there throws a ClassCastException rather than the missing-view exception.
            CardView cardView = (CardView) view.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.homeLayoutContainers;
            LinearLayout homeLayoutContainers = (LinearLayout) view.findViewById(id);
            if (homeLayoutContainers == null) {
                break missingId;
            }

            id = R.id.imgTLV;
            ImageView imgTLV = (ImageView) view.findViewById(id);
            if (imgTLV == null) {
                break missingId;
            }

            // Throws a ClassCastException if bind is given a view that is not a ScrollView, for
            // example a child of the layout instead of its root.
            ScrollView mainScrollView = (ScrollView) view;

            id = R.id.scrollContainer;
            LinearLayout scrollContainer = (LinearLayout) view.findViewById(id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.todaysLayout;
            LinearLayout todaysLayout = (LinearLayout) view.findViewById(id);
            if (todaysLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the root appears twice, once as
            // rootView and once as mainScrollView.
            return new FragmentHomeRedesignBinding(
                    mainScrollView,
                    cardView,
                    homeLayoutContainers,
                    imgTLV,
                    mainScrollView,
                    scrollContainer,
                    todaysLayout
            );
        }
        // Reached only through a break. For example, if every child except todaysLayout exists,
        // the first four lookups pass and the message ends with a resource name of the form
        // package:id/todaysLayout.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
