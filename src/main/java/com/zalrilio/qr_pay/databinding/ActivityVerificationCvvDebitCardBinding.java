/*
 * A typed view holder for a layout with a LinearLayout root that holds a FragmentContainerView and
 * a toolbar. inflate() inflates the layout, and bind() resolves both children, wrapping the
 * toolbar view in ToolbarNoElevationBinding. Fields are set once in the private constructor and
 * never change.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.zalrilio.qr_pay.R;

public final class ActivityVerificationCvvDebitCardBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarNoElevationBinding toolbarBinding;

    private ActivityVerificationCvvDebitCardBinding(@NonNull LinearLayout linearLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull ToolbarNoElevationBinding toolbarNoElevationBinding) {
        this.rootView = linearLayout;
        this.fragmentContainer = fragmentContainerView;
        this.toolbarBinding = toolbarNoElevationBinding;
    }

    @NonNull
    public static ActivityVerificationCvvDebitCardBinding bind(@NonNull View view) {
        // The fragment container is looked up first and the toolbar second. id is reassigned
        // before each lookup, so the thrown message names whichever view is missing first.
        int id = R.id.viewId9;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.toolbar_no_elevation;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                // ToolbarNoElevationBinding.bind runs only after both lookups succeed; the root
                // cast throws ClassCastException if view is not a LinearLayout.
                return new ActivityVerificationCvvDebitCardBinding((LinearLayout) view, fragmentContainerView, ToolbarNoElevationBinding.bind(toolbarView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityVerificationCvvDebitCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is inflated without parent layout params and stays
        // unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVerificationCvvDebitCardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added
        // afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layoutId3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
