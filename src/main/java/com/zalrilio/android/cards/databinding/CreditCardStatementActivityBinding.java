/*
 * Binds the statement screen layout: a CoordinatorLayout holding an app bar, a multi-card
 * selector, a ViewSwitcher, a ViewPager2, and two included sections that get their own bindings.
 * bind walks the children in a fixed order. For the included tab skeleton and header, it passes
 * the found view to the nested binding's bind so their children are resolved too. The
 * single-argument inflate delegates to the three-argument form, which always ends in bind.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.home.summary.ui.view.CreditCardMultiCardSelectorView;
import com.google.android.material.appbar.AppBarLayout;

public final class CreditCardStatementActivityBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Nested binding created from the view with id R.id.I8. Its root is a ViewSwitcher, and it
     * exposes the collapsible toolbar and the header skeleton.
     */
    @NonNull
    public final CreditCardStatementHeaderBinding header;

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CreditCardMultiCardSelectorView selectorView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ViewSwitcher contentSwitcher;

    @NonNull
    public final CreditCardTabLayoutSkeletonBinding tabLayoutSkeleton;

    private CreditCardStatementActivityBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull CreditCardMultiCardSelectorView creditCardMultiCardSelectorView, @NonNull ViewSwitcher viewSwitcher, @NonNull CreditCardTabLayoutSkeletonBinding creditCardTabLayoutSkeletonBinding, @NonNull ViewPager2 viewPager22, @NonNull CreditCardStatementHeaderBinding creditCardStatementHeaderBinding) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.selectorView = creditCardMultiCardSelectorView;
        this.contentSwitcher = viewSwitcher;
        this.tabLayoutSkeleton = creditCardTabLayoutSkeletonBinding;
        this.viewPager = viewPager22;
        this.header = creditCardStatementHeaderBinding;
    }

    @NonNull
    public static CreditCardStatementActivityBinding bind(@NonNull View view) {
        int i = R.id.B;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.p1;
            CreditCardMultiCardSelectorView creditCardMultiCardSelectorView = (CreditCardMultiCardSelectorView) ViewBindings.findChildViewById(view, i);
            if (creditCardMultiCardSelectorView != null) {
                i = R.id.t1;
                ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(view, i);
                if (viewSwitcher != null) {
                    i = R.id.u2;
                    View skeletonView = ViewBindings.findChildViewById(view, i);
                    if (skeletonView != null) {
                        // The skeleton binding is built as soon as its root is found, before the
                        // ViewPager2 is looked up. Any failure inside its bind therefore surfaces
                        // ahead of a missing pager.
                        CreditCardTabLayoutSkeletonBinding bind = CreditCardTabLayoutSkeletonBinding.bind(skeletonView);
                        i = R.id.X6;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                        if (viewPager2 != null) {
                            i = R.id.I8;
                            // The header is looked up last. CreditCardStatementHeaderBinding.bind
                            // then requires this view to be a ViewSwitcher containing R.id.v3 and
                            // R.id.j6, and otherwise throws with its own missing-id message.
                            View headerView = ViewBindings.findChildViewById(view, i);
                            if (headerView != null) {
                                return new CreditCardStatementActivityBinding((CoordinatorLayout) view, appBarLayout, creditCardMultiCardSelectorView, viewSwitcher, bind, viewPager2, CreditCardStatementHeaderBinding.bind(headerView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the direct lookups fails, and i names that id; R.id.X6, for
        // example, when the pager is missing. Failures inside the nested bind calls throw from
        // there instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CreditCardStatementActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so no layout params come from a parent and the view is
        // never attached. The attachToParent branch cannot run on this path.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CreditCardStatementActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.e0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
