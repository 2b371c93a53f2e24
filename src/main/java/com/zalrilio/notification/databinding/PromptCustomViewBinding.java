/*
 * Builds the view tree of a prompt layout and binds its views. Fifteen are looked up by id,
 * including header and body ConstraintLayouts, content, footer and icon FrameLayouts, a Guideline,
 * a close ImageButton, an image, two icons, divider and shadow views, and three texts; the root is
 * bound as well. Unlike the other bindings here, it can inflate the layout itself: inflate creates
 * the tree and hands it to bind. bind resolves each view by id and throws on the first one
 * missing. Callers can also pass a view already inflated from the same layout straight to bind.
 */
package com.zalrilio.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.notification.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PromptCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Holds the same object as rootView and is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView captionView;

  private PromptCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageButton closeButton,
      @NonNull FrameLayout contentFrame, @NonNull Guideline guideline,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView titleView,
      @NonNull FrameLayout footerFrame, @NonNull ConstraintLayout containerLayout,
      @NonNull SimpleDraweeView imageView, @NonNull FrameLayout iconFrame,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull View dividerView,
      @NonNull View shadowView, @NonNull TextView messageView, @NonNull TextView captionView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.guideline = guideline;
    this.bodyLayout = bodyLayout;
    this.titleView = titleView;
    this.footerFrame = footerFrame;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.iconFrame = iconFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.messageView = messageView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise it is dereferenced to
   * add the view. When a parent is given but not attached to, it is still passed to inflate so its
   * layout params apply to the new root.
   */
  @NonNull
  public static PromptCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate would otherwise return the parent rather than the
    // new layout root, and bind needs the layout root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.prompt_custom_view, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing, the exception is thrown after
      // the tree has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptCustomViewBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so the error path reports the id that was being searched for
    // when the break happened.
    int id;
    missingId: {
      id = R.id.promptHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.promptCloseButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.promptContentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.promptGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.promptBody;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.promptTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.promptFooterFrame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // The root is cast here, between lookups. With a root of another type, the seven lookups
      // above run first, and a missing view among them is reported instead of the
      // ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.promptImage;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.promptIconFrame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.promptLeftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.promptRightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.promptDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.promptShadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.promptMessage;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.promptCaption;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      return new PromptCustomViewBinding((ConstraintLayout) rootView, headerLayout, closeButton,
          contentFrame, guideline, bodyLayout, titleView, footerFrame, containerLayout, imageView,
          iconFrame, leftIcon, rightIcon, dividerView, shadowView, messageView, captionView);
    }
    // If promptDivider is absent, for example, the checks stop at the twelfth lookup and the
    // message carries that id's resource name, whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
