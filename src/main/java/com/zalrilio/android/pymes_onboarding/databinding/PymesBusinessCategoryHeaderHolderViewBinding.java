/*
 * Binds a LinearLayout-rooted layout with a title and a subtitle text view. bind finds the title
 * and then the subtitle by id and returns a binding that holds both. The first missing view ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymes_onboarding.R;

public final class PymesBusinessCategoryHeaderHolderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Both parameters are TextViews, so passing them in the wrong order would still compile; bind
   * supplies the title first.
   */
  private PymesBusinessCategoryHeaderHolderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesBusinessCategoryHeaderHolderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // On a break, id is the last id set, either the title's or the subtitle's, whichever lookup
    // returned null.
    missingId: {
      id = R.id.V;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.W;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PymesBusinessCategoryHeaderHolderViewBinding((LinearLayout) rootView, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
