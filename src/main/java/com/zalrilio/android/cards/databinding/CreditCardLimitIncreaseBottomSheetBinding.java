/*
 * Gives typed access to the views of the limit-increase bottom sheet, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind requires six
 * children by id in a fixed order and throws a NullPointerException that names the first missing
 * one, so the constructor is reached only when all six are found.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.limits.ui.view.LimitIncreaseView;
import com.zalrilio.android.coreui.view.SlideToConfirmView;

public final class CreditCardLimitIncreaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final LimitIncreaseView currentLimitView;
  @NonNull
  public final LimitIncreaseView newLimitView;
  @NonNull
  public final Group unfoldedGroup;
  @NonNull
  public final SlideToConfirmView slideConfirm;

  private CreditCardLimitIncreaseBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LimitIncreaseView currentLimitView, @NonNull LimitIncreaseView newLimitView, @NonNull Group unfoldedGroup, @NonNull SlideToConfirmView slideConfirm) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.currentLimitView = currentLimitView;
    this.newLimitView = newLimitView;
    this.unfoldedGroup = unfoldedGroup;
    this.slideConfirm = slideConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardLimitIncreaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardLimitIncreaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching keeps its layout parameters; the view is
    // added afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_card_limit_increase_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardLimitIncreaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds that view's id when control leaves this labeled block, so
    // the message names it.
    missingId: {
      id = R.id.credit_card_limit_increase_bottom_sheet_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.credit_card_limit_increase_bottom_sheet_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.credit_card_limit_increase_bottom_sheet_current_limit_view;
      LimitIncreaseView currentLimitView = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitView == null) {
        break missingId;
      }
      id = R.id.credit_card_limit_increase_bottom_sheet_new_limit_view;
      LimitIncreaseView newLimitView = ViewBindings.findChildViewById(rootView, id);
      if (newLimitView == null) {
        break missingId;
      }
      id = R.id.credit_card_limit_increase_bottom_sheet_unfolded_group;
      // A ConstraintLayout Group is itself a view in the hierarchy, so it is required and found
      // like the other children.
      Group unfoldedGroup = ViewBindings.findChildViewById(rootView, id);
      if (unfoldedGroup == null) {
        break missingId;
      }
      id = R.id.credit_card_limit_increase_bottom_sheet_slide_confirm;
      // A view with this id but another type fails with ClassCastException at this assignment
      // rather than with a NullPointerException.
      SlideToConfirmView slideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slideConfirm == null) {
        break missingId;
      }

      // The two LimitIncreaseView instances are distinct children with separate ids; the root cast
      // needs a ConstraintLayout root.
      return new CreditCardLimitIncreaseBottomSheetBinding((ConstraintLayout) rootView, titleText, subtitleText, currentLimitView, newLimitView, unfoldedGroup, slideConfirm);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
