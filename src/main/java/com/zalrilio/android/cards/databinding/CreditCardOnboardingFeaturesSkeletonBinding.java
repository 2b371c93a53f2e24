/*
 * Binds a scroll view root holding one rounded card view. The fragment binding calls bind on the
 * view it finds under R.id.j6; this class has no inflate of its own.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoView;

public final class CreditCardOnboardingFeaturesSkeletonBinding implements ViewBinding {
  @NonNull
  public final RoundedCardWithInfoView roundedCard;

  /**
   * Typed as ScrollView so that getRoot needs no cast by callers.
   */
  @NonNull
  private final ScrollView rootScroll;

  private CreditCardOnboardingFeaturesSkeletonBinding(@NonNull ScrollView rootScroll,
      @NonNull RoundedCardWithInfoView roundedCard) {
    this.rootScroll = rootScroll;
    this.roundedCard = roundedCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static CreditCardOnboardingFeaturesSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same ID, R.id.Q5, as the rounded card in the features layout binding; each bind
      // searches only from its own root, so each finds the card under that root.
      id = R.id.Q5;
      RoundedCardWithInfoView roundedCard = ViewBindings.findChildViewById(rootView, id);
      if (roundedCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new CreditCardOnboardingFeaturesSkeletonBinding((ScrollView) rootView, roundedCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
