/*
 * Binds the dollar_exchange layout, rooted at a ConstraintLayout, to a title, two CurrencyEditText
 * amount inputs, an icon, a guideline and a result text. inflate loads the layout detached,
 * optionally adds it to the parent and calls bind, which looks up the children in order. bind
 * returns a binding only when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first missing id. The root is kept both as rootView and as the public container
 * field.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.exchange.R;

public final class DollarExchangeBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind casts the root rather than searching for a container
     * child.
     */
    public final ConstraintLayout container;

    public final CurrencyEditText firstAmountInput;

    public final Guideline guideline;

    public final ImageView iconView;

    private final ConstraintLayout rootView;

    public final CurrencyEditText secondAmountInput;

    public final TextView resultView;

    public final TextView titleView;

    private DollarExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull CurrencyEditText firstAmountInput, @NonNull ConstraintLayout container, @NonNull ImageView iconView, @NonNull Guideline guideline, @NonNull CurrencyEditText secondAmountInput, @NonNull TextView resultView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.firstAmountInput = firstAmountInput;
        this.container = container;
        this.iconView = iconView;
        this.guideline = guideline;
        this.secondAmountInput = secondAmountInput;
        this.resultView = resultView;
    }

    /**
     * The only inflate overload, so callers must always pass a parent argument and an attach flag,
     * even if the parent is null.
     */
    @NonNull
    public static DollarExchangeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added manually, so bind is handed the layout root
        // and not the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dollar_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DollarExchangeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.exchange_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.first_amount_input;
            CurrencyEditText firstAmountInput = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
            if (firstAmountInput == null) {
                break missingId;
            }

            // The root is cast in the middle of the lookups, so a root of the wrong type throws
            // ClassCastException only after the title and first input have been found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.guidelineId;
            // A ConstraintLayout Guideline is a View, so it is found the same way as the visible
            // widgets and can also be reported as missing.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.second_amount_input;
            // Cast to the same CurrencyEditText type as the first input. Both fields must be that
            // class in the layout.
            CurrencyEditText secondAmountInput = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
            if (secondAmountInput == null) {
                break missingId;
            }

            id = R.id.result;
            // The result view is looked up last, so it is reported only when every earlier view
            // exists.
            TextView resultView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            // The constructor takes its arguments in a different order from the field
            // declarations. The parameters are matched by name in the constructor, not by
            // position.
            return new DollarExchangeBinding((ConstraintLayout) rootView, titleView, firstAmountInput, container, iconView, guideline, secondAmountInput, resultView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
