/*
 * Binds a card that lists covered events: a MaterialCardView root, a LinearLayout container and a
 * title TextView. inflate inflates the layout unattached, adds it to parent only on request, and
 * then delegates to bind. bind throws if either child is missing.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.google.android.material.card.MaterialCardView;

public final class InsuranceCoveredEventsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout eventsContainer;

  @NonNull
  public final TextView titleText;

  private InsuranceCoveredEventsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout eventsContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.eventsContainer = eventsContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCoveredEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attachToRoot is false. Adding
    // the view is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.insurance_covered_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCoveredEventsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The container is looked up first, so a layout missing both children reports only the
      // container's id.
      id = R.id.layout_covered_events;
      LinearLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      id = R.id.text_covered_events_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a root of a different view type throws
      // ClassCastException instead of the missing-view error.
      return new InsuranceCoveredEventsBinding((MaterialCardView) rootView, eventsContainer,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
