/*
 * Builds a QRPaymentsCreditTransactionComponent in two stages. The mapper and painter go in
 * through the constructor, and then TransactionComponent_MembersInjector sets the
 * single-transaction use case and the base detail painter on the new object. Each get call
 * resolves all four providers and returns a new component.
 */
package com.zalrilio.qr_pay.transaction.credit;

import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;
import com.zalrilio.qr_pay.transaction.credit.detail.QRPaymentsCreditTransactionPainter;
import com.zalrilio.qr_pay.transaction.credit.list.QRPaymentsCreditTransactionMapper;

import dagger.internal.Provider;

public final class QRPaymentsCreditTransactionComponent_Factory implements Provider<QRPaymentsCreditTransactionComponent> {
  private final javax.inject.Provider<QRPaymentsCreditTransactionMapper> mapperProvider;

  private final javax.inject.Provider<QRPaymentsCreditTransactionPainter> painterProvider;

  private final javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider;

  private final javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider;

  public QRPaymentsCreditTransactionComponent_Factory(
      javax.inject.Provider<QRPaymentsCreditTransactionMapper> mapperProvider,
      javax.inject.Provider<QRPaymentsCreditTransactionPainter> painterProvider,
      javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider,
      javax.inject.Provider<BaseDetailPainter> baseDetailPainterProvider) {
    this.mapperProvider = mapperProvider;
    this.painterProvider = painterProvider;
    this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
    this.baseDetailPainterProvider = baseDetailPainterProvider;
  }

  @Override
  public QRPaymentsCreditTransactionComponent get() {
    // Construction must come first, since the two inject calls below need the instance to exist.
    QRPaymentsCreditTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
    // Members are set after construction, so the constructor itself cannot rely on these two
    // values.
    TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, getSingleTransactionUseCaseProvider.get());
    TransactionComponent_MembersInjector.injectDetailPainter(instance, baseDetailPainterProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor; a component made here lacks the use case and detail painter until
   * someone injects them.
   */
  public static QRPaymentsCreditTransactionComponent newInstance(
      QRPaymentsCreditTransactionMapper mapper, QRPaymentsCreditTransactionPainter painter) {
    return new QRPaymentsCreditTransactionComponent(mapper, painter);
  }
}
