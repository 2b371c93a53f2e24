/*
 * Binds ten views of credit_card_multiple_card_child_layout to typed fields: six ImageViews, a
 * Guideline, a TextView and two constraint Groups, under a ConstraintLayout root. inflate loads
 * the layout and hands the root to bind, which fetches each view by id in a fixed order and passes
 * them all to the private constructor. Guideline and Group are ConstraintLayout helpers, but they
 * are still Views with ids, so the same lookup finds them. The first id with no match ends the
 * lookups and becomes the subject of a NullPointerException.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardMultipleCardChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView fourthImage;
  @NonNull
  public final ImageView fifthImage;
  @NonNull
  public final ImageView lastImage;
  /**
   * Gives access to the guide itself, for example to move it with setGuidelinePercent. It is a
   * layout helper, not a visible view.
   */
  @NonNull
  public final Guideline fourthGuideline;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView virtualLogo;
  @NonNull
  public final ImageView zalrilioLogoBottom;
  /**
   * A Group has no bounds of its own. Changing its visibility applies to every view it references,
   * so one call shows or hides that set of views together.
   */
  @NonNull
  public final Group creditCardChipGroup;
  @NonNull
  public final Group creditCardPausedGroup;

  /**
   * Arguments come in the same order as the lookups in bind. Six of them share the ImageView type,
   * so swapping two would still compile but bind the wrong fields.
   */
  private CreditCardMultipleCardChildLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage, @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull ImageView lastImage, @NonNull Guideline fourthGuideline, @NonNull TextView titleText, @NonNull ImageView virtualLogo, @NonNull ImageView zalrilioLogoBottom, @NonNull Group creditCardChipGroup, @NonNull Group creditCardPausedGroup) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.lastImage = lastImage;
    this.fourthGuideline = fourthGuideline;
    this.titleText = titleText;
    this.virtualLogo = virtualLogo;
    this.zalrilioLogoBottom = zalrilioLogoBottom;
    this.creditCardChipGroup = creditCardChipGroup;
    this.creditCardPausedGroup = creditCardPausedGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardMultipleCardChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardMultipleCardChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes this return the layout's own ConstraintLayout rather than the
    // parent. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.credit_card_multiple_card_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardMultipleCardChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. On a null result the break skips the remaining lookups and
    // the constructor call.
    missingId: {
      id = R.id.credit_card_multiple_card_child_layout_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_fifth_image;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_last_image;
      ImageView lastImage = ViewBindings.findChildViewById(rootView, id);
      if (lastImage == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_fourth_guideline;
      // The generic lookup is assigned to Guideline, so a view of another class under this id
      // fails here with ClassCastException rather than reaching the null check.
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_virtual_logo;
      ImageView virtualLogo = ViewBindings.findChildViewById(rootView, id);
      if (virtualLogo == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_zalrilio_logo_bottom;
      ImageView zalrilioLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (zalrilioLogoBottom == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_credit_card_chip_group;
      Group creditCardChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditCardChipGroup == null) {
        break missingId;
      }
      id = R.id.credit_card_multiple_card_child_layout_credit_card_paused_group;
      Group creditCardPausedGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPausedGroup == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; another root type
      // throws ClassCastException after all ten lookups succeed.
      return new CreditCardMultipleCardChildLayoutBinding((ConstraintLayout) rootView, firstImage, fourthImage, fifthImage, lastImage, fourthGuideline, titleText, virtualLogo, zalrilioLogoBottom, creditCardChipGroup, creditCardPausedGroup);
    }
    // Example: if the paused group were absent, nine lookups succeed and id ends as
    // credit_card_multiple_card_child_layout_credit_card_paused_group. That resource name is then
    // put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
