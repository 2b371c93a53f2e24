/*
 * Binds the purchased-insurance list item layout to four typed view fields plus its
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to the parent
 * if asked, and then calls bind. bind checks each required id in turn and throws a
 * NullPointerException naming the first missing one, or builds the binding when all four are
 * present.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Every field is final and non-null because the only constructor is private and called after all
 * lookups succeed.
 */
public final class PurchasedInsuranceItemBinding implements ViewBinding {
    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final ImageView trailingImage;

    @NonNull
    public final SimpleDraweeView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final ConstraintLayout root;

    private PurchasedInsuranceItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView leadingImage, @NonNull ImageView trailingImage,
            @NonNull SimpleDraweeView logoImage, @NonNull TextView titleText) {
        this.root = root;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PurchasedInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, when given, only supplies layout parameters, and adding
        // happens below so it is never done twice.
        View root = inflater.inflate(R.layout.purchased_insurance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchasedInsuranceItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Left with the id of the first required view that is not found.
        missingId: {
            // The leadingImage field is read from R.id.start_image and trailingImage from
            // R.id.end_image.
            id = R.id.start_image;
            ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                // A null result jumps past the remaining lookups to the throw. For example, a
                // missing end_image leaves id at R.id.end_image, and logo_image and title_text are
                // never searched.
                break missingId;
            }
            id = R.id.end_image;
            ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
            if (trailingImage == null) {
                break missingId;
            }
            id = R.id.logo_image;
            SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new PurchasedInsuranceItemBinding((ConstraintLayout) rootView, leadingImage,
                    trailingImage, logoImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
