/*
 * Binds a LinearLayout holding a nested bottom-buttons layout and a RecyclerView. bind finds the
 * nested root under R.id.m, hands it to RegularModalBottomButtonsBinding.bind, then finds the list
 * and builds the binding from both, and a missing view ends in a NullPointerException that names
 * its id.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;

public final class ModalUtilityMultiplePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularModalBottomButtonsBinding regularModalButtons;

  @NonNull
  public final RecyclerView paymentsList;

  private ModalUtilityMultiplePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RegularModalBottomButtonsBinding regularModalButtons,
      @NonNull RecyclerView paymentsList) {
    this.rootView = rootView;
    this.regularModalButtons = regularModalButtons;
    this.paymentsList = paymentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUtilityMultiplePaymentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m;
      View regularModalButtons = ViewBindings.findChildViewById(rootView, id);
      if (regularModalButtons == null) {
        break missingId;
      }
      // If a required child inside the nested layout is missing, this call throws on its own, so
      // R.id.z0 is never looked up in that case.
      RegularModalBottomButtonsBinding binding_regularModalButtons = RegularModalBottomButtonsBinding.bind(regularModalButtons);

      id = R.id.z0;
      RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed.
      return new ModalUtilityMultiplePaymentBinding((LinearLayout) rootView, binding_regularModalButtons,
          paymentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
