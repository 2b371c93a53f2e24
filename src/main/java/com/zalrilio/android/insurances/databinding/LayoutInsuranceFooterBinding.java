/*
 * Inflates or binds the insurance footer layout. Its root ConstraintLayout holds two dividers, a
 * guideline, an icon, seven numbered text views and a closing footer text. inflate loads
 * layout_insurance_footer and passes its root to bind. bind looks up twelve child views in a fixed
 * order and exposes the root twice: as rootView through getRoot and as footerLayout. A binding is
 * returned only when every child is found; otherwise a NullPointerException names the first
 * missing ID.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;

public final class LayoutInsuranceFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView footerText;

  private LayoutInsuranceFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
      @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull View bottomDivider,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.guideline = guideline;
    this.icon = icon;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. The view is added below only when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_insurance_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run topDivider, guideline, icon, bottomDivider, then firstText through
      // seventhText, then footerText. When several views are missing, the error names the earliest
      // in this order.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a ConstraintLayout positioning helper. It is still a child view, so a
      // missing guideline fails the bind like any other view.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root view is also exposed as footerLayout.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      // The numbered texts are looked up separately by their own IDs; each must exist, even if it
      // is empty at runtime.
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // footerText is the last lookup. If it fails, every earlier view was found and the message
      // names footerText.
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView and footerLayout are the same object, so changes made through footerLayout affect
      // the view returned by getRoot.
      return new LayoutInsuranceFooterBinding((ConstraintLayout) rootView, topDivider, guideline,
          icon, bottomDivider, footerLayout, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText, seventhText, footerText);
    }
    // The message is built from the resource name of the ID left in id, which names the one view
    // that stopped the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
