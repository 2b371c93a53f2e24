/*
 * Binds the session-time row layout, whose views are inflated straight into a parent the caller
 * supplies. inflate adds the layout's contents to parent and then binds against parent itself, so
 * getRoot returns that parent. bind finds the icon and the title among the root's children and
 * throws a NullPointerException naming the first id that is absent.
 */
package com.zalrilio.android.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.security.R;

@SuppressWarnings("all")
public final class SecuritySessionTimeRowLayoutBinding implements ViewBinding {

  @NonNull
  private final View root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private SecuritySessionTimeRowLayoutBinding(@NonNull View root, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

 public static SecuritySessionTimeRowLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.session_time_row_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.session_time_row_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SecuritySessionTimeRowLayoutBinding(rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SecuritySessionTimeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is attached into it, and a null parent fails here
    // with the message "parent".
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches the views to parent, and bind then treats parent as the
    // root and searches its children.
    inflater.inflate(R.layout.security_session_time_row_layout, parent);
    return bind(parent);
  }
}
