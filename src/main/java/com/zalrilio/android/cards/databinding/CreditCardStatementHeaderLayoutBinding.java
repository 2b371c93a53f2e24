package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.AnimatableAmountText;

/**
 * Binds seventeen required views under a MotionLayout root. rootView and motionLayout refer to the
 * same object.
 */
public final class CreditCardStatementHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ViewSwitcher contentSwitcher;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View headerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final AnimatableAmountText primaryAmountText;

    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final AnimatableAmountText secondaryAmountText;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order. Several share a
     * type, so a reordering would compile and silently swap fields. The first MotionLayout is the
     * root and the twelfth is that same root again.
     */
    private CreditCardStatementHeaderLayoutBinding(@NonNull MotionLayout motionLayout2, @NonNull View view, @NonNull AnimatableAmountText animatableAmountText, @NonNull AnimatableAmountText animatableAmountText2, @NonNull Barrier barrier2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button button, @NonNull Guideline guideline2, @NonNull TextView textView3, @NonNull MotionLayout motionLayout3, @NonNull Button button2, @NonNull TextView textView4, @NonNull Button button3, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = motionLayout2;
        this.headerView = view;
        this.primaryAmountText = animatableAmountText;
        this.secondaryAmountText = animatableAmountText2;
        this.barrier = barrier2;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.firstButton = button;
        this.guideline = guideline2;
        this.labelText = textView3;
        this.motionLayout = motionLayout3;
        this.secondButton = button2;
        this.valueText = textView4;
        this.thirdButton = button3;
        this.footerText = textView5;
        this.captionText = textView6;
        this.contentSwitcher = viewSwitcher;
    }

    @NonNull
    public static CreditCardStatementHeaderLayoutBinding bind(@NonNull View view) {
        // Ids are checked in this sequence. i always holds the current id, so the exception names
        // the first one missing.
        int i = R.id.v;
        View headerView = ViewBindings.findChildViewById(view, i);
        if (headerView != null) {
            i = R.id.x;
            AnimatableAmountText animatableAmountText = (AnimatableAmountText) ViewBindings.findChildViewById(view, i);
            if (animatableAmountText != null) {
                i = R.id.y;
                AnimatableAmountText animatableAmountText2 = (AnimatableAmountText) ViewBindings.findChildViewById(view, i);
                if (animatableAmountText2 != null) {
                    i = R.id.W;
                    Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, i);
                    if (barrier2 != null) {
                        i = R.id.o0;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.W0;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.C1;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.R2;
                                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                                    if (button != null) {
                                        i = R.id.u3;
                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                                        if (guideline2 != null) {
                                            i = R.id.w3;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                // The root cast sits mid-chain. A root of another
                                                // type throws ClassCastException here, after the
                                                // first ten ids are found and before the rest are
                                                // checked.
                                                MotionLayout motionLayout2 = (MotionLayout) view;
                                                // From here the lookups continue as before. The root
                                                // cast above does not change what i reports on a
                                                // missing id.
                                                i = R.id.h5;
                                                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                                if (button2 != null) {
                                                    i = R.id.k5;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.f6;
                                                        Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                                                        if (button3 != null) {
                                                            i = R.id.o7;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView5 != null) {
                                                                i = R.id.j8;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView6 != null) {
                                                                    i = R.id.H8;
                                                                    ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(view, i);
                                                                    if (viewSwitcher != null) {
                                                                        // motionLayout2 fills both the root and motionLayout
                                                                        // slots. Three Buttons, six TextViews and two
                                                                        // AnimatableAmountTexts must stay in exact
                                                                        // positional order.
                                                                        return new CreditCardStatementHeaderLayoutBinding(motionLayout2, headerView, animatableAmountText, animatableAmountText2, barrier2, imageView, textView, textView2, button, guideline2, textView3, motionLayout2, button2, textView4, button3, textView5, textView6, viewSwitcher);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CreditCardStatementHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is not attached during inflation, so the parent supplies layout params without
        // adding it.
        View inflate = layoutInflater.inflate(R.layout.f0, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup, or this throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }
}
