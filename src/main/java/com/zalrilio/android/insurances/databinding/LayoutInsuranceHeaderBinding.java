/*
 * Inflates or binds the insurance header layout: a root ConstraintLayout with a logo ImageView, a
 * Fresco SimpleDraweeView image, and subtitle and title TextViews. inflate loads
 * layout_insurance_header and passes its root to bind. bind finds logo, image, subtitle and title
 * in that order, and returns a binding only when all four exist.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LayoutInsuranceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private LayoutInsuranceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo, @NonNull SimpleDraweeView image, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logo = logo;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but not attached. It is added
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_insurance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.image;
      // image is declared as SimpleDraweeView, so the view with ID image must be that type for the
      // assignment from the generic lookup to hold.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // subtitleText is read from the view with ID valueTextId, not from an ID named after the
      // field, so the subtitle depends on that ID existing in layout_insurance_header.
      id = R.id.valueTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // titleText comes from the view with ID bonus_detail_text, the same ID the coverage and
      // purchased-insurance bindings use for their titles.
      id = R.id.bonus_detail_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutInsuranceHeaderBinding((ConstraintLayout) rootView, logo, image, subtitleText,
          titleText);
    }
    // When a lookup fails, id holds that lookup's ID. For example, a missing subtitle is reported
    // under the name of valueTextId, not subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
