/*
 * Binds the insurance congratulations fragment layout under a LinearLayout root. bind collects two
 * MaterialButtons, an image, an included footer and toolbar, three TextViews and a ViewSwitcher.
 * The footer is wrapped in LayoutInsuranceFooterBinding and the toolbar in
 * ToolbarNoElevationBinding from the core module, so callers reach them as nested bindings.
 * Lookups run in a fixed order and stop at the first null, whose ID becomes a resource name in the
 * NullPointerException. The root is cast to LinearLayout only after every lookup passes.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.zalrilio.android.insurances.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInsuranceCongratsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutInsuranceFooterBinding footer;

  @NonNull
  public final ToolbarNoElevationBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentInsuranceCongratsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView imageView, @NonNull LayoutInsuranceFooterBinding footer,
      @NonNull ToolbarNoElevationBinding toolbar, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull TextView detailText,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.footer = footer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCongratsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // primaryButton is looked up under R.id.primaryButton_insurances, not under the
      // primaryButton field declared in this module's R$id.
      id = R.id.primaryButton_insurances;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The imageView field is filled from the view with id iconView.
      id = R.id.iconView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Only the nested footer binding is kept, and the raw footer view is dropped after this
      // call.
      LayoutInsuranceFooterBinding binding_footer = LayoutInsuranceFooterBinding.bind(footer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNoElevationBinding binding_toolbar = ToolbarNoElevationBinding.bind(toolbar);

      // The three TextViews come from valueTextId, viewId18 and bonus_detail_text, in that order,
      // filling titleText, messageText and detailText. These IDs, not the field names, choose
      // which views are bound.
      id = R.id.valueTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewId18;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.bonus_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // viewSwitcher is the last check, so reaching the constructor means all nine lookups
      // succeeded.
      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentInsuranceCongratsBinding((LinearLayout) rootView, primaryButton,
          secondaryButton, imageView, binding_footer, binding_toolbar, titleText, messageText,
          detailText, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
