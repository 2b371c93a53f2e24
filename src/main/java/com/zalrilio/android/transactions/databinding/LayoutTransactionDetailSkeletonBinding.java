/*
 * Wraps the skeleton placeholder of the transaction detail screen. bind needs a ShimmerFrameLayout
 * root and one SkeletonDetailContainer child with id skeleton_container, and exposes that child as
 * both container and skeletonView.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;
import com.zalrilio.android.transactions.presentation.detail.ui.view.SkeletonDetailContainer;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutTransactionDetailSkeletonBinding implements ViewBinding {

    @NonNull
    public final SkeletonDetailContainer container;

    @NonNull
    private final ShimmerFrameLayout rootLayout;

    @NonNull
    public final SkeletonDetailContainer skeletonView;

    private LayoutTransactionDetailSkeletonBinding(@NonNull ShimmerFrameLayout rootLayout,
            @NonNull SkeletonDetailContainer container) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.skeletonView = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutTransactionDetailSkeletonBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if replaces the labeled-block pattern, and the
        // error message has the same form.
        int id = R.id.skeleton_container;
        SkeletonDetailContainer container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the child check, so a missing child is reported before a
        // wrong root type.
        return new LayoutTransactionDetailSkeletonBinding((ShimmerFrameLayout) rootView, container);
    }
}
