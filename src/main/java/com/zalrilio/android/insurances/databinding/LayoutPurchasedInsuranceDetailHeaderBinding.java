/*
 * Binds the views of the purchased-insurance detail header layout to typed fields. inflate loads
 * the layout without attaching it, adds it to the parent only on request, then passes the root to
 * bind. bind looks up eighteen child views by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id's resource. When all are found,
 * it casts the root to ConstraintLayout and builds the binding through the private constructor, so
 * every public field of a returned binding refers to a found view.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, directly or through inflate, so the fields are set once and never
 * change.
 */
public final class LayoutPurchasedInsuranceDetailHeaderBinding implements ViewBinding {
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final ImageView trailingImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * A Fresco SimpleDraweeView rather than a plain ImageView, so the caller loads its image
     * through Fresco.
     */
    @NonNull
    public final SimpleDraweeView logoImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noteText;

    /**
     * Filled from the view with id R.id.title_text, not from an id named after the field.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final View dividerView;

    /**
     * The view passed to bind, returned by getRoot; it is private so callers reach it only through
     * the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout root;

    private LayoutPurchasedInsuranceDetailHeaderBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton first, @NonNull MaterialButton second,
            @NonNull MaterialButton third, @NonNull LinearLayout containerLayout,
            @NonNull Guideline guideline, @NonNull ImageView leadingImage,
            @NonNull ImageView trailingImage, @NonNull ImageView badgeImage,
            @NonNull SimpleDraweeView logoImage, @NonNull TextView labelText,
            @NonNull TextView valueText, @NonNull TextView dateText,
            @NonNull TextView amountText, @NonNull TextView statusText,
            @NonNull TextView nameText, @NonNull TextView noteText,
            @NonNull TextView footerText, @NonNull View dividerView) {
        this.root = root;
        this.firstButton = first;
        this.secondButton = second;
        this.thirdButton = third;
        this.containerLayout = containerLayout;
        this.guideline = guideline;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.badgeImage = badgeImage;
        this.logoImage = logoImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPurchasedInsuranceDetailHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so the parent only supplies layout parameters
        // here and the view is added at most once, by the step below.
        View root = inflater.inflate(R.layout.layout_purchased_insurance_detail_header, parent, false);
        // With attachToParent true the root is appended as the parent's last child. A null parent
        // is allowed only when this flag is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so a layout missing a
        // required id fails right here.
        return bind(root);
    }

    @NonNull
    public static LayoutPurchasedInsuranceDetailHeaderBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Left with the id of the first required view that is not found.
        missingId: {
            id = R.id.first_button;
            // findChildViewById returns null when no descendant has the id; each null result
            // leaves the block through the break that follows.
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                // Leaving the block skips all later lookups and the return. For example, if
                // label_text is absent, the nine views before it are found, id ends as
                // R.id.label_text, and value_text onward are never searched.
                break missingId;
            }
            id = R.id.second_button;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.third_button;
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            id = R.id.container_layout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.leading_image;
            ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                break missingId;
            }
            id = R.id.trailing_image;
            ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
            if (trailingImage == null) {
                break missingId;
            }
            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.logo_image;
            SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            // The footerText local is taken from R.id.title_text, so an error message for this
            // view names title_text.
            id = R.id.title_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeed. The cast throws ClassCastException
            // if the bound root is not a ConstraintLayout.
            return new LayoutPurchasedInsuranceDetailHeaderBinding((ConstraintLayout) rootView,
                    firstButton, secondButton, thirdButton, containerLayout, guideline, leadingImage,
                    trailingImage, badgeImage, logoImage, labelText, valueText, dateText, amountText,
                    statusText, nameText, noteText, footerText, dividerView);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
