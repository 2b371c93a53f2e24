/*
 * Binds a free subscription view and a paid subscription view, each a custom view type looked up
 * by ID. inflate adds R.layout.X into the given parent and binds the parent, which becomes the
 * root. bind also works on a view that already holds both children. Both must be present, or bind
 * throws with the missing ID, checking the free one first.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingFreeSubscriptionView;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingPaidSubscriptionView;

public final class CreditCardOnboardingSubscriptionViewBinding implements ViewBinding {
  @NonNull
  public final OnboardingFreeSubscriptionView freeSubscription;

  @NonNull
  public final OnboardingPaidSubscriptionView paidSubscription;

  /**
   * The parent after inflate, otherwise the view passed to bind.
   */
  @NonNull
  private final View rootView;

  private CreditCardOnboardingSubscriptionViewBinding(@NonNull View rootView,
      @NonNull OnboardingFreeSubscriptionView freeSubscription,
      @NonNull OnboardingPaidSubscriptionView paidSubscription) {
    this.rootView = rootView;
    this.freeSubscription = freeSubscription;
    this.paidSubscription = paidSubscription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardOnboardingSubscriptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The free view is checked first, so if both are absent only R.id.i3 is named.
      id = R.id.i3;
      OnboardingFreeSubscriptionView freeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (freeSubscription == null) {
        break missingId;
      }

      id = R.id.Y4;
      OnboardingPaidSubscriptionView paidSubscription = ViewBindings.findChildViewById(rootView, id);
      if (paidSubscription == null) {
        break missingId;
      }

      // Both fields are set together, so no binding exists with just one of the two views.
      return new CreditCardOnboardingSubscriptionViewBinding(rootView, freeSubscription,
          paidSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardOnboardingSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent so that the bind below finds them there.
    inflater.inflate(R.layout.X, parent);
    return bind(parent);
  }
}
