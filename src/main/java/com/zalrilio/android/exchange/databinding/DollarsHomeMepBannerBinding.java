/*
 * Binds a banner card whose MaterialCardView root is exposed both privately as the root and
 * publicly as card, together with an icon, a title and a value text found inside it.
 * FragmentDollarsHomeBinding calls bind on its dollars_home_mep_banner child. bind fails with a
 * NullPointerException naming the first missing ID.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.google.android.material.card.MaterialCardView;

public final class DollarsHomeMepBannerBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    private DollarsHomeMepBannerBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card, @NonNull ImageView iconView, @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.card = card;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /** Bind a MEP banner view to the supplied root view. */
    @NonNull
    public static DollarsHomeMepBannerBinding bind(@NonNull View rootView) {
        int id;
        // Cast before any lookup, so a root of another class fails here with ClassCastException.
        MaterialCardView card = (MaterialCardView) rootView;
        id = R.id.mep_banner_icon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.mep_banner_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.mep_banner_value;
                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    // card is passed for both the root and the card field, so they are one object.
                    return new DollarsHomeMepBannerBinding(card, card, iconView, titleText, valueText);
                }
            }
        }
        // The checks run in the order icon, title, value. A missing title is therefore reported
        // even when the value is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
