/*
 * Builds a QRPaymentsDebitTransactionComponent in two stages. The mapper, painter and
 * insurance-purchase use case are passed to the constructor, and then
 * TransactionComponent_MembersInjector sets the single-transaction use case and the base detail
 * painter on the result. Unlike the credit variant, the debit component takes the extra
 * HasPurchasedInsuranceUseCase at construction. Each get call resolves all five providers and
 * returns a new component.
 */
package com.zalrilio.qr_pay.transaction.debit;

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.qr_pay.transaction.debit.detail.QRPaymentsDebitTransactionPainter;
import com.zalrilio.qr_pay.transaction.debit.list.QRPaymentsDebitTransactionMapper;

import dagger.internal.Provider;

public final class QRPaymentsDebitTransactionComponent_Factory implements Provider<QRPaymentsDebitTransactionComponent> {
  private final javax.inject.Provider<QRPaymentsDebitTransactionMapper> mapperProvider;

  private final javax.inject.Provider<QRPaymentsDebitTransactionPainter> painterProvider;

  /**
   * Passed to the constructor, not set afterwards like the two shared transaction members below.
   */
  private final javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  public QRPaymentsDebitTransactionComponent_Factory(
      javax.inject.Provider<QRPaymentsDebitTransactionMapper> mapperProvider,
      javax.inject.Provider<QRPaymentsDebitTransactionPainter> painterProvider,
      javax.inject.Provider<HasPurchasedInsuranceUseCase> hasPurchasedInsuranceUseCaseProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.hasPurchasedInsuranceUseCaseProvider = hasPurchasedInsuranceUseCaseProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
  }

  @Override
  public QRPaymentsDebitTransactionComponent get() {
    // The three constructor arguments are resolved here, in this order, before any member
    // injection runs.
    QRPaymentsDebitTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get(), hasPurchasedInsuranceUseCaseProvider.get());
    // These two setters run only after construction, so the constructor cannot use the use case or
    // detail painter.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    return instance;
  }

  /**
   * Constructor call only; a component from here has no single-transaction use case or detail
   * painter until they are injected separately.
   */
  public static QRPaymentsDebitTransactionComponent newInstance(
      QRPaymentsDebitTransactionMapper mapper, QRPaymentsDebitTransactionPainter painter,
      HasPurchasedInsuranceUseCase hasPurchasedInsuranceUseCase) {
    return new QRPaymentsDebitTransactionComponent(mapper, painter, hasPurchasedInsuranceUseCase);
  }
}
