/*
 * Binds a ConstraintLayout bottom sheet holding a SlideToConfirmView, a RecyclerView, a
 * SimpleDraweeView and two TextViews. bind looks up R.id.l, R.id.t, R.id.P, R.id.Q and R.id.R in
 * that order, and the first one missing is named in a NullPointerException. When all are present,
 * the private constructor stores the views unchanged in final fields.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.pagomiscuentas.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PmcCompanyComboBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideToConfirmView slideToConfirm;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private PmcCompanyComboBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideToConfirmView slideToConfirm, @NonNull RecyclerView optionsList,
      @NonNull SimpleDraweeView logoImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.slideToConfirm = slideToConfirm;
    this.optionsList = optionsList;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcCompanyComboBottomSheetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Views found before a break are dropped. For example, with R.id.Q absent the search stops
    // there and R.id.R is never tried, so each call reports only the first gap in the layout.
    missingId: {
      id = R.id.l;
      SlideToConfirmView slideToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirm == null) {
        break missingId;
      }

      id = R.id.t;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.P;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.R;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast comes last, after every child lookup has succeeded.
      return new PmcCompanyComboBottomSheetBinding((ConstraintLayout) rootView, slideToConfirm,
          optionsList, logoImage, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
