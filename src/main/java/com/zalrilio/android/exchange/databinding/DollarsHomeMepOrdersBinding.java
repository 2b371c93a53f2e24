/*
 * Binds a MaterialCardView root, exposed as card, and a single value text inside it. bind throws a
 * NullPointerException naming mep_orders_value when that text is absent.
 * FragmentDollarsHomeBinding calls it on its dollars_home_mep_orders child.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.google.android.material.card.MaterialCardView;

public final class DollarsHomeMepOrdersBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView valueText;

    private DollarsHomeMepOrdersBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.card = card;
        this.valueText = valueText;
    }

    /** Bind a MEP-orders card view to the supplied root view. */
    @NonNull
    public static DollarsHomeMepOrdersBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root that is not a MaterialCardView fails before the lookup.
        MaterialCardView card = (MaterialCardView) rootView;
        int id = R.id.mep_orders_value;
        TextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText != null) {
            // card fills both the private root and the public card field.
            return new DollarsHomeMepOrdersBinding(card, card, valueText);
        }
        // Only one ID is ever checked, so the message always names mep_orders_value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
