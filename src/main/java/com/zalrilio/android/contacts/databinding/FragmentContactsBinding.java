/*
 * Binds a fragment layout whose root is a ViewSwitcher holding an included empty-state layout and
 * a RecyclerView. bind takes an already inflated root, wraps the empty-state child in
 * LayoutEmptyContactsBinding, and then finds the list. It throws NullPointerException naming the
 * first missing ID.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;

public final class FragmentContactsBinding implements ViewBinding {
    @NonNull
    private final ViewSwitcher rootView;

    @NonNull
    public final LayoutEmptyContactsBinding emptyState;

    @NonNull
    public final RecyclerView contactsList;

    /**
     * Same object as rootView: bind casts the root once for this field and again for the
     * constructor's root argument.
     */
    @NonNull
    public final ViewSwitcher switcher;

    private FragmentContactsBinding(@NonNull ViewSwitcher rootView,
            @NonNull LayoutEmptyContactsBinding emptyState, @NonNull RecyclerView contactsList,
            @NonNull ViewSwitcher switcher) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.contactsList = contactsList;
        this.switcher = switcher;
    }

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyState;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            // The nested binding is created before the list lookup, so any exception from
            // LayoutEmptyContactsBinding.bind is raised before the contacts list is checked.
            LayoutEmptyContactsBinding binding_emptyState = LayoutEmptyContactsBinding.bind(emptyState);
            id = R.id.contactsList;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }
            ViewSwitcher switcher = (ViewSwitcher) rootView;
            return new FragmentContactsBinding((ViewSwitcher) rootView, binding_emptyState, contactsList, switcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
