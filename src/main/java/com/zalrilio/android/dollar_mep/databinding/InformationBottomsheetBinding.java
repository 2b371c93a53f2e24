/*
 * Holds typed references to a bottom sheet whose root is a LinearLayout: an animated button, an
 * icon, and title and subtitle text views. bind looks up each view by id beneath the root. It
 * builds the binding only when all four are found and otherwise throws a NullPointerException
 * naming the missing id.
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
 * A view binding for the InformationBottomsheetBinding view.
 */
public final class InformationBottomsheetBinding implements ViewBinding {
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

  private InformationBottomsheetBinding(@NonNull LinearLayout rootView,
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
   * The button comes from the id informationButton, while icon, title and subtitle use the shared
   * ids icon, title and subtitle. Lookups stop at the first null.
   */
  @NonNull
  public static InformationBottomsheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      id = R.id.informationButton;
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new InformationBottomsheetBinding((LinearLayout) rootView, button, icon, title,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
