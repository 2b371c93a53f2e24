/*
 * Binds an interest panel whose root is a ConstraintLayout, finding an icon ImageView, a
 * MaterialButton, a title text and a description text in that order. The first absent view stops
 * the chain and is reported by ID through a NullPointerException. When all four exist, the
 * constructor keeps them in public fields and the root for getRoot.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;
import com.google.android.material.button.MaterialButton;

public final class PatearInterestBottomBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final TextView descriptionText;
    public final TextView titleText;

    private PatearInterestBottomBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.actionButton = materialButton;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    @NonNull
    public static PatearInterestBottomBinding bind(@NonNull View view) {
        int i = R.id.interest_icon_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.interest_action_button;
            // The lookup casts to MaterialButton, so a plain Button under this ID throws a
            // ClassCastException rather than the missing-view error.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.interest_title_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.interest_description_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new PatearInterestBottomBinding((ConstraintLayout) view, imageView, materialButton, textView, textView2);
                    }
                }
            }
        }
        // i still holds the ID last assigned; if only the description were absent, the message
        // would name the resource of R.id.interest_description_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
