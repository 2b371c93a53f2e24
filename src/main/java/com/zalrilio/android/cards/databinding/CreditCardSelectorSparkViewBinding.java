/*
 * Binds a loading view made of a Lottie animation, a shimmer container and a loading TextView
 * under a ConstraintLayout root. inflate builds the layout and delegates to bind. bind resolves
 * the three children in a fixed order and builds the binding only when all are present. The
 * instance then just hands out those references and the root.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.cards.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CreditCardSelectorSparkViewBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView loadingText;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private CreditCardSelectorSparkViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.animationView = lottieAnimationView;
        this.shimmerLayout = shimmerFrameLayout;
        this.loadingText = textView;
    }

    @NonNull
    public static CreditCardSelectorSparkViewBinding bind(@NonNull View view) {
        // Lookups run animation view, shimmer layout, then text. Each failure stops the chain, and
        // the exception message uses the id held in i at that moment; a missing shimmer view, for
        // example, reports R.id.i6.
        int i = R.id.A;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
        if (lottieAnimationView != null) {
            i = R.id.i6;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
            if (shimmerFrameLayout != null) {
                i = R.id.M6;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new CreditCardSelectorSparkViewBinding((ConstraintLayout) view, lottieAnimationView, shimmerFrameLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CreditCardSelectorSparkViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. Attaching
        // happens separately, and only when attachToParent is true, so a detached view can still
        // be bound and added later.
        View inflate = layoutInflater.inflate(R.layout.c0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
