/*
 * Binds a ConstraintLayout row holding a label TextView and a value TextView, found under the ids
 * footerLabelText and footerValueText. inflate builds the row from item_crypto_footer_detail and
 * calls bind; bind looks up both children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;

public final class ItemCryptoFooterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private ItemCryptoFooterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoFooterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if given, only supplies layout parameters; when
    // attachToParent is true the row is added explicitly and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_crypto_footer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoFooterDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footerLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.footerValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemCryptoFooterDetailBinding((ConstraintLayout) rootView, labelText, valueText);
    }
    // Example: if footerValueText is missing, the label is found, id is left as
    // R.id.footerValueText, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
