/*
 * Binds the summary block: a title text, an icon, a divider and a value text inside a root
 * LinearLayout that also serves as the container field. bind checks those four children in order
 * and throws naming the first missing id. FragmentPatearPickerBinding calls it on its summary
 * subtree.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class LayoutPickSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueText;

  private LayoutPickSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
    this.divider = divider;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.summaryTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.summaryIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, so it never takes the missing-id path. A root of
      // another type fails here with ClassCastException, after the title and icon lookups but
      // before the divider and value lookups.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.summaryDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The shared id valueText is searched for only among this root's children.
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new LayoutPickSummaryBinding((LinearLayout) rootView, titleText, iconImage, container,
          divider, valueText);
    }
    // id is the failed lookup. For example, a missing divider gives R.id.summaryDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
