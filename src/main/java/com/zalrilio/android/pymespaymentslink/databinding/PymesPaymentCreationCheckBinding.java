/*
 * Binds a check row that holds a framework Switch. The layout is inflated directly into a given
 * parent, which then acts as the binding's root. inflate rejects a null parent, adds the layout's
 * content and binds the parent. bind throws a NullPointerException naming the switch id when the
 * switch is absent.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for the check row included by the payment creation flow. */
public final class PymesPaymentCreationCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as android.widget.Switch; a view of another class with this id fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final Switch checkSwitch;

  private PymesPaymentCreationCheckBinding(@NonNull View rootView,
      @NonNull Switch checkSwitch) {
    this.rootView = rootView;
    this.checkSwitch = checkSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentCreationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: the inflated content now lives in parent, which bind then
    // searches for the switch.
    inflater.inflate(R.layout.pymes_payment_creation_check, parent);
    return bind(parent);
  }

  @NonNull
  public static PymesPaymentCreationCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentCreationCheckSwitch;
      Switch checkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkSwitch == null) {
        break missingId;
      }

      return new PymesPaymentCreationCheckBinding(rootView, checkSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
