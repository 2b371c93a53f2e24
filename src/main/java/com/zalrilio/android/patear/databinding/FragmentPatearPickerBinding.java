/*
 * Holds typed references to the views of a picker screen whose root is a ViewFlipper, so callers
 * reach each child without repeated lookups. Instances come only from bind. It looks up each
 * required child in a fixed order and wraps the footer and summary subtrees in their own bindings.
 * It fails with an exception naming the first id it cannot find. The root and viewFlipper fields
 * hold the same object, and every reference is set once in the constructor and never changes.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.patear.R;

public final class FragmentPatearPickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same instance as viewFlipper, because bind passes the
   * one root view for both.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * A nested binding built by LayoutPickFooterBinding.bind on the view found with the footer id,
   * so the footer's own children were also checked before this object exists.
   */
  @NonNull
  public final LayoutPickFooterBinding footer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LayoutPickSummaryBinding summary;

  @NonNull
  public final TextView valueText;

  private FragmentPatearPickerBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper viewFlipper, @NonNull LayoutPickFooterBinding footer,
      @NonNull LinearLayout contentLayout, @NonNull ZalrilioAnimatedButton actionButton,
      @NonNull LinearLayout optionsLayout, @NonNull TextView titleText,
      @NonNull LayoutPickSummaryBinding summary, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.footer = footer;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.optionsLayout = optionsLayout;
    this.titleText = titleText;
    this.summary = summary;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ViewFlipper first, so a root of another type fails with ClassCastException
   * before any child lookup. Lookups use ViewBindings.findChildViewById, which searches the root's
   * children, not the root itself.
   */
  @NonNull
  public static FragmentPatearPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      ViewFlipper viewFlipper = (ViewFlipper) rootView;
      id = R.id.pickerFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Binding the footer at this point means a view missing inside it throws from
      // LayoutPickFooterBinding.bind with that inner id, before the remaining ids here are
      // checked.
      LayoutPickFooterBinding binding_footer = LayoutPickFooterBinding.bind(footer);
      id = R.id.pickerContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.pickerActionButton;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.pickerOptionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }
      id = R.id.pickerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.pickerSummary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      LayoutPickSummaryBinding binding_summary = LayoutPickSummaryBinding.bind(summary);
      // The summary subtree bound above also looks up a view with this same id, so which match is
      // returned here depends on the order of the root's children.
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FragmentPatearPickerBinding((ViewFlipper) rootView, viewFlipper, binding_footer,
          contentLayout, actionButton, optionsLayout, titleText, binding_summary, valueText);
    }
    // Here id holds the last id assigned before the break. For example, if the title text is
    // absent, id is R.id.pickerTitleText, and getResourceName turns it into the
    // package:id/pickerTitleText form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
