/*
 * Holds typed references to a screen with a ConstraintLayout root: a separator, an animated
 * button, a Pinpad, title and subtitle text views, and three nested bindings for included
 * sections. bind resolves each child by id and wraps the three sections through their own bind
 * methods. It throws a NullPointerException naming the first missing id. Unlike the
 * switcher-rooted bindings, no field here is the root itself.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.dollar_mep.R;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the FragmentOperationDollarMepAmountBinding view.
 */
public final class FragmentOperationDollarMepAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ZalrilioAnimatedButton button;

  /**
   * Nested binding for the view found under estimatedDeposit; each of the three nested bindings
   * wraps a sub-tree of this root.
   */
  @NonNull
  public final LayoutEstimatedDepositBinding estimatedDeposit;

  @NonNull
  public final LayoutReferenceValueBinding referenceValue;

  @NonNull
  public final LayoutToInvestBinding toInvest;

  @NonNull
  public final Pinpad pinpad;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  private FragmentOperationDollarMepAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull ZalrilioAnimatedButton button,
      @NonNull LayoutEstimatedDepositBinding estimatedDeposit,
      @NonNull LayoutReferenceValueBinding referenceValue,
      @NonNull LayoutToInvestBinding toInvest, @NonNull Pinpad pinpad,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.separator = separator;
    this.button = button;
    this.estimatedDeposit = estimatedDeposit;
    this.referenceValue = referenceValue;
    this.toInvest = toInvest;
    this.pinpad = pinpad;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order separator, amountButton, estimatedDeposit, referenceValue, toInvest,
   * pinpad, amountTitle, amountSubtitle. A nested bind runs only after its container view has been
   * found.
   */
  @NonNull
  public static FragmentOperationDollarMepAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.amountButton;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.estimatedDeposit;
      // Fetched as View and only then wrapped, so a missing section is reported under
      // estimatedDeposit by this method.
      View estimatedDepositView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDepositView == null) {
        break missingId;
      }
      LayoutEstimatedDepositBinding estimatedDeposit = LayoutEstimatedDepositBinding.bind(estimatedDepositView);

      id = R.id.referenceValue;
      View referenceValueView = ViewBindings.findChildViewById(rootView, id);
      if (referenceValueView == null) {
        break missingId;
      }
      LayoutReferenceValueBinding referenceValue = LayoutReferenceValueBinding.bind(referenceValueView);

      id = R.id.toInvest;
      View toInvestView = ViewBindings.findChildViewById(rootView, id);
      if (toInvestView == null) {
        break missingId;
      }
      LayoutToInvestBinding toInvest = LayoutToInvestBinding.bind(toInvestView);

      id = R.id.pinpad;
      // The assignment to Pinpad casts the found view, so a view of another class under pinpad
      // throws ClassCastException.
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountSubtitle;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached with all eight lookups non-null; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentOperationDollarMepAmountBinding((ConstraintLayout) rootView, separator,
          button, estimatedDeposit, referenceValue, toInvest, pinpad, titleText, subtitleText);
    }
    // Reached only through a break; id still holds the failing lookup's id, whose resource name
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
