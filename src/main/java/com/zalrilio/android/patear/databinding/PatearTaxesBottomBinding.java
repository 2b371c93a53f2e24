/*
 * Binds a taxes panel whose root is a ConstraintLayout, finding an icon, a MaterialButton and
 * title, subtitle and detail texts, each only after the previous was found. A missing view raises
 * a NullPointerException that names its resource. A complete set is wrapped by the private
 * constructor, which stores each view in a public field and the root for getRoot.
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

public final class PatearTaxesBottomBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView detailText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments come in lookup order while the fields are declared in a different order; each
     * parameter is assigned to its own field here, so reordering the field declarations changes
     * nothing.
     */
    private PatearTaxesBottomBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.actionButton = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    @NonNull
    public static PatearTaxesBottomBinding bind(@NonNull View view) {
        int i = R.id.taxes_icon_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.taxes_action_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.taxes_title_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.taxes_subtitle_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.taxes_detail_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The ConstraintLayout cast is the last check: a root of another type
                            // passes all five lookups and then throws a ClassCastException.
                            return new PatearTaxesBottomBinding((ConstraintLayout) view, imageView, materialButton, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Five lookups can fail here; i records which one, so the message names exactly one ID
        // even if several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
