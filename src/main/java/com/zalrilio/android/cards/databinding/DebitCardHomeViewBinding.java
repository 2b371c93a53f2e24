/*
 * Wraps a root ConstraintLayout and the DebitCardView found under it, so callers get the card view
 * as a typed field instead of looking it up themselves. bind is the only way to build an instance,
 * and getRoot hands back the same root that was passed to it.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.ui.views.DebitCardView;

public final class DebitCardHomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DebitCardView debitCardView;

  private DebitCardHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DebitCardView debitCardView) {
    this.rootView = rootView;
    this.debitCardView = debitCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitCardHomeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.F2;
      DebitCardView debitCardView = ViewBindings.findChildViewById(rootView, id);
      if (debitCardView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup succeeds, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new DebitCardHomeViewBinding((ConstraintLayout) rootView, debitCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
