/*
 * Binds the session-time bottom sheet layout. Callers inflate the layout themselves and pass its
 * root to bind. bind resolves five child views by id, in order, and wraps them together with the
 * root in an instance whose fields never change. Lookup stops at the first missing id and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.zalrilio.android.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.security.R;

@SuppressWarnings("all")
public final class SecuritySessionTimeBottomSheetLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * This is the same object as root, since both come from casting rootView in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private SecuritySessionTimeBottomSheetLayoutBinding(@NonNull LinearLayout root,
      @NonNull ZalrilioAnimatedButton animatedButton, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.animatedButton = animatedButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

 /**
  * Lookups run under rootView's children in the order button, title, content, subtitle, icon, so
  * when several views are absent the message names the first of these. For example, if the title
  * and the icon are both missing, the exception cites session_time_title and the icon is never
  * searched.
  */
 public static SecuritySessionTimeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.session_time_button;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      id = R.id.session_time_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.session_time_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.session_time_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.session_time_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a rootView that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new SecuritySessionTimeBottomSheetLayoutBinding((LinearLayout) rootView, animatedButton,
          titleText, contentLayout, subtitleText, iconImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
