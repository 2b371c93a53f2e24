/*
 * Binds a bubble whose layout is inflated straight into an existing parent, so the parent itself
 * becomes the binding's root instead of a new view. inflate attaches the content, ignores the view
 * the inflater returns, and binds against the parent, where the bubble text view must then be
 * found.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for the bubble shown on the payment creation flow. */
public final class PymesPaymentCreationBubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bubbleText;

  private PymesPaymentCreationBubbleBinding(@NonNull View rootView, @NonNull TextView bubbleText) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentCreationBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pymes_payment_creation_bubble, parent);
    // Binding the parent means getRoot returns that parent. If the parent already held a view with
    // this id, the lookup can return that earlier view rather than the one just added.
    return bind(parent);
  }

  @NonNull
  public static PymesPaymentCreationBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentCreationBubbleText;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }
      return new PymesPaymentCreationBubbleBinding(rootView, bubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
