/*
 * Binds a list item whose root is a LinearLayout. It exposes a ProgressBar, a MaterialTextView and
 * a PercentageTextView found by id, plus the root itself as container. bind casts the root first,
 * then looks up the three children in order and throws with the resource name of the first missing
 * id. getRoot and container return the same object.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.PercentageTextView;
import com.zalrilio.android.fci.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemComposedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is never looked up by id because the child search does not
   * include the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final PercentageTextView percentageText;

  private ItemComposedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView titleText,
      @NonNull PercentageTextView percentageText) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.percentageText = percentageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The LinearLayout cast runs before any lookup, so a root of the wrong type fails with
   * ClassCastException whether or not the children are present.
   */
  @NonNull
  public static ItemComposedBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container.
    LinearLayout container = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    // progress_bar is checked first, then main_text, then item_percentage; titleText is bound to
    // main_text.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.main_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_percentage;
      PercentageTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and container end up as the same object.
      return new ItemComposedBinding((LinearLayout) rootView, container, progressBar, titleText,
          percentageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
