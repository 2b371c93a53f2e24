/*
 * Binds a bottom sheet whose root is a ViewSwitcher holding an included layout. bind finds the
 * included view by R.id.V3 and delegates to CreditCardAuthorizationBottomSheetLayoutBinding.bind
 * for its children. The result is exposed as layoutBinding, alongside the root exposed as
 * switcher.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardAuthorizationBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ViewSwitcher rootView;

    @NonNull
    public final CreditCardAuthorizationBottomSheetLayoutBinding layoutBinding;

    @NonNull
    public final ViewSwitcher switcher;

    private CreditCardAuthorizationBottomSheetBinding(@NonNull ViewSwitcher rootView,
            @NonNull CreditCardAuthorizationBottomSheetLayoutBinding layoutBinding, @NonNull ViewSwitcher switcher) {
        this.rootView = rootView;
        this.layoutBinding = layoutBinding;
        this.switcher = switcher;
    }

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardAuthorizationBottomSheetBinding bind(@NonNull View rootView) {
        // Only the included root is looked up here; its own children are checked by the nested
        // bind call.
        int id = R.id.V3;
        View layoutBinding = ViewBindings.findChildViewById(rootView, id);
        if (layoutBinding == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The nested binding is built before the root cast, so a failure inside the include
        // surfaces before a wrong root type would.
        CreditCardAuthorizationBottomSheetLayoutBinding binding =
                CreditCardAuthorizationBottomSheetLayoutBinding.bind(layoutBinding);
        // switcher and rootView are the same object; the cast throws ClassCastException if the
        // root is not a ViewSwitcher.
        ViewSwitcher switcher = (ViewSwitcher) rootView;
        return new CreditCardAuthorizationBottomSheetBinding((ViewSwitcher) rootView, binding, switcher);
    }
}
