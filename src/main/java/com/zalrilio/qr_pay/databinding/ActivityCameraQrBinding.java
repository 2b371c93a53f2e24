/*
 * A typed view holder for a layout with a CoordinatorLayout root. inflate() builds the view tree
 * from a layout resource and hands the root to bind(). bind() finds two FrameLayouts and a
 * NestedScrollView below the root, then casts the root to CoordinatorLayout. The resulting object
 * keeps those views in final fields, with two field names for each of two views, so either name
 * reaches the same widget.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;

public final class ActivityCameraQrBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView miQrBottomScrollView;
    @NonNull
    public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout layoutHolder;

    private ActivityCameraQrBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull NestedScrollView nestedScrollView) {
        this.rootView = coordinatorLayout;
        this.topContainer = frameLayout;
        // layoutHolder aliases topContainer, so a change made through either field shows on the
        // same FrameLayout.
        this.layoutHolder = frameLayout;
        this.bottomContainer = frameLayout2;
        this.scrollView = nestedScrollView;
        // miQrBottomScrollView and scrollView hold the same NestedScrollView.
        this.miQrBottomScrollView = nestedScrollView;
    }

    @NonNull
    public static ActivityCameraQrBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so the exception names the view that
        // failed. For example, if the first FrameLayout is found but viewId43 is not, the message
        // names viewId43's resource.
        int id = R.id.categoryDivider;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.viewId43;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                id = R.id.viewId45;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                if (nestedScrollView != null) {
                    // The root cast runs only after all three children are found; a root that is
                    // not a CoordinatorLayout throws ClassCastException here.
                    return new ActivityCameraQrBinding((CoordinatorLayout) view, frameLayout, frameLayout2, nestedScrollView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCameraQrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCameraQrBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false gives the root the parent's layout params
        // without attaching it; attaching is then done by hand. With attachToParent true,
        // viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.layoutId1_qr_pay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
