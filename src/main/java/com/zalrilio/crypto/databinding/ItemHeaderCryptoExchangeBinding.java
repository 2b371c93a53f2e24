/*
 * Binds the header of a crypto exchange: a ConstraintLayout root with an ArrowsView, a divider,
 * from and to images, and from and to labels. inflate builds it from item_header_crypto_exchange
 * and calls bind. bind looks up the six children in a fixed order and either returns a binding
 * with all of them or throws naming the first missing id. It looks up several of the same id names
 * as FragmentCryptoSummaryBinding.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.ArrowsView;
import com.zalrilio.crypto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHeaderCryptoExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowsView arrows;

  /**
   * Filled from the view whose id is headerDivider, the same id FragmentCryptoSummaryBinding
   * stores as headerDivider; typed as View, so any class is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * fromImage and toImage take their views from ids of the same names, while
   * FragmentCryptoSummaryBinding stores those ids as iconImage and logoImage.
   */
  @NonNull
  public final SimpleDraweeView fromImage;

  @NonNull
  public final SimpleDraweeView toImage;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView toText;

  private ItemHeaderCryptoExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowsView arrows, @NonNull View divider, @NonNull SimpleDraweeView fromImage,
      @NonNull SimpleDraweeView toImage, @NonNull TextView fromText, @NonNull TextView toText) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.divider = divider;
    this.fromImage = fromImage;
    this.toImage = toImage;
    this.fromText = fromText;
    this.toText = toText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCryptoExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; with attachToParent true the
    // header is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_header_crypto_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCryptoExchangeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any break exits with id holding the lookup that returned null; the return is reached only
    // when all six lookups succeed.
    missingId: {
      id = R.id.arrows;
      ArrowsView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fromImage;
      SimpleDraweeView fromImage = ViewBindings.findChildViewById(rootView, id);
      if (fromImage == null) {
        break missingId;
      }

      id = R.id.toImage;
      SimpleDraweeView toImage = ViewBindings.findChildViewById(rootView, id);
      if (toImage == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      return new ItemHeaderCryptoExchangeBinding((ConstraintLayout) rootView, arrows, divider,
          fromImage, toImage, fromText, toText);
    }
    // Example: if toText is missing, the first five lookups succeed, id holds R.id.toText, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
