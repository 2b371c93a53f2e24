/*
 * Binds a layout holding a floating action button and a label text view, so callers get typed
 * references instead of repeated lookups. inflate attaches the layout to a given parent and then
 * binds that parent, while bind can be called on an existing view. Both end in the private
 * constructor, which only stores the views.
 */
package com.zalrilio.android.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.deals.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AnimatedButtonsBinding implements ViewBinding {
    public final FloatingActionButton fabButton;
    public final TextView labelText;
    private final View rootView;

    private AnimatedButtonsBinding(@NonNull View view, @NonNull FloatingActionButton floatingActionButton, @NonNull TextView textView) {
        this.rootView = view;
        this.fabButton = floatingActionButton;
        this.labelText = textView;
    }

    @NonNull
    public static AnimatedButtonsBinding bind(@NonNull View view) {
        // i10 holds the ID of the current lookup, so that if a view is missing the exception names
        // the first ID not found.
        int i10 = R.id.viewIdK;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i10);
        if (floatingActionButton != null) {
            int i11 = R.id.viewIdL;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i11);
            if (textView != null) {
                return new AnimatedButtonsBinding(view, floatingActionButton, textView);
            }
            // Reached only when the label is missing; moving its ID into i10 makes the message
            // name the label, not the button.
            i10 = i11;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static AnimatedButtonsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflating with a parent attaches the views to it, so the parent itself becomes the
            // root passed to bind.
            layoutInflater.inflate(R.layout.layoutResIdA, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
