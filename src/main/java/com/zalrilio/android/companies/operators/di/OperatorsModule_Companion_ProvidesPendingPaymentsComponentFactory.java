/*
 * Supplies a List built from the pending-payments confirmations use case: get asks the injected
 * provider for a use case on every call and hands it to the static providePendingPayments, which
 * builds the list through OperatorsModule.Companion.createHomeSections.
 */
package com.zalrilio.android.companies.operators.di;

import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPendingPaymentsConfirmationsUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class OperatorsModule_Companion_ProvidesPendingPaymentsComponentFactory implements Provider {
    private final javax.inject.Provider<GetPendingPaymentsConfirmationsUseCase> useCaseProvider;

    public OperatorsModule_Companion_ProvidesPendingPaymentsComponentFactory(javax.inject.Provider<GetPendingPaymentsConfirmationsUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static List providePendingPayments(GetPendingPaymentsConfirmationsUseCase getPendingPaymentsConfirmationsUseCase) {
        // checkNotNullFromProvides throws a NullPointerException if createHomeSections returns
        // null, so callers never receive null.
        return (List) Preconditions.checkNotNullFromProvides(OperatorsModule.Companion.createHomeSections(getPendingPaymentsConfirmationsUseCase));
    }

    @Override
    public List get() {
        return providePendingPayments((GetPendingPaymentsConfirmationsUseCase) this.useCaseProvider.get());
    }
}
