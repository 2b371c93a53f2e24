/*
 * Binds the selector button's content, which nests a QrPaymentMethodLayoutBinding alongside a
 * ViewSwitcher. inflate attaches the layout to a required parent and binds that parent. bind first
 * finds the nested layout's root and binds it through QrPaymentMethodLayoutBinding.bind, then
 * finds the switcher.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;

public final class QrPaymentMethodSelectorButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding, not a view; its own fields give access to the inner container, switchers and
   * logo.
   */
  @NonNull
  public final QrPaymentMethodLayoutBinding paymentMethodLayout;

  @NonNull
  public final ViewSwitcher switcher;

  private QrPaymentMethodSelectorButtonViewBinding(@NonNull View rootView,
      @NonNull QrPaymentMethodLayoutBinding paymentMethodLayout, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.paymentMethodLayout = paymentMethodLayout;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrPaymentMethodSelectorButtonViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.payment_method_layout;
      View paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }
      // The nested bind runs before the switcher lookup. If the inner layout lacks one of its
      // views, that bind's NullPointerException propagates from this line and names the inner ID,
      // not content_switcher.
      QrPaymentMethodLayoutBinding binding_paymentMethodLayout = QrPaymentMethodLayoutBinding.bind(paymentMethodLayout);

      id = R.id.content_switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new QrPaymentMethodSelectorButtonViewBinding(rootView, binding_paymentMethodLayout,
          switcher);
    }
    // Covers only this binding's two direct lookups. Failures inside the nested bind have already
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrPaymentMethodSelectorButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is bound and returned as the root, so null is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int id = R.layout.qr_payment_method_selector_button_view;
    // The content is attached to parent before bind searches it for payment_method_layout and
    // content_switcher.
    inflater.inflate(id, parent);
    return bind(parent);
  }
}
