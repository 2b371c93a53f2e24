/*
 * Binds a print-QR layout with a ConstraintLayout root to typed fields. bind looks up two text
 * views and an image view under that root and passes them to the private constructor, and getRoot
 * hands the root back. containerLayout and the root are the same object, because bind casts the
 * passed view for both.
 */
package com.zalrilio.android.pymes_qr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymes_qr.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LayoutPrintQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final SimpleDraweeView qrImage;

  private LayoutPrintQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull SimpleDraweeView qrImage) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintQrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the ID that was not found. The lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.qr_image;
      SimpleDraweeView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      return new LayoutPrintQrBinding((ConstraintLayout) rootView, containerLayout, primaryText,
          secondaryText, qrImage);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view instead
    // of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
