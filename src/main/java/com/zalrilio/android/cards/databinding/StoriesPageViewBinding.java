/*
 * Binds a page layout rooted at a ConstraintLayout, with an image and four text views. inflate
 * loads the layout and passes the view to bind, which resolves B3, x7, O7, a8 and c8 in sequence
 * and throws, naming the first one absent. The root doubles as contentLayout, so getRoot and
 * contentLayout return the same ConstraintLayout.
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

public final class StoriesPageViewBinding implements ViewBinding {
    /**
     * This is a public alias of rootLayout, so changes made through either reference affect the
     * same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private StoriesPageViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView image,
                                   @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
                                   @NonNull TextView subtitleText, @NonNull TextView detailText,
                                   @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StoriesPageViewBinding bind(@NonNull View view) {
        int id = R.id.B3;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            // The root is cast only after the image is found, and it is passed twice to the
            // constructor: once as the root and once as contentLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) view;
            id = R.id.x7;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.O7;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    // If a8 is missing, for example, titleText and subtitleText have been found
                    // but are discarded, c8 is never looked up, and the exception names a8.
                    id = R.id.a8;
                    TextView detailText = ViewBindings.findChildViewById(view, id);
                    if (detailText != null) {
                        id = R.id.c8;
                        TextView footerText = ViewBindings.findChildViewById(view, id);
                        if (footerText != null) {
                            return new StoriesPageViewBinding(contentLayout, image, contentLayout, titleText,
                                    subtitleText, detailText, footerText);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StoriesPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // When attachToParent is false, parent is used only for layout parameters, and the caller
        // must add getRoot() to a container itself.
        View view = inflater.inflate(R.layout.k1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
