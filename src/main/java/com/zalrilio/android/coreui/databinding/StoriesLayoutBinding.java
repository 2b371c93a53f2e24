/*
 * Binds the story screen's views by ID into typed final fields, for a layout whose views are
 * inflated straight into a caller-supplied parent. inflate attaches the layout's views to that
 * parent and hands the parent to bind, so the parent becomes the binding root. bind looks up each
 * required child in a fixed order and throws on the first one it cannot find.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;
import com.zalrilio.android.coreui.view.progress.StorieProgressContainerView;

public final class StoriesLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. When the binding is built through inflate, this is the parent passed
   * in, not a view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View touchOverlay;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final StorieProgressContainerView progressContainer;

  @NonNull
  public final ImageView avatarImage;

  private StoriesLayoutBinding(@NonNull View rootView, @NonNull ImageView storyImage,
      @NonNull View overlayView, @NonNull Guideline guideline, @NonNull View touchOverlay,
      @NonNull ImageView avatarImage, @NonNull StorieProgressContainerView progressContainer,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.storyImage = storyImage;
    this.overlayView = overlayView;
    this.touchOverlay = touchOverlay;
    this.contentFrame = contentFrame;
    this.progressContainer = progressContainer;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, because the layout's views are attached to this parent
    // and the parent is then used as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because bind searches parent directly.
    inflater.inflate(R.layout.m, parent);
    return bind(parent);
  }

  @NonNull
  public static StoriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, so the
    // exception below names the first missing view in lookup order. For example, if the image and
    // overlay are found but the guideline is not, id is R.id.r when control reaches the throw.
    missingId: {
      id = R.id.f;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.q;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.x;
      View touchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (touchOverlay == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.O;
      StorieProgressContainerView progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.a0;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new StoriesLayoutBinding(rootView, storyImage, overlayView, guideline, touchOverlay,
          avatarImage, progressContainer, contentFrame);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
