/*
 * Wraps a FrameLayout that holds a single dot ImageView, created through inflate or bound from an
 * existing view. With only one child there is a single lookup, so bind either returns the binding
 * or throws, naming P2.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class SelectableDotItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView dot;

    private SelectableDotItemBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView dot) {
        this.rootLayout = rootLayout;
        this.dot = dot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SelectableDotItemBinding bind(@NonNull View view) {
        int id = R.id.P2;
        ImageView dot = ViewBindings.findChildViewById(view, id);
        // Unlike the multi-child bindings, this tests for null directly and throws inside the
        // branch. The result is the same: an exception naming the missing id.
        if (dot == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SelectableDotItemBinding((FrameLayout) view, dot);
    }

    @NonNull
    public static SelectableDotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent may be null when attachToParent is false. The layout is then inflated without
        // layout parameters from a parent.
        View view = inflater.inflate(R.layout.h1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
