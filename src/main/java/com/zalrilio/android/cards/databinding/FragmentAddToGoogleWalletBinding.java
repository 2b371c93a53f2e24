/*
 * Binds the add-to-wallet screen, whose root ConstraintLayout is also exposed as the layout field.
 * The button child is found as a plain View and handed to AddToGooglepayButtonBinding.bind, so
 * callers reach its parts through a nested binding. The FrameLayout and the footer View are found
 * directly.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class FragmentAddToGoogleWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddToGooglepayButtonBinding addToGooglepayButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View footerView;

  private FragmentAddToGoogleWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddToGooglepayButtonBinding addToGooglepayButton,
      @NonNull FrameLayout buttonContainer, @NonNull ConstraintLayout layout,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.addToGooglepayButton = addToGooglepayButton;
    this.buttonContainer = buttonContainer;
    this.layout = layout;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToGoogleWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.J0;
      View addToGooglepayButton = ViewBindings.findChildViewById(rootView, id);
      if (addToGooglepayButton == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before K0 is looked up, so anything
      // it throws comes out ahead of the checks on the later ids.
      AddToGooglepayButtonBinding binding_addToGooglepayButton = AddToGooglepayButtonBinding.bind(addToGooglepayButton);

      id = R.id.K0;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // layout is the root cast, not a lookup, so no id is checked for it. If the root is not a
      // ConstraintLayout, this cast throws before W4 is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.W4;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new FragmentAddToGoogleWalletBinding((ConstraintLayout) rootView,
          binding_addToGooglepayButton, buttonContainer, layout, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
