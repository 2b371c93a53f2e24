/*
 * Binds the views of the item_my_cards_card layout: a LinearLayout root holding a
 * MaterialCardView, a MultipleCreditCardChildView, four TextViews, a plain View and an ImageView.
 * The layout is found under item_my_cards_card, while every id starts with
 * credit_card_mycards_card_viewholder. inflate passes the layout's root to bind, which collects
 * the eight views in a fixed order and throws a NullPointerException naming the first absent id.
 * The fields are final, so a binding keeps pointing at the views of the one tree it was built
 * from.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.MultipleCreditCardChildView;

public final class CreditCardMycardsCardViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;
  /**
   * Typed as MultipleCreditCardChildView, the same class bound in
   * CreditCardMycardsLoadingViewholderBinding, so both layouts embed the same custom view class.
   */
  @NonNull
  public final MultipleCreditCardChildView cardChild;
  @NonNull
  public final TextView tvCardTitle;
  /**
   * Declared as a plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View skeletonCardTitle;
  @NonNull
  public final TextView tvCardDetails;
  @NonNull
  public final TextView chip;
  @NonNull
  public final TextView ctaLabel;
  @NonNull
  public final ImageView ctaArrow;

  private CreditCardMycardsCardViewholderBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView, @NonNull MultipleCreditCardChildView cardChild, @NonNull TextView tvCardTitle, @NonNull View skeletonCardTitle, @NonNull TextView tvCardDetails, @NonNull TextView chip, @NonNull TextView ctaLabel, @NonNull ImageView ctaArrow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardChild = cardChild;
    this.tvCardTitle = tvCardTitle;
    this.skeletonCardTitle = skeletonCardTitle;
    this.tvCardDetails = tvCardDetails;
    this.chip = chip;
    this.ctaLabel = ctaLabel;
    this.ctaArrow = ctaArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardMycardsCardViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardMycardsCardViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned root as this layout's LinearLayout even when a parent
    // is given. The parent only shapes its layout params unless attachToParent asks for addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_cards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardMycardsCardViewholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_mycards_card_viewholder_card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_card_viewholder_card_child;
      // Each lookup must succeed before the next is tried. This one also fails with
      // ClassCastException if the id belongs to a view of another class.
      MultipleCreditCardChildView cardChild = ViewBindings.findChildViewById(rootView, id);
      if (cardChild == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_card_viewholder_tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_card_viewholder_skeleton_card_title;
      View skeletonCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCardTitle == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_card_viewholder_tv_card_details;
      TextView tvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetails == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_card_viewholder_chip;
      TextView chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_card_viewholder_cta_label;
      TextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_card_viewholder_cta_arrow;
      ImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all eight lookups have already
      // succeeded.
      return new CreditCardMycardsCardViewholderBinding((LinearLayout) rootView, cardView, cardChild, tvCardTitle, skeletonCardTitle, tvCardDetails, chip, ctaLabel, ctaArrow);
    }
    // Example: without the arrow image, seven lookups pass and id is left at
    // credit_card_mycards_card_viewholder_cta_arrow. Its resource name then ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
