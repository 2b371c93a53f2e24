/*
 * Binds the insurance options bottom sheet, finding two included option rows, an icon and a title
 * under a ConstraintLayout root. Each row is wrapped in its own InsuranceOptionsItemBinding, so
 * callers reach a row's children through a nested binding. Lookups go firstOption, secondOption,
 * iconView, then the title. The first null result is reported by resource name in a
 * NullPointerException.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;

public final class BottomsheetInsuranceOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsuranceOptionsItemBinding firstOption;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final InsuranceOptionsItemBinding secondOption;

  @NonNull
  public final TextView titleText;

  private BottomsheetInsuranceOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsuranceOptionsItemBinding firstOption,
      @NonNull InsuranceOptionsItemBinding secondOption, @NonNull ImageView iconView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetInsuranceOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstOption;
      View firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }
      // The row's binding is built as soon as its view is found. If
      // InsuranceOptionsItemBinding.bind throws, that happens before the later lookups run.
      InsuranceOptionsItemBinding binding_firstOption = InsuranceOptionsItemBinding.bind(firstOption);

      id = R.id.secondOption;
      View secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }
      InsuranceOptionsItemBinding binding_secondOption = InsuranceOptionsItemBinding.bind(secondOption);

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // titleText comes from the view with id bonus_detail_text, not from an ID named titleText.
      id = R.id.bonus_detail_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only the nested bindings are stored, not the raw row views. The root is cast to
      // ConstraintLayout once all four lookups pass.
      return new BottomsheetInsuranceOptionsBinding((ConstraintLayout) rootView, binding_firstOption, binding_secondOption, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
