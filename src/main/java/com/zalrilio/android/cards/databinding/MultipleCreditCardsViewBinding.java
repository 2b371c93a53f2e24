/*
 * Binds the multiple_credit_cards_view layout: a ConstraintLayout root holding three
 * MultipleCreditCardChildView cards, an image and an inner container. bind looks children up in a
 * fixed order (primary, image, container, secondary, tertiary) and stops at the first missing one,
 * throwing NullPointerException with its resource name. rootContainer and getRoot return the same
 * root object. getLeftAlignedCard is not captured at bind time; it searches the tree each time it
 * is called.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.MultipleCreditCardChildView;

public final class MultipleCreditCardsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleCreditCardChildView primaryCard;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MultipleCreditCardChildView secondaryCard;

  @NonNull
  public final MultipleCreditCardChildView tertiaryCard;

  private MultipleCreditCardsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleCreditCardChildView primaryCard, @NonNull ImageView cardImage,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull MultipleCreditCardChildView secondaryCard,
      @NonNull MultipleCreditCardChildView tertiaryCard) {
    this.rootView = rootView;
    this.primaryCard = primaryCard;
    this.cardImage = cardImage;
    this.containerLayout = containerLayout;
    this.rootContainer = rootContainer;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleCreditCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the root unattached so bind receives the layout root; attaching is done only by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_credit_cards_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleCreditCardsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.primary_card;
      MultipleCreditCardChildView primaryCard = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      // The field cardImage is filled from the image_view id. Field names do not follow the ids,
      // so changing an id in the layout means changing the matching line here.
      id = R.id.image_view;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast rather than looked up, so id keeps its previous
      // value. Any later failure still reports the id of the card that was missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.secondary_card;
      MultipleCreditCardChildView secondaryCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      id = R.id.tertiary_card;
      MultipleCreditCardChildView tertiaryCard = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCard == null) {
        break missingId;
      }

      return new MultipleCreditCardsViewBinding((ConstraintLayout) rootView, primaryCard, cardImage,
          containerLayout, rootContainer, secondaryCard, tertiaryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Unlike the fields, this card is never checked in bind. It is found with findViewById on every
   * call, which searches the root and its descendants for left_aligned_card.
   */
  @NonNull
  public com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.MultipleCreditCardChildView getLeftAlignedCard() {
    return rootView.findViewById(R.id.left_aligned_card);
  }

}
