/*
 * Binds a bottom sheet laid out in a LinearLayout, holding title and subtitle text, a CardRowView,
 * a LinkedTaxesTransactionsView, a LinearLayout container, an amount text, a
 * ZalrilioMixedImageView logo and a footer text. Only bind is provided, so it is applied to a view
 * inflated elsewhere. It checks eight ids from u through W6 and builds the binding only when all
 * are present. The public fields then let callers fill each part of the sheet directly.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowView;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.ui.LinkedTaxesTransactionsView;
import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView;

/**
 * The fields are declared in a different order from the constructor parameters. Each is assigned
 * once in the constructor, so declaration order has no effect on behaviour.
 */
public final class TransactionLinkedTaxesBottomSheetBinding implements ViewBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final CardRowView cardRow;

    @NonNull
    public final ZalrilioMixedImageView logo;

    @NonNull
    public final LinearLayout taxesContainer;

    @NonNull
    public final LinkedTaxesTransactionsView taxesTransactions;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * rootLayout is private and reachable only through getRoot, which returns it as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    private TransactionLinkedTaxesBottomSheetBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
                                                     @NonNull TextView subtitleText, @NonNull CardRowView cardRow,
                                                     @NonNull LinkedTaxesTransactionsView taxesTransactions,
                                                     @NonNull LinearLayout taxesContainer,
                                                     @NonNull TextView amountText,
                                                     @NonNull ZalrilioMixedImageView logo,
                                                     @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardRow = cardRow;
        this.taxesTransactions = taxesTransactions;
        this.taxesContainer = taxesContainer;
        this.amountText = amountText;
        this.logo = logo;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TransactionLinkedTaxesBottomSheetBinding bind(@NonNull View view) {
        // The eight nested checks run in this order: u, w, O1, j4, T6, U6, V6, W6. If j4 is
        // absent, for example, the first three views are found and dropped, the last four are
        // never looked up, and the message names j4.
        int id = R.id.u;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.w;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = R.id.O1;
                CardRowView cardRow = ViewBindings.findChildViewById(view, id);
                if (cardRow != null) {
                    id = R.id.j4;
                    LinkedTaxesTransactionsView taxesTransactions = ViewBindings.findChildViewById(view, id);
                    if (taxesTransactions != null) {
                        id = R.id.T6;
                        // findChildViewById is generic, so the cast to LinearLayout happens at
                        // this assignment. A child of another class under T6 fails here with
                        // ClassCastException.
                        LinearLayout taxesContainer = ViewBindings.findChildViewById(view, id);
                        if (taxesContainer != null) {
                            id = R.id.U6;
                            TextView amountText = ViewBindings.findChildViewById(view, id);
                            if (amountText != null) {
                                id = R.id.V6;
                                ZalrilioMixedImageView logo = ViewBindings.findChildViewById(view, id);
                                if (logo != null) {
                                    id = R.id.W6;
                                    TextView footerText = ViewBindings.findChildViewById(view, id);
                                    if (footerText != null) {
                                        // The root is cast to LinearLayout only after all eight
                                        // children resolve.
                                        return new TransactionLinkedTaxesBottomSheetBinding((LinearLayout) view,
                                                titleText, subtitleText, cardRow, taxesTransactions, taxesContainer,
                                                amountText, logo, footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds one of the eight ids just tried: the one whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
