/*
 * Binds a card layout rooted in a ConstraintLayout that also serves as the public container field,
 * plus an icon and a title. inflate builds R.layout.l detached, adds it to the parent if asked,
 * and then calls bind. bind finds the two children and throws a NullPointerException naming the
 * first absent ID.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    private CardViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView iconImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first here, before any lookup, so a root of the wrong type fails with
            // ClassCastException even when both children are present; container and rootView end
            // up as the same object.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.G2;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.H2;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new CardViewBinding((ConstraintLayout) rootView, container, iconImage, titleText);
                }
            }
            // Reached only when a lookup returned null; id then holds R.id.G2 or R.id.H2,
            // whichever was being searched.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false gives the new root layout params from that parent without
        // attaching it.
        View root = inflater.inflate(R.layout.l, parent, false);
        // When true, parent must be non-null for addView to succeed; bind receives the new root in
        // both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
