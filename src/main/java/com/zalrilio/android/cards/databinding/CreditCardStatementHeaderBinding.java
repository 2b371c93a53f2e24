/*
 * Binds a header whose root is a ViewSwitcher containing a collapsible statement toolbar and an
 * included skeleton layout, which gets its own nested binding. The caller inflates the layout and
 * passes the root to bind. getRoot and the public switcher field both return that same
 * ViewSwitcher.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.home.summary.ui.view.CollapsibleCreditCardStatementToolbar;

public final class CreditCardStatementHeaderBinding implements ViewBinding {
    @NonNull
    private final ViewSwitcher rootView;

    @NonNull
    public final CreditCardStatementHeaderSkeletonBinding skeleton;

    /**
     * This is the same object as rootView, exposed under its own name so callers can drive the
     * switcher directly.
     */
    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final CollapsibleCreditCardStatementToolbar toolbar;

    private CreditCardStatementHeaderBinding(@NonNull ViewSwitcher viewSwitcher, @NonNull CollapsibleCreditCardStatementToolbar collapsibleCreditCardStatementToolbar, @NonNull CreditCardStatementHeaderSkeletonBinding creditCardStatementHeaderSkeletonBinding, @NonNull ViewSwitcher viewSwitcher2) {
        this.rootView = viewSwitcher;
        this.toolbar = collapsibleCreditCardStatementToolbar;
        this.skeleton = creditCardStatementHeaderSkeletonBinding;
        this.switcher = viewSwitcher2;
    }

    @NonNull
    public static CreditCardStatementHeaderBinding bind(@NonNull View view) {
        int i = R.id.v3;
        CollapsibleCreditCardStatementToolbar collapsibleCreditCardStatementToolbar = (CollapsibleCreditCardStatementToolbar) ViewBindings.findChildViewById(view, i);
        if (collapsibleCreditCardStatementToolbar != null) {
            i = R.id.j6;
            View skeletonView = ViewBindings.findChildViewById(view, i);
            if (skeletonView != null) {
                // The skeleton's bind runs here and throws if any of its seven placeholders is
                // missing. A successful header bind therefore implies a complete skeleton.
                CreditCardStatementHeaderSkeletonBinding bind = CreditCardStatementHeaderSkeletonBinding.bind(skeletonView);
                // The root is cast once and passed for both the root and switcher parameters. A
                // root that is not a ViewSwitcher fails with a ClassCastException.
                ViewSwitcher viewSwitcher = (ViewSwitcher) view;
                return new CreditCardStatementHeaderBinding(viewSwitcher, collapsibleCreditCardStatementToolbar, bind, viewSwitcher);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ViewSwitcher getRoot() {
        return this.rootView;
    }
}
