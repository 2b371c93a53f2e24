/*
 * Binds the views of a debt list item whose root is a CardView, giving callers typed fields for
 * the icon, arrow, amount, title, subtitle and date. bind checks seven required children in order
 * and throws naming the first missing id. The constructor then adds patearWarning, which is looked
 * up separately and may be absent.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.android.patear.R;

public final class ItemDebtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TransactionAmountText amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  public final View patearWarning;

  private ItemDebtBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView iconImage, @NonNull ImageView arrowImage,
      @NonNull TransactionAmountText amountText, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.amountText = amountText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    // Runs after the other fields are set, and a missing view here never makes bind throw.
    this.patearWarning = rootView.findViewById(R.id.patear_warning);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The cast to CardView happens only in the final return, after all seven lookups succeed. A
   * layout missing a child therefore reports that id even if its root is of another type.
   */
  @NonNull
  public static ItemDebtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.debtContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.debtIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.debtArrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.debtAmountText;
      TransactionAmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.debtTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.debtSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.debtDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new ItemDebtBinding((CardView) rootView, container, iconImage, arrowImage, amountText,
          titleText, subtitleText, dateText);
    }
    // id is the last one tried. For example, with only the date text missing, it is
    // R.id.debtDateText, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
