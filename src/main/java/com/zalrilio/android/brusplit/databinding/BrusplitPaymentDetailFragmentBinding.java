package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

/**
 * Payment detail screen with avatar, title, amount and pay button. It is created only through
 * bind, which guarantees all four are non-null.
 */
public final class BrusplitPaymentDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    private BrusplitPaymentDetailFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView avatar, @NonNull MaterialButton payButton,
            @NonNull TextView titleText, @NonNull TextView amountText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.payButton = payButton;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up avatar, pay button, title and amount in that order, and the first absent one ends
     * the block and is named in the NullPointerException. The root must be a ConstraintLayout.
     */
    @NonNull
    public static BrusplitPaymentDetailFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Shares the plain avatar ID with the contact search row. The lookup only searches
            // below this root.
            id = R.id.avatar;
            SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.payment_pay_button;
            MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.payment_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.payment_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            return new BrusplitPaymentDetailFragmentBinding((ConstraintLayout) rootView, avatar,
                    payButton, titleText, amountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
