/*
 * Binds a debt detail panel inside a root ConstraintLayout. It holds a title, a details layout, an
 * icon, a constraint Group, pay and details buttons, and eight further texts for due, amount,
 * date, status, reference, note, label and footer. bind looks up the fourteen children in a fixed
 * order and stops at the first absent one with an exception that names it. It casts the root only
 * once all children are found. The constructor stores each reference once and no field changes
 * afterwards.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;
import com.google.android.material.button.MaterialButton;

public final class PatearDebtBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references. Its
   * referenced views are not listed in this class.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  private PatearDebtBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ConstraintLayout detailsLayout, @NonNull ImageView iconImage, @NonNull Group group,
      @NonNull TextView dueText, @NonNull TextView amountText, @NonNull MaterialButton payButton,
      @NonNull MaterialButton detailsButton, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView referenceText, @NonNull TextView noteText,
      @NonNull TextView labelText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailsLayout = detailsLayout;
    this.iconImage = iconImage;
    this.group = group;
    this.dueText = dueText;
    this.amountText = amountText;
    this.payButton = payButton;
    this.detailsButton = detailsButton;
    this.dateText = dateText;
    this.statusText = statusText;
    this.referenceText = referenceText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatearDebtBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.debtBottomTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.debtBottomDetailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      id = R.id.debtBottomIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // Although a Group is a helper, it must still be a child carrying this id, so it goes
      // through the same lookup and missing-id check as the visible views.
      id = R.id.debtBottomGroup;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.debtBottomDueText;
      TextView dueText = ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }
      id = R.id.debtBottomAmountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.debtBottomPayButton;
      // Both buttons are assigned as MaterialButton, so a view with either id of another class
      // fails with ClassCastException instead of reaching the missing-id error.
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      id = R.id.debtBottomDetailsButton;
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }
      id = R.id.debtBottomDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.debtBottomStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.debtBottomReferenceText;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }
      id = R.id.debtBottomNoteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      id = R.id.debtBottomLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.debtBottomFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The argument order must match the constructor's fifteen parameters. Many are TextViews, so
      // a swap still compiles but binds the wrong view to a field.
      return new PatearDebtBottomBinding((ConstraintLayout) rootView, titleText, detailsLayout,
          iconImage, group, dueText, amountText, payButton, detailsButton, dateText, statusText,
          referenceText, noteText, labelText, footerText);
    }
    // For example, if the note text is missing, the first eleven lookups succeed and id is
    // R.id.debtBottomNoteText. The label and footer texts are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
