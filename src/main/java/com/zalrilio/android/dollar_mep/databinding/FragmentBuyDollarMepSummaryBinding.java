/*
 * Holds typed references to a screen whose root is a ViewSwitcher: a button, a checkbox, amount,
 * rate and fee text views, several layouts, a scroll view and a nested skeleton binding. The
 * static bind looks up each child by id beneath the root in a fixed order. It either constructs
 * the binding from all of them or throws a NullPointerException naming the first id not found. The
 * root is exposed twice, through getRoot() and as contentSwitcher, and both references point to
 * one object.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.dollar_mep.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the FragmentBuyDollarMepSummaryBinding view.
 */
public final class FragmentBuyDollarMepSummaryBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Same object as rootView. bind sets it by casting the root instead of by an id lookup, so it is
   * never a separate child.
   */
  @NonNull
  public final ViewSwitcher contentSwitcher;

  /**
   * Binding for the included skeleton layout, built by handing the view found under
   * summarySkeleton to that binding's own bind.
   */
  @NonNull
  public final SkeletonMepSummaryBinding skeleton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView rateText;

  @NonNull
  public final MaterialTextView feeText;

  private FragmentBuyDollarMepSummaryBinding(@NonNull ViewSwitcher rootView,
      @NonNull ZalrilioAnimatedButton button, @NonNull MaterialCheckBox checkBox,
      @NonNull LinearLayout summaryLayout, @NonNull MaterialTextView titleText,
      @NonNull ConstraintLayout infoLayout, @NonNull ViewSwitcher contentSwitcher,
      @NonNull SkeletonMepSummaryBinding skeleton, @NonNull LinearLayout buttonsLayout,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView amountText,
      @NonNull MaterialTextView rateText, @NonNull MaterialTextView feeText) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.contentSwitcher = contentSwitcher;
    this.skeleton = skeleton;
    this.buttonsLayout = buttonsLayout;
    this.scrollView = scrollView;
    this.amountText = amountText;
    this.rateText = rateText;
    this.feeText = feeText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order button, checkbox, summaryLayout, title, info, skeleton, buttons,
   * scroll, amount, rate, fee. The first null decides which id the exception reports, so
   * reordering them changes the error message but not the result on success.
   */
  @NonNull
  public static FragmentBuyDollarMepSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summaryButton;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.summaryCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summaryInfo;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // No id check here because the root is the switcher itself. The cast throws
      // ClassCastException if the root is any other view type.
      ViewSwitcher contentSwitcher = (ViewSwitcher) rootView;

      id = R.id.summarySkeleton;
      // Found as a plain View and wrapped afterwards; a null here breaks out before
      // SkeletonMepSummaryBinding.bind is ever called.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      SkeletonMepSummaryBinding skeleton = SkeletonMepSummaryBinding.bind(skeletonView);

      id = R.id.summaryButtons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.summaryScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summaryAmount;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.summaryRate;
      MaterialTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.summaryFee;
      MaterialTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is cast again, yielding the same
      // instance as contentSwitcher.
      return new FragmentBuyDollarMepSummaryBinding((ViewSwitcher) rootView, button, checkBox,
          summaryLayout, titleText, infoLayout, contentSwitcher, skeleton, buttonsLayout,
          scrollView, amountText, rateText, feeText);
    }
    // Reached only through a break. getResourceName converts the last tried id into its full
    // resource name, so a missing fee view gives a message ending in summaryFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
