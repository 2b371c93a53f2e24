/*
 * Binds a ConstraintLayout holding two TextViews for title and amount, a Fresco SimpleDraweeView,
 * two MaterialButtons and a TextView for a date. bind looks up six ids in order and returns a
 * binding only when every one resolves. The first id that resolves to nothing is named in a thrown
 * NullPointerException. The caller supplies an already inflated root and reads the views through
 * the public fields.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class BrusplitDebtDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * payButton and reminderButton are both MaterialButtons, so only their distinct ids keep them
   * apart.
   */
  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialButton reminderButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  private BrusplitDebtDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull SimpleDraweeView avatar,
      @NonNull MaterialButton payButton, @NonNull MaterialButton reminderButton,
      @NonNull TextView amountText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatar = avatar;
    this.payButton = payButton;
    this.reminderButton = reminderButton;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks titleText, avatar, payButton, reminderButton, amountText and dateText in that order; a
   * missing view stops the sequence, so at most one id is reported per call.
   */
  @NonNull
  public static BrusplitDebtDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debtDetailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.debtDetailAvatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.debtDetailPayButton;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.debtDetailReminderButton;
      MaterialButton reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.debtDetailAmountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.debtDetailDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // All six children are known to be non-null here. The remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new BrusplitDebtDetailFragmentBinding((ConstraintLayout) rootView, titleText, avatar,
          payButton, reminderButton, amountText, dateText);
    }
    // Only reached after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
