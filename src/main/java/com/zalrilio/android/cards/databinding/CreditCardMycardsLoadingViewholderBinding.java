/*
 * Binds the item_my_cards_loading_card layout, a FrameLayout root holding one
 * MultipleCreditCardChildView. inflate loads the layout and calls bind. bind requires that single
 * view by id and throws a NullPointerException naming the id if it is absent.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.MultipleCreditCardChildView;

public final class CreditCardMycardsLoadingViewholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same custom card class as the cardChild of CreditCardMycardsCardViewholderBinding.
   */
  @NonNull
  public final MultipleCreditCardChildView cardChild;

  private CreditCardMycardsLoadingViewholderBinding(@NonNull FrameLayout rootView, @NonNull MultipleCreditCardChildView cardChild) {
    this.rootView = rootView;
    this.cardChild = cardChild;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardMycardsLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardMycardsLoadingViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the returned root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_cards_loading_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardMycardsLoadingViewholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_mycards_loading_viewholder_card_child;
      MultipleCreditCardChildView cardChild = ViewBindings.findChildViewById(rootView, id);
      if (cardChild == null) {
        break missingId;
      }

      // The cast fails if the view passed to bind is not a FrameLayout.
      return new CreditCardMycardsLoadingViewholderBinding((FrameLayout) rootView, cardChild);
    }
    // There is only one lookup, so id here is always
    // credit_card_mycards_loading_viewholder_card_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
