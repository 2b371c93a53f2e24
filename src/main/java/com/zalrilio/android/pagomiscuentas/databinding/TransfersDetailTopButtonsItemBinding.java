/*
 * Binds a row of three FloatingActionButtons with their labels and a divider, and exposes each
 * button and label under two names: left/center/right and fav/edit/remove. bind requires seven
 * children by id and throws with the name of the first one missing. The constructor copies the
 * positional references into the aliased fields, then looks up an optional top spacer separately.
 * Both names point at the same view objects, so a listener or text set through one is seen through
 * the other.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TransfersDetailTopButtonsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton leftButton;

  @NonNull
  public final TextView leftButtonLabel;

  @NonNull
  public final FloatingActionButton centerButton;

  @NonNull
  public final TextView centerButtonLabel;

  @NonNull
  public final TextView rightButtonLabel;

  @NonNull
  public final FloatingActionButton rightButton;

  @NonNull
  public final View divider;

  /**
   * Same object as leftButton; likewise editButton is centerButton and removeButton is
   * rightButton, and each title is the matching label.
   */
  @NonNull
  public final FloatingActionButton favButton;

  @NonNull
  public final TextView favButtonTitle;

  @NonNull
  public final FloatingActionButton editButton;

  @NonNull
  public final TextView editButtonTitle;

  @NonNull
  public final FloatingActionButton removeButton;

  @NonNull
  public final TextView removeButtonTitle;

  public final View topSpacer;

  private TransfersDetailTopButtonsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton leftButton, @NonNull TextView leftButtonLabel,
      @NonNull FloatingActionButton centerButton, @NonNull TextView centerButtonLabel,
      @NonNull TextView rightButtonLabel, @NonNull FloatingActionButton rightButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.leftButtonLabel = leftButtonLabel;
    this.centerButton = centerButton;
    this.centerButtonLabel = centerButtonLabel;
    this.rightButtonLabel = rightButtonLabel;
    this.rightButton = rightButton;
    this.divider = divider;
    // The aliases are set from the constructor parameters rather than looked up again, so they
    // always match the positional fields.
    this.favButton = leftButton;
    this.favButtonTitle = leftButtonLabel;
    this.editButton = centerButton;
    this.editButtonTitle = centerButtonLabel;
    this.removeButton = rightButton;
    this.removeButtonTitle = rightButtonLabel;
    // Runs after every other field is set; a missing spacer leaves null here instead of ending
    // bind.
    this.topSpacer = findTopSpacer(rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersDetailTopButtonsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.top_left_button;
      FloatingActionButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.top_left_label;
      TextView leftButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonLabel == null) {
        break missingId;
      }

      id = R.id.top_center_button;
      FloatingActionButton centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.top_center_label;
      TextView centerButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (centerButtonLabel == null) {
        break missingId;
      }

      // The right label is looked up before the right button, so if both are missing the message
      // names top_right_label.
      id = R.id.top_right_label;
      TextView rightButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLabel == null) {
        break missingId;
      }

      id = R.id.top_right_button;
      FloatingActionButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.top_buttons_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new TransfersDetailTopButtonsItemBinding((ConstraintLayout) rootView, leftButton,
          leftButtonLabel, centerButton, centerButtonLabel, rightButtonLabel, rightButton,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the lookups in bind, this result is returned without a check, which makes the spacer
   * the only optional view.
   */
  private static View findTopSpacer(@NonNull View rootView) {
    View topSpacer = ViewBindings.findChildViewById(rootView, R.id.top_spacer);
    return topSpacer;
  }
}
