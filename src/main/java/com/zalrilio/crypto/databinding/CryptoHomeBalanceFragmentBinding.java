/*
 * Holds typed references for a layout rooted in a ViewSwitcher: two buttons, an AmountText, a
 * RecyclerView and two text views. bind resolves the six children in a fixed order and builds the
 * instance only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id. All fields are final and set once by the private constructor.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.crypto.R;
import com.google.android.material.button.MaterialButton;

public final class CryptoHomeBalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * The binding only stores this AmountText and does not configure it.
   */
  @NonNull
  public final AmountText amountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private CryptoHomeBalanceFragmentBinding(@NonNull ViewSwitcher rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull AmountText amountText, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.amountText = amountText;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoHomeBalanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the path after the block can report which lookup
    // failed.
    missingId: {
      id = R.id.home_balance_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.home_balance_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // If both balance_amount and home_balance_recycler are missing, only balance_amount is
      // reported, because the search stops at the first miss.
      id = R.id.balance_amount;
      AmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.home_balance_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.home_balance_first_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.home_balance_second_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ViewSwitcher; another root type throws
      // ClassCastException.
      return new CryptoHomeBalanceFragmentBinding((ViewSwitcher) rootView, firstButton, secondButton,
          amountText, recyclerView, firstTextView, secondTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
