/*
 * Binds a ConstraintLayout-rooted item that has an icon, a title and a subtitle. inflate creates
 * the view from the layout resource, optionally adds it to parent, and then passes it to bind.
 * bind resolves B5, G6 and M6 in that order and builds the binding only when all three exist.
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

public final class ShareableItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ShareableItemViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
                                     @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShareableItemViewBinding bind(@NonNull View view) {
        // A missing B5 is reported even if G6 or M6 are also missing, because the later lookups
        // never run.
        int id = R.id.B5;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.G6;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.M6;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    // The constructor takes icon, title and subtitle in lookup order. The root
                    // cast fails with ClassCastException if the layout's top element is not a
                    // ConstraintLayout.
                    return new ShareableItemViewBinding((ConstraintLayout) view, icon, title, subtitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareableItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is added to parent after inflation instead of passing true to the inflater.
        // This keeps the inflater's return value the inflated root rather than parent, so bind
        // receives the item's own view.
        View view = inflater.inflate(R.layout.i1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
