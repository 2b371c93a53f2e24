/*
 * Binds a footer whose root is a ConstraintLayout by finding a label TextView and then an amount
 * TextView under it; the first missing one ends the lookup with a NullPointerException naming its
 * ID.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class PatearHistoryDetailAmountFooterBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView amountText;
    public final TextView labelText;

    private PatearHistoryDetailAmountFooterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.labelText = textView;
        this.amountText = textView2;
    }

    @NonNull
    public static PatearHistoryDetailAmountFooterBinding bind(@NonNull View view) {
        int i = R.id.footer_label_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.footer_amount_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The cast needs the passed view to be a ConstraintLayout; any other root type
                // fails here with a ClassCastException after both children were found.
                return new PatearHistoryDetailAmountFooterBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // i holds the ID of whichever lookup failed, label or amount.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
