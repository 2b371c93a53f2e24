/*
 * Binds an address-detail layout: it finds a container, a save button and an included holder view
 * under a ConstraintLayout root, and wraps the holder in its own AddressHolderLayoutBinding so the
 * holder's children are reached through that nested binding. A missing required view ends bind
 * with a NullPointerException that names it.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCreditCardAddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addressContainer;

  /**
   * A nested binding rather than a view; its root is the holder view found in bind.
   */
  @NonNull
  public final AddressHolderLayoutBinding addressHolder;

  @NonNull
  public final MaterialButton saveButton;

  private FragmentCreditCardAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addressContainer, @NonNull AddressHolderLayoutBinding addressHolder,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressHolder = addressHolder;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardAddressDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.q;
      FrameLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.Z0;
      // Typed as plain View because only its presence is checked here; typed access comes from the
      // nested binding.
      View addressHolder = ViewBindings.findChildViewById(rootView, id);
      if (addressHolder == null) {
        break missingId;
      }
      // Runs only once the holder is found and sits outside any try, so anything
      // AddressHolderLayoutBinding.bind throws leaves bind before the save button is looked up.
      AddressHolderLayoutBinding binding_addressHolder = AddressHolderLayoutBinding.bind(addressHolder);

      id = R.id.E1;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentCreditCardAddressDetailBinding((ConstraintLayout) rootView,
          addressContainer, binding_addressHolder, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
