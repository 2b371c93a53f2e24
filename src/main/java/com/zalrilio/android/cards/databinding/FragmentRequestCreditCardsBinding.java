/*
 * Binds a ConstraintLayout-rooted layout with three children: a LinearLayout at q4, a
 * RequestPlasticCardView at O5 and a TextView at J7. bind resolves them in that order and throws
 * an exception naming the first one that is absent. It casts the root only once all three are
 * found.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.requestcard.ui.view.RequestPlasticCardView;

public final class FragmentRequestCreditCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RequestPlasticCardView requestCardView;

  @NonNull
  public final TextView titleText;

  private FragmentRequestCreditCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RequestPlasticCardView requestCardView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.requestCardView = requestCardView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCreditCardsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.q4;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.O5;
      // The declared type fixes the cast made by the generic lookup, so a view of another class
      // under O5 throws ClassCastException at this assignment.
      RequestPlasticCardView requestCardView = ViewBindings.findChildViewById(rootView, id);
      if (requestCardView == null) {
        break missingId;
      }

      id = R.id.J7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three children are present.
      return new FragmentRequestCreditCardsBinding((ConstraintLayout) rootView, container,
          requestCardView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
