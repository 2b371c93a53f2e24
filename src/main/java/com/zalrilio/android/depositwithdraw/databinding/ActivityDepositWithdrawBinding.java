/*
 * Binds the deposit/withdraw activity layout, whose root view is itself a FragmentContainerView,
 * to a typed holder. inflate builds the view from R.layout.activity_deposit_withdraw and passes it
 * to bind. bind casts the root and stores it twice, as rootView and as fragmentContainer, so both
 * fields hold the same object.
 */
package com.zalrilio.android.depositwithdraw.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.zalrilio.android.depositwithdraw.R;

public final class ActivityDepositWithdrawBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.fragment.app.FragmentContainerView rootView;

  @androidx.annotation.NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  private ActivityDepositWithdrawBinding(@androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView rootView,
      @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.fragment.app.FragmentContainerView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityDepositWithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityDepositWithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityDepositWithdrawBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is made here. A root that is not a FragmentContainerView fails on this cast
    // with a ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityDepositWithdrawBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
