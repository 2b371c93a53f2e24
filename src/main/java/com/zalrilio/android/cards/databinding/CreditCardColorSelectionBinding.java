/*
 * Holds the views of a card colour selection layout under a ConstraintLayout root: a
 * MaterialCardView, a PlasticCreditCardView preview and three text views. Only bind is offered, so
 * the layout must be inflated elsewhere and its root passed in. bind performs five lookups in
 * order and builds the binding only when all of them succeed.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.PlasticCreditCardView;
import com.google.android.material.card.MaterialCardView;

public final class CreditCardColorSelectionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final PlasticCreditCardView cardPreview;
    @NonNull
    public final TextView firstText;
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    private CreditCardColorSelectionBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView cardView, @NonNull PlasticCreditCardView cardPreview, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.cardPreview = cardPreview;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static CreditCardColorSelectionBinding bind(@NonNull View rootView) {
        // Each lookup searches only rootView's own subtree. An id such as R.id.c8, which another
        // binding in this package also uses, therefore refers here only to the view inside this
        // layout.
        int id = R.id.R0;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (materialCardView != null) {
            id = R.id.O3;
            PlasticCreditCardView plasticCreditCardView = (PlasticCreditCardView) ViewBindings.findChildViewById(rootView, id);
            if (plasticCreditCardView != null) {
                id = R.id.M7;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.a8;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.c8;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            // Casting rootView to ConstraintLayout means bind expects the layout's
                            // top view itself, not a parent that merely contains it.
                            return new CreditCardColorSelectionBinding((ConstraintLayout) rootView, materialCardView, plasticCreditCardView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Any null lookup ends the nested ifs here; the message carries the resource name of the
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
