/*
 * Binds a ConstraintLayout holding three FloatingActionButton and label pairs, a Group and a
 * divider View. bind looks up the Group first, then casts the root to use as rootLayout, then
 * finds the three pairs and the divider in order, and the first id with no match is named in a
 * NullPointerException. The private constructor only stores the found views, so rootLayout and
 * getRoot return the same object.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PmcDetailTopButtonsItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility to the views it references, so changing it can
   * show or hide several views of this layout at once.
   */
  @NonNull
  public final Group buttonGroup;

  /**
   * Not found by a child lookup: bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatingActionButton firstFab;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final FloatingActionButton secondFab;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final FloatingActionButton thirdFab;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final View divider;

  private PmcDetailTopButtonsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull FloatingActionButton firstFab, @NonNull TextView firstLabel,
      @NonNull FloatingActionButton secondFab, @NonNull TextView secondLabel,
      @NonNull FloatingActionButton thirdFab, @NonNull TextView thirdLabel, @NonNull View divider) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.rootLayout = rootLayout;
    this.firstFab = firstFab;
    this.firstLabel = firstLabel;
    this.secondFab = secondFab;
    this.secondLabel = secondLabel;
    this.thirdFab = thirdFab;
    this.thirdLabel = thirdLabel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcDetailTopButtonsItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.h0;
      Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // The cast happens here, between lookups. A root that is not a ConstraintLayout still has
      // the Group checked first, but it then fails with ClassCastException before R.id.A0 onward
      // are searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.A0;
      FloatingActionButton firstFab = ViewBindings.findChildViewById(rootView, id);
      if (firstFab == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.Y0;
      FloatingActionButton secondFab = ViewBindings.findChildViewById(rootView, id);
      if (secondFab == null) {
        break missingId;
      }

      id = R.id.Z0;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.b1;
      FloatingActionButton thirdFab = ViewBindings.findChildViewById(rootView, id);
      if (thirdFab == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view type under R.id.E1 satisfies the lookup.
      id = R.id.E1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, and both casts yield the same
      // object.
      return new PmcDetailTopButtonsItemBinding((ConstraintLayout) rootView, buttonGroup, rootLayout,
          firstFab, firstLabel, secondFab, secondLabel, thirdFab, thirdLabel, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
