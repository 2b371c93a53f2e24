/*
 * Holds typed references to a row with a title text and an amount text, where the LinearLayout
 * root is exposed both by getRoot and as contentLayout. inflate produces the row and delegates to
 * bind, which looks up the two text children in order and stops at the first one missing, raising
 * an exception that names it.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;

public final class ItemSellAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView amountView;

  private ItemSellAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleView, @NonNull TextView amountView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.amountView = amountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params but returns the row
    // root, which is what bind needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sell_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellAllBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;
    // id is set before each lookup, so after a break it still holds the id that was not found, for
    // example R.id.amountView when only the title exists.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // contentLayout is passed twice because the same view fills both the private root and the
      // public contentLayout field.
      return new ItemSellAllBinding(contentLayout, contentLayout, titleView, amountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
