/*
 * Dagger module that wires the transactions feature: it binds the single-transaction use case to
 * its default implementation, builds the cross-selling sender with one tracker, and contributes
 * the transaction home section. One empty set of transaction components feeds both the component
 * provider and the Gson factory, so both see that same empty set while this binding is the one in
 * use.
 */
package com.zalrilio.android.transactions.di

import android.content.Context
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.transactions.data.TransactionGsonFactory
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.component.TransactionComponentProvider
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCase
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCaseDefaultImpl
import com.zalrilio.android.transactions.home_component.component.HomeTransactionComponent
import com.zalrilio.android.transactions.home_component.usecase.GetTransactionsStateUseCase
import com.zalrilio.android.transactions.tracking.CrossSellingAmplitudeTracker
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TransactionModule {

    @Provides
    fun provideEmptyTransactionsComponents(): Set<@JvmSuppressWildcards TransactionComponent> {
        return emptySet()
    }

    @Provides
    fun provideGetSingleTransactionUseCase(default: GetSingleTransactionUseCaseDefaultImpl): GetSingleTransactionUseCase = default

    @Provides
    fun provideCrossSellingSender(
        applicationContext: Context,
        crossSellingAmplitudeTracker: CrossSellingAmplitudeTracker
    ): CrossSellingSender {
        // The trackers list holds only the Amplitude tracker, so that is the one tracker this
        // sender is built with.
        return CrossSellingSender(
            applicationContext = applicationContext,
            trackers = listOf(crossSellingAmplitudeTracker)
        )
    }

    @Provides
    fun provideTransactionComponentProvider(
        defaultTransactionsComponent: Set<@JvmSuppressWildcards TransactionComponent>
    ): TransactionComponentProvider {
        // Wraps the injected set, so every call to getComponentSet returns that same instance.
        return object : TransactionComponentProvider {
            override fun getComponentSet(): Set<TransactionComponent> = defaultTransactionsComponent
        }
    }

    @Provides
    fun provideGson(
        transactionsComponent: Set<@JvmSuppressWildcards TransactionComponent>
    ): Gson {
        return TransactionGsonFactory().create(transactionsComponent)
    }

    @Provides
    @IntoSet
    fun provideHomeSections(
        getTransactionsStateUseCase: GetTransactionsStateUseCase
    ): List<HomeSection> = listOf(
        HomeSection(
            HomeComponentType.TRANSACTION,
            HomeTransactionComponent(),
            useCase = getTransactionsStateUseCase
        ),
        HomeSection.createSpace()
    )
}
