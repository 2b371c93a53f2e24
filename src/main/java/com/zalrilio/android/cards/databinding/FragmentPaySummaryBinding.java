/*
 * Binds a ViewSwitcher-rooted layout whose only tracked child, found by ID V3, is itself bound as
 * a nested FragmentPaySummaryLayoutBinding. bind first requires that child to exist and then
 * delegates to the nested bind, so a view missing inside the nested layout is reported by that
 * nested call with its own ID.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class FragmentPaySummaryBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final FragmentPaySummaryLayoutBinding layoutBinding;

  private FragmentPaySummaryBinding(@NonNull ViewSwitcher rootView,
      @NonNull FragmentPaySummaryLayoutBinding layoutBinding) {
    this.rootView = rootView;
    this.layoutBinding = layoutBinding;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySummaryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.V3;
      View layoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBinding == null) {
        break missingId;
      }
      // The nested bind searches from the found child, not from this root, so all of its IDs must
      // sit beneath the V3 view.
      FragmentPaySummaryLayoutBinding binding_layoutBinding = FragmentPaySummaryLayoutBinding.bind(layoutBinding);

      return new FragmentPaySummaryBinding((ViewSwitcher) rootView, binding_layoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
