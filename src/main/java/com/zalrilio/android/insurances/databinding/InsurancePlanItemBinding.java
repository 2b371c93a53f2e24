/*
 * Binds a plan card showing an icon, an arrow, a name and a price. inflate inflates the plan
 * layout and calls bind. bind uses the root MaterialCardView as the card and then requires four
 * children. All views are kept in final fields set once by the private constructor.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.google.android.material.card.MaterialCardView;

public final class InsurancePlanItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private InsurancePlanItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params without adding the view. The branch
    // below adds it only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePlanItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the card view; any missing child breaks out to the error below.
    MaterialCardView cardView = (MaterialCardView) rootView;
    // The root cast happens before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException before any missing-view check.
    int id;
    missingId: {
      // The icon uses the id image_item_icon rather than image_icon. Lookups then run icon, arrow,
      // name, price, and stop at the first missing child.
      id = R.id.image_item_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // cardView and rootView refer to the same view, so styling one changes the other.
      return new InsurancePlanItemBinding((MaterialCardView) rootView, cardView, iconImage,
          arrowImage, nameText, priceText);
    }
    // Reached only after a break; id still holds the failing lookup, so the resource name in the
    // message points at that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
