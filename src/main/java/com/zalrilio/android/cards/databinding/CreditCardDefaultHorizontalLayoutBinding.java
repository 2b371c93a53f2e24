package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

/**
 * Binds the default horizontal card layout: six images and four guidelines under a
 * ConstraintLayout root.
 */
public final class CreditCardDefaultHorizontalLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final Guideline fourthGuideline;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final Guideline thirdGuideline;
    @NonNull
    public final ImageView thirdImage;

    /**
     * The parameter order differs from the field declaration order; only the parameter order
     * matters when adding or moving a view.
     */
    private CreditCardDefaultHorizontalLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline, @NonNull ImageView sixthImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.sixthImage = sixthImage;
    }

    @NonNull
    public static CreditCardDefaultHorizontalLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.l0;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.m0;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.B1;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView3 != null) {
                    id = R.id.I1;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView4 != null) {
                        id = R.id.Y1;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView5 != null) {
                            id = R.id.q3;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = R.id.r3;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline2 != null) {
                                    id = R.id.s3;
                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guideline3 != null) {
                                        id = R.id.t3;
                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guideline4 != null) {
                                            id = R.id.G8;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView6 != null) {
                                                // The constructor takes five images, then four
                                                // guidelines, then the sixth image, matching the
                                                // lookup order. l0, m0, B1, I1 and Y1 become
                                                // firstImage through fifthImage, q3 to t3 become
                                                // firstGuideline through fourthGuideline, and G8
                                                // becomes sixthImage. Ten arguments share only two
                                                // types, so a swap within either group compiles and
                                                // binds the wrong view.
                                                return new CreditCardDefaultHorizontalLayoutBinding((ConstraintLayout) rootView, imageView, imageView2, imageView3, imageView4, imageView5, guideline, guideline2, guideline3, guideline4, imageView6);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
