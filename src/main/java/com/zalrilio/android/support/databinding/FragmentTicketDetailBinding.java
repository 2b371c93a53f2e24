/*
 * Holds typed references to the ticket detail layout: a NestedScrollView root with six TextViews,
 * a CardView and a divider View. bind() looks up each child by ID in a fixed order and builds the
 * binding only when all eight are found. getRoot() returns the root for the caller to display.
 * Every field is final and set once in the private constructor, so a binding always describes one
 * view tree.
 */
package com.zalrilio.android.support.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.support.R;

public final class FragmentTicketDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailSubtitle;

  @NonNull
  public final TextView detailDate;

  @NonNull
  public final TextView detailNumber;

  @NonNull
  public final TextView detailStatus;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final CardView detailCard;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View detailDivider;

  /**
   * Stores the root and children as given. Only bind() calls it, after every lookup has succeeded.
   */
  private FragmentTicketDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView detailTitle, @NonNull TextView detailSubtitle,
      @NonNull TextView detailDate, @NonNull TextView detailNumber, @NonNull TextView detailStatus,
      @NonNull TextView detailDescription, @NonNull CardView detailCard,
      @NonNull View detailDivider) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.detailSubtitle = detailSubtitle;
    this.detailDate = detailDate;
    this.detailNumber = detailNumber;
    this.detailStatus = detailStatus;
    this.detailDescription = detailDescription;
    this.detailCard = detailCard;
    this.detailDivider = detailDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Checks detailTitle through detailDivider in order. If, say, detailDate is absent, the two
   * earlier lookups succeed, id is left at R.id.detailDate, and that name is the one reported.
   */
  @NonNull
  public static FragmentTicketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.detailSubtitle;
      TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitle == null) {
        break missingId;
      }

      id = R.id.detailDate;
      TextView detailDate = ViewBindings.findChildViewById(rootView, id);
      if (detailDate == null) {
        break missingId;
      }

      id = R.id.detailNumber;
      TextView detailNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailNumber == null) {
        break missingId;
      }

      id = R.id.detailStatus;
      TextView detailStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailStatus == null) {
        break missingId;
      }

      id = R.id.detailDescription;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detailCard;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.detailDivider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a NestedScrollView
      // throws ClassCastException here.
      return new FragmentTicketDetailBinding((NestedScrollView) rootView, detailTitle, detailSubtitle,
          detailDate, detailNumber, detailStatus, detailDescription, detailCard, detailDivider);
    }
    // Converts the numeric ID to its resource name, so the error names the element rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
