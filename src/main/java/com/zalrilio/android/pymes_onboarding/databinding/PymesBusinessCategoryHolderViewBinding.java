/*
 * Binds a FrameLayout-rooted layout that has a single title text view. bind performs one lookup.
 * If it fails, the NullPointerException names that id; otherwise the root is cast to FrameLayout
 * and stored together with the title.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymes_onboarding.R;

public final class PymesBusinessCategoryHolderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  private PymesBusinessCategoryHolderViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesBusinessCategoryHolderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view that is missing.
    int id;
    // With only one lookup, the labeled block can break only on the title id, and that is the id
    // the message then reports.
    missingId: {
      id = R.id.O;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new PymesBusinessCategoryHolderViewBinding((FrameLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
