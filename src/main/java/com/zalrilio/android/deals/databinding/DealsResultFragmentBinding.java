/*
 * Binds a ConstraintLayout root to its seven child views: animated buttons, a prize text, a Lottie
 * animation, a flipped card, an info view and two text views. bind looks them up one at a time in
 * a fixed order and stops at the first one missing, throwing NullPointerException with that view's
 * resource name. Only when all seven are found does it call the private constructor, which stores
 * them without further checks.
 */
package com.zalrilio.android.deals.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.coreui.view.FlippedCardView;
import com.zalrilio.android.deals.R;
import com.zalrilio.android.deals.ui.views.AnimatedButtonsView;
import com.zalrilio.android.deals.ui.views.CardPrizeTextView;
import com.zalrilio.android.deals.ui.views.TextInfoView;

public final class DealsResultFragmentBinding implements ViewBinding {
    public final AnimatedButtonsView buttonsView;
    public final FlippedCardView flippedCard;
    public final TextView footerText;
    public final TextView headerText;
    public final TextInfoView infoView;
    public final LottieAnimationView lottieView;
    public final CardPrizeTextView prizeText;
    private final ConstraintLayout rootLayout;

    /**
     * Argument order differs from the field declaration order. The two TextViews are told apart
     * only by position: the first becomes headerText and the second footerText.
     */
    private DealsResultFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AnimatedButtonsView animatedButtonsView, @NonNull CardPrizeTextView cardPrizeTextView, @NonNull LottieAnimationView lottieAnimationView, @NonNull FlippedCardView flippedCardView, @NonNull TextView textView, @NonNull TextInfoView textInfoView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.buttonsView = animatedButtonsView;
        this.prizeText = cardPrizeTextView;
        this.lottieView = lottieAnimationView;
        this.flippedCard = flippedCardView;
        this.headerText = textView;
        this.infoView = textInfoView;
        this.footerText = textView2;
    }

    @NonNull
    public static DealsResultFragmentBinding bind(@NonNull View view) {
        // i10 holds the ID reported on failure. Each nested else copies the failing lookup's ID
        // into it, so a missing Lottie view, for example, reaches the throw with i10 = i12.
        int i10 = R.id.viewIdA;
        AnimatedButtonsView animatedButtonsView = (AnimatedButtonsView) ViewBindings.findChildViewById(view, i10);
        if (animatedButtonsView != null) {
            int i11 = R.id.viewIdC;
            CardPrizeTextView cardPrizeTextView = (CardPrizeTextView) ViewBindings.findChildViewById(view, i11);
            if (cardPrizeTextView != null) {
                // Each cast is not checked against the layout, so a child with this ID but of
                // another class throws ClassCastException here.
                int i12 = R.id.viewId100;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i12);
                if (lottieAnimationView != null) {
                    int i13 = R.id.viewIdH;
                    FlippedCardView flippedCardView = (FlippedCardView) ViewBindings.findChildViewById(view, i13);
                    if (flippedCardView != null) {
                        int i14 = R.id.benefit_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i14);
                        if (textView != null) {
                            int i15 = R.id.viewIdU;
                            TextInfoView textInfoView = (TextInfoView) ViewBindings.findChildViewById(view, i15);
                            if (textInfoView != null) {
                                int i16 = R.id.bonus_detail_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i16);
                                if (textView2 != null) {
                                    // The root cast requires the bound view to be a
                                    // ConstraintLayout; any other type throws ClassCastException.
                                    return new DealsResultFragmentBinding((ConstraintLayout) view, animatedButtonsView, cardPrizeTextView, lottieAnimationView, flippedCardView, textView, textInfoView, textView2);
                                }
                                i10 = i16;
                            } else {
                                i10 = i15;
                            }
                        } else {
                            i10 = i14;
                        }
                    } else {
                        i10 = i13;
                    }
                } else {
                    i10 = i12;
                }
            } else {
                i10 = i11;
            }
        }
        // Also reached directly when the first lookup fails, since i10 still holds that first ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
