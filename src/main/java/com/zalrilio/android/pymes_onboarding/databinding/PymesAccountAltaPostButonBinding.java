/*
 * Binds a ConstraintLayout-rooted layout with a title, two icons and a subtitle. bind looks up the
 * title, end icon, start icon and subtitle in that order, and builds the binding only when all
 * four are found. The first absent view stops binding with a NullPointerException that gives its
 * resource name.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymes_onboarding.R;

public final class PymesAccountAltaPostButonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * endIcon and startIcon are both ImageViews, and titleText and subtitleText are both TextViews,
   * so the compiler cannot catch a swapped pair. bind must keep this argument order.
   */
  private PymesAccountAltaPostButonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView endIcon, @NonNull ImageView startIcon,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesAccountAltaPostButonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if the start icon view is absent, the title and end icon lookups succeed, id is
    // then set to R.id.z, and the thrown message names that id.
    missingId: {
      id = R.id.x;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.z;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.A;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast here requires the root to be a ConstraintLayout.
      return new PymesAccountAltaPostButonBinding((ConstraintLayout) rootView, titleText, endIcon,
          startIcon, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
