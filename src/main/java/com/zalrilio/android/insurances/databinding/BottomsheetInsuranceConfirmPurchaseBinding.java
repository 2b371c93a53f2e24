/*
 * Binds the confirm-purchase bottom sheet from an already inflated view. bind looks up the
 * ZalrilioAnimatedButton confirmButton and then the RecyclerView itemsList under a LinearLayout
 * root. No inflate method exists here, so the view must be inflated elsewhere before bind is
 * called. A missing child ends in a NullPointerException naming the first absent ID.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.insurances.R;

public final class BottomsheetInsuranceConfirmPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton confirmButton;

  @NonNull
  public final RecyclerView itemsList;

  private BottomsheetInsuranceConfirmPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton confirmButton, @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetInsuranceConfirmPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      ZalrilioAnimatedButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // itemsList is checked after confirmButton, so when both are absent the error names
      // confirmButton.
      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails here with ClassCastException.
      return new BottomsheetInsuranceConfirmPurchaseBinding((LinearLayout) rootView, confirmButton,
          itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
