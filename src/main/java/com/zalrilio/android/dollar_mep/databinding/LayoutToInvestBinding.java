/*
 * Binds a FrameLayout-rooted layout with eight required descendants: a check box, title, label and
 * value texts, a shimmer, a CurrencyEditText amount input, a divider and a ViewSwitcher. The
 * static bind method resolves them in a fixed order and returns a binding that holds every one. If
 * a lookup fails, it throws a NullPointerException naming the first ID it could not find.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.dollar_mep.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutToInvestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Parameter order follows bind's lookup order; titleText, labelText and valueText share a type,
   * so a positional mix-up would compile unnoticed.
   */
  private LayoutToInvestBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull MaterialTextView titleText,
      @NonNull ShimmerFrameLayout loadingShimmer, @NonNull CurrencyEditText amountInput,
      @NonNull MaterialTextView labelText, @NonNull MaterialTextView valueText,
      @NonNull View dividerView, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.loadingShimmer = loadingShimmer;
    this.amountInput = amountInput;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dividerView = dividerView;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToInvestBinding bind(@NonNull View rootView) {
    // Keeps the ID under lookup so the message after the labeled block can name the failing one.
    int id;
    // A null result from any lookup breaks out here, so the return is reached only when all eight
    // are found.
    missingId: {
      id = R.id.investCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.investTitleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.investShimmer;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      // The view with this ID must be a CurrencyEditText; a plain EditText there fails with
      // ClassCastException rather than a null result.
      id = R.id.amountInput;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.investLabelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.investValueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // dividerView is typed only as View, so a widget of any class with this ID satisfies it.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The switcher ID is shared with other bindings; the search is limited to descendants of
      // this rootView.
      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast.
      return new LayoutToInvestBinding((FrameLayout) rootView, checkBox, titleText, loadingShimmer,
          amountInput, labelText, valueText, dividerView, switcher);
    }
    // For example, if investValueText is absent, the message names it, and dividerView and
    // switcher are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
