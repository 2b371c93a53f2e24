/*
 * Binds a LinearLayout bottom sheet with a nested buttons layout, two FloatingActionButtons, three
 * SingleLineDetailRow rows, four TextViews, a SimpleDraweeView and a nested error layout. bind
 * looks up twelve ids in order, hands the two nested roots to
 * RegularModalBottomButtonsBinding.bind and PmcErrorLayoutBinding.bind, and stops at the first
 * missing view with a NullPointerException that names its id. Once every view is found, it casts
 * the root and the private constructor stores each view in a final field.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;
import com.zalrilio.android.pagomiscuentas.ui.views.SingleLineDetailRow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PmcDebtBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child under R.id.m, so its own required children are checked
   * while this binding is built.
   */
  @NonNull
  public final RegularModalBottomButtonsBinding regularModalButtons;

  @NonNull
  public final FloatingActionButton primaryFab;

  @NonNull
  public final FloatingActionButton secondaryFab;

  @NonNull
  public final SingleLineDetailRow firstRow;

  @NonNull
  public final SingleLineDetailRow secondRow;

  @NonNull
  public final SingleLineDetailRow thirdRow;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dueDateText;

  /**
   * Nested binding for the child under R.id.O0. PmcErrorLayoutBinding.bind casts that child to
   * LinearLayout before looking up its message text, so the child must be a LinearLayout.
   */
  @NonNull
  public final PmcErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView footerText;

  private PmcDebtBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RegularModalBottomButtonsBinding regularModalButtons,
      @NonNull FloatingActionButton primaryFab, @NonNull FloatingActionButton secondaryFab,
      @NonNull SingleLineDetailRow firstRow, @NonNull SingleLineDetailRow secondRow,
      @NonNull SingleLineDetailRow thirdRow, @NonNull TextView headerText,
      @NonNull SimpleDraweeView logoImage, @NonNull TextView amountText,
      @NonNull TextView dueDateText, @NonNull PmcErrorLayoutBinding errorLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.regularModalButtons = regularModalButtons;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.headerText = headerText;
    this.logoImage = logoImage;
    this.amountText = amountText;
    this.dueDateText = dueDateText;
    this.errorLayout = errorLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcDebtBottomSheetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A failure can come from two places: a null lookup here, which breaks with id set, or a throw
    // from a nested bind, which propagates directly and names an id from the nested layout. For
    // example, if R.id.m exists but its own required children are missing, the error comes from
    // RegularModalBottomButtonsBinding.bind, and R.id.C onward are never searched.
    missingId: {
      id = R.id.m;
      View regularModalButtons = ViewBindings.findChildViewById(rootView, id);
      if (regularModalButtons == null) {
        break missingId;
      }
      RegularModalBottomButtonsBinding binding_regularModalButtons = RegularModalBottomButtonsBinding.bind(regularModalButtons);

      id = R.id.C;
      FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }

      id = R.id.D;
      FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = R.id.E;
      SingleLineDetailRow firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.F;
      SingleLineDetailRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.M;
      SingleLineDetailRow thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.O;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.P;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.R;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.V;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.O0;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // PmcErrorLayoutBinding.bind can also throw ClassCastException if this child is not a
      // LinearLayout, and it does so before R.id.B1 is tried.
      PmcErrorLayoutBinding binding_errorLayout = PmcErrorLayoutBinding.bind(errorLayout);

      id = R.id.B1;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, after the cast root.
      return new PmcDebtBottomSheetBinding((LinearLayout) rootView, binding_regularModalButtons,
          primaryFab, secondaryFab, firstRow, secondRow, thirdRow, headerText, logoImage, amountText,
          dueDateText, binding_errorLayout, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
