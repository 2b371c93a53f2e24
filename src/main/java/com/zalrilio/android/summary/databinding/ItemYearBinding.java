/*
 * Binds an inflated year item. bind finds the yearText TextView under the given root and keeps it
 * with the root cast to ConstraintLayout. If that child is missing, the NullPointerException names
 * its id.
 */
package com.zalrilio.android.summary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.summary.R;

public final class ItemYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yearText;

  private ItemYearBinding(@NonNull ConstraintLayout rootView, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The cast happens after the lookup succeeds, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new ItemYearBinding((ConstraintLayout) rootView, yearText);
    }
    // Reached only through the break, with id still holding R.id.yearText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
