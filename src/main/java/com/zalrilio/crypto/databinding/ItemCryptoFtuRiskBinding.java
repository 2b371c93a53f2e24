/*
 * Wraps a layout whose root is a single SimpleDraweeView, exposing it both as the root and as
 * iconImage; inflate builds it from item_crypto_ftu_risk and, on request, adds it to the parent
 * before binding.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.crypto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCryptoFtuRiskBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView iconImage;

  private ItemCryptoFtuRiskBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoFtuRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crypto_ftu_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoFtuRiskBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with a NullPointerException whose message is
    // rootView; without it, casting null below would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so no child lookup happens; any other view class fails here
    // with ClassCastException.
    SimpleDraweeView iconImage = (SimpleDraweeView) rootView;

    return new ItemCryptoFtuRiskBinding((SimpleDraweeView) rootView, iconImage);
  }
}
