package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;

/**
 * Contact search screen: a button, a FrameLayout container and the results list. Only bind creates
 * it.
 */
public final class BrusplitSearchContactsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    private BrusplitSearchContactsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton searchButton, @NonNull FrameLayout container,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchButton = searchButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Three lookups in order, and the first missing ID is reported by resource name. A root other
     * than ConstraintLayout fails the cast.
     */
    @NonNull
    public static BrusplitSearchContactsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.search_contacts_button;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_contacts_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // recycler_view is a shared ID name that the member detail layout also uses. The
            // lookup stays within this root.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new BrusplitSearchContactsFragmentBinding((ConstraintLayout) rootView,
                    searchButton, container, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
