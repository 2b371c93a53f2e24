/*
 * Gives typed access to a balance-and-available view: two animated amount texts with their labels,
 * three view switchers, an inner ConstraintLayout and a LinearLayout. inflate adds the layout's
 * views straight into a caller-supplied parent and then binds that parent, so the parent becomes
 * the binding's root. bind runs nine child lookups in a fixed order. It either returns a binding
 * holding all nine views or throws an exception naming the first one that is missing.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.AnimatableAmountText;

public final class CreditCardBalanceAndAvailableViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AnimatableAmountText firstAmount;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ViewSwitcher firstSwitcher;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AnimatableAmountText secondAmount;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ViewSwitcher secondSwitcher;
    /**
     * Typed as plain View because it is whatever view was passed to bind, which after inflate is
     * the caller's parent.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewSwitcher thirdSwitcher;

    /**
     * Called only from bind once all nine lookups have succeeded. The parameters follow the lookup
     * order, which differs from the field order, so keep the two in step when adding a view.
     */
    private CreditCardBalanceAndAvailableViewBinding(@NonNull View rootView, @NonNull AnimatableAmountText firstAmount, @NonNull ViewSwitcher firstSwitcher, @NonNull AnimatableAmountText secondAmount, @NonNull ConstraintLayout layout, @NonNull TextView firstLabel, @NonNull ViewSwitcher secondSwitcher, @NonNull LinearLayout container, @NonNull TextView secondLabel, @NonNull ViewSwitcher thirdSwitcher) {
        this.rootView = rootView;
        this.firstAmount = firstAmount;
        this.firstSwitcher = firstSwitcher;
        this.secondAmount = secondAmount;
        this.layout = layout;
        this.firstLabel = firstLabel;
        this.secondSwitcher = secondSwitcher;
        this.container = container;
        this.secondLabel = secondLabel;
        this.thirdSwitcher = thirdSwitcher;
    }

    @NonNull
    public static CreditCardBalanceAndAvailableViewBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. For example, if the first three views
        // are found but the one under R.id.R is not, the nested ifs fall through with id equal to
        // R.id.R, and the message names that entry.
        int id = R.id.I;
        AnimatableAmountText animatableAmountText = (AnimatableAmountText) ViewBindings.findChildViewById(rootView, id);
        if (animatableAmountText != null) {
            id = R.id.K;
            ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (viewSwitcher != null) {
                id = R.id.O;
                AnimatableAmountText animatableAmountText2 = (AnimatableAmountText) ViewBindings.findChildViewById(rootView, id);
                if (animatableAmountText2 != null) {
                    id = R.id.R;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.T;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.Q;
                            ViewSwitcher viewSwitcher2 = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
                            if (viewSwitcher2 != null) {
                                id = R.id.J1;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = R.id.G7;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView2 != null) {
                                        id = R.id.y8;
                                        ViewSwitcher viewSwitcher3 = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
                                        if (viewSwitcher3 != null) {
                                            // Unlike the bindings with a typed root, rootView is
                                            // stored without a cast, so any View that contains the
                                            // nine children can serve as root.
                                            return new CreditCardBalanceAndAvailableViewBinding(rootView, animatableAmountText, viewSwitcher, animatableAmountText2, constraintLayout, textView, viewSwitcher2, linearLayout, textView2, viewSwitcher3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for all nine lookups; getResourceName converts the last id tried
        // into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CreditCardBalanceAndAvailableViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected with a NullPointerException whose message is just "parent".
        // The layout is inflated into parent, and parent is then the view that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the inflated views to parent.
        // Its return value is not needed, since bind searches from parent.
        inflater.inflate(R.layout.q, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
