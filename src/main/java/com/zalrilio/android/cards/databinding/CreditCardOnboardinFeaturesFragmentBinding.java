/*
 * Wraps a view switcher root that holds two nested layouts, each bound through its own binding
 * class. bind finds each nested root by ID and hands it to that class's bind, so a view missing
 * deep inside either one surfaces as that class's exception. inflate creates R.layout.T without
 * attaching it, optionally adds it to the parent, and then binds the new root.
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

public final class CreditCardOnboardinFeaturesFragmentBinding implements ViewBinding {
  @NonNull
  public final CreditCardOnboardingFeaturesLayoutBinding layoutBinding;

  @NonNull
  public final CreditCardOnboardingFeaturesSkeletonBinding skeletonBinding;

  /**
   * Same object as rootSwitcher, because bind passes the cast root for both.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  private final ViewSwitcher rootSwitcher;

  private CreditCardOnboardinFeaturesFragmentBinding(@NonNull ViewSwitcher rootSwitcher,
      @NonNull CreditCardOnboardingFeaturesLayoutBinding layoutBinding,
      @NonNull CreditCardOnboardingFeaturesSkeletonBinding skeletonBinding,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootSwitcher = rootSwitcher;
    this.layoutBinding = layoutBinding;
    this.skeletonBinding = skeletonBinding;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootSwitcher;
  }

  @NonNull
  public static CreditCardOnboardinFeaturesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.V3;
      View layoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBinding == null) {
        break missingId;
      }
      // The nested bind runs before the R.id.j6 lookup, so a view missing inside the first layout
      // is reported before a missing R.id.j6.
      CreditCardOnboardingFeaturesLayoutBinding binding_layoutBinding = CreditCardOnboardingFeaturesLayoutBinding.bind(layoutBinding);

      id = R.id.j6;
      View skeletonBinding = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBinding == null) {
        break missingId;
      }
      CreditCardOnboardingFeaturesSkeletonBinding binding_skeletonBinding = CreditCardOnboardingFeaturesSkeletonBinding.bind(skeletonBinding);

      // The root itself is used here, so no ID is looked up, and the cast throws
      // ClassCastException if the root is not a ViewSwitcher.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new CreditCardOnboardinFeaturesFragmentBinding((ViewSwitcher) rootView, binding_layoutBinding, binding_skeletonBinding, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardOnboardinFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout params declared on the root element are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardOnboardinFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.T, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
