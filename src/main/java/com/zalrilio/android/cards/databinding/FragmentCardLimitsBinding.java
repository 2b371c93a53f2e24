package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

/**
 * Binds the card-limits layout, whose root is a FrameLayout. Every public field holds a required
 * child, so none of them is ever null after bind().
 */
public final class FragmentCardLimitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ViewSwitcher contentSwitcher;

  @NonNull
  public final TextView firstLimitLabel;

  @NonNull
  public final AppCompatSpinner firstLimitSpinner;

  @NonNull
  public final TextView secondLimitLabel;

  @NonNull
  public final AppCompatSpinner secondLimitSpinner;

  @NonNull
  public final TextView thirdLimitLabel;

  @NonNull
  public final AppCompatSpinner thirdLimitSpinner;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order differs from field order. bind() passes arguments by position, so the two must
   * change together or fields of the same type get swapped.
   */
  private FragmentCardLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView firstLimitLabel, @NonNull AppCompatSpinner firstLimitSpinner,
      @NonNull TextView secondLimitLabel, @NonNull AppCompatSpinner secondLimitSpinner,
      @NonNull TextView thirdLimitLabel, @NonNull AppCompatSpinner thirdLimitSpinner,
      @NonNull ViewSwitcher contentSwitcher) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentSwitcher = contentSwitcher;
    this.firstLimitLabel = firstLimitLabel;
    this.firstLimitSpinner = firstLimitSpinner;
    this.secondLimitLabel = secondLimitLabel;
    this.secondLimitSpinner = secondLimitSpinner;
    this.thirdLimitLabel = thirdLimitLabel;
    this.thirdLimitSpinner = thirdLimitSpinner;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLimitsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. After a break it therefore names the first
    // missing view in the error message.
    int id;
    // Lookups run in this fixed order and the first null leaves the block, so later views are not
    // searched at all.
    missingId: {
      id = R.id.y3;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.E3;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.Y3;
      TextView firstLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLimitLabel == null) {
        break missingId;
      }

      id = R.id.Z3;
      AppCompatSpinner firstLimitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstLimitSpinner == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView secondLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLimitLabel == null) {
        break missingId;
      }

      id = R.id.d4;
      AppCompatSpinner secondLimitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondLimitSpinner == null) {
        break missingId;
      }

      id = R.id.e4;
      TextView thirdLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLimitLabel == null) {
        break missingId;
      }

      id = R.id.f4;
      AppCompatSpinner thirdLimitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdLimitSpinner == null) {
        break missingId;
      }

      id = R.id.x8;
      ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a FrameLayout.
      return new FragmentCardLimitsBinding((FrameLayout) rootView, topLayout, bottomLayout,
          firstLimitLabel, firstLimitSpinner, secondLimitLabel, secondLimitSpinner, thirdLimitLabel,
          thirdLimitSpinner, contentSwitcher);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
