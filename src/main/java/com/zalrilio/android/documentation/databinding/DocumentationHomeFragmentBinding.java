/*
 * Binds the home screen layout, rooted in a ConstraintLayout, to its image, title, subtitle,
 * progress bar and list. bind resolves those five children by id in that order and passes them
 * with the cast root to the private constructor. The first missing one aborts with an exception
 * naming it. getRoot returns the stored root for the caller.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.documentation.R;

public final class DocumentationHomeFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  private DocumentationHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DocumentationHomeFragmentBinding bind(View rootView) {
    int id;
    // break leaves id at the failing lookup. For example, with home_image, home_title and
    // home_subtitle present but progress_bar absent, the thrown message ends with progress_bar's
    // full resource name.
    missingId: {
      id = R.id.home_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.home_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the children, the root is cast only after all lookups succeed, so a root of the
      // wrong type is reported as ClassCastException rather than as a missing id.
      return new DocumentationHomeFragmentBinding((ConstraintLayout) rootView, imageView, titleView,
          subtitleView, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
