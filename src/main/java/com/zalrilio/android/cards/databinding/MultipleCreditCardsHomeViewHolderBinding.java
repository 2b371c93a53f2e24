/*
 * Binds a view-holder layout whose root is a ConstraintLayout containing one
 * MultipleCreditCardsView. There is no inflate method, so callers must pass an already inflated
 * root to bind. bind finds the cards view by id or throws NullPointerException naming the missing
 * id.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews.MultipleCreditCardsView;

public final class MultipleCreditCardsHomeViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleCreditCardsView cardsView;

  private MultipleCreditCardsHomeViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleCreditCardsView cardsView) {
    this.rootView = rootView;
    this.cardsView = cardsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleCreditCardsHomeViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cards_view;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // custom view type on assignment. A view of another class under cards_view therefore fails
      // with ClassCastException.
      MultipleCreditCardsView cardsView = ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; that root is what getRoot later
      // returns.
      return new MultipleCreditCardsHomeViewHolderBinding((ConstraintLayout) rootView, cardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
