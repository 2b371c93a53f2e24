/*
 * Binds a ConstraintLayout holding an action button, an icon, a title text and a subtitle text,
 * which bind checks in that order. A missing view stops the checks and raises a
 * NullPointerException naming its ID. Otherwise all four public fields are set, and getRoot
 * returns the view passed in.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.google.android.material.button.MaterialButton;

public final class DollarsOpenSavingPotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as MaterialButton, so the view under saving_pot_action_button must be one, or bind
     * throws ClassCastException instead of reaching its null check.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private DollarsOpenSavingPotBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull ImageView iconView,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Bind an open-saving-pot view to the supplied root view. */
    @NonNull
    public static DollarsOpenSavingPotBinding bind(@NonNull View rootView) {
        // Tracks the current ID so the failure message can name the first absent view.
        int id;
        id = R.id.saving_pot_action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.saving_pot_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.saving_pot_title;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.saving_pot_subtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another type fails here with ClassCastException.
                        return new DollarsOpenSavingPotBinding((ConstraintLayout) rootView,
                            actionButton, iconView, titleText, subtitleText);
                    }
                }
            }
        }
        // For example, if the icon is absent, the message names saving_pot_icon, and the title and
        // subtitle are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
