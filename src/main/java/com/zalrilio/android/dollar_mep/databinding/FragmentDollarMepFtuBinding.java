/*
 * Holds typed references to a screen with a ViewSwitcher root: two buttons, an image, content and
 * footer layouts, title and description text views, and a nested skeleton binding. bind resolves
 * each child by id in order and hands the skeleton view to LayoutMepFtuSkeletonBinding.bind. It
 * throws a NullPointerException naming the first unresolved id. The root also serves as the
 * switcher field.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for the FragmentDollarMepFtuBinding view.
 */
public final class FragmentDollarMepFtuBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Wraps the view found under ftuSkeleton; the outer binding keeps only this nested binding, not
   * the raw view.
   */
  @NonNull
  public final LayoutMepFtuSkeletonBinding skeleton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewSwitcher switcher;

  private FragmentDollarMepFtuBinding(@NonNull ViewSwitcher rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView image, @NonNull ConstraintLayout contentLayout,
      @NonNull LayoutMepFtuSkeletonBinding skeleton, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.image = image;
    this.contentLayout = contentLayout;
    this.skeleton = skeleton;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * Performs eight id lookups in the order primaryButton, secondaryButton, image, ftuContent,
   * ftuSkeleton, ftuFooter, title, subtitle. id always holds the one being tried, so the failure
   * message names it.
   */
  @NonNull
  public static FragmentDollarMepFtuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ftuContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ftuSkeleton;
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      LayoutMepFtuSkeletonBinding skeleton = LayoutMepFtuSkeletonBinding.bind(skeletonView);

      id = R.id.ftuFooter;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The title and description fields come from the generic ids title and subtitle, the same
      // ids the bottom-sheet bindings use for their own text views.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast yields switcher, the same instance later passed as rootView. A root of any
      // other type throws ClassCastException here.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new FragmentDollarMepFtuBinding((ViewSwitcher) rootView, primaryButton,
          secondaryButton, image, contentLayout, skeleton, footerLayout, titleText, descriptionText,
          switcher);
    }
    // Reached only by a break. For example, if ftuFooter is absent, id still equals R.id.ftuFooter
    // and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
