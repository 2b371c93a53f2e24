/*
 * Binds a ViewSwitcher-rooted layout whose only tracked child, at V3, is bound as a nested
 * FragmentSelectCreditCardColorLayoutBinding, and adds an inflate entry point. inflate builds
 * layout R0 against the given parent and adds it to that parent only when asked. It then runs bind
 * on the new root.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class FragmentSelectCreditCardColorBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final FragmentSelectCreditCardColorLayoutBinding layoutBinding;

  private FragmentSelectCreditCardColorBinding(@NonNull ViewSwitcher rootView,
      @NonNull FragmentSelectCreditCardColorLayoutBinding layoutBinding) {
    this.rootView = rootView;
    this.layoutBinding = layoutBinding;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCreditCardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. Attaching is done by addView below instead, so the inflated view
    // itself is what inflate returns and what bind receives.
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCreditCardColorBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.V3;
      View layoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBinding == null) {
        break missingId;
      }
      FragmentSelectCreditCardColorLayoutBinding binding_layoutBinding = FragmentSelectCreditCardColorLayoutBinding.bind(layoutBinding);

      return new FragmentSelectCreditCardColorBinding((ViewSwitcher) rootView, binding_layoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
