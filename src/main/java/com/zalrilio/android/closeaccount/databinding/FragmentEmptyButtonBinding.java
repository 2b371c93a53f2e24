/*
 * Binds a ConstraintLayout root to its frame-layout container and its action button. bind looks
 * each child up by id and stops at the first that is absent, throwing a NullPointerException that
 * names the missing id's resource. Otherwise it casts the root and returns the holder, and getRoot
 * yields that same root.
 */
package com.zalrilio.android.closeaccount.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.closeaccount.R;

public final class FragmentEmptyButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout emptyButtonContainer;

    @NonNull
    public final Button emptyActionButton;

    private FragmentEmptyButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout emptyButtonContainer,
            @NonNull Button emptyActionButton) {
        this.rootView = rootView;
        this.emptyButtonContainer = emptyButtonContainer;
        this.emptyActionButton = emptyActionButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmptyButtonBinding bind(@NonNull View rootView) {
        // Holds the last id tried, which is the missing one when the labeled block is left early.
        int id;
        missingId:
        {
            id = R.id.emptyButtonContainer;
            FrameLayout emptyButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyButtonContainer == null) {
                break missingId;
            }

            id = R.id.emptyActionButton;
            Button emptyActionButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyActionButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new FragmentEmptyButtonBinding((ConstraintLayout) rootView,
                    emptyButtonContainer, emptyActionButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
