/*
 * Binds a list item rooted in a CardView: an amount view, three text lines, an icon and a
 * ConstraintLayout. bind checks six ids in a fixed order and builds the holder only when all are
 * present, so its public fields are never null. Otherwise it throws a NullPointerException with
 * the first missing resource name. Each field is final and set once in the private constructor.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.TransactionAmountText;

public final class CreditCardSummaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view with id summary_amount_text must be a TransactionAmountText, or the implicit cast on
   * lookup throws ClassCastException.
   */
  @NonNull
  public final TransactionAmountText amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Three parameters are TextView, so title, subtitle and date stay correct only while the
   * argument order matches the lookups below.
   */
  private CreditCardSummaryItemBinding(@NonNull CardView rootView,
      @NonNull TransactionAmountText amountText, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardSummaryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.summary_amount_text;
      TransactionAmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.summary_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summary_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The content layout is found after the texts it may contain. Lookup order matters only for
      // which id the error reports when several are absent.
      id = R.id.summary_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.summary_icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root must be a CardView; any other class fails this cast after every child was found.
      return new CreditCardSummaryItemBinding((CardView) rootView, amountText, titleText,
          subtitleText, dateText, contentLayout, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
