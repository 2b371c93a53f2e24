/*
 * Binds a check item whose layout is merged into a parent: inflate adds the children of R.layout.m
 * directly to the given parent and binds that parent as the root. bind resolves a plain View, an
 * icon and two texts in order, and it throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CheckItemViewBinding implements ViewBinding {
    @NonNull
    public final View checkView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Held as a plain View because it is the parent the caller supplied, not a view this layout
     * creates.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private CheckItemViewBinding(@NonNull View rootView, @NonNull View checkView, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckItemViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path reports the right ID; if R.id.H3 is
        // missing, id stays R.id.H3 after the check view and the icon were found.
        int id;
        missingId: {
            id = R.id.y1;
            // Typed as a plain View, so a view of any class with this ID satisfies the lookup.
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView != null) {
                id = R.id.z1;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = R.id.H3;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.L3;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            return new CheckItemViewBinding(rootView, checkView, iconImage, titleText, subtitleText);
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
    public static CheckItemViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" rather than failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's children are merged straight into the parent
        inflater.inflate(R.layout.m, parent);
        // The parent now holds the merged children, so binding it lets every lookup find them and
        // makes the parent the binding's root.
        return bind(parent);
    }
}
