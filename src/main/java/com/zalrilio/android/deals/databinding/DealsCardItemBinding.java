/*
 * Binds an item layout whose root is a FrameLayout holding one image view. bind finds the image
 * and wraps both; if the image is absent, it throws NullPointerException naming the image's ID.
 */
package com.zalrilio.android.deals.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.deals.R;

public final class DealsCardItemBinding implements ViewBinding {
    public final ImageView cardImage;
    private final FrameLayout rootLayout;

    private DealsCardItemBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootLayout = frameLayout;
        this.cardImage = imageView;
    }

    @NonNull
    public static DealsCardItemBinding bind(@NonNull View view) {
        int i10 = R.id.viewIdP;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i10);
        if (imageView != null) {
            // The root is cast to FrameLayout, so passing a view of another type fails with
            // ClassCastException even when the image is present.
            return new DealsCardItemBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
