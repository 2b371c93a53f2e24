/*
 * Binds an exchange screen rooted at a NestedScrollView. It holds a rate text, an animated
 * exchange button, an ExchangeInputComponent, a nested DollarExchangeRateViewBinding and a
 * SlideToConfirmView. bind finds each child in that order and hands the rate row to
 * DollarExchangeRateViewBinding.bind, so that row's own texts are checked before the slide control
 * is looked up. Any failure ends the chain with a NullPointerException, named either by this class
 * or by the nested bind.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.exchange.R;
import com.zalrilio.android.exchange.ui.view.ExchangeInputComponent;

public final class FragmentDollarExchangeBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final ZalrilioAnimatedButton exchangeButton;

    @NonNull
    public final ExchangeInputComponent inputComponent;

    /**
     * A nested binding rather than a view; reach the rate row itself through rateBinding.getRoot()
     * or its container field.
     */
    @NonNull
    public final DollarExchangeRateViewBinding rateBinding;

    @NonNull
    public final SlideToConfirmView slideToConfirm;

    private FragmentDollarExchangeBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView rateText, @NonNull ZalrilioAnimatedButton exchangeButton,
            @NonNull ExchangeInputComponent inputComponent,
            @NonNull DollarExchangeRateViewBinding rateBinding,
            @NonNull SlideToConfirmView slideToConfirm) {
        this.rootView = rootView;
        this.rateText = rateText;
        this.exchangeButton = exchangeButton;
        this.inputComponent = inputComponent;
        this.rateBinding = rateBinding;
        this.slideToConfirm = slideToConfirm;
    }

    /** Bind the dollar-exchange layout to a `View`. */
    @NonNull
    public static FragmentDollarExchangeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.dollar_exchange_rate_text;
        TextView rateText = ViewBindings.findChildViewById(rootView, id);
        if (rateText != null) {
            id = R.id.dollar_exchange_button;
            ZalrilioAnimatedButton exchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (exchangeButton != null) {
                id = R.id.dollar_exchange_input;
                ExchangeInputComponent inputComponent = ViewBindings.findChildViewById(rootView, id);
                if (inputComponent != null) {
                    id = R.id.dollar_exchange_rate_view;
                    // Looked up as a plain View, since only its presence is checked here; the
                    // nested bind then casts it to ConstraintLayout.
                    View rateView = ViewBindings.findChildViewById(rootView, id);
                    if (rateView != null) {
                        // A missing text inside the rate row throws from this call, so the message
                        // then names a rate_view ID rather than one of this class's IDs.
                        DollarExchangeRateViewBinding rateBinding = DollarExchangeRateViewBinding.bind(rateView);
                        id = R.id.dollar_exchange_slide_to_confirm;
                        SlideToConfirmView slideToConfirm = ViewBindings.findChildViewById(rootView, id);
                        if (slideToConfirm != null) {
                            return new FragmentDollarExchangeBinding((NestedScrollView) rootView, rateText,
                                exchangeButton, inputComponent, rateBinding, slideToConfirm);
                        }
                    }
                }
            }
        }
        // id holds the last ID this method tried. For example, if the rate row bound but the slide
        // control is absent, the message names dollar_exchange_slide_to_confirm.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

}
