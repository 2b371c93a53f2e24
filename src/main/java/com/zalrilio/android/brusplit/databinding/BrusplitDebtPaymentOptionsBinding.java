/*
 * Binds a LinearLayout holding two RecoverBulletView children. bind finds the first option, takes
 * the root itself as optionsContainer, and then finds the second option. It returns a binding only
 * if both options exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.zalrilio.android.core.ui.views.RecoverBulletView;

public final class BrusplitDebtPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecoverBulletView firstOption;

  /**
   * optionsContainer is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RecoverBulletView secondOption;

  private BrusplitDebtPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecoverBulletView firstOption, @NonNull LinearLayout optionsContainer,
      @NonNull RecoverBulletView secondOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.optionsContainer = optionsContainer;
    this.secondOption = secondOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitDebtPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentOptionsFirstOption;
      RecoverBulletView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the second option is checked.
      LinearLayout optionsContainer = (LinearLayout) rootView;

      id = R.id.paymentOptionsSecondOption;
      RecoverBulletView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; the result is the same object as
      // optionsContainer.
      return new BrusplitDebtPaymentOptionsBinding((LinearLayout) rootView, firstOption,
          optionsContainer, secondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
