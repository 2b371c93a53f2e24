/*
 * Binds four views under a ConstraintLayout root: an icon, a LinearLayout content area, and body
 * and title texts. bind resolves the four ids in order and returns a holder only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id. The ids are resolved
 * only under the given root, so other layouts that reuse body_text or title_text do not interfere.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardTaxesExplanationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  /**
   * bodyText and titleText are both TextView and adjacent. Swapping them in this signature or in
   * the call below would still compile and put each view in the wrong field.
   */
  private CreditCardTaxesExplanationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull LinearLayout contentLayout, @NonNull TextView bodyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardTaxesExplanationBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CreditCardTaxesExplanationBottomSheetBinding((ConstraintLayout) rootView, iconView,
          contentLayout, bodyText, titleText);
    }
    // Only the first missing id is reported: a layout lacking both body_text and title_text fails
    // naming body_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
