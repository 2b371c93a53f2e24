package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetBonusStatusByPlanIdUseCase;
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetGoalDateUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.CurrentMonthExpensesTransactionModelMapper;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.CurrentStatementConfigInfoLabelMapper;
import com.zalrilio.android.cards.creditcard.selectcardcolor.domain.GetCreditCardColorForSelectedPlanUsecase;
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.GetWishlistInfoUseCase;
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.RegisterInWishlistUseCase;
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.ValidateSelectorDataUseCase;
import com.zalrilio.android.cards.ui.models.GetMultipleCreditCardsDefaultPainter;
import com.zalrilio.android.cedears.common.mapper.CedearsBalanceHiddenMapper;
import com.zalrilio.android.cedears.common.mapper.CedearsSummaryMapper;
import com.zalrilio.android.cedears.detail.domain.mapper.CedearsDetailMapper;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.fakehome.domain.usecases.GetItemProductsUseCase;
import com.zalrilio.android.fci.funddetail.data.repository.MutualFundRepository;
import com.zalrilio.android.fci.investment.data.repository.InvestmentRepository;
import com.zalrilio.android.fci.signup.data.repository.SignUpRepository;
import com.zalrilio.android.my_account.domain.usecase.ConfirmEmailAddressUseCase;
import com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase.SettingThemesStorageUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status.FetchMaritalStatusesUseCase;
import com.zalrilio.android.patear.ui.detail.transaction.data.service.PatearTransactionsDecoder;
import com.zalrilio.android.pymes_qr.domain.usecase.SaveViewAsPdfFileUSeCase;
import com.zalrilio.android.recover_selfie.domain.factory.RecoverAccessAdFactory;
import com.zalrilio.android.remunerated_account.add_withdraw.domain.usecase.GetAddWithdrawBalanceUseCase;
import com.zalrilio.android.remunerated_account.history.domain.usecase.GetRemuneratedTransactionsUseCase;
import com.zalrilio.android.search.ui.detail.store.transaction.data.SearchStoreTransactionsDataSource;
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository;
import com.zalrilio.loan.list.mapper.LoanListMapper;
import com.zalrilio.loan.review.usecase.GetRegularAndAdvancementDetailUseCase;
import com.zalrilio.time_deposit.review.domain.usecase.GetTimeDepositReviewUseCase;
import com.google.gson.Gson;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Top-level component holding the application-wide bindings; view-model-scoped wiring lives in the
 * nested ViewModelCImpl.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

    /**
     * Component for one view model. It reaches application-wide objects through singletonCImpl and
     * retained objects through activityRetainedCImpl, and holds providers only for its own scope.
     */
    private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
        /**
         * Fields are declared in no numeric order and are matched by name only, so their position
         * in this list has no meaning. They stay null until initializeProviders runs, so nothing
         * may read them before that call.
         */
        private Provider provider126;
        private Provider provider178;
        private Provider provider127;
        private Provider provider179;
        private Provider provider128;
        private Provider provider180;
        private Provider provider129;
        private Provider provider181;
        private Provider providerSlot1;
        private Provider provider130;
        private Provider provider182;
        private Provider provider131;
        private Provider provider183;
        private Provider provider132;
        private Provider provider184;
        private Provider provider133;
        private Provider provider185;
        private Provider provider134;
        private Provider provider186;
        private Provider provider135;
        private Provider provider187;
        private Provider provider136;
        private Provider provider188;
        private Provider provider137;
        private Provider provider189;
        private Provider provider138;
        private Provider provider190;
        private Provider provider139;
        private Provider provider191;
        private Provider providerSlot2;
        private Provider providerSlot3;
        private Provider provider140;
        private Provider provider192;
        private Provider providerSlot4;
        private Provider providerSlot5;
        private Provider providerSlot6;
        private Provider providerSlot7;
        private Provider provider141;
        private Provider provider194;
        private Provider provider142;
        private Provider provider193;
        private Provider provider143;
        private Provider provider196;
        private Provider provider144;
        private Provider provider195;
        private Provider provider145;
        private Provider provider198;
        private Provider provider146;
        private Provider provider197;
        private Provider provider147;
        private Provider provider199;
        private Provider provider148;
        private Provider provider149;
        private Provider provider150;
        private Provider provider151;
        private Provider provider100;
        private Provider provider152;
        private Provider provider101;
        private Provider provider153;
        private Provider provider102;
        private Provider provider155;
        private Provider provider103;
        private Provider provider154;
        private Provider provider104;
        private Provider provider156;
        private Provider provider105;
        private Provider provider157;
        private Provider provider106;
        private Provider provider158;
        private Provider provider107;
        private Provider provider159;
        private Provider provider108;
        private Provider provider160;
        private Provider provider110;
        private Provider provider161;
        private Provider provider109;
        private Provider provider162;
        private Provider provider111;
        private Provider provider163;
        private Provider providerSlot8;
        private Provider provider112;
        private Provider provider164;
        private Provider providerSlot9;
        private Provider provider113;
        private Provider provider165;
        private Provider provider114;
        private Provider provider166;
        private Provider provider115;
        private Provider provider167;
        private Provider provider116;
        private Provider provider168;
        private Provider provider117;
        private Provider provider169;
        private Provider provider118;
        private Provider provider170;
        private Provider provider119;
        private Provider provider171;
        private Provider provider120;
        private Provider provider172;
        private Provider provider121;
        private Provider provider173;
        private Provider provider122;
        private Provider provider174;
        private Provider providerSlot10;
        private Provider provider123;
        private Provider provider175;
        private Provider provider124;
        private Provider provider176;
        private Provider providerSlot11;
        private Provider provider125;
        private Provider provider177;
        /**
         * Self-reference handed to every SwitchingProvider so that a provider can call back into
         * this component's factory methods.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Parent components supply the wider-scoped dependencies. Objects taken from them outlive
         * this view-model component.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        // Wires the switching providers with ids 100 to 199.
        private void initializeProviders(SavedStateHandle savedStateHandleParam,
            ViewModelLifecycle viewModelLifecycleParam) {
            // Each provider differs only in the integer id passed last; that id picks the binding
            // the SwitchingProvider produces. A field must always receive the id that matches its
            // own number, so a copy-paste slip here silently swaps two bindings.
            provider100 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
            provider101 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
            provider102 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
            provider103 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
            provider104 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
            provider105 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
            provider106 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
            provider107 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
            provider108 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
            // 110 is assigned before 109, and the same swap appears for 155/154, 194/193, 196/195
            // and 198/197. Each statement only stores a new object in its own field and reads no
            // other provider field, so the order of these lines has no effect.
            provider110 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
            provider109 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
            provider111 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
            provider112 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
            provider113 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
            provider114 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
            provider115 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
            provider116 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
            provider117 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
            provider118 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
            provider119 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
            provider120 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
            provider121 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
            provider122 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
            provider123 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
            provider124 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
            provider125 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
            provider126 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
            provider127 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
            provider128 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
            provider129 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
            provider130 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
            provider131 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
            provider132 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
            provider133 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133);
            provider134 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134);
            provider135 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135);
            provider136 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
            provider137 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137);
            provider138 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
            provider139 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139);
            provider140 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
            provider141 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 141);
            provider142 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 142);
            provider143 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
            provider144 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 144);
            provider145 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
            provider146 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
            provider147 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 147);
            provider148 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
            provider149 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 149);
            provider150 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
            provider151 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 151);
            provider152 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
            provider153 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 153);
            provider155 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
            provider154 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
            provider156 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 156);
            provider157 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 157);
            provider158 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
            provider159 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 159);
            provider160 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 160);
            provider161 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
            provider162 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 162);
            provider163 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 163);
            provider164 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 164);
            provider165 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 165);
            provider166 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 166);
            provider167 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 167);
            provider168 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 168);
            provider169 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 169);
            provider170 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 170);
            provider171 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 171);
            provider172 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 172);
            provider173 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 173);
            provider174 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 174);
            provider175 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 175);
            provider176 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 176);
            provider177 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 177);
            provider178 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 178);
            provider179 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 179);
            provider180 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 180);
            provider181 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 181);
            provider182 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 182);
            provider183 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 183);
            provider184 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 184);
            provider185 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 185);
            provider186 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 186);
            provider187 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 187);
            provider188 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 188);
            provider189 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 189);
            provider190 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 190);
            provider191 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 191);
            provider192 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 192);
            provider194 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 194);
            provider193 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 193);
            provider196 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 196);
            provider195 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 195);
            provider198 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 198);
            provider197 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 197);
            provider199 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 199);
        }

        /**
         * Returns a new repository on every call. Nothing in this method caches it, so two callers
         * never share an InvestmentRepository through this path.
         */
        private InvestmentRepository createInvestmentRepository() {
            return new InvestmentRepository(createInvestmentApi());
        }

        /**
         * The delinquency check and the installment amount use case are passed in this order to
         * match the mapper's constructor. A new mapper is built on every call.
         */
        private LoanListMapper createLoanListMapper() {
            return new LoanListMapper(createIsALoanDelinquentUseCase(), createGetInstallmentAmountUseCase());
        }

        private PatearTransactionsDecoder createPatearTransactionsDecoder() {
            // The Gson comes from the singleton-level provider, so every decoder built here gets
            // whatever instance that provider hands out. The cast is needed because the provider
            // is held as a raw Provider.
            return new PatearTransactionsDecoder((Gson) SingletonCImpl.provideGsonProvider(singletonCImpl).get());
        }

        private RecoverAccessAdFactory createRecoverAccessAdFactory() {
            return new RecoverAccessAdFactory(SingletonCImpl.getStringUtil(singletonCImpl));
        }

        private SaveViewAsPdfFileUSeCase createSaveViewAsPdfFileUseCase() {
            // Both the application id provider and the Context are resolved from singleton-level
            // modules rather than from this view-model component. The resulting use case therefore
            // holds application-wide objects, not anything tied to this view model.
            return new SaveViewAsPdfFileUSeCase(AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationIdProvider(SingletonCImpl.getAppDataModule(singletonCImpl)), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
        }

        /**
         * Same pattern as createInvestmentRepository: a new repository on every call, wrapping
         * whatever createSignUpApi returns.
         */
        private SignUpRepository createSignUpRepository() {
            return new SignUpRepository(createSignUpApi());
        }

        /**
         * A new TransferRepository is built on every call around the api returned by
         * buildTransferApi.
         */
        private TransferRepository createTransferRepository() {
            return new TransferRepository(buildTransferApi());
        }

        /**
         * These static accessors take the component explicitly and forward to one of its private
         * factory methods. The wrapper itself stores nothing, so how often a new object is built
         * is decided entirely by the method it calls.
         */
        static CedearsBalanceHiddenMapper getCedearsBalanceHiddenMapper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createCedearsBalanceHiddenMapper();
        }

        static CurrentStatementConfigInfoLabelMapper getCurrentStatementConfigInfoLabelMapper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createCurrentStatementConfigInfoLabelMapper();
        }

        static GetAddWithdrawBalanceUseCase getAddWithdrawBalanceUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createGetAddWithdrawBalanceUseCase();
        }

        static GetCreditCardColorForSelectedPlanUsecase getCreditCardColorForSelectedPlanUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createGetCreditCardColorForSelectedPlanUsecase();
        }

        static GetItemProductsUseCase getItemProductsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createItemProductsUseCase();
        }

        static GetRegularAndAdvancementDetailUseCase getRegularAndAdvancementDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.buildGetRegularAndAdvancementDetailUseCase();
        }

        static GetWishlistInfoUseCase getWishlistInfoUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newWishlistInfoUseCase();
        }

        /**
         * Unlike the other accessors, this one takes an instance that already exists and hands it
         * to the inject method. The caller gets back whatever that method returns.
         */
        static SearchStoreTransactionsDataSource getSearchStoreTransactionsDataSource(ViewModelCImpl viewModelCImpl, SearchStoreTransactionsDataSource searchStoreTransactionsDataSource) {
            return viewModelCImpl.injectSearchStoreTransactionsDataSource(searchStoreTransactionsDataSource);
        }

        static MutualFundRepository getMutualFundRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createMutualFundRepository();
        }

        static RegisterInWishlistUseCase getRegisterInWishlistUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createRegisterInWishlistUseCase();
        }

        static SettingThemesStorageUseCase getSettingThemesStorageUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createSettingThemesStorageUseCase();
        }

        static ValidateSelectorDataUseCase getValidateSelectorDataUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.createValidateSelectorDataUseCase();
        }

        private CedearsDetailMapper createCedearsDetailMapper() {
            // The arguments are positional and must follow the mapper's constructor order.
            // CedearsSummaryMapper is created with `new` right here, so each detail mapper built
            // by this method gets its own summary mapper.
            return new CedearsDetailMapper(createGetCedearsVariationPercentageFormattedUseCase(), new CedearsSummaryMapper(), SingletonCImpl.getStringUtil(singletonCImpl), createPluralUtil(), createCedearsBalanceHiddenMapper(), createCedearsNominalsHiddenMapper());
        }

        private ConfirmEmailAddressUseCase createConfirmEmailAddressUseCase() {
            return new ConfirmEmailAddressUseCase(createChangeEmailRepository());
        }

        private CurrentMonthExpensesTransactionModelMapper createCurrentMonthExpensesTransactionModelMapper() {
            return new CurrentMonthExpensesTransactionModelMapper(SingletonCImpl.getStringUtil(singletonCImpl), createPluralUtil());
        }

        private FetchMaritalStatusesUseCase createFetchMaritalStatusesUseCase() {
            return new FetchMaritalStatusesUseCase(SingletonCImpl.getMaritalStatusesRepository(singletonCImpl));
        }

        private GetBonusStatusByPlanIdUseCase createGetBonusStatusByPlanIdUseCase() {
            // The bonus status repository is newly requested on each call, while the string
            // utility is taken from the singleton component.
            return new GetBonusStatusByPlanIdUseCase(newBonusStatusRepository(), SingletonCImpl.getStringUtil(singletonCImpl));
        }

        private GetCreditCardAccountUsecase createGetCreditCardAccountUseCase() {
            return new GetCreditCardAccountUsecase(SingletonCImpl.getCreditCardAccountRepository(singletonCImpl));
        }

        private GetGoalDateUseCase createGetGoalDateUseCase() {
            // The dates use case and the date formatter are both built fresh for each
            // GetGoalDateUseCase.
            return new GetGoalDateUseCase(createGetCreditCardDatesUseCase(), createCreditCardDateFormatter());
        }

        private GetMultipleCreditCardsDefaultPainter createGetMultipleCreditCardsDefaultPainter() {
            // The design use case is built inline with no dependencies. Every painter made here
            // therefore gets its own instance rather than a shared one.
            return new GetMultipleCreditCardsDefaultPainter(new GetPlasticCreditCardDesignByHexUseCase());
        }

        private GetRemuneratedTransactionsUseCase createGetRemuneratedTransactionsUseCase() {
            // The transactions page provider is built fresh for each use case instance.
            return new GetRemuneratedTransactionsUseCase(buildTransactionsPageProvider());
        }

        private GetTimeDepositReviewUseCase createGetTimeDepositReviewUseCase() {
            // The two conversion use cases travel in a fixed order, ARS-to-UVAs first and
            // UVAs-to-ARS second, and both have similar shapes. Swapping them would likely still
            // compile but would invert the conversions.
            return new GetTimeDepositReviewUseCase(createGetArsToUvasConversionUseCase(), createGetUvasToArsConversionUseCase(), buildGetProvinceTaxHintUseCase(), buildTimeDepositReviewMapper());
        }
    }
}
