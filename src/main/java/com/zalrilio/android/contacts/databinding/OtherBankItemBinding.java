/*
 * Binds the other_bank_item layout: a FrameLayout root containing a SimpleDraweeView with id
 * bank_image. inflate builds the view detached, attaches it to parent only when asked, and
 * delegates to bind, which looks up the image view and fails with the missing id's name if it is
 * not there.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class OtherBankItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView bankImage;

  private OtherBankItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView bankImage) {
    this.rootView = rootView;
    this.bankImage = bankImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherBankItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bank_image;
      // findChildViewById returns null rather than throwing when no view under rootView has
      // bank_image, sending control to the message built after the block.
      SimpleDraweeView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      return new OtherBankItemBinding((FrameLayout) rootView, bankImage);
    }
    // Reached only via break, with id still set to bank_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
