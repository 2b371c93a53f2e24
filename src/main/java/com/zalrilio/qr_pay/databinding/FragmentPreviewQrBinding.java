/*
 * Binds the QR camera preview screen to typed fields: a camera PreviewView, a rounded-rectangle
 * overlay, flash and corner icons, a close button, and hint and status texts. bind looks up each
 * child by ID in a fixed order and throws on the first missing one. The root itself, cast to
 * ConstraintLayout, also serves as the container field. There is no inflate method here, so
 * callers inflate the layout themselves and pass its root.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;
import com.zalrilio.qr_pay.ui.RoundRectOverlayView;

public final class FragmentPreviewQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RoundRectOverlayView overlayView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView statusText;

  /**
   * Parameter order follows the lookup order in bind, not the field order. flashIcon and
   * cornerIcon are both ImageView, and hintText and statusText are both TextView, so swapping
   * either pair compiles and binds the wrong view.
   */
  private FragmentPreviewQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flashIcon,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull TextView hintText, @NonNull ImageView cornerIcon,
      @NonNull RoundRectOverlayView overlayView, @NonNull PreviewView previewView,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.cornerIcon = cornerIcon;
    this.flashIcon = flashIcon;
    this.hintText = hintText;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewQrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.flash_icon;
      ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No lookup happens here, because the container is the root itself; container and rootView
      // are the same object. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.corner_icon;
      ImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cornerIcon == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      RoundRectOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.preview_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new FragmentPreviewQrBinding((ConstraintLayout) rootView, flashIcon, closeButton,
          container, hintText, cornerIcon, overlayView, previewView, statusText);
    }
    // id holds the ID whose lookup returned null, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
