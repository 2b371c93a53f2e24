package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

/**
 * Binding for an already inflated vertical card layout. It offers only bind, so the caller
 * supplies the view and nothing here inflates or attaches it.
 */
public final class CreditCardDefaultViewVerticalLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final ImageView image5;
    @NonNull
    public final ImageView image6;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final TextView textView;

    /**
     * Parameters come in lookup order, not field order, so image6 comes last, after textView. Six
     * ImageViews share one type, so swapping two arguments still compiles and silently binds the
     * wrong image.
     */
    private CreditCardDefaultViewVerticalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull TextView textView, @NonNull ImageView image6) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.textView = textView;
        this.image6 = image6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up eleven required children in a fixed order and fails on the first absent one. id is
     * reassigned before every lookup so the exception can name the missing view. Moving a lookup
     * without its id assignment would report the wrong name.
     */
    @NonNull
    public static CreditCardDefaultViewVerticalLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.vertical_card_image1;
        ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image1 != null) {
            id = R.id.vertical_card_image2;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image2 != null) {
                id = R.id.vertical_card_image3;
                ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image3 != null) {
                    id = R.id.vertical_card_image4;
                    ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (image4 != null) {
                        id = R.id.vertical_card_image5;
                        ImageView image5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (image5 != null) {
                            id = R.id.vertical_card_guideline1;
                            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline1 != null) {
                                id = R.id.vertical_card_guideline2;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline2 != null) {
                                    id = R.id.vertical_card_guideline3;
                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guideline3 != null) {
                                        id = R.id.vertical_card_guideline4;
                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guideline4 != null) {
                                            id = R.id.vertical_card_text;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView != null) {
                                                id = R.id.vertical_card_image6;
                                                ImageView image6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (image6 != null) {
                                                    // The root itself is cast, not looked up. A layout
                                                    // whose root is not a ConstraintLayout fails here
                                                    // with ClassCastException rather than the
                                                    // NullPointerException below.
                                                    return new CreditCardDefaultViewVerticalLayoutBinding((ConstraintLayout) rootView, image1, image2, image3, image4, image5, guideline1, guideline2, guideline3, guideline4, textView, image6);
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
        // Reached only when a lookup returned null, and id still holds the view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
