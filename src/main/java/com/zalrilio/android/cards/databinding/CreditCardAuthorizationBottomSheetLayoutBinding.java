/*
 * Holds direct references to the views of a bottom-sheet layout with a ConstraintLayout root: two
 * text views, an icon and two animated buttons. The static bind method looks up each child by
 * resource id under the given root, one after another. It builds the binding only when every
 * lookup succeeds, and otherwise throws an exception naming the first view it could not find.
 * There is no inflate method, so callers inflate the layout themselves and pass its root view to
 * bind.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class CreditCardAuthorizationBottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ZalrilioAnimatedButton primaryButton;
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ZalrilioAnimatedButton secondaryButton;
    @NonNull
    public final TextView secondText;

    /**
     * Only bind calls this, after all five children were found, so every field is non-null. The
     * arguments follow the lookup order in bind, not the field order.
     */
    private CreditCardAuthorizationBottomSheetLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstText, @NonNull ImageView icon, @NonNull TextView secondText, @NonNull ZalrilioAnimatedButton primaryButton, @NonNull ZalrilioAnimatedButton secondaryButton) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static CreditCardAuthorizationBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one lookup returns null, id still holds the
        // failing id and the exception names that view.
        int id = R.id.D;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.E;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.F;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.x0;
                    ZalrilioAnimatedButton zalrilioAnimatedButton = (ZalrilioAnimatedButton) ViewBindings.findChildViewById(rootView, id);
                    if (zalrilioAnimatedButton != null) {
                        id = R.id.A0;
                        ZalrilioAnimatedButton zalrilioAnimatedButton2 = (ZalrilioAnimatedButton) ViewBindings.findChildViewById(rootView, id);
                        if (zalrilioAnimatedButton2 != null) {
                            // rootView is cast to ConstraintLayout here, so a root of another type
                            // fails with a ClassCastException even when all children exist.
                            return new CreditCardAuthorizationBottomSheetLayoutBinding((ConstraintLayout) rootView, textView, imageView, textView2, zalrilioAnimatedButton, zalrilioAnimatedButton2);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the failing id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
