/*
 * Sets the two fields that TransactionComponent receives by field assignment, basePainter and
 * singleTransactionUseCase. The static inject methods write straight into those fields, so the
 * fields must stay reachable from this package; the constructor only keeps the two providers.
 */
package com.zalrilio.android.transactions.domain.component;

import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import javax.inject.Provider;

public final class TransactionComponent_MembersInjector {
  private final Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider;

  private final Provider<BaseDetailPainter> detailPainterProvider;

  public TransactionComponent_MembersInjector(
      Provider<GetSingleTransactionUseCase> singleTransactionUseCaseProvider,
      Provider<BaseDetailPainter> detailPainterProvider) {
    this.singleTransactionUseCaseProvider = singleTransactionUseCaseProvider;
    this.detailPainterProvider = detailPainterProvider;
  }

  /**
   * Overwrites basePainter on each call, so injecting twice keeps the last painter passed.
   */
  public static void injectDetailPainter(TransactionComponent instance, BaseDetailPainter detailPainter) {
    instance.basePainter = detailPainter;
  }

  /**
   * Stores the use case in singleTransactionUseCase; a null argument is stored as is.
   */
  public static void injectGetSingleTransactionUseCase(TransactionComponent instance,
      GetSingleTransactionUseCase getSingleTransactionUseCase) {
    instance.singleTransactionUseCase = getSingleTransactionUseCase;
  }
}
