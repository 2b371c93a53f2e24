/*
 * Binds an already-inflated option row. It checks that both text views are present under the
 * ConstraintLayout root and exposes them together with the root, or fails with the name of the
 * first view that is absent.
 */
package com.zalrilio.android.forms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;

public final class UniqueOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view again, under a public name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private UniqueOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniqueOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the child being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup that returns null leaves the labeled block early. The method returns a binding
    // only when every lookup succeeds.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.unique_option_first_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.unique_option_second_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new UniqueOptionBinding((ConstraintLayout) rootView, constraintLayout, firstTextView,
          secondTextView);
    }
    // Example: a row without the second text view exits with id set to unique_option_second_text,
    // so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
