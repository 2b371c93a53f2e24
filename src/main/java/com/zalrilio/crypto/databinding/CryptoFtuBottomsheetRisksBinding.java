/*
 * Holds typed references to a LinearLayout root with two MaterialButtons and a RecyclerView. bind
 * is the only factory and takes a view the caller has already inflated. It resolves
 * risks_first_button, risks_second_button and risks_recycler in that order and returns an instance
 * only when all three are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;
import com.google.android.material.button.MaterialButton;

public final class CryptoFtuBottomsheetRisksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final RecyclerView recyclerView;

  private CryptoFtuBottomsheetRisksBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoFtuBottomsheetRisksBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that failed.
    missingId: {
      id = R.id.risks_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.risks_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.risks_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new CryptoFtuBottomsheetRisksBinding((LinearLayout) rootView, firstButton, secondButton,
          recyclerView);
    }
    // Example: if risks_first_button resolves but risks_second_button does not, the break leaves
    // id at R.id.risks_second_button and the recycler is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
