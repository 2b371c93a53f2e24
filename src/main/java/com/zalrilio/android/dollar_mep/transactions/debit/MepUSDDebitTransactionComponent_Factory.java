/*
 * Builds MepUSDDebitTransactionComponent objects for Dagger. The constructor only stores four
 * javax.inject providers and resolves nothing. Each get() call pulls the mapper and painter for
 * the constructor, then hands the use case and detail painter to
 * TransactionComponent_MembersInjector for member injection on the new object. Every get()
 * therefore creates a new component and calls get() once on all four providers.
 */
package com.zalrilio.android.dollar_mep.transactions.debit;

import com.zalrilio.android.dollar_mep.transactions.debit.detail.MepUSDDebitTransactionPainter;
import com.zalrilio.android.dollar_mep.transactions.debit.list.MepUSDDebitTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class MepUSDDebitTransactionComponent_Factory implements Provider<MepUSDDebitTransactionComponent> {

    /**
     * Supplies the first constructor argument; it is read again on every get(), not cached here.
     */
    private final javax.inject.Provider<MepUSDDebitTransactionMapper> mapperProvider;

    private final javax.inject.Provider<MepUSDDebitTransactionPainter> painterProvider;

    private final javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider;

    /**
     * Its value goes to member injection through injectDetailPainter, not to the constructor,
     * unlike painterProvider.
     */
    private final javax.inject.Provider<com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter> detailPainterProvider;

    public MepUSDDebitTransactionComponent_Factory(javax.inject.Provider<MepUSDDebitTransactionMapper> mapperProvider, javax.inject.Provider<MepUSDDebitTransactionPainter> painterProvider, javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider, javax.inject.Provider<com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter> detailPainterProvider) {

        this.mapperProvider = mapperProvider;

        this.painterProvider = painterProvider;

        this.useCaseProvider = useCaseProvider;

        this.detailPainterProvider = detailPainterProvider;
    }

    /**
     * Builds the component from dependencies that are already resolved and does no member
     * injection itself. A caller using it directly must set the use case and detail painter some
     * other way.
     */
    public static MepUSDDebitTransactionComponent newInstance(MepUSDDebitTransactionMapper mapper, MepUSDDebitTransactionPainter painter) {
        return new MepUSDDebitTransactionComponent(mapper, painter);
    }

    @Override
    public MepUSDDebitTransactionComponent get() {
        MepUSDDebitTransactionComponent instance = newInstance(mapperProvider.get(), painterProvider.get());
        // Member injection can only run once construction has returned an instance. The use case
        // is injected before the detail painter.
        TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(instance, useCaseProvider.get());
        TransactionComponent_MembersInjector.injectDetailPainter(instance, detailPainterProvider.get());
        return instance;
    }
}
