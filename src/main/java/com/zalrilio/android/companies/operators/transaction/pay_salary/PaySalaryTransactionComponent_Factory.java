/*
 * Builds a new PaySalaryTransactionComponent on each get: it constructs the component from a
 * mapper and a pay-salary painter, then sets the single-transaction use case and the base detail
 * painter on it through TransactionComponent_MembersInjector. Every provider is queried again on
 * each call, so whether instances are shared depends on those providers.
 */
package com.zalrilio.android.companies.operators.transaction.pay_salary;

import com.zalrilio.android.companies.operators.transaction.pay_salary.detail.PaySalaryTransactionPainter;
import com.zalrilio.android.companies.operators.transaction.pay_salary.list.PaySalaryTransactionMapper;
import com.zalrilio.android.transactions.domain.component.TransactionComponent_MembersInjector;
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter;
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase;

import dagger.internal.Provider;

public final class PaySalaryTransactionComponent_Factory implements Provider {
    private final javax.inject.Provider<PaySalaryTransactionMapper> mapperProvider;
    private final javax.inject.Provider<BaseDetailPainter> painterProvider;
    private final javax.inject.Provider<PaySalaryTransactionPainter> singleTransactionPainterProvider;
    private final javax.inject.Provider<GetSingleTransactionUseCase> useCaseProvider;

    /**
     * Parameter order is mapper, pay-salary painter, use case, base detail painter, which differs
     * from the field declaration order; callers must follow the parameter order.
     */
    public PaySalaryTransactionComponent_Factory(javax.inject.Provider<PaySalaryTransactionMapper> provider, javax.inject.Provider<PaySalaryTransactionPainter> provider2, javax.inject.Provider<GetSingleTransactionUseCase> provider3, javax.inject.Provider<BaseDetailPainter> provider4) {
        this.mapperProvider = provider;
        this.singleTransactionPainterProvider = provider2;
        this.useCaseProvider = provider3;
        this.painterProvider = provider4;
    }

    /**
     * Returns a component holding only its constructor dependencies; the use case and detail
     * painter are not set until the member injections in get run.
     */
    public static PaySalaryTransactionComponent createComponent(PaySalaryTransactionMapper paySalaryTransactionMapper, PaySalaryTransactionPainter paySalaryTransactionPainter) {
        return new PaySalaryTransactionComponent(paySalaryTransactionMapper, paySalaryTransactionPainter);
    }

    @Override
    public PaySalaryTransactionComponent get() {
        PaySalaryTransactionComponent createComponent = createComponent((PaySalaryTransactionMapper) this.mapperProvider.get(), (PaySalaryTransactionPainter) this.singleTransactionPainterProvider.get());
        // Member injection happens after construction, so these two values are present only once
        // get has finished.
        TransactionComponent_MembersInjector.injectGetSingleTransactionUseCase(createComponent, (GetSingleTransactionUseCase) this.useCaseProvider.get());
        TransactionComponent_MembersInjector.injectDetailPainter(createComponent, (BaseDetailPainter) this.painterProvider.get());
        return createComponent;
    }
}
