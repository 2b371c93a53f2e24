/*
 * Binds a row layout whose children are merged into a caller-supplied parent: inflate adds them
 * directly to that parent and then binds against the parent, which becomes the root. bind finds a
 * title, a ConstraintLayout container, description and highlighted texts, an icon and one more
 * TextView in that order, and it throws a NullPointerException naming the first missing ID.
 * Lookups run against the parent, so they search everything that parent already held as well as
 * the merged views.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CardRowViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    /**
     * Typed only as View because the root is whatever parent was bound and need not be of any
     * particular class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView highlightedText;

    @NonNull
    public final TextView view;

    /**
     * Parameters fill fields under other names: titleText goes to title, subtitleText to
     * description, valueText to highlightedText and iconImage to icon.
     */
    private CardRowViewBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull ConstraintLayout container,
            @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull ImageView iconImage,
            @NonNull TextView view) {
        this.rootView = rootView;
        this.title = titleText;
        this.container = container;
        this.description = subtitleText;
        this.highlightedText = valueText;
        this.icon = iconImage;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRowViewBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so that a failure can be reported by name; for
        // instance, if R.id.x3 is absent, the three earlier lookups succeed and id is R.id.x3 when
        // the block exits.
        int id;
        missingId: {
            id = R.id.i0;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.J1;
                // Unlike the bindings whose container is their own root, this container is a child
                // found by ID, so it can be missing and trigger the error.
                ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.N2;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.x3;
                        TextView valueText = ViewBindings.findChildViewById(rootView, id);
                        if (valueText != null) {
                            id = R.id.A3;
                            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                            if (iconImage != null) {
                                id = R.id.M6;
                                TextView view = ViewBindings.findChildViewById(rootView, id);
                                if (view != null) {
                                    return new CardRowViewBinding(rootView, titleText, container, subtitleText,
                                            valueText, iconImage, view);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardRowViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly despite the annotation, so a null parent fails here with the message
        // "parent" instead of deep inside inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's children are merged straight into the parent
        inflater.inflate(R.layout.i, parent);
        // The returned binding's root is the caller's parent, which now holds the merged children
        // that bind searches for.
        return bind(parent);
    }
}
