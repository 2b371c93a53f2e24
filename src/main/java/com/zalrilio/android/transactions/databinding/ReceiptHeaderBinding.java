/*
 * Binds the receipt header card, combining a nested transfer-status section with five text views
 * for amount, date, reference, fee and total. bind first finds the transfer_status view and hands
 * it to SuccessfulTransferBinding.bind, then looks up the text views in a fixed order. A missing
 * id ends the labeled block and is reported by name in a NullPointerException. inflate creates the
 * card without attaching it, optionally adds it to parent, and binds the new card.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.databinding.SuccessfulTransferBinding;
import com.zalrilio.android.transactions.R;
import com.google.android.material.card.MaterialCardView;

public final class ReceiptHeaderBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final TextView amountText;

    /**
     * Binding for the nested status section; its children are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final SuccessfulTransferBinding transferStatusBinding;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView referenceText;

    @NonNull
    public final TextView totalText;

    private ReceiptHeaderBinding(@NonNull MaterialCardView rootCard,
                                @NonNull SuccessfulTransferBinding transferStatusBinding,
                                @NonNull TextView amountText,
                                @NonNull TextView dateText,
                                @NonNull TextView referenceText,
                                @NonNull TextView feeText,
                                @NonNull TextView totalText) {
        this.rootCard = rootCard;
        this.transferStatusBinding = transferStatusBinding;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.feeText = feeText;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ReceiptHeaderBinding bind(@NonNull View rootView) {
        // Each lookup assigns id inside its argument list, so id always names the view being
        // searched for when a break happens.
        int id;
        missingId: {
            View transferStatusView = ViewBindings.findChildViewById(rootView, id = R.id.transfer_status);
            if (transferStatusView == null) {
                break missingId;
            }

            // This runs before the text views are searched, so any exception from this nested bind
            // leaves the method before any receipt text is checked.
            SuccessfulTransferBinding transferStatusBinding =
                    SuccessfulTransferBinding.bind(transferStatusView);

            TextView amountText = ViewBindings.findChildViewById(rootView, id = R.id.receipt_amount_text);
            if (amountText == null) {
                break missingId;
            }

            TextView dateText = ViewBindings.findChildViewById(rootView, id = R.id.receipt_date_text);
            if (dateText == null) {
                break missingId;
            }

            TextView referenceText = ViewBindings.findChildViewById(rootView, id = R.id.receipt_reference_text);
            if (referenceText == null) {
                break missingId;
            }

            TextView feeText = ViewBindings.findChildViewById(rootView, id = R.id.receipt_fee_text);
            if (feeText == null) {
                break missingId;
            }

            TextView totalText = ViewBindings.findChildViewById(rootView, id = R.id.receipt_total_text);
            if (totalText == null) {
                break missingId;
            }

            // Constructor order is root, status binding, amount, date, reference, fee, total; the
            // five texts share one type, so a swapped argument would compile and bind the wrong
            // view.
            return new ReceiptHeaderBinding((MaterialCardView) rootView,
                    transferStatusBinding,
                    amountText,
                    dateText,
                    referenceText,
                    feeText,
                    totalText);
        }
        // For example a missing fee view yields a message ending in id/receipt_fee_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.receipt_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated card rather than parent keeps lookups inside this layout.
        return bind(root);
    }
}
