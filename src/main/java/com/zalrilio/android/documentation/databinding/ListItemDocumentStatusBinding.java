/*
 * Binds a status list item whose root is a CardView to its progress bar, icon, inner
 * ConstraintLayout and status text. bind casts the root first, then resolves the four children by
 * id in order and builds the binding only if all exist; otherwise it throws naming the first
 * missing id. container and the root refer to the same CardView.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.documentation.R;

public final class ListItemDocumentStatusBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView container;

  public final ProgressBar progressBar;

  public final ImageView icon;

  public final ConstraintLayout contentLayout;

  public final TextView statusView;

  private ListItemDocumentStatusBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ProgressBar progressBar, @NonNull ImageView icon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListItemDocumentStatusBinding bind(View rootView) {
    // Casting here, before any lookup, means a root of another type fails with ClassCastException
    // even if every child is present.
    CardView container = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ListItemDocumentStatusBinding((CardView) rootView, container, progressBar, icon,
          contentLayout, statusView);
    }
    // id still holds the failing id. For example, with progress_bar and status_icon found but
    // status_content absent, the message names status_content and status_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
