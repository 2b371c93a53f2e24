/*
 * Binds the session-time widget, which is inflated directly into a parent the caller supplies.
 * inflate attaches the layout there and binds against parent, which becomes the root returned by
 * getRoot. bind needs one TextView child and throws a NullPointerException carrying its resource
 * name when that child is missing.
 */
package com.zalrilio.android.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.security.R;

@SuppressWarnings("all")
public final class SecuriySessionTimeWidgetBinding implements ViewBinding {

  @NonNull
  private final View root;

  @NonNull
  public final TextView timeText;

  private SecuriySessionTimeWidgetBinding(@NonNull View root, @NonNull TextView timeText) {
    this.root = root;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

 public static SecuriySessionTimeWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.session_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new SecuriySessionTimeWidgetBinding(rootView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SecuriySessionTimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches when parent is non-null, which the check above guarantees.
    // bind then searches parent's children for the time text.
    inflater.inflate(R.layout.securiy_session_time_widget, parent);
    return bind(parent);
  }
}
