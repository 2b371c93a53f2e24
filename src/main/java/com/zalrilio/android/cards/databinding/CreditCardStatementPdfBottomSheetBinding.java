/*
 * Binds a PDF bottom sheet whose ConstraintLayout root holds two CardRowView rows, exposed as
 * firstCardRow and secondCardRow. There is no inflate here, so callers inflate the layout
 * themselves and pass its root to bind.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowView;

public final class CreditCardStatementPdfBottomSheetBinding implements ViewBinding {
    @NonNull
    public final CardRowView firstCardRow;

    @NonNull
    public final CardRowView secondCardRow;

    @NonNull
    private final ConstraintLayout rootView;

    private CreditCardStatementPdfBottomSheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardRowView cardRowView, @NonNull CardRowView cardRowView2) {
        this.rootView = constraintLayout;
        this.firstCardRow = cardRowView;
        this.secondCardRow = cardRowView2;
    }

    @NonNull
    public static CreditCardStatementPdfBottomSheetBinding bind(@NonNull View view) {
        // The first row (R.id.u0) is checked before the second (R.id.F0). i keeps the id being
        // tried, so a sheet lacking only the second row reports R.id.F0 in the thrown message.
        int i = R.id.u0;
        CardRowView cardRowView = (CardRowView) ViewBindings.findChildViewById(view, i);
        if (cardRowView != null) {
            i = R.id.F0;
            CardRowView cardRowView2 = (CardRowView) ViewBindings.findChildViewById(view, i);
            if (cardRowView2 != null) {
                return new CreditCardStatementPdfBottomSheetBinding((ConstraintLayout) view, cardRowView, cardRowView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
