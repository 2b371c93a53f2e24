/*
 * Holds typed references to the views of the payment-method selection screen, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up four
 * required children by ID and throws, naming the first one it cannot find.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;
import com.zalrilio.qr_pay.paymentmethodselection.ui.view.QrPaymentMethodSelectorButtonView;

public final class FragmentPaymentMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same RecyclerView as recyclerView; no separate lookup is made, so changes
   * through either field reach one widget.
   */
  @NonNull
  public final RecyclerView layoutInstallmentsContainer;

  @NonNull
  public final QrPaymentMethodSelectorButtonView selectorButtonView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleText;

  /**
   * Refers to the same TextView as titleText, assigned from the one lookup of selection_title.
   */
  @NonNull
  public final TextView tvInstallmentsHint;

  private FragmentPaymentMethodSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull QrPaymentMethodSelectorButtonView selectorButtonView,
      @NonNull Space space, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.layoutInstallmentsContainer = recyclerView;
    this.selectorButtonView = selectorButtonView;
    this.space = space;
    this.titleText = titleText;
    this.tvInstallmentsHint = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; the view is
    // added to the parent below only when attachToParent is true, and bind runs the same way in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_payment_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.payment_method_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.payment_method_selector_button;
      QrPaymentMethodSelectorButtonView selectorButtonView = ViewBindings.findChildViewById(rootView, id);
      if (selectorButtonView == null) {
        break missingId;
      }

      id = R.id.selection_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.selection_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new FragmentPaymentMethodSelectionBinding((LinearLayout) rootView, recyclerView,
          selectorButtonView, space, titleText);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
