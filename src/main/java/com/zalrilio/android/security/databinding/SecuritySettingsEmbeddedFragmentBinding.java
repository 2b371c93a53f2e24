/*
 * Binds the embedded security settings layout, a ScrollView holding one required LinearLayout.
 * Callers pass a root inflated elsewhere. bind looks the LinearLayout up among the root's children
 * and throws a NullPointerException with its resource name if it is absent.
 */
package com.zalrilio.android.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.security.R;

@SuppressWarnings("all")
public final class SecuritySettingsEmbeddedFragmentBinding implements ViewBinding {

  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout contentLayout;

  private SecuritySettingsEmbeddedFragmentBinding(@NonNull ScrollView root,
      @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  public static SecuritySettingsEmbeddedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after the lookup succeeds, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new SecuritySettingsEmbeddedFragmentBinding((ScrollView) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
