/*
 * Binds the five images of a horizontal card face, a background and four logos, under a
 * ConstraintLayout root. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument inflate inflates detached, optionally adds the root to parent, and binds the
 * inflated root. bind uses a labelled block: each failed lookup breaks out to a shared throw, and
 * the return inside the block is the only way to get a binding.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardDefaultHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;
  @NonNull
  public final ImageView zalrilioLogo;
  @NonNull
  public final ImageView contactlessLogo;
  @NonNull
  public final ImageView visaLogo;
  @NonNull
  public final ImageView zalrilioLogoBottom;

  private CreditCardDefaultHorizontalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardBackground, @NonNull ImageView zalrilioLogo, @NonNull ImageView contactlessLogo, @NonNull ImageView visaLogo, @NonNull ImageView zalrilioLogoBottom) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.zalrilioLogo = zalrilioLogo;
    this.contactlessLogo = contactlessLogo;
    this.visaLogo = visaLogo;
    this.zalrilioLogoBottom = zalrilioLogoBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDefaultHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDefaultHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. This way inflate
    // returns the layout root, which bind needs, rather than parent. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.credit_card_default_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardDefaultHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_default_horizontal_layout_card_background;
      // findChildViewById is generic here, so no casts are needed; the target type comes from the
      // variable.
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }
      id = R.id.credit_card_default_horizontal_layout_zalrilio_logo;
      ImageView zalrilioLogo = ViewBindings.findChildViewById(rootView, id);
      if (zalrilioLogo == null) {
        break missingId;
      }
      id = R.id.credit_card_default_horizontal_layout_contactless_logo;
      ImageView contactlessLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactlessLogo == null) {
        break missingId;
      }
      id = R.id.credit_card_default_horizontal_layout_visa_logo;
      ImageView visaLogo = ViewBindings.findChildViewById(rootView, id);
      if (visaLogo == null) {
        break missingId;
      }
      id = R.id.credit_card_default_horizontal_layout_zalrilio_logo_bottom;
      ImageView zalrilioLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (zalrilioLogoBottom == null) {
        break missingId;
      }

      return new CreditCardDefaultHorizontalLayoutBinding((ConstraintLayout) rootView, cardBackground, zalrilioLogo, contactlessLogo, visaLogo, zalrilioLogoBottom);
    }
    // Only reached by a break, with id left at the lookup that returned null. The local String can
    // share the block label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
