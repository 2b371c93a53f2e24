/*
 * Binds an already inflated modal content view to typed fields for its two buttons, its text view
 * and its linear layout. It offers only bind, not inflate, so the view must already exist. bind
 * searches the root's descendants and either returns a full binding or throws, naming the first
 * required view it could not find.
 */
package com.zalrilio.android.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.onboarding.R;

public final class TermAndConditionsModalContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Button secondButton;

    private TermAndConditionsModalContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button firstButton, @NonNull LinearLayout linearLayout,
            @NonNull TextView textView, @NonNull Button secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermAndConditionsModalContentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view being sought.
        // The return inside runs only when all four lookups succeed, so the lines after the block
        // are the error path.
        missingId: {
            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new TermAndConditionsModalContentBinding((ConstraintLayout) rootView,
                    firstButton, linearLayout, textView, secondButton);
        }
        // Lookups run in the order first_button, linear_layout, text_view, second_button. If both
        // buttons are missing, only first_button is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
