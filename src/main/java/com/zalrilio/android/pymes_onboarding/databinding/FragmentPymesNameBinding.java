/*
 * Holds typed references to the five child views of a layout whose root is a ConstraintLayout, so
 * callers can use fields instead of repeated lookups. The static bind method looks up each child
 * by resource id in a fixed order. Once all are found, it passes them to the private constructor.
 * The first missing child stops binding with a NullPointerException that names its id. The fields
 * are final after construction, and getRoot returns the view that was passed to bind.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.pymes_onboarding.R;
import com.zalrilio.android.pymes_onboarding.commons.ui.PymesBoxView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPymesNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final PymesBoxView box;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  /**
   * The parameter order differs from the field order (titleText comes before avatar here), so bind
   * must pass arguments in this parameter order; each field is then assigned by name.
   */
  private FragmentPymesNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton button, @NonNull PymesBoxView box,
      @NonNull TextView titleText, @NonNull SimpleDraweeView avatar, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.box = box;
    this.avatar = avatar;
    this.titleText = titleText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPymesNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the view id that was
    // not found.
    missingId: {
      id = R.id.X;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.Z;
      PymesBoxView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c0;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.i0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      return new FragmentPymesNameBinding((ConstraintLayout) rootView, button, box, titleText,
          avatar, icon);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
