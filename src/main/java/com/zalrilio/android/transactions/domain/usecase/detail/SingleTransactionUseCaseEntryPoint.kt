/*
 * Singleton-scoped Hilt entry point through which non-injected code obtains the internal wrapper
 * holding the transactions API.
 */
package com.zalrilio.android.transactions.domain.usecase.detail

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingleTransactionUseCaseEntryPoint {
    val useCaseInternal: GetSingleTransactionUseCaseInternal
}
