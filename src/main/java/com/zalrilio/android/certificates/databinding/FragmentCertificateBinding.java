/*
 * Binds the views of one fragment layout to typed fields. bind looks up each required child by id
 * in a fixed order and builds the binding only when every lookup succeeds. The constructor is
 * private, so every instance comes from bind, with all views found under the same root. getRoot
 * returns the root ConstraintLayout that bind received. If a lookup returns null, bind names the
 * first missing view and throws.
 */
package com.zalrilio.android.certificates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.certificates.R;

public final class FragmentCertificateBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ImageView leadingImage;
    public final TextView firstText;
    public final ConstraintLayout contentLayout;
    public final TextView secondText;
    public final ImageView secondImage;

    private FragmentCertificateBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView leadingImage,
                                       @NonNull TextView firstText,
                                       @NonNull ConstraintLayout contentLayout,
                                       @NonNull TextView secondText,
                                       @NonNull ImageView secondImage) {
        this.rootLayout = rootLayout;
        this.leadingImage = leadingImage;
        this.firstText = firstText;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * viewId is reassigned just before each lookup, so when a nested check fails the code after
     * the if-chain names that exact view; for example, if leadingImageId resolves but firstTextId
     * does not, viewId already holds firstTextId and the message names it.
     */
    public static FragmentCertificateBinding bind(View view) {
        int viewId = R.id.leadingImageId;
        ImageView leadingImageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (leadingImageView != null) {
            viewId = R.id.firstTextId;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (firstTextView != null) {
                // The view passed to bind is itself cast to the root type; a root of another type
                // throws ClassCastException here rather than the missing-view error.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                viewId = R.id.contentLayoutId_certificates;
                TextView contentLayoutView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (contentLayoutView != null) {
                    viewId = R.id.secondImageId;
                    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (secondImageView != null) {
                        return new FragmentCertificateBinding(rootLayout,
                                leadingImageView,
                                firstTextView,
                                rootLayout,
                                contentLayoutView,
                                secondImageView);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer id into
        // its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
