/*
 * Binds the investor test activity screen: an image, a barrier, a ViewPager2, a stepper and an
 * included toolbar under a ConstraintLayout root. The one-argument inflate forwards to the
 * three-argument form with no parent, which loads the layout and passes it to bind. bind finds
 * each child in turn. For the toolbar it stores the included layout's own binding rather than the
 * raw view.
 */
package com.zalrilio.android.investments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.zalrilio.android.coreui.view.stepper.StepperView;
import com.zalrilio.android.investments.R;

public final class InvestorTestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final ToolbarNoElevationBinding toolbarBinding;

  private InvestorTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull Barrier barrier, @NonNull ViewPager2 pager,
      @NonNull StepperView stepper, @NonNull ToolbarNoElevationBinding toolbarBinding) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.barrier = barrier;
    this.pager = pager;
    this.stepper = stepper;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investorTestActivityLayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorTestActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewId_investments;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.barrierId;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.pagerId_investments;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.stepperId;
      StepperView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.patear_toolbar;
      // The toolbar is an included layout, so it is found first as a plain View.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The found view is passed to ToolbarNoElevationBinding.bind, and that binding, not the
      // view, is stored in toolbarBinding.
      ToolbarNoElevationBinding binding_toolbarBinding = ToolbarNoElevationBinding.bind(toolbarBinding);

      return new InvestorTestActivityBinding((ConstraintLayout) rootView, imageView, barrier, pager,
          stepper, binding_toolbarBinding);
    }
    // id names the first child not found, for example R.id.stepperId when only the stepper is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
