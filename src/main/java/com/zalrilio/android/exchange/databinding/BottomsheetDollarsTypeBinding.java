/*
 * Binds an already inflated bottom-sheet view, rooted at a LinearLayout, to a card, a label and an
 * inner container. It offers no inflate methods, so the caller inflates the layout and passes the
 * root to bind. bind checks the three children in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BottomsheetDollarsTypeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialCardView card;

    public final MaterialTextView label;

    /**
     * An inner LinearLayout found by its own id below the root, which makes it a different view
     * from rootView.
     */
    public final LinearLayout container;

    private BottomsheetDollarsTypeBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull MaterialTextView label, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.card = card;
        this.label = label;
        this.container = container;
    }

    @NonNull
    public static BottomsheetDollarsTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in card, label, container order, so when several views are missing the
            // message names the earliest one in that order.
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.label;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException, not the missing-view error.
            return new BottomsheetDollarsTypeBinding((LinearLayout) rootView, card, label, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
