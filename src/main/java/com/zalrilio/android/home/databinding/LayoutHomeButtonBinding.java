/*
 * Binds a button layout that is inflated straight into a caller's parent: inflate adds the
 * layout's views to parent and then binds parent itself, so the binding's root is that parent.
 * bind finds seven views (two cards, three labels, a floating button and a Lottie animation) and
 * throws, naming the first id it cannot find. The root is kept as a plain View with no cast.
 */
package com.zalrilio.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.home.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutHomeButtonBinding implements ViewBinding {
  /**
   * Plain View, not cast, so bind accepts any root type; when built through inflate it is the
   * parent given there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView thirdLabel;

  private LayoutHomeButtonBinding(@NonNull View rootView,
      @NonNull FloatingActionButton floatingButton, @NonNull MaterialCardView firstCard,
      @NonNull TextView firstLabel, @NonNull LottieAnimationView animationView,
      @NonNull TextView secondLabel, @NonNull MaterialCardView secondCard,
      @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.animationView = animationView;
    this.secondLabel = secondLabel;
    this.secondCard = secondCard;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a
    // NullPointerException with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call is needed
    // afterwards.
    inflater.inflate(R.layout.layout_home_button, parent);
    // Binding parent rather than the inflate result means the lookups search all of parent's
    // children, including any that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      // The field is animationView but the id is button_animation_view; the name in an error
      // message comes from the id.
      id = R.id.button_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // rootView is passed as given, so getRoot returns the exact object bind received.
      return new LayoutHomeButtonBinding(rootView, floatingButton, firstCard, firstLabel,
          animationView, secondLabel, secondCard, thirdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
