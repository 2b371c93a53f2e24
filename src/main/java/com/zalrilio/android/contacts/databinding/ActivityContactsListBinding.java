/*
 * Binds the contacts list screen layout to typed fields: a floating action button, a content
 * frame, the root container, and an included toolbar wrapped in its own binding. inflate creates
 * the view tree and hands it to bind. bind looks up each required child by ID in a fixed order and
 * either returns a fully populated binding or throws NullPointerException naming the first missing
 * view. The binding only holds references and keeps no other state.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;
import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityContactsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Refers to the same object as rootView; bind assigns both from the cast root view.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A nested binding rather than a plain view: bind wraps the found toolbar view with
     * ToolbarNoElevationBinding.bind.
     */
    @NonNull
    public final ToolbarNoElevationBinding toolbar;

    private ActivityContactsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout container, @NonNull ToolbarNoElevationBinding toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.contentFrame = contentFrame;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a parent only supplies layout parameters.
        // Attaching is done explicitly below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactsListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. Breaking out of this labeled block
        // therefore leaves id naming the first view not found, and the code after the block
        // reports it.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            id = R.id.categoryDivider;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }
            // The root itself serves as container. This cast, and the one in the constructor call,
            // require the inflated root to be a ConstraintLayout; otherwise a ClassCastException
            // is thrown.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.toolbar_no_elevation;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarNoElevationBinding binding_toolbar = ToolbarNoElevationBinding.bind(toolbar);
            return new ActivityContactsListBinding((ConstraintLayout) rootView, fab, contentFrame, container, binding_toolbar);
        }
        // Reached only through a break. getResourceName turns the missing ID into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
