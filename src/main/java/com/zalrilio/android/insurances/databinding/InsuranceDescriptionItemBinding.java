/*
 * Binds a description item. The ConstraintLayout root contains a MaterialCardView and two
 * TextViews, a title and a body. inflate creates the view from its layout and calls bind. bind
 * looks up the card, then the body, then the title, and fails on the first one it cannot find.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.google.android.material.card.MaterialCardView;

public final class InsuranceDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  private InsuranceDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView titleText,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so it is added to parent below only when
    // attachToParent is true; that path then requires a non-null parent.
    View root = inflater.inflate(R.layout.insurance_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDescriptionItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_description;
      // The card is a child of the root, not the root itself; the root stays a ConstraintLayout.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text_description;
      // The body comes from text_description and the title from text_title.
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The lookups ran card, body, title, but the constructor takes card, title, body. The
      // arguments are passed by name in that order, so reordering either list must keep each view
      // matched to its own field.
      return new InsuranceDescriptionItemBinding((ConstraintLayout) rootView, cardView, titleText,
          bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
