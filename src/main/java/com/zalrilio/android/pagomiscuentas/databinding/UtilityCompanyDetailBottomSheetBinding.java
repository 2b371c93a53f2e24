/*
 * Binds a bottom sheet layout with a header (company image, name and description) and a row of two
 * text actions. bind looks up seven required children under the LinearLayout root, actions first
 * and header second, and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first id not found. Every field is final and
 * non-null, so callers need no null checks after bind returns.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView;
import com.zalrilio.android.pagomiscuentas.R;

public final class UtilityCompanyDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryAction;

  @NonNull
  public final TextView secondaryAction;

  /**
   * actionsContainer and headerContainer are held separately from the views inside them; the code
   * does not check the nesting, only that each id exists under the root.
   */
  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ZalrilioMixedImageView companyImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyDescription;

  private UtilityCompanyDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView primaryAction, @NonNull TextView secondaryAction,
      @NonNull LinearLayout actionsContainer, @NonNull LinearLayout headerContainer,
      @NonNull ZalrilioMixedImageView companyImage, @NonNull TextView companyName,
      @NonNull TextView companyDescription) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.actionsContainer = actionsContainer;
    this.headerContainer = headerContainer;
    this.companyImage = companyImage;
    this.companyName = companyName;
    this.companyDescription = companyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityCompanyDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Because id is overwritten before each lookup, the exception after the block names the
    // failing one. For example, if the image is missing, the four earlier lookups pass and the
    // message names detail_company_image.
    missingId: {
      id = R.id.detail_primary_action;
      TextView primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.detail_secondary_action;
      TextView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.detail_actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.detail_header;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.detail_company_image;
      ZalrilioMixedImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.detail_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.detail_company_description;
      TextView companyDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyDescription == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new UtilityCompanyDetailBottomSheetBinding((LinearLayout) rootView, primaryAction,
          secondaryAction, actionsContainer, headerContainer, companyImage, companyName,
          companyDescription);
    }
    // Reached only through a break; a successful run returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
