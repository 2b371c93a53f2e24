/*
 * Exposes the colour image and name text of a MaterialCardView-rooted item, so callers can set
 * them without searching the hierarchy. bind looks up A3 and then M6 under the given root and
 * throws, naming whichever failed first. There is no inflate, so the card must already exist.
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

public final class SelectCreditCardColorViewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final ImageView colorImage;

    @NonNull
    public final TextView colorName;

    private SelectCreditCardColorViewBinding(@NonNull MaterialCardView rootCard, @NonNull ImageView colorImage,
                                             @NonNull TextView colorName) {
        this.rootCard = rootCard;
        this.colorImage = colorImage;
        this.colorName = colorName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static SelectCreditCardColorViewBinding bind(@NonNull View view) {
        // If A3 is absent, the M6 lookup is skipped entirely and the message reports A3.
        int id = R.id.A3;
        ImageView colorImage = ViewBindings.findChildViewById(view, id);
        if (colorImage != null) {
            id = R.id.M6;
            TextView colorName = ViewBindings.findChildViewById(view, id);
            if (colorName != null) {
                // The root itself is cast to MaterialCardView, so a root of a different class
                // fails with ClassCastException.
                return new SelectCreditCardColorViewBinding((MaterialCardView) view, colorImage, colorName);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
