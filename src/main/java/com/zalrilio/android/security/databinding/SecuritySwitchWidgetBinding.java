/*
 * Binds a switch widget whose layout is inflated straight into a parent the caller supplies.
 * inflate attaches the layout to parent and then binds against parent, so getRoot returns that
 * parent rather than a view of its own. bind requires one SwitchCompat child and throws a
 * NullPointerException with its resource name if none is found.
 */
package com.zalrilio.android.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.security.R;

@SuppressWarnings("all")
public final class SecuritySwitchWidgetBinding implements ViewBinding {

  @NonNull
  private final View root;

  @NonNull
  public final SwitchCompat toggleSwitch;

  private SecuritySwitchWidgetBinding(@NonNull View root, @NonNull SwitchCompat toggleSwitch) {
    this.root = root;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  public static SecuritySwitchWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.security_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new SecuritySwitchWidgetBinding(rootView, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SecuritySwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected because the inflated views need somewhere to attach, and bind uses
    // that same parent as the root.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(R.layout.security_switch_widget, parent);
    return bind(parent);
  }
}
