/*
 * Static setter that stores the given view model factory in the confirmation activity's field,
 * unchecked and overwriting.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui;

import com.zalrilio.android.companies.operators.payment.confirmation.ui.viewmodel.PaymentConfirmationViewModel;

public final class PaymentConfirmationActivity_MembersInjector {

  public static void injectViewModelFactory(PaymentConfirmationActivity instance, PaymentConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
