/*
 * Holds typed references to seven child views of a ConstraintLayout-rooted layout: an animated
 * button, a card preview, a shimmer layout, a Guideline, a RecyclerView and two TextViews. bind
 * looks them up by ID in the order E0, Q1, g2, k3, p4, w7, c8. It stops at the first absent one
 * and throws an error naming its resource; otherwise it casts the root and builds the holder. When
 * this binding is created through FragmentSelectCreditCardColorBinding, the root passed in is that
 * binding's V3 child, so every lookup searches only beneath it.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.PlasticCreditCardView;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSelectCreditCardColorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlasticCreditCardView cardPreview;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  @NonNull
  public final RecyclerView colorList;

  /**
   * A Guideline draws nothing of its own, yet bind requires it like the other views, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView secondText;

  /**
   * The parameter order differs from the field order, and firstText and secondText share a type.
   * Their positions in the call in bind must therefore match these parameters exactly.
   */
  private FragmentSelectCreditCardColorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton actionButton, @NonNull PlasticCreditCardView cardPreview,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Guideline guideline,
      @NonNull RecyclerView colorList, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardPreview = cardPreview;
    this.shimmerLayout = shimmerLayout;
    this.guideline = guideline;
    this.colorList = colorList;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCreditCardColorLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.E0;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.Q1;
      PlasticCreditCardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.g2;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.k3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.p4;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.w7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // FragmentPendingAuthorizationBinding also looks up c8, but each binding searches only under
      // its own root, so the shared ID resolves separately in each layout.
      id = R.id.c8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new FragmentSelectCreditCardColorLayoutBinding((ConstraintLayout) rootView,
          actionButton, cardPreview, shimmerLayout, guideline, colorList, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
