/*
 * Binds an inflated bottom-sheet view tree to typed fields. bind looks up an animation view, a
 * button and two text views under the given root, and it builds the binding only when all four
 * exist. The root itself is cast to ConstraintLayout, and getRoot hands back that same view. A
 * missing child stops the lookup and raises a NullPointerException that names the missing
 * resource.
 */
package com.zalrilio.android.failover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.failover.R;
import com.google.android.material.button.MaterialButton;

public final class FailOverBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    private FailOverBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull MaterialButton button, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.button = button;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FailOverBottomsheetBinding bind(@NonNull View rootView) {
            int id;
            // Each failed lookup breaks out of this labeled block while id still holds the ID
            // being sought, so the code after the block can report exactly which view was absent.
            missingId: {
                id = R.id.a;
                LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
                if (animationView == null) {
                    break missingId;
                }

                id = R.id.button;
                MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                if (button == null) {
                    break missingId;
                }

                // The field names do not match the ID names: titleText comes from
                // R.id.tokenSubtitle and messageText from R.id.benefit_description.
                id = R.id.tokenSubtitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }

                id = R.id.benefit_description;
                TextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the passed root is not a ConstraintLayout,
                // even when all four children were found.
                return new FailOverBottomsheetBinding((ConstraintLayout) rootView, animationView,
                        button, titleText, messageText);
            }
            // getResourceName turns the failing ID into its resource name for the message; for
            // example, if only the button is missing, id equals R.id.button here and the message
            // ends with that resource's name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
