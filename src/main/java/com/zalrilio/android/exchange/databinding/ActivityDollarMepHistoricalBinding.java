/*
 * Binds the activity_dollar_mep_historical layout, whose root is a LinearLayout, to a tab layout,
 * a container frame, a nested toolbar binding and a ViewPager2. It uses the same flow as the other
 * activity binding: inflate without attaching, optionally add the view to the parent, then have
 * bind check the children in order. The first child that cannot be found stops bind with a
 * NullPointerException naming its resource.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.zalrilio.android.exchange.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDollarMepHistoricalBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TabLayout tabLayout;

    /**
     * Filled from the historical_container id, not frame_container, even though the field name
     * matches the other activity binding's field.
     */
    public final FrameLayout frameContainer;

    /**
     * A binding of its own rather than a view. Code using it reaches the toolbar's children
     * through this object.
     */
    public final ToolbarNoElevationBinding toolbarBinding;

    public final ViewPager2 viewPager;

    private ActivityDollarMepHistoricalBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull FrameLayout frameContainer, @NonNull ToolbarNoElevationBinding toolbarBinding, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDollarMepHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDollarMepHistoricalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view manually, so bind always gets the layout root. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_dollar_mep_historical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDollarMepHistoricalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.historical_container;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_no_elevation;
            // Kept as a plain View, because the included toolbar is not cast here. Its own bind
            // resolves and checks its children and can throw its own missing-view error.
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            ToolbarNoElevationBinding binding_toolbarBinding = ToolbarNoElevationBinding.bind(toolbarBinding);

            id = R.id.view_pager;
            // ViewPager2 here, unlike the ScrollBlockingViewPager in the other activity binding,
            // even though both use the view_pager id.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after all lookups have
            // succeeded. A root of a different type throws ClassCastException here instead of the
            // missing-view error.
            return new ActivityDollarMepHistoricalBinding((LinearLayout) rootView, tabLayout, frameContainer, binding_toolbarBinding, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
