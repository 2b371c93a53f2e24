/*
 * Binds a progress view made of a message text, a progress bar and a percentage text. inflate puts
 * the layout straight into a caller-supplied parent, and that parent becomes the root, so bind
 * locates the three views inside it. A missing view ends bind with an exception naming its id.
 */
package com.zalrilio.android.patear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class LayoutPatearProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  private LayoutPatearProgressViewBinding(@NonNull View rootView, @NonNull TextView messageText,
      @NonNull ProgressBar progressBar, @NonNull TextView percentText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatearProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then used as the binding's root.
    // A null parent throws before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated layout to parent, so its return value is
    // ignored and parent is bound instead. getRoot then returns parent, not the inflated layout.
    inflater.inflate(R.layout.layout_patear_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPatearProgressViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.progressMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.progressPercentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view that contains the three ids is
      // accepted.
      return new LayoutPatearProgressViewBinding(rootView, messageText, progressBar, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
