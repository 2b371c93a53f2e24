/*
 * Supplies the QrPaymentConfigurationRepository by asking a
 * QrDataModule.QrPaymentConfigurationProvider for it; the value comes from
 * getPaymentConfigurationRepository on every get call.
 */
package com.zalrilio.qr_pay.di;

import com.zalrilio.qr_pay.paymentmethodselection.data.QrPaymentConfigurationRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QrDataModule_QrPaymentConfigurationProvider_ProvideCreditCardPlansLocalSourceFactory implements Provider<QrPaymentConfigurationRepository> {
  private final QrDataModule.QrPaymentConfigurationProvider provider;

  public QrDataModule_QrPaymentConfigurationProvider_ProvideCreditCardPlansLocalSourceFactory(
      QrDataModule.QrPaymentConfigurationProvider provider) {
    this.provider = provider;
  }

  @Override
  public QrPaymentConfigurationRepository get() {
    return provideCreditCardPlansLocalSource(provider);
  }

  public static QrPaymentConfigurationRepository provideCreditCardPlansLocalSource(
      QrDataModule.QrPaymentConfigurationProvider instance) {
    // A null repository from the provider fails here with a NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.getPaymentConfigurationRepository());
  }
}
