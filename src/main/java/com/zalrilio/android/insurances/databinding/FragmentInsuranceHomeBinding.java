/*
 * Binds the insurance home fragment layout, finding an included toolbar, a RecyclerView and a
 * ViewSwitcher under a LinearLayout root and keeping them as public final fields. The toolbar is
 * wrapped in ToolbarNoElevationBinding from the core module. A missing view stops binding with a
 * NullPointerException naming its resource.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.zalrilio.android.insurances.R;

public final class FragmentInsuranceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarNoElevationBinding toolbar;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentInsuranceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNoElevationBinding toolbar, @NonNull RecyclerView recyclerView,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first and its nested binding is built at once. Anything thrown
      // there comes before the RecyclerView or ViewSwitcher are searched.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNoElevationBinding binding_toolbar = ToolbarNoElevationBinding.bind(toolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The constructor takes the toolbar before recyclerView, unlike the field order. Arguments
      // match by position, so this call must follow the constructor's order.
      return new FragmentInsuranceHomeBinding((LinearLayout) rootView, binding_toolbar,
          recyclerView, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
