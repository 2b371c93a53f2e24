/*
 * Binds ten child views of a ConstraintLayout-rooted layout: texts, a SimpleDraweeView image, a
 * MaterialButton, a SlideToConfirmView, a TriangleView and a LinearLayout container. bind resolves
 * each by id in turn and returns a binding holding all ten. If an id cannot be found, the search
 * ends and that id becomes the subject of a NullPointerException. The fields are public and final
 * and are set once by the private constructor, so a binding's references never change after bind.
 */
package com.zalrilio.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.coreui.view.TriangleView;
import com.zalrilio.notification.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class LayoutDebinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SlideToConfirmView slideToConfirmView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TriangleView triangleView;

  private LayoutDebinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull SlideToConfirmView slideToConfirmView,
      @NonNull TextView titleView, @NonNull SimpleDraweeView imageView,
      @NonNull TextView subtitleView, @NonNull MaterialButton actionButton,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull TextView detailView,
      @NonNull TriangleView triangleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.slideToConfirmView = slideToConfirmView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.labelView = labelView;
    this.valueView = valueView;
    this.detailView = detailView;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebinBinding bind(@NonNull View rootView) {
    // id is the only state carried out of the labeled block, and every lookup writes it first, so
    // the error path reports the last id tried.
    int id;
    missingId: {
      // Lookup order only decides which id gets reported. If both debinImage and debinDetail are
      // missing, the exception names debinImage, because it is checked fourth and debinDetail
      // ninth.
      id = R.id.debinContainer;
      // findChildViewById returns null when no view under rootView has the id, and null is the
      // only failure this block checks. A view of a different class would instead throw
      // ClassCastException at the assignment.
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.debinSlideToConfirm;
      SlideToConfirmView slideToConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirmView == null) {
        break missingId;
      }

      id = R.id.debinTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.debinImage;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.debinSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.debinActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.debinLabel;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.debinValue;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.debinDetail;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.debinTriangle;
      TriangleView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id. A root of another type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new LayoutDebinBinding((ConstraintLayout) rootView, containerLayout, slideToConfirmView,
          titleView, imageView, subtitleView, actionButton, labelView, valueView, detailView,
          triangleView);
    }
    // getResourceName converts the integer id to its declared name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
