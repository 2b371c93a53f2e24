/*
 * Binds an inflated tip layout holding a button, a Lottie animation, two texts and an included
 * hideable balance layout, which gets its own binding object. bind checks the five ids in order
 * and throws, naming the first one absent. The root is cast to ConstraintLayout only when the
 * result is built.
 */
package com.zalrilio.android.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.core.databinding.LayoutHideableBalanceBinding;
import com.zalrilio.android.home.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHideBalanceTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A nested binding over the view found at hideable_balance, built by
   * LayoutHideableBalanceBinding.bind rather than held as a direct view reference.
   */
  @NonNull
  public final LayoutHideableBalanceBinding hideableBalance;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private FragmentHideBalanceTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull LottieAnimationView animationView,
      @NonNull LayoutHideableBalanceBinding hideableBalance, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.hideableBalance = hideableBalance;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHideBalanceTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip_action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tip_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.hideable_balance;
      // Looked up as a plain View because only its root is needed here; its children are resolved
      // by the nested bind below.
      View hideableBalance = ViewBindings.findChildViewById(rootView, id);
      if (hideableBalance == null) {
        break missingId;
      }
      // Runs before tip_title_text and tip_description_text are checked, so anything this nested
      // bind throws surfaces ahead of a missing title or description.
      LayoutHideableBalanceBinding binding_hideableBalance = LayoutHideableBalanceBinding.bind(hideableBalance);

      id = R.id.tip_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tip_description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all five lookups and then fails here with
      // ClassCastException.
      return new FragmentHideBalanceTipBinding((ConstraintLayout) rootView, actionButton,
          animationView, binding_hideableBalance, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
