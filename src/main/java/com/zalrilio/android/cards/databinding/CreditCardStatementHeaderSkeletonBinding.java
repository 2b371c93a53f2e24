/*
 * Binds a loading skeleton made of seven placeholder views under a ConstraintLayout root. Only
 * bind is provided. CreditCardStatementHeaderBinding calls it on the included skeleton view, and
 * it resolves the seven placeholders in order, failing on the first one that is absent.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardStatementHeaderSkeletonBinding implements ViewBinding {
    @NonNull
    public final View fifthPlaceholder;

    @NonNull
    public final View firstPlaceholder;

    @NonNull
    public final View fourthPlaceholder;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View secondPlaceholder;

    @NonNull
    public final View seventhPlaceholder;

    @NonNull
    public final View sixthPlaceholder;

    @NonNull
    public final View thirdPlaceholder;

    /**
     * Parameters arrive in lookup order, first to seventh, matching R.id.P, I0, V0, i5, w6, z6 and
     * P6 as resolved in bind.
     */
    private CreditCardStatementHeaderSkeletonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
        this.rootView = constraintLayout;
        this.firstPlaceholder = view;
        this.secondPlaceholder = view2;
        this.thirdPlaceholder = view3;
        this.fourthPlaceholder = view4;
        this.fifthPlaceholder = view5;
        this.sixthPlaceholder = view6;
        this.seventhPlaceholder = view7;
    }

    @NonNull
    public static CreditCardStatementHeaderSkeletonBinding bind(@NonNull View view) {
        // Each nested check sets i before its lookup, so the exception names the earliest gap.
        // With only the sixth placeholder missing, the message names R.id.z6 and R.id.P6 is never
        // searched.
        int i = R.id.P;
        View firstView = ViewBindings.findChildViewById(view, i);
        if (firstView != null) {
            i = R.id.I0;
            View secondView = ViewBindings.findChildViewById(view, i);
            if (secondView != null) {
                i = R.id.V0;
                View thirdView = ViewBindings.findChildViewById(view, i);
                if (thirdView != null) {
                    i = R.id.i5;
                    View fourthView = ViewBindings.findChildViewById(view, i);
                    if (fourthView != null) {
                        i = R.id.w6;
                        View fifthView = ViewBindings.findChildViewById(view, i);
                        if (fifthView != null) {
                            i = R.id.z6;
                            View sixthView = ViewBindings.findChildViewById(view, i);
                            if (sixthView != null) {
                                i = R.id.P6;
                                View seventhView = ViewBindings.findChildViewById(view, i);
                                if (seventhView != null) {
                                    // The root must be a ConstraintLayout. Because
                                    // CreditCardStatementHeaderBinding passes the view found under
                                    // R.id.j6, that included view's root has to be one too.
                                    return new CreditCardStatementHeaderSkeletonBinding((ConstraintLayout) view, firstView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a failed lookup. A ClassCastException from the cast above is not
        // turned into this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
