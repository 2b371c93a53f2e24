/*
 * Binds three views under a ConstraintLayout root: an ImageView, a StorieView and a
 * ZalrilioAnimatedButton. The class offers only bind. CreditCardStoriesFragmentBinding.bind calls
 * it with the view found under id layout, so this root is that nested view. A missing child throws
 * a NullPointerException naming the first absent id, in the order imageView, storieView,
 * actionButton.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.coreui.view.progress.StorieView;

public final class CreditCardStoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StorieView storieView;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  /**
   * Private so that instances come only from bind, with every view already checked.
   */
  private CreditCardStoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull StorieView storieView,
      @NonNull ZalrilioAnimatedButton actionButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.storieView = storieView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardStoriesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.storieView;
      StorieView storieView = ViewBindings.findChildViewById(rootView, id);
      if (storieView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // If the view with id layout is not a ConstraintLayout, this cast throws ClassCastException
      // after all three lookups have passed.
      return new CreditCardStoriesLayoutBinding((ConstraintLayout) rootView, imageView,
          storieView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
