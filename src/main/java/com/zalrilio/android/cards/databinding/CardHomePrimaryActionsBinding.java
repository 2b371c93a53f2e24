/*
 * Binds a layout with three label-and-floating-button pairs under a ConstraintLayout root, so
 * callers reach each pair through public final fields instead of repeated lookups. bind resolves
 * the six children in a fixed order, each label before its button, and stops at the first missing
 * one by throwing a NullPointerException with that ID's resource name. The root serves both as the
 * private value behind getRoot and as the public container field.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CardHomePrimaryActionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final FloatingActionButton primaryButton;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final FloatingActionButton secondaryButton;

    /**
     * Same object as container; kept private so that getRoot can return it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tertiaryLabel;

    @NonNull
    public final FloatingActionButton tertiaryButton;

    private CardHomePrimaryActionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView primaryLabel,
            @NonNull FloatingActionButton primaryButton, @NonNull TextView secondaryLabel,
            @NonNull FloatingActionButton secondaryButton, @NonNull ConstraintLayout container,
            @NonNull TextView tertiaryLabel, @NonNull FloatingActionButton tertiaryButton) {
        this.rootView = rootView;
        this.primaryLabel = primaryLabel;
        this.primaryButton = primaryButton;
        this.secondaryLabel = secondaryLabel;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.tertiaryLabel = tertiaryLabel;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHomePrimaryActionsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, and each step overwrites it before searching, so
        // a failed search names exactly that view. For example, if the first four children exist
        // but R.id.g6 is absent, id is R.id.g6 when the block is left.
        int id;
        missingId: {
            id = R.id.X;
            TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (primaryLabel != null) {
                id = R.id.Z;
                FloatingActionButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = R.id.f5;
                    TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryLabel != null) {
                        id = R.id.g5;
                        FloatingActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            // The container is taken from the root itself rather than looked up,
                            // so it can never be reported missing; the cast fails with
                            // ClassCastException if the root is not a ConstraintLayout.
                            ConstraintLayout container = (ConstraintLayout) rootView;
                            id = R.id.g6;
                            TextView tertiaryLabel = ViewBindings.findChildViewById(rootView, id);
                            if (tertiaryLabel != null) {
                                id = R.id.h6;
                                FloatingActionButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
                                if (tertiaryButton != null) {
                                    return new CardHomePrimaryActionsBinding((ConstraintLayout) rootView, primaryLabel,
                                            primaryButton, secondaryLabel, secondaryButton, container, tertiaryLabel,
                                            tertiaryButton);
                                }
                            }
                        }
                    }
                }
            }
            // Every path that finds all six views returns above, so execution arrives here only
            // after a null lookup.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and it throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
