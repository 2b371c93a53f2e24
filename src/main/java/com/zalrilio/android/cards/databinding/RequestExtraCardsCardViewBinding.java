/*
 * Wraps a card layout whose root is a MaterialCardView and gives typed access to its chip, image
 * and text children. Callers either inflate the layout through inflate, which then hands the new
 * view to bind, or pass an existing root to bind directly. bind resolves each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class RequestExtraCardsCardViewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Chip chip;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private RequestExtraCardsCardViewBinding(@NonNull MaterialCardView rootView, @NonNull Chip chip,
                                             @NonNull ImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.chip = chip;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestExtraCardsCardViewBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup returns null and control falls
        // through to the throw below, id still holds the id that failed. For example, if B0 and P3
        // resolve but c8 does not, the message names c8.
        int id = R.id.B0;
        Chip chip = ViewBindings.findChildViewById(view, id);
        if (chip != null) {
            id = R.id.P3;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.c8;
                TextView text = ViewBindings.findChildViewById(view, id);
                if (text != null) {
                    // The root is cast rather than searched for, so a root whose class is not
                    // MaterialCardView raises ClassCastException here instead of the missing-view
                    // error.
                    return new RequestExtraCardsCardViewBinding((MaterialCardView) view, chip, image, text);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RequestExtraCardsCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout parameters, and the
        // view is added by hand afterwards. Passing true for attachToParent requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.e1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
