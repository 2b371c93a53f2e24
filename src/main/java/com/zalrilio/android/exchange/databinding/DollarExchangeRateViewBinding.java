/*
 * Binds a small rate row whose ConstraintLayout root serves as both the private root and the
 * public container field, with three text views found under it in the order first, second, third.
 * FragmentDollarExchangeBinding calls bind on its rate child, so a missing text here surfaces from
 * that outer bind as this class's NullPointerException.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;

public final class DollarExchangeRateViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private DollarExchangeRateViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /** Bind an exchange-rate card view to the supplied root view. */
    @NonNull
    public static DollarExchangeRateViewBinding bind(@NonNull View rootView) {
        int id;
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException even when all three texts exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        id = R.id.rate_view_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = R.id.rate_view_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = R.id.rate_view_third_text;
                TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    // The same object is passed twice, so container and getRoot always refer to
                    // one view.
                    return new DollarExchangeRateViewBinding(container, container, firstText,
                        secondText, thirdText);
                }
            }
        }
        // id names the first missing text; for example, it holds rate_view_second_text when only
        // the first text was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
