/*
 * Binds a single progress bar from a layout inflated directly into a caller-supplied parent, which
 * then serves as the binding root.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;

public final class StoriesProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  private StoriesProgressLayoutBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the inflated views are attached to it and bind then
    // searches it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.n_coreui, parent);
    return bind(parent);
  }

  @NonNull
  public static StoriesProgressLayoutBinding bind(@NonNull View rootView) {
    // Only one view is required, so no labeled block is needed. A missing bar throws at once with
    // its resource name.
    int id = R.id.N;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new StoriesProgressLayoutBinding(rootView, progressBar);
  }
}
