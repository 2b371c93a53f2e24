/*
 * Holds typed references to the views of a bottom sheet whose root is a LinearLayout: an animated
 * button, an image and two text views. The static bind method looks up each child by resource id
 * beneath a given root. It then either builds the instance from all four views or throws, naming
 * the first id it could not find.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.dollar_mep.R;

/**
 * A view binding for the BuyMepExpiredOrderBottomsheetBinding view.
 */
public final class BuyMepExpiredOrderBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private BuyMepExpiredOrderBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton button, @NonNull AppCompatImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in a fixed order: button, icon, title, subtitle. The button is found under the id
   * primaryButton. The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static BuyMepExpiredOrderBottomsheetBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so a break out of the block leaves it naming the missing
    // view. For example, if the button exists but the icon does not, id is R.id.icon at the break
    // and the message names it.
    int id;
    missingId: {
      id = R.id.primaryButton;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new BuyMepExpiredOrderBottomsheetBinding((LinearLayout) rootView, button, icon, title,
          subtitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
