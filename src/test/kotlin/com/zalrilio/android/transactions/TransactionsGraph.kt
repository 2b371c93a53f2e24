/*
 * Builds by hand the object graph that lists, decodes and paints transactions, all bound to one
 * context and one request handler. Storage, contacts, the company and broker checks, cross-selling
 * and the investments banner are each created once and handed to every piece that needs them.
 * Mappers and painters made through base() and detailPainter() are new on every call. The
 * component set is the hub: once each component has its single-transaction use case and base
 * painter, the same set feeds the list query factory, the Gson the decoder uses and the list
 * mapper. Each initialiser depends on the ones above it, so their order matters.
 */
package com.zalrilio.android.transactions

import android.content.Context
import com.zalrilio.android.aliasandcbu.domain.GetUserCuitCuilUseCaseImpl
import com.zalrilio.android.certificates.providers.PaycheckFTUActivityIntentProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.contacts.domain.GetContactsUseCase
import com.zalrilio.android.contacts.provider.ContactPagingProvider
import com.zalrilio.android.contacts.repositories.ContactsRepository
import com.zalrilio.android.contacts.services.api.ContactsApi
import com.zalrilio.android.contacts.shortcut.data.ShortcutContactRepositoryDefault
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.exchange.provider.DollarHomeActivityIntentProvider
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.providers.SearchHomeIntentProviderImpl
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.search.provider.SearchDetailIntentProviderDefault
import com.zalrilio.android.transactions.category.domain.CreateCategoryCommandUseCase
import com.zalrilio.android.transactions.data.TransactionGsonFactory
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.data.service.decoder.TransactionsDecoder
import com.zalrilio.android.transactions.data.service.query.TransactionListQueryFactory
import com.zalrilio.android.transactions.data.service.query.TransactionQueryFactory
import com.zalrilio.android.transactions.data.service.query.TransactionsQueryFactory
import com.zalrilio.android.transactions.domain.banner.BannerBringYourSalary
import com.zalrilio.android.transactions.domain.banner.BannerInvestments
import com.zalrilio.android.transactions.domain.banner.usecase.GetBannerContentUseCase
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.decorator.detail.CategoryDecorator
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator
import com.zalrilio.android.transactions.domain.decorator.list.FromReverseDecorator
import com.zalrilio.android.transactions.domain.decorator.list.HiddenBalanceModeDecorator
import com.zalrilio.android.transactions.domain.decorator.list.ReverseDecorator
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper
import com.zalrilio.android.transactions.domain.usecase.CreateCategoryImageModelUseCase
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.domain.usecase.detail.GetSingleTransactionUseCaseDefaultImpl
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionAmountTextUseCase
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionLabelUseCase
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.zalrilio.android.transactions_registry.other.OtherTransactionComponent
import com.zalrilio.android.transfers.confirm.domain.usecase.FetchContactTransactionActionUseCase
import com.zalrilio.android.transfers.transactions.incoming.IncomingTransferTransactionComponent
import com.zalrilio.android.transfers.transactions.incoming.detail.CreateIncomingReceiptDetailsUseCase
import com.zalrilio.android.transfers.transactions.incoming.detail.CreateIncomingReceiptHeaderUseCase
import com.zalrilio.android.transfers.transactions.incoming.detail.IncomingTransferTransactionPainter
import com.zalrilio.android.transfers.transactions.incoming.detail.ShouldShowReactionsUseCase
import com.zalrilio.android.transfers.transactions.incoming.list.IncomingTransferTransactionMapper
import com.zalrilio.android.transfers.transactions.outgoing.OutgoingTransferTransactionComponent
import com.zalrilio.android.transfers.transactions.outgoing.detail.CreateOutgoingReceiptDetailsUseCase
import com.zalrilio.android.transfers.transactions.outgoing.detail.CreateOutgoingReceiptHeaderUseCase
import com.zalrilio.android.transfers.transactions.outgoing.detail.OutgoingTransferTransactionPainter
import com.zalrilio.android.transfers.transactions.outgoing.list.CreateCheckModelUseCase
import com.zalrilio.android.transfers.transactions.outgoing.list.OutgoingTransferTransactionMapper
import com.zalrilio.android.transfers.transactions.paycheck.PaycheckTransactionComponent
import com.zalrilio.android.transfers.transactions.paycheck.detail.PaycheckTransactionPainter
import com.zalrilio.android.transfers.transactions.paycheck.list.PaycheckTransactionMapper
import com.zalrilio.android.transfers.usecase.IsBrokerCuitUseCaseImpl
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonIdentificationUseCaseInternal
import com.zalrilio.android.usecases.GetAccountIdByCurrencyUseCaseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Test helper: the transactions pieces the Dagger component builds (SingletonCImpl.transactionComponentSet(),
 * transactionsApi(), TransactionListMapper, contacts repository), with the components of the transaction types the
 * stand-in books (paycheck, other, outgoing and incoming transfers). The decoder gets the TransactionModule Gson.
 */
class TransactionsGraph(val context: Context, val handler: RequestHandler) {
    /**
     * A single string helper is passed to labels, painters, banners and decorators throughout the
     * graph.
     */
    val strings = GetStringUtil(context)
    /**
     * The same storage instance is passed to shortcut contacts, the company-login check and
     * hidden-balance mode.
     */
    private val storage = SimpleStorageRepository(context)
    /**
     * Looks up an account id per currency through the account API on the shared handler; the
     * contacts repository receives it.
     */
    val accountIdByCurrency = GetAccountIdByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(handler)))
    val contactsRepository = ContactsRepository(ContactsApi(handler, context), ShortcutContactRepositoryDefault(storage), accountIdByCurrency)
    /**
     * The use case and its paging provider both work on the one contacts repository.
     */
    val getContacts = GetContactsUseCase(contactsRepository, ContactPagingProvider(contactsRepository))
    /**
     * A function rather than a field, so every mapper and component that calls it gets its own
     * BaseTransactionMapper.
     */
    private fun base() = BaseTransactionMapper(context, CreateTransactionLabelUseCase(strings))
    /**
     * Also a function: every painter and every component's basePainter get a separate
     * BaseDetailPainter, each with its own category decorator.
     */
    private fun detailPainter() = BaseDetailPainter(CategoryDecorator(CreateCategoryCommandUseCase(strings), CreateCategoryImageModelUseCase()))
    /**
     * Cross-selling sender built with an empty list and shared by both banners and both transfer
     * painters.
     */
    private val crossSelling = CrossSellingSender(context, emptyList())
    private val isCompany = IsLoginCompanyUseCaseImpl(CompaniesUserRepositoryImpl(storage))
    /**
     * The outgoing and incoming painters share this one action lookup, which combines the contacts
     * use case with the company-login check.
     */
    private val contactAction = FetchContactTransactionActionUseCase(getContacts, isCompany)
    /**
     * The broker check reads banner content through remote config;
     * FirebaseRemoteConfig.getInstance() uses the default Firebase app, so that app must exist
     * when the graph is built.
     */
    private val isBroker = IsBrokerCuitUseCaseImpl(
        GetBannerContentUseCase(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance()))
    )
    /**
     * One investments banner instance is shared by the outgoing and incoming painters.
     */
    private val investments = BannerInvestments(strings, DollarHomeActivityIntentProvider(), crossSelling)

    /**
     * The set holds four components, one each for other, paycheck, outgoing and incoming
     * transactions. Any transaction type without a component here has none in this graph.
     */
    val components: Set<TransactionComponent> = setOf(
        OtherTransactionComponent(base()),
        PaycheckTransactionComponent(
            PaycheckTransactionMapper(base()), PaycheckTransactionPainter(detailPainter(), strings, SearchHomeIntentProviderImpl(), CreateBaseReceiptUseCase())
        ),
        OutgoingTransferTransactionComponent(
            OutgoingTransferTransactionMapper(base(), CreateCheckModelUseCase()),
            OutgoingTransferTransactionPainter(
                strings, SearchDetailIntentProviderDefault(), CreateOutgoingReceiptDetailsUseCase(), CreateOutgoingReceiptHeaderUseCase(),
                contactAction, CreateCheckModelUseCase(), detailPainter(), isBroker, investments, crossSelling,
            ),
        ),
        IncomingTransferTransactionComponent(
            IncomingTransferTransactionMapper(base(), strings),
            IncomingTransferTransactionPainter(
                strings, SearchDetailIntentProviderDefault(), CreateIncomingReceiptDetailsUseCase(), CreateIncomingReceiptHeaderUseCase(),
                contactAction, ShouldShowReactionsUseCase(), detailPainter(),
                GetUserCuitCuilUseCaseImpl(GetPersonIdentificationUseCaseInternal(PersonMapper(), PersonRepository(UserApi(handler), PersonCache(), UserCache()))),
                isBroker, BannerBringYourSalary(strings, PaycheckFTUActivityIntentProvider(), crossSelling), investments, crossSelling, isCompany,
            ),
        ),
    ).onEach {
        // onEach runs on the built set before it is assigned, so every component has these two
        // properties set before the query factory, decoder and list mapper below receive the set.
        it.singleTransactionUseCase = GetSingleTransactionUseCaseDefaultImpl(context)
        // detailPainter() is called once per component, so no two components share a base painter.
        it.basePainter = detailPainter()
    }

    /**
     * Built from the component set, this list query factory is shared by the query factories for
     * lists and for single transactions.
     */
    private val listQueries = TransactionListQueryFactory(components)
    /**
     * Requests go through the same handler, and responses are decoded with a Gson created from the
     * components, so a type can be decoded only if its component is in the set.
     */
    val transactionsApi = TransactionsApi(
        handler, TransactionsQueryFactory(listQueries), TransactionQueryFactory(listQueries),
        TransactionsDecoder(TransactionGsonFactory().create(components)),
    )
    /**
     * Hidden-balance mode is read through the shared storage; the decorator is exposed and also
     * passed to the list mapper below.
     */
    val hiddenBalance = HiddenBalanceModeDecorator(IsHiddenBalanceModeActivatedUseCase(NinjaModeRepository(storage)))
    /**
     * The list mapper gets its own base mapper, the same component set, the hidden-balance
     * decorator, an amount decorator built with the context and strings, and the two reverse
     * decorators.
     */
    val listMapper = TransactionListMapper(
        base(), components, hiddenBalance, AmountDecorator(CreateTransactionAmountTextUseCase(context, strings)),
        ReverseDecorator(strings), FromReverseDecorator(strings),
    )
}
