/*
 * Builds a TransferMerchantCreditTransactionComponent from a mapper and a painter. It then sets
 * two further members, a GetSingleTransactionUseCase and a BaseDetailPainter, through
 * TransactionComponent_MembersInjector. Each get() call asks all four providers again and returns
 * a new component.
 */
package com.zalrilio.android.pymespaymentslink.transaction;

import com.zalrilio.android.pymespaymentslink.transaction.detail.TransferMerchantCreditTransactionPainter;
import com.zalrilio.android.pymespaymentslink.transaction.list.TransferMerchantCreditTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class TransferMerchantCreditTransactionComponent_Factory implements Provider {
    private final javax.inject.Provider detailPainterProvider;
    private final javax.inject.Provider getSingleTransactionUseCaseProvider;
    private final javax.inject.Provider mapperProvider;
    private final javax.inject.Provider painterProvider;

    public TransferMerchantCreditTransactionComponent_Factory(javax.inject.Provider<TransferMerchantCreditTransactionMapper> mapperProvider, javax.inject.Provider<TransferMerchantCreditTransactionPainter> painterProvider, javax.inject.Provider<GetSingleTransactionUseCase> getSingleTransactionUseCaseProvider, javax.inject.Provider<BaseDetailPainter> detailPainterProvider) {
        this.mapperProvider = mapperProvider;
        this.painterProvider = painterProvider;
        this.getSingleTransactionUseCaseProvider = getSingleTransactionUseCaseProvider;
        this.detailPainterProvider = detailPainterProvider;
    }

    /**
     * Supplies only the constructor pair; callers using it directly must inject the use case and
     * detail painter themselves.
     */
    public static TransferMerchantCreditTransactionComponent newInstance(TransferMerchantCreditTransactionMapper transferMerchantCreditTransactionMapper, TransferMerchantCreditTransactionPainter transferMerchantCreditTransactionPainter) {
        return new TransferMerchantCreditTransactionComponent(transferMerchantCreditTransactionMapper, transferMerchantCreditTransactionPainter);
    }

    @Override
    public TransferMerchantCreditTransactionComponent get() {
        // The mapper and painter are resolved first because the constructor needs them; the
        // remaining two providers are resolved only afterwards.
        TransferMerchantCreditTransactionComponent instance = newInstance((TransferMerchantCreditTransactionMapper) this.mapperProvider.get(), (TransferMerchantCreditTransactionPainter) this.painterProvider.get());
        // Setting these after construction means the constructor cannot rely on them.
        TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, (GetSingleTransactionUseCase) this.getSingleTransactionUseCaseProvider.get());
        TransactionComponent_MembersInjector.injectDetailPainter(instance, (BaseDetailPainter) this.detailPainterProvider.get());
        return instance;
    }
}
