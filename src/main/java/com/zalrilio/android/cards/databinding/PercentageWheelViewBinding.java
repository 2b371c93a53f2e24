/*
 * Binds the percentage_wheel_view layout: a ConstraintLayout root with a wheel background, a title
 * label, an animatable amount, a ViewSwitcher and a caption. inflate builds the tree without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind finds the
 * five children by id and throws NullPointerException with the first missing name. rootContainer
 * is the root cast, not a looked-up child.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.AnimatableAmountText;

public final class PercentageWheelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatableAmountText amountText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final View wheelBackground;

  private PercentageWheelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View wheelBackground, @NonNull TextView labelText,
      @NonNull AnimatableAmountText amountText, @NonNull ViewSwitcher switcher,
      @NonNull TextView captionText, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.wheelBackground = wheelBackground;
    this.labelText = labelText;
    this.amountText = amountText;
    this.switcher = switcher;
    this.captionText = captionText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentageWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind receives the layout root; the optional
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.percentage_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageWheelViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wheel_background;
      View wheelBackground = ViewBindings.findChildViewById(rootView, id);
      if (wheelBackground == null) {
        break missingId;
      }

      id = R.id.title;
      // The label is read from the title id. The field name and the id differ, so a rename in the
      // layout must be matched on this line.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      // The result is cast to AnimatableAmountText on assignment, so a view of another class under
      // amount_text fails with ClassCastException.
      AnimatableAmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.percentage_switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootContainer is cast after all the lookups, so a missing child is reported before the
      // root type is checked. When every child is present, getRoot and rootContainer are the same
      // object.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Argument order follows the constructor: root, background, label, amount, switcher,
      // caption, container. labelText and captionText share a type, so a swap would still compile.
      return new PercentageWheelViewBinding((ConstraintLayout) rootView, wheelBackground, labelText,
          amountText, switcher, captionText, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
