/*
 * Binds a ConstraintLayout with eight required children: two MaterialButtons, two plain Views, a
 * Fresco SimpleDraweeView, a TextInputEditText, a MaterialTextView and a TextView. bind looks each
 * up by id in a fixed order and constructs the binding only after all are found. The first absent
 * id ends the lookups and is reported in a NullPointerException.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class BrusplitCreateGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Typed only as View, so any view type carrying createGroupDivider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView groupAvatar;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Like divider, this is a plain View, and only its presence under the root is checked.
   */
  @NonNull
  public final View footerDivider;

  private BrusplitCreateGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull View divider,
      @NonNull SimpleDraweeView groupAvatar, @NonNull TextInputEditText nameInput,
      @NonNull MaterialTextView hintText, @NonNull TextView counterText,
      @NonNull MaterialButton secondaryButton, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.divider = divider;
    this.groupAvatar = groupAvatar;
    this.nameInput = nameInput;
    this.hintText = hintText;
    this.counterText = counterText;
    this.secondaryButton = secondaryButton;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in field order, from primaryButton through footerDivider. Example: if
   * createGroupHintText is absent, four views are found first, the fifth lookup returns null, and
   * the message names createGroupHintText without ever checking counterText or the later views.
   */
  @NonNull
  public static BrusplitCreateGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createGroupPrimaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.createGroupDivider;
      // A plain View lookup, so the null check only confirms that some view with this id exists.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.createGroupAvatar;
      SimpleDraweeView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.createGroupNameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.createGroupHintText;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.createGroupCounterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.createGroupSecondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.createGroupFooterDivider;
      // This is the last required lookup; passing it means all eight children were found.
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the buttons and the two
      // plain Views share types, so swapped arguments would still compile.
      return new BrusplitCreateGroupFragmentBinding((ConstraintLayout) rootView, primaryButton,
          divider, groupAvatar, nameInput, hintText, counterText, secondaryButton, footerDivider);
    }
    // id names the view that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
