/*
 * Binds the security setting row. inflate creates the row with its own ConstraintLayout root,
 * attaches it to parent only on request, and hands that root to bind. bind resolves the title, the
 * icon, the subtitle and the trailing FrameLayout among the root's children, in that order. It
 * throws a NullPointerException naming the first one that is missing.
 */
package com.zalrilio.android.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.security.R;

@SuppressWarnings("all")
public final class SecuritySettingRowLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind only checks that this view exists, and this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout trailingContainer;

  private SecuritySettingRowLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView titleText, @NonNull ImageView icon, @NonNull TextView subtitleText,
      @NonNull FrameLayout trailingContainer) {
    this.root = root;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.trailingContainer = trailingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the row's ConstraintLayout. The cast runs only after all four children are
   * found, so a root of another type throws ClassCastException rather than the missing-view error.
   */
  public static SecuritySettingRowLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.setting_row_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.setting_row_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.setting_row_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.zalrilio.android.security.R.id.setting_row_trailing_container;
      FrameLayout trailingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailingContainer == null) {
        break missingId;
      }

      return new SecuritySettingRowLayoutBinding((ConstraintLayout) rootView, titleText, icon,
          subtitleText, trailingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SecuritySettingRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself rather than parent, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.security_setting_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
