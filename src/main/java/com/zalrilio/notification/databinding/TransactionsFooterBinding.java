/*
 * Binds the single ProgressBar of a footer layout rooted in a ConstraintLayout. If the bar is not
 * found under the given root, it throws a NullPointerException naming footerProgressBar.
 */
package com.zalrilio.notification.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.notification.R;

public final class TransactionsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private TransactionsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerProgressBar;
      // This is the only lookup, so footerProgressBar is the only id the error path can report. A
      // root of another type still fails at the ConstraintLayout cast below.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TransactionsFooterBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
