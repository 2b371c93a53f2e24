/*
 * Binds a selection card whose root is a MaterialCardView and whose children are an icon and three
 * text views. bind resolves t, f7, a8 and c8 in turn. The root card is stored both as the private
 * root and as the public card field, so card and getRoot return the same view.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.card.MaterialCardView;

public final class ShippingAdressSelectionBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootCard;

    /**
     * This holds the same object as rootCard, because bind passes the root view for both.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView detail;

    private ShippingAdressSelectionBinding(@NonNull MaterialCardView rootCard, @NonNull ImageView icon,
                                           @NonNull MaterialCardView card, @NonNull TextView title,
                                           @NonNull TextView subtitle, @NonNull TextView detail) {
        this.rootCard = rootCard;
        this.icon = icon;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ShippingAdressSelectionBinding bind(@NonNull View view) {
        int id = R.id.t;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            // The cast happens only after the icon lookup succeeds, so a missing t is reported
            // before any ClassCastException from a wrong root type.
            MaterialCardView card = (MaterialCardView) view;
            id = R.id.f7;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.a8;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.c8;
                    TextView detail = ViewBindings.findChildViewById(view, id);
                    if (detail != null) {
                        // card is passed twice, first as the root and third as the card field. The
                        // icon sits between them in the constructor's parameter order.
                        return new ShippingAdressSelectionBinding(card, icon, card, title, subtitle, detail);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
