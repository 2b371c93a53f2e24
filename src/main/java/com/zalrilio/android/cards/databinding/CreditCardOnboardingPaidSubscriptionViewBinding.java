/*
 * Binds a linear layout, a HowToBonifiedItView and one text view found under a single root.
 * inflate puts R.layout.V into parent and then binds the parent, so getRoot returns that parent. A
 * missing child makes bind throw, naming the first absent ID in lookup order.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.bonification.ui.view.HowToBonifiedItView;

public final class CreditCardOnboardingPaidSubscriptionViewBinding implements ViewBinding {
  @NonNull
  public final HowToBonifiedItView howToView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * The parent after inflate, otherwise whatever view bind was given.
   */
  @NonNull
  private final View rootView;

  /**
   * The parameters run linearLayout then howToView, the same order as the lookups in bind.
   */
  private CreditCardOnboardingPaidSubscriptionViewBinding(@NonNull View rootView,
      @NonNull LinearLayout linearLayout, @NonNull HowToBonifiedItView howToView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.howToView = howToView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardOnboardingPaidSubscriptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f0;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.w0;
      HowToBonifiedItView howToView = ViewBindings.findChildViewById(rootView, id);
      if (howToView == null) {
        break missingId;
      }

      // The free subscription binding uses the same ID, R.id.N7; here it is found only among this
      // root's descendants.
      id = R.id.N7;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CreditCardOnboardingPaidSubscriptionViewBinding(rootView, linearLayout, howToView,
          textView);
    }
    // Converts the int ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardOnboardingPaidSubscriptionViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at runtime because the annotation does not prevent a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with attaching, so the children land under parent for the bind below.
    inflater.inflate(R.layout.V, parent);
    return bind(parent);
  }
}
