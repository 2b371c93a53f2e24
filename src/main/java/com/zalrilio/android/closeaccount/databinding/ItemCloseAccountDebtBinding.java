/*
 * Gives typed access to the two text views of a single debt row, a name and an amount, under a
 * LinearLayout root. bind finds both by id in that order and throws a NullPointerException naming
 * the first missing id's resource. Otherwise it returns a holder whose getRoot is the same view
 * cast to LinearLayout.
 */
package com.zalrilio.android.closeaccount.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.closeaccount.R;

public final class ItemCloseAccountDebtBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView debtNameTextView;

    @NonNull
    public final TextView debtAmountTextView;

    private ItemCloseAccountDebtBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView debtNameTextView,
            @NonNull TextView debtAmountTextView) {
        this.rootView = rootView;
        this.debtNameTextView = debtNameTextView;
        this.debtAmountTextView = debtAmountTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloseAccountDebtBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error message names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.debtNameTextView;
            TextView debtNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (debtNameTextView == null) {
                break missingId;
            }

            id = R.id.debtAmountTextView;
            TextView debtAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (debtAmountTextView == null) {
                break missingId;
            }

            // Because of this cast, a root that is not a LinearLayout throws ClassCastException
            // even when both children exist.
            return new ItemCloseAccountDebtBinding((LinearLayout) rootView,
                    debtNameTextView, debtAmountTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
