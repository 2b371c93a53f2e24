/*
 * Binds a hold control layout of two images and a circular progress view. inflate adds the layout
 * to a parent and binds it. bind looks up firstImage, then imgCircularArrow, then the progress
 * view, and builds the binding only if all three exist; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.zalrilio.android.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.deals.R;
import com.zalrilio.android.deals.ui.views.CircularProgressView;

public final class ViewCircularHoldBinding implements ViewBinding {
    public final ImageView firstImage;
    public final CircularProgressView progressView;
    private final View rootView;
    /**
     * Declared after rootView but filled by the constructor's second ImageView argument. Swapping
     * the two ImageView arguments would swap firstImage and imgCircularArrow with no error.
     */
    public final ImageView imgCircularArrow;

    private ViewCircularHoldBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CircularProgressView circularProgressView) {
        this.rootView = view;
        this.firstImage = imageView;
        this.imgCircularArrow = imageView2;
        this.progressView = circularProgressView;
    }

    @NonNull
    public static ViewCircularHoldBinding bind(@NonNull View view) {
        // Failure order example: if the first image exists but imgCircularArrow does not, the else
        // sets i10 = i11, and the progress view is never searched.
        int i10 = R.id.viewIdD;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i10);
        if (imageView != null) {
            int i11 = R.id.viewIdN;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i11);
            if (imageView2 != null) {
                int i12 = R.id.viewIdR;
                CircularProgressView circularProgressView = (CircularProgressView) ViewBindings.findChildViewById(view, i12);
                if (circularProgressView != null) {
                    return new ViewCircularHoldBinding(view, imageView, imageView2, circularProgressView);
                }
                i10 = i12;
            } else {
                i10 = i11;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ViewCircularHoldBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layoutResIdH, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
