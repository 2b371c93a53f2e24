/*
 * Binds a layout rooted at a ViewSwitcher to an app bar, a button, three chips and their
 * ChipGroup, a RecyclerView, an AmountText, two text views and a nested binding for an included
 * pending orders view. bind walks the IDs in a fixed order and builds the nested
 * ItemPendingOrdersHomeBinding as soon as its container view is found. The whole binding is
 * returned only when every lookup succeeds. Otherwise bind throws NullPointerException naming the
 * first ID that failed.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.android.fci.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeFciBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final Chip chipThird;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Holds a binding rather than a View: the container found under pending_orders is wrapped by
   * ItemPendingOrdersHomeBinding.bind, and its inner views are reached through this field.
   */
  @NonNull
  public final ItemPendingOrdersHomeBinding pendingOrders;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AmountText amountText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialTextView headerText;

  private FragmentHomeFciBinding(@NonNull ViewSwitcher rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton button, @NonNull Chip chipFirst, @NonNull Chip chipSecond,
      @NonNull Chip chipThird, @NonNull ChipGroup chipGroup,
      @NonNull ItemPendingOrdersHomeBinding pendingOrders, @NonNull RecyclerView recyclerView,
      @NonNull AmountText amountText, @NonNull TextView emptyText,
      @NonNull MaterialTextView headerText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipThird = chipThird;
    this.chipGroup = chipGroup;
    this.pendingOrders = pendingOrders;
    this.recyclerView = recyclerView;
    this.amountText = amountText;
    this.emptyText = emptyText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFciBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its value after a break is the ID that failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The field is named button, but its view comes from ID primary_button.
      id = R.id.primary_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chip_first;
      Chip chipFirst = ViewBindings.findChildViewById(rootView, id);
      if (chipFirst == null) {
        break missingId;
      }

      id = R.id.chip_second;
      Chip chipSecond = ViewBindings.findChildViewById(rootView, id);
      if (chipSecond == null) {
        break missingId;
      }

      id = R.id.chip_third;
      Chip chipThird = ViewBindings.findChildViewById(rootView, id);
      if (chipThird == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only a container passed on to the nested binding
      // below.
      id = R.id.pending_orders;
      View pendingOrders = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrders == null) {
        break missingId;
      }
      // Runs before the remaining four lookups. Any exception thrown inside
      // ItemPendingOrdersHomeBinding.bind therefore surfaces ahead of a missing home_recycler,
      // amount_text, home_empty_text or header_text.
      ItemPendingOrdersHomeBinding binding_pendingOrders = ItemPendingOrdersHomeBinding.bind(pendingOrders);

      // The list is bound from home_recycler, and emptyText below from home_empty_text.
      id = R.id.home_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.amount_text;
      AmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.home_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.header_text;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root must be a ViewSwitcher; any other type throws ClassCastException here, after all
      // eleven lookups and the nested bind have succeeded.
      return new FragmentHomeFciBinding((ViewSwitcher) rootView, appBar, button, chipFirst,
          chipSecond, chipThird, chipGroup, binding_pendingOrders, recyclerView, amountText,
          emptyText, headerText);
    }
    // Names only the first missing ID in lookup order. With chip_second and header_text both
    // absent, for example, the message names chip_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
