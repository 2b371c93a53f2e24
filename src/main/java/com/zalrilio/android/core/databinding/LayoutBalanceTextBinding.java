/*
 * Binds a ViewSwitcher root that holds two children, each wrapped by its own binding.
 * LayoutHideableBalanceBinding binds the one with ID hideable_balance, and LayoutHomeAmountBinding
 * binds the one with ID home_amount. bind finds and binds them in that order, then casts the root,
 * which also serves as the switcher field. inflate creates the layout against the parent, adds it
 * when asked, and binds the new root.
 */
package com.zalrilio.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class LayoutBalanceTextBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final LayoutHideableBalanceBinding hideableBalance;

  @NonNull
  public final LayoutHomeAmountBinding homeAmount;

  @NonNull
  public final ViewSwitcher switcher;

  private LayoutBalanceTextBinding(@NonNull ViewSwitcher rootView,
      @NonNull LayoutHideableBalanceBinding hideableBalance,
      @NonNull LayoutHomeAmountBinding homeAmount, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.hideableBalance = hideableBalance;
    this.homeAmount = homeAmount;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.hideable_balance;
      View hideableBalance = ViewBindings.findChildViewById(rootView, id);
      if (hideableBalance == null) {
        break missingId;
      }
      // Any failure inside this nested bind propagates from there, before home_amount is looked
      // up.
      LayoutHideableBalanceBinding binding_hideableBalance = LayoutHideableBalanceBinding.bind(hideableBalance);

      id = R.id.home_amount;
      View homeAmount = ViewBindings.findChildViewById(rootView, id);
      if (homeAmount == null) {
        break missingId;
      }
      LayoutHomeAmountBinding binding_homeAmount = LayoutHomeAmountBinding.bind(homeAmount);

      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new LayoutBalanceTextBinding((ViewSwitcher) rootView, binding_hideableBalance,
          binding_homeAmount, switcher);
    }
    // Here id is R.id.hideable_balance or R.id.home_amount, whichever outer lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBalanceTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps root as the returned view in
    // both cases, so bind always receives the new layout's own root.
    View root = inflater.inflate(R.layout.layout_balance_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutBalanceTextBinding.bind(root);
  }
}
