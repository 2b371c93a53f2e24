/*
 * Binds a home screen whose root is a ViewSwitcher. It builds nested bindings for the mep banner,
 * mep orders, exchange rate and header children, and finds a shimmer layout directly. bind visits
 * them in that order: each nested child is found by ID and handed to its own bind, which checks
 * that child's views before the next child is looked up. The root also serves as the public
 * switcher field, so switcher and getRoot return the same object.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentDollarsHomeBinding implements ViewBinding {
    @NonNull
    private final ViewSwitcher rootView;

    @NonNull
    public final DollarsHomeMepBannerBinding mepBannerBinding;

    @NonNull
    public final DollarsHomeMepOrdersBinding mepOrdersBinding;

    /**
     * Same object as the private root; bind casts rootView once for this field and again for the
     * root.
     */
    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final DollarExchangeRateBinding exchangeRateBinding;

    @NonNull
    public final DollarsHomeHeaderViewBinding headerBinding;

    private FragmentDollarsHomeBinding(@NonNull ViewSwitcher rootView,
            @NonNull DollarsHomeMepBannerBinding mepBannerBinding,
            @NonNull DollarsHomeMepOrdersBinding mepOrdersBinding,
            @NonNull ViewSwitcher switcher, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull DollarExchangeRateBinding exchangeRateBinding,
            @NonNull DollarsHomeHeaderViewBinding headerBinding) {
        this.rootView = rootView;
        this.mepBannerBinding = mepBannerBinding;
        this.mepOrdersBinding = mepOrdersBinding;
        this.switcher = switcher;
        this.shimmerLayout = shimmerLayout;
        this.exchangeRateBinding = exchangeRateBinding;
        this.headerBinding = headerBinding;
    }

    /** Bind the dollars home content layout to a `View`. */
    @NonNull
    public static FragmentDollarsHomeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.dollars_home_mep_banner;
        // Found as a plain View; DollarsHomeMepBannerBinding.bind then casts it to
        // MaterialCardView and checks its icon, title and value.
        View mepBannerView = ViewBindings.findChildViewById(rootView, id);
        if (mepBannerView != null) {
            DollarsHomeMepBannerBinding mepBannerBinding = DollarsHomeMepBannerBinding.bind(mepBannerView);
            id = R.id.dollars_home_mep_orders;
            View mepOrdersView = ViewBindings.findChildViewById(rootView, id);
            if (mepOrdersView != null) {
                DollarsHomeMepOrdersBinding mepOrdersBinding = DollarsHomeMepOrdersBinding.bind(mepOrdersView);
                // The cast sits between lookups, so a root of the wrong type is reported only
                // after both mep children have bound.
                ViewSwitcher switcher = (ViewSwitcher) rootView;
                id = R.id.dollars_home_shimmer;
                ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                if (shimmerLayout != null) {
                    id = R.id.dollars_home_exchange_rate;
                    View exchangeRateView = ViewBindings.findChildViewById(rootView, id);
                    if (exchangeRateView != null) {
                        // Hands seventeen checks to DollarExchangeRateBinding.bind. A failure
                        // there throws with that class's ID, such as exchange_rate_title, and the
                        // header is never looked up.
                        DollarExchangeRateBinding exchangeRateBinding = DollarExchangeRateBinding.bind(exchangeRateView);
                        id = R.id.dollars_home_header;
                        View headerView = ViewBindings.findChildViewById(rootView, id);
                        if (headerView != null) {
                            DollarsHomeHeaderViewBinding headerBinding = DollarsHomeHeaderViewBinding.bind(headerView);
                            return new FragmentDollarsHomeBinding((ViewSwitcher) rootView, mepBannerBinding,
                                mepOrdersBinding, switcher, shimmerLayout, exchangeRateBinding, headerBinding);
                        }
                    }
                }
            }
        }
        // Only IDs looked up in this method reach here; a missing view inside a nested child
        // throws from that child's bind instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return rootView;
    }

}
