/*
 * Holds typed references to the views of a crypto summary screen whose root is a ViewSwitcher, so
 * callers can reach each child without their own findViewById calls. The static bind method builds
 * every instance. It looks up twenty-two required children of the given root in a fixed order,
 * wraps the bottom section in a LayoutBottomCryptoSummaryBinding, and passes everything to the
 * private constructor. The first id that cannot be found stops the lookups and is reported by
 * resource name in a NullPointerException, so a returned binding never holds a null view
 * reference.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.ArrowsView;
import com.zalrilio.crypto.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances do not change after construction: every view reference is a public final field set
 * once in the constructor, and the root is reachable only through getRoot.
 */
public final class FragmentCryptoSummaryBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ArrowsView arrows;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A nested binding rather than a View: bind finds the bottomLayout child and hands it to
   * LayoutBottomCryptoSummaryBinding.bind, so the bottom section's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBottomCryptoSummaryBinding bottomLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Filled from the view whose id is primaryText, the same id name that ItemCryptoListBinding uses
   * for its amount view.
   */
  @NonNull
  public final TextView sendLabel;

  @NonNull
  public final TextView sendAmount;

  @NonNull
  public final TextView receiveLabel;

  @NonNull
  public final TextView receiveAmount;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final TextView totalLabel;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with id totalAmount must be an
   * AppCompatTextView or a subclass, or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter; the constructor itself only stores them.
   */
  private FragmentCryptoSummaryBinding(@NonNull ViewSwitcher rootView, @NonNull ArrowsView arrows,
      @NonNull View headerDivider, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull SimpleDraweeView iconImage,
      @NonNull SimpleDraweeView logoImage, @NonNull ImageView arrowImage,
      @NonNull LayoutBottomCryptoSummaryBinding bottomLayout, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
      @NonNull TextView sendLabel, @NonNull TextView sendAmount, @NonNull TextView receiveLabel,
      @NonNull TextView receiveAmount, @NonNull TextView feeLabel, @NonNull TextView feeAmount,
      @NonNull TextView totalLabel, @NonNull AppCompatTextView totalAmount,
      @NonNull TextView statusText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.headerDivider = headerDivider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.sendLabel = sendLabel;
    this.sendAmount = sendAmount;
    this.receiveLabel = receiveLabel;
    this.receiveAmount = receiveAmount;
    this.feeLabel = feeLabel;
    this.feeAmount = feeAmount;
    this.totalLabel = totalLabel;
    this.totalAmount = totalAmount;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The labelled block is the error path: any break leaves it with id still holding the id of
    // the lookup that returned null, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.arrows;
      ArrowsView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fromImage;
      SimpleDraweeView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.toImage;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the divider lookups, so if the nested bind throws, the later ids are never
      // checked and that exception propagates instead of the missing-id one below.
      LayoutBottomCryptoSummaryBinding bindingBottomLayout = LayoutBottomCryptoSummaryBinding.bind(bottomLayout);

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView sendLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendLabel == null) {
        break missingId;
      }

      id = R.id.sendAmount;
      TextView sendAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendAmount == null) {
        break missingId;
      }

      id = R.id.receiveLabel;
      TextView receiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveLabel == null) {
        break missingId;
      }

      id = R.id.receiveAmount;
      TextView receiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmount == null) {
        break missingId;
      }

      id = R.id.feeLabel;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.feeAmount;
      TextView feeAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeAmount == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast to ViewSwitcher only after every child is found, so a root of another
      // class passes all lookups and then fails here with ClassCastException.
      return new FragmentCryptoSummaryBinding((ViewSwitcher) rootView, arrows, headerDivider,
          startGuideline, endGuideline, iconImage, logoImage, arrowImage, bindingBottomLayout,
          firstDivider, secondDivider, thirdDivider, fourthDivider, sendLabel, sendAmount,
          receiveLabel, receiveAmount, feeLabel, feeAmount, totalLabel, totalAmount, statusText,
          dateText);
    }
    // Turns the numeric id into its full resource name for the message; for example, if only
    // dateText is absent, all earlier lookups succeed, id holds R.id.dateText, and the exception
    // text ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
