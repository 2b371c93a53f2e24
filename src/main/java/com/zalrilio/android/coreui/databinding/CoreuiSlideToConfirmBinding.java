/*
 * Wraps the slide-to-confirm layout and exposes its arrows, bottom row, seek bar, label and
 * stepper as typed fields. The root ConstraintLayout also serves as contentLayout. inflate creates
 * the tree detached from the parent, attaches it only on request and hands the root to bind. bind
 * resolves the five children in a fixed order and fails on the first missing one with a
 * NullPointerException carrying that view's resource name. The binding does not inspect the views'
 * state; callers work with the fields directly.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;
import com.zalrilio.android.coreui.view.ArrowsView;
import com.zalrilio.android.coreui.view.stepper.StepperView;

public final class CoreuiSlideToConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowsView arrows;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatSeekBar slideSeekBar;

  @NonNull
  public final TextView slideLabel;

  @NonNull
  public final StepperView stepper;

  private CoreuiSlideToConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowsView arrows, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatSeekBar slideSeekBar,
      @NonNull TextView slideLabel, @NonNull StepperView stepper) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.slideSeekBar = slideSeekBar;
    this.slideLabel = slideLabel;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreuiSlideToConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The explicit addView then
    // runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coreui_slide_to_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreuiSlideToConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // The order of the steps decides which missing id is reported when several are absent. Only
    // the first failing lookup reaches the message.
    missingId: {
      id = R.id.arrows;
      ArrowsView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // contentLayout is the root itself. It is cast rather than looked up because
      // findChildViewById never returns the root.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.slide_seek_bar;
      AppCompatSeekBar slideSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (slideSeekBar == null) {
        break missingId;
      }

      id = R.id.slide_label;
      TextView slideLabel = ViewBindings.findChildViewById(rootView, id);
      if (slideLabel == null) {
        break missingId;
      }

      id = R.id.stepper;
      StepperView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // rootView and contentLayout refer to one ConstraintLayout. A root of any other type fails
      // here with ClassCastException instead of the missing-view error.
      return new CoreuiSlideToConfirmBinding((ConstraintLayout) rootView, arrows, bottomLayout,
          contentLayout, slideSeekBar, slideLabel, stepper);
    }
    // id still holds the failed lookup's id, so the name points at the exact absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
