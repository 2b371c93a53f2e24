/*
 * Binds a tab item with an icon and a label under a ConstraintLayout root. inflate loads the
 * layout, attaches it to parent only when asked, and hands the view to bind. bind finds B3 and
 * then c8 and throws, naming whichever was missing first.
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

public final class TabRequestCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private TabRequestCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabRequestCardBinding bind(@NonNull View view) {
        // If B3 is found but c8 is not, id has already moved on to c8, so the message names c8
        // rather than B3.
        int id = R.id.B3;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.c8;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label != null) {
                return new TabRequestCardBinding((ConstraintLayout) view, icon, label);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The view passed on is the layout's own root, which bind casts to ConstraintLayout.
        View view = inflater.inflate(R.layout.l1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
