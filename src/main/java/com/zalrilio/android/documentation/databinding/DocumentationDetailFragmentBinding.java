/*
 * Binds the detail screen layout, a LinearLayout root, to its content layout, image, animated
 * action button, list, four text views, progress bar and an included upload button. bind checks
 * each child by id in a fixed order and collects them into the private constructor. The included
 * upload button is not kept as a plain view but wrapped in its own
 * DocumentationUploadButtonBinding, so callers reach its icon and label through uploadButton. Any
 * missing child stops binding with an exception naming a resource.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.documentation.R;

public final class DocumentationDetailFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView imageView;

  public final ZalrilioAnimatedButton actionButton;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final TextView statusView;

  public final DocumentationUploadButtonBinding uploadButton;

  public final ProgressBar progressBar;

  private DocumentationDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageView,
      @NonNull ZalrilioAnimatedButton actionButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView dateView,
      @NonNull TextView statusView, @NonNull DocumentationUploadButtonBinding uploadButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.uploadButton = uploadButton;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DocumentationDetailFragmentBinding bind(View rootView) {
    int id;
    // Every null lookup breaks to the single throw below with id still set to the id just tried.
    // For example, if detail_title is absent, the four earlier lookups have passed and the message
    // names detail_title.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.detail_action_button;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.detail_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.detail_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.detail_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.detail_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.upload_button;
      // The include is fetched as a plain View first, so its null check reports upload_button
      // itself before its inner children are examined.
      View uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }
      // This nested bind throws on its own if the included layout lacks its icon or label. That
      // exception names the inner id rather than upload_button, since it never reaches this
      // method's handler. It also runs before progress_bar is checked, so a missing inner child is
      // reported even when the progress bar is missing too.
      DocumentationUploadButtonBinding binduploadButton = DocumentationUploadButtonBinding.bind(uploadButton);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException, after all the lookups have succeeded.
      return new DocumentationDetailFragmentBinding((LinearLayout) rootView, contentLayout,
          imageView, actionButton, recyclerView, titleView, subtitleView, dateView, statusView,
          binduploadButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
