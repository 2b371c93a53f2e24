/*
 * Binds the activity_dollar_exchange layout to typed fields. inflate loads the layout, attaching
 * it to a parent if asked, and passes the root to bind. bind looks up the required children by id
 * and builds the binding only once all of them are found, stopping at the first absent id with a
 * NullPointerException that names it. The root CoordinatorLayout is stored twice: as the private
 * rootView returned by getRoot and as the public coordinator field.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.zalrilio.android.exchange.ui.view.ScrollBlockingViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDollarExchangeBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final FrameLayout frameContainer;

    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of looking up a child, so this
     * field can never fail the missing-id check.
     */
    public final CoordinatorLayout coordinator;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    /**
     * The lookup result is cast to this custom pager class. A layout that declares some other view
     * under this id therefore throws ClassCastException rather than the missing-view error.
     */
    public final ScrollBlockingViewPager viewPager;

    private ActivityDollarExchangeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout frameContainer, @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ScrollBlockingViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDollarExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so layout_ attributes on the layout's root element
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDollarExchangeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards. This way
        // bind receives the layout root, not the parent that LayoutInflater returns when
        // attaching. With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_dollar_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDollarExchangeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the missing id,
        // so the code after the block can report it. The block ends in a return, so a successful
        // run never reaches the throw.
        missingId:
        {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // Cast without a null or type check: a root that is not a CoordinatorLayout throws
            // ClassCastException.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.patear_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ScrollBlockingViewPager viewPager = (ScrollBlockingViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityDollarExchangeBinding((CoordinatorLayout) rootView, appBar, frameContainer, coordinator, tabLayout, toolbar, viewPager);
        }
        // Turns the integer id into its full resource name so the message names the view. For
        // example, a missing tab layout is reported by the name tab_layout, not by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
