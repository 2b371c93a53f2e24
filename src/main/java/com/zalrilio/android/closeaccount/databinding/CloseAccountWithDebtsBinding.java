/*
 * Wraps a ConstraintLayout view tree and keeps typed references to its close button, text views,
 * icon and debts list, so callers reach them without repeated lookups. The static bind method is
 * the only way to build an instance. It looks up each required child by id in turn, and on the
 * first one not found it leaves the labeled block and throws a NullPointerException naming that
 * id's resource. getRoot hands back the tree that was passed to bind.
 */
package com.zalrilio.android.closeaccount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.closeaccount.R;
import com.google.android.material.button.MaterialButton;

public final class CloseAccountWithDebtsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton closeAccountButton;

    @NonNull
    public final ConstraintLayout debtsContainer;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final RecyclerView debtsRecyclerView;

    private CloseAccountWithDebtsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton closeAccountButton,
            @NonNull ConstraintLayout debtsContainer,
            @NonNull TextView titleTextView,
            @NonNull TextView subtitleTextView,
            @NonNull ImageView iconImageView,
            @NonNull RecyclerView debtsRecyclerView) {
        this.rootView = rootView;
        this.closeAccountButton = closeAccountButton;
        this.debtsContainer = debtsContainer;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.iconImageView = iconImageView;
        this.debtsRecyclerView = debtsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseAccountWithDebtsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id of the missing
        // view, which the thrown message names.
        int id;
        missingId:
        {
            id = R.id.closeAccountButton;
            MaterialButton closeAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (closeAccountButton == null) {
                break missingId;
            }

            // debtsContainer is not looked up: it is the root view itself cast to
            // ConstraintLayout, so it and getRoot return the same object. A root of another type
            // fails here with ClassCastException.
            ConstraintLayout debtsContainer = (ConstraintLayout) rootView;

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            // The iconImageView field is filled from the view whose id is emptyStateIcon.
            id = R.id.emptyStateIcon;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.debtsRecyclerView;
            RecyclerView debtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (debtsRecyclerView == null) {
                break missingId;
            }

            return new CloseAccountWithDebtsBinding((ConstraintLayout) rootView,
                    closeAccountButton, debtsContainer, titleTextView, subtitleTextView,
                    iconImageView, debtsRecyclerView);
        }
        // Reached only through a break; getResourceName turns the stored id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
