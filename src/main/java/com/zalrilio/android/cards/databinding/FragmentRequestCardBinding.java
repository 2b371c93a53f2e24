/*
 * Binds a ConstraintLayout-rooted layout holding two FrameLayouts, a MaterialButton and a
 * DebitCardView, each found under the root by ID. bind checks q, n0, c1 and F2 in that order and
 * throws on the first absent one, naming its resource. Otherwise it casts the root and builds the
 * holder.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.ui.views.DebitCardView;
import com.google.android.material.button.MaterialButton;

public final class FragmentRequestCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DebitCardView debitCardView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * The constructor takes the frames and the button in lookup order with debitCardView last, while
   * the fields declare debitCardView first. The two FrameLayout parameters share a type, so
   * swapping them in the call would compile silently.
   */
  private FragmentRequestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull MaterialButton button,
      @NonNull FrameLayout secondFrame, @NonNull DebitCardView debitCardView) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.button = button;
    this.secondFrame = secondFrame;
    this.debitCardView = debitCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.q;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.n0;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.c1;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.F2;
      // The generic lookup casts to DebitCardView at this assignment. A view of another class
      // under F2 therefore throws ClassCastException here rather than the missing-view error.
      DebitCardView debitCardView = ViewBindings.findChildViewById(rootView, id);
      if (debitCardView == null) {
        break missingId;
      }

      return new FragmentRequestCardBinding((ConstraintLayout) rootView, firstFrame, button,
          secondFrame, debitCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
