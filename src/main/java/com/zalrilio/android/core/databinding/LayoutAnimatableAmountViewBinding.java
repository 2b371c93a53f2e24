/*
 * Binds the top of a three-level amount layout: a LinearLayout root holding a child with ID
 * amount_layout. LayoutAnimatableAmountLayoutBinding binds that child, which in turn binds its
 * hidden and visible text children. A missing view at any level throws a NullPointerException
 * naming the ID at the level where the lookup failed. inflate creates the layout, attaches it if
 * asked, and binds the new root.
 */
package com.zalrilio.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class LayoutAnimatableAmountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAnimatableAmountLayoutBinding amountLayout;

  @NonNull
  public final LinearLayout container;

  private LayoutAnimatableAmountViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAnimatableAmountLayoutBinding amountLayout,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatableAmountViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.amount_layout;
      View amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }
      LayoutAnimatableAmountLayoutBinding binding_amountLayout = LayoutAnimatableAmountLayoutBinding.bind(amountLayout);

      // container is the root itself, cast after the nested bind, so nested failures are reported
      // before a wrong root type is.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutAnimatableAmountViewBinding((LinearLayout) rootView, binding_amountLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAnimatableAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply layout params without attaching; the view is added only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_animatable_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutAnimatableAmountViewBinding.bind(root);
  }
}
