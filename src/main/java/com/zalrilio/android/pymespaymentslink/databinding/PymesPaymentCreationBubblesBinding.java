/*
 * Exposes a LinearLayout container with no required children, so binding never performs id
 * lookups. inflate creates the layout detached, attaches it when asked, and calls bind, which only
 * casts the root.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} that exposes the bubble container of the payment creation flow. */
public final class PymesPaymentCreationBubblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbles;

  private PymesPaymentCreationBubblesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbles) {
    this.rootView = rootView;
    this.bubbles = bubbles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentCreationBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pymes_payment_creation_bubbles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PymesPaymentCreationBubblesBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a LinearLayout throws ClassCastException here.
    LinearLayout root = (LinearLayout) rootView;
    // The same LinearLayout serves as both root and bubbles, so getRoot() and bubbles always
    // return one object.
    return new PymesPaymentCreationBubblesBinding(root, root);
  }
}
