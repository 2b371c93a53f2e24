/*
 * Inflates or binds the footer of the purchased-insurance detail screen: a root ConstraintLayout
 * holding an icon ImageView and a footer TextView. inflate loads
 * layout_purchased_insurance_detail_footer and passes its root to bind. bind looks up
 * detailFooterIcon and then footerText. It returns a binding only when both are present and throws
 * a NullPointerException naming the missing ID otherwise.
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

public final class LayoutPurchasedInsuranceDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailFooterIcon;

  @NonNull
  public final TextView footerText;

  private LayoutPurchasedInsuranceDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailFooterIcon, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.detailFooterIcon = detailFooterIcon;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasedInsuranceDetailFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while the view stays detached. The view is added to parent
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_purchased_insurance_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasedInsuranceDetailFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailFooterIcon;
      ImageView detailFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailFooterIcon == null) {
        break missingId;
      }

      // footerText is reached only after the icon was found. If both views are missing, the error
      // names detailFooterIcon.
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for rootView, and this throws ClassCastException if
      // the layout root is some other view type.
      return new LayoutPurchasedInsuranceDetailFooterBinding((ConstraintLayout) rootView,
          detailFooterIcon, footerText);
    }
    // getResourceName turns the failing integer ID into its resource name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
