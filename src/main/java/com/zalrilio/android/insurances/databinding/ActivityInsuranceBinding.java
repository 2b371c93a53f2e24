/*
 * Wraps the insurance activity layout. inflate builds the view tree from
 * R.layout.activityInsurance, and bind checks that the tree holds the required fragment container.
 * The binding keeps typed references to the root ConstraintLayout and that container. The
 * one-argument inflate delegates to the three-argument form, which always ends in bind, so every
 * instance passes bind's check.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;

public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent
    // still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activityInsurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on failure, the code after the block can name the
      // view that was missing.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityInsuranceBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
