/*
 * A typed view holder for a bottom-sheet layout with a ConstraintLayout root, holding an
 * animation, two floating action buttons and four text views. It offers only bind(), so the caller
 * inflates the layout and passes its root. bind() finds each child in a fixed order and stops at
 * the first one missing. Several views are reachable through two field names each.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.qr_pay.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomsheetFailureScanBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView iconAnimation;
    @NonNull
    public final FloatingActionButton closeButton;
    /**
     * Bound from the viewId20 lookup.
     */
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView primaryText;

  @NonNull
  public final TextView linkContainer;
    @NonNull
    public final FloatingActionButton retryButton;

  @NonNull
  public final FloatingActionButton actionButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView secondaryText;

  @NonNull
  public final TextView linkText;
    /**
     * Bound from the viewId8 lookup.
     */
    @NonNull
    public final TextView titleText;

    private BottomsheetFailureScanBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull FloatingActionButton floatingActionButton, @NonNull FloatingActionButton floatingActionButton2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        // animationView/iconAnimation, retryButton/actionButton, primaryText/linkContainer and
        // secondaryText/linkText are each set to one view, so state set through one name is seen
        // through the other.
        this.animationView = lottieAnimationView;
        this.iconAnimation = lottieAnimationView;
        this.closeButton = floatingActionButton;
        this.retryButton = floatingActionButton2;
        this.actionButton = floatingActionButton2;
        this.titleText = textView;
        this.messageText = textView2;
        this.primaryText = textView3;
        this.linkContainer = textView3;
        this.secondaryText = textView4;
        this.linkText = textView4;
    }

    @NonNull
    public static BottomsheetFailureScanBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, if the animation and both buttons are
        // found but viewId8 is not, control falls to the throw with id still set to viewId8, and
        // the message carries getResourceName for that id.
        int id = R.id.viewId59_qr_pay;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = R.id.viewId71;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (floatingActionButton != null) {
                id = R.id.viewId80;
                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                if (floatingActionButton2 != null) {
                    id = R.id.viewId8;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.viewId20;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.viewId18;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.bonus_detail_text;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    // This is reached only when all seven lookups succeed; the
                                    // cast of view to ConstraintLayout happens last and throws
                                    // ClassCastException for any other root type.
                                    return new BottomsheetFailureScanBinding((ConstraintLayout) view, lottieAnimationView, floatingActionButton, floatingActionButton2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A failed lookup ends in a NullPointerException, never a null return; getResourceName
        // itself throws Resources.NotFoundException if the id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
