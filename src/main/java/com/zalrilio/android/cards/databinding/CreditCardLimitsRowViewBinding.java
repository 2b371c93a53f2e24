/*
 * Binds the four views of the credit_card_limits_row_view layout, which is inflated straight into
 * a caller-supplied parent rather than under a root of its own. inflate puts the layout into the
 * parent and then binds the parent itself, so the parent doubles as the binding's root and must be
 * a ConstraintLayout. bind looks up the title, caption, value and divider views in that order. It
 * throws a NullPointerException naming the first one not found.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardLimitsRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final View divider;

  private CreditCardLimitsRowViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView captionText, @NonNull TextView valueText, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload because the layout is always attached. The explicit check
   * turns a null parent into a NullPointerException with the message parent before any inflation
   * happens.
   */
  @NonNull
  public static CreditCardLimitsRowViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so the lookups in bind search parent's descendants.
    inflater.inflate(R.layout.credit_card_limits_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditCardLimitsRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_limits_row_view_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_row_view_caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_row_view_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_row_view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView here is the parent given to inflate, so a parent of any other ViewGroup type
      // fails this cast with ClassCastException.
      return new CreditCardLimitsRowViewBinding((ConstraintLayout) rootView, titleText, captionText, valueText, divider);
    }
    // id still holds the last lookup tried, which is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
