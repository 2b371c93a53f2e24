/*
 * Holds typed references to the children of a ConstraintLayout-rooted screen: two text views, a
 * TwoOptionsListView, an image and a MaterialButton. There is no inflate here, so an instance
 * comes only from bind on a view that has already been inflated. bind checks five ids in turn, and
 * each later lookup runs only if all earlier ones succeeded.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.ui.views.TwoOptionsListView;
import com.google.android.material.button.MaterialButton;

public final class SelectAccountInternationalFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TwoOptionsListView optionsList;

    @NonNull
    public final TextView subtitle;

    private SelectAccountInternationalFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                                      @NonNull TextView label, @NonNull TextView subtitle,
                                                      @NonNull TwoOptionsListView optionsList,
                                                      @NonNull ImageView image, @NonNull MaterialButton button) {
        this.rootLayout = rootLayout;
        this.label = label;
        this.subtitle = subtitle;
        this.optionsList = optionsList;
        this.image = image;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SelectAccountInternationalFragmentBinding bind(@NonNull View view) {
        // The lookup order is C3, D3, F3, k4, c6. The first null stops the chain with id left at
        // that value, so a layout missing both D3 and c6 reports only D3.
        int id = R.id.C3;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label != null) {
            id = R.id.D3;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                id = R.id.F3;
                TwoOptionsListView optionsList = ViewBindings.findChildViewById(view, id);
                if (optionsList != null) {
                    id = R.id.k4;
                    ImageView image = ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        id = R.id.c6;
                        MaterialButton button = ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                            // The constructor arguments follow the lookup order. The root cast
                            // requires the passed view to be a ConstraintLayout, or a
                            // ClassCastException is thrown.
                            return new SelectAccountInternationalFragmentBinding((ConstraintLayout) view, label,
                                    subtitle, optionsList, image, button);
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id back into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
