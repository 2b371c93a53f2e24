/*
 * Binds a LinearLayout that contains two option rows and exposes each row as its own
 * TwoOptionsListItemBinding. bind finds each row's view by the ids a3 and b6 and hands it to
 * TwoOptionsListItemBinding.bind, which resolves that row's own children. inflate loads the layout
 * and also goes through bind.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class TwoOptionsListBinding implements ViewBinding {
    @NonNull
    public final TwoOptionsListItemBinding firstOption;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TwoOptionsListItemBinding secondOption;

    private TwoOptionsListBinding(@NonNull LinearLayout rootLayout, @NonNull TwoOptionsListItemBinding firstOption,
                                  @NonNull TwoOptionsListItemBinding secondOption) {
        this.rootLayout = rootLayout;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoOptionsListBinding bind(@NonNull View view) {
        int id = R.id.a3;
        View firstView = ViewBindings.findChildViewById(view, id);
        if (firstView != null) {
            // The first row is bound before the second is looked up. Anything
            // TwoOptionsListItemBinding.bind throws for the first row therefore propagates before
            // b6 is checked.
            TwoOptionsListItemBinding firstOption = TwoOptionsListItemBinding.bind(firstView);
            id = R.id.b6;
            View secondView = ViewBindings.findChildViewById(view, id);
            // A null here leaves id at b6, so the message names b6, and the first row's binding
            // built above is discarded.
            if (secondView != null) {
                TwoOptionsListItemBinding secondOption = TwoOptionsListItemBinding.bind(secondView);
                return new TwoOptionsListBinding((LinearLayout) view, firstOption, secondOption);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Because inflate goes through bind, both nested row bindings are built on every inflate.
        View view = inflater.inflate(R.layout.n1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
