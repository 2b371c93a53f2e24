/*
 * Binds a card-style list item whose root is a CardView, finding a content ConstraintLayout, an
 * icon, a TransactionAmountText and title, subtitle and date texts beneath it. Lookups run in that
 * order and stop at the first missing one, reporting its ID through a NullPointerException. On
 * success the constructor keeps every view in a public final field and the card as the private
 * root returned by getRoot.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.android.patear.R;

public final class PatearHistoryHomeBoxViewholderBinding implements ViewBinding {
    public final TransactionAmountText amountText;

    private final CardView rootView;
    public final ConstraintLayout contentLayout;
    public final TextView dateText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments follow the order in which bind finds the views, not the order the fields are
     * declared; the constructor is private, so bind is its caller here and must keep the two in
     * step.
     */
    private PatearHistoryHomeBoxViewholderBinding(@NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TransactionAmountText transactionAmountText, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.contentLayout = constraintLayout;
        this.iconImage = imageView;
        this.amountText = transactionAmountText;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dateText = textView3;
    }

    @NonNull
    public static PatearHistoryHomeBoxViewholderBinding bind(@NonNull View view) {
        int i = R.id.box_content_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.box_icon_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.box_amount_text;
                // The cast fixes the amount child's type: a view with this ID that is not a
                // TransactionAmountText makes bind throw a ClassCastException instead of the
                // missing-view error.
                TransactionAmountText transactionAmountText = (TransactionAmountText) ViewBindings.findChildViewById(view, i);
                if (transactionAmountText != null) {
                    i = R.id.box_title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.box_subtitle_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.box_date_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // The CardView cast requires the bound view itself to be a card;
                                // each child was searched from that root, whichever layout it sits
                                // in.
                                return new PatearHistoryHomeBoxViewholderBinding((CardView) view, constraintLayout, imageView, transactionAmountText, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
