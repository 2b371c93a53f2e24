/*
 * Binds the upload button layout, a LinearLayout root, to its icon and label.
 * DocumentationDetailFragmentBinding also uses it to wrap an included copy of this layout.
 * container is the root under another name.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.documentation.R;

public final class DocumentationUploadButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView icon;

  public final TextView labelView;

  private DocumentationUploadButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.labelView = labelView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DocumentationUploadButtonBinding bind(View rootView) {
    // The cast comes before the lookups, so a root of another type throws ClassCastException
    // before any missing child is reported.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.upload_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.upload_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new DocumentationUploadButtonBinding((LinearLayout) rootView, container, icon,
          labelView);
    }
    // This line is reached only through break. id is upload_icon when the icon is missing, and
    // upload_label when only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
