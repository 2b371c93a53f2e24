package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.brusplit.repository.InvitationToGroupRepository;
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetClosingDateOffsetUseCase;
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetDueDateOffsetUseCase;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$SpannableStringBuilderProvider;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardHomeButtonsUseCase;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.PauseCreditCardUseCase;
import com.zalrilio.android.cards.creditcard.home.mycards.domain.GetAdditionalCardsWithoutBalanceStreamUseCase;
import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.GetCreditCardDatesUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetLastStatementPaymentsRowUseCase;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.CurrentStatementSubtitleLabelMapper;
import com.zalrilio.android.cards.creditcard.requestcard.domain.ShouldShowAddExtensionCardButtonUseCase;
import com.zalrilio.android.cards.domain.reportcard.GetReportCardScreenTextsUseCase;
import com.zalrilio.android.cedears.ftu.data.repository.CedearsFtuRepository;
import com.zalrilio.android.closeaccount.domain.usecase.SimulateCloseAccountUseCase;
import com.zalrilio.android.contacts.domain.TransferWarningLabelFactory;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.home.homeV2.usecase.GetHeaderStateUseCase;
import com.zalrilio.android.investments.investortest.data.repository.InvestorTestRepository;
import com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase.GetMyAccountModelUseCase;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.SearchAddressUseCase;
import com.zalrilio.android.onboarding.navigation.usecase.FetchNextOnBoardingStepUseCase;
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository;
import com.zalrilio.android.premium_account.domian.usecase.GetBonusesUseCase;
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository;
import com.zalrilio.android.recover_atm.data.repository.RecoverAtmRepository;
import com.zalrilio.android.recover_selfie.data.repository.RecoverChangePinRepository;
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieViewModel;
import com.zalrilio.android.runtime_config.domain.usecase.GetRemoteInfoAsModelUseCase;
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetYearsUseCase;
import com.zalrilio.android.summary.savingsaccount.repository.SavingsAccountSummaryRepository;
import com.zalrilio.android.transactions.util.DateToIntervalUtil;
import com.zalrilio.android.ui.fragments.onboarding.domain.CheckComingOfAgeUseCase;
import com.zalrilio.loan.paybyinstallment.data.PayByInstallmentRepository;
import com.zalrilio.loan.refinance.commons.mapper.LoanRefinanceMapper;
import com.zalrilio.loan.refinance.commons.repository.LoanRefinanceRepository;
import com.zalrilio.notification.repository.NotificationsRepository;
import com.zalrilio.qr_pay.domain.usecase.RegisterQrUserUseCase;
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositSimulateCancelUseCase;
import com.zalrilio.validatormodule.ui.mapper.ValidationStatusMapper;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * This is the component for one ViewModel. It keeps references to the singleton and
   * activity-retained components, so its bindings can mix objects built per call with objects
   * owned by those wider scopes.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is the value passed to every SwitchingProvider as the ViewModel-level
     * component. Bindings resolved through those providers reach back into this instance's factory
     * methods through it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each providerN field is built with switching id N, from 300 to 435. A field stays null until
     * initialize or initialize2 assigns it, so a lookup that runs before those steps would get
     * null. A new field added here needs a matching id and an assignment in one of those methods.
     */
    private Provider provider300;
    private Provider provider301;
    private Provider provider302;
    private Provider provider303;
    private Provider provider304;
    private Provider provider305;
    private Provider provider306;
    private Provider provider307;
    private Provider provider308;
    private Provider provider309;
    private Provider provider310;
    private Provider provider311;
    private Provider provider312;
    private Provider provider313;
    private Provider provider314;
    private Provider provider315;
    private Provider provider316;
    private Provider provider317;
    private Provider provider318;
    private Provider provider319;
    private Provider provider320;
    private Provider provider321;
    private Provider provider322;
    private Provider provider323;
    private Provider provider324;
    private Provider provider325;
    private Provider provider326;
    private Provider provider327;
    private Provider provider328;
    private Provider provider329;
    private Provider provider330;
    private Provider provider331;
    private Provider provider332;
    private Provider provider333;
    private Provider provider334;
    private Provider provider335;
    private Provider provider336;
    private Provider provider337;
    private Provider provider338;
    private Provider provider339;
    private Provider provider340;
    private Provider provider341;
    private Provider provider342;
    private Provider provider343;
    private Provider provider344;
    private Provider provider345;
    private Provider provider346;
    private Provider provider347;
    private Provider provider348;
    private Provider provider349;
    private Provider provider350;
    private Provider provider351;
    private Provider provider352;
    private Provider provider353;
    private Provider provider354;
    private Provider provider355;
    private Provider provider356;
    private Provider provider357;
    private Provider provider358;
    private Provider provider359;
    private Provider provider360;
    private Provider provider361;
    private Provider provider362;
    private Provider provider363;
    private Provider provider364;
    private Provider provider365;
    private Provider provider366;
    private Provider provider367;
    private Provider provider368;
    private Provider provider369;
    private Provider provider370;
    private Provider provider371;
    private Provider provider372;
    private Provider provider373;
    private Provider provider374;
    private Provider provider375;
    private Provider provider376;
    private Provider provider377;
    private Provider provider378;
    private Provider provider379;
    private Provider provider380;
    private Provider provider381;
    private Provider provider382;
    private Provider provider383;
    private Provider provider384;
    private Provider provider385;
    private Provider provider386;
    private Provider provider387;
    private Provider provider388;
    private Provider provider389;
    private Provider provider390;
    private Provider provider391;
    private Provider provider392;
    private Provider provider393;
    private Provider provider394;
    private Provider provider395;
    private Provider provider396;
    private Provider provider397;
    private Provider provider398;
    private Provider provider399;
    private Provider provider400;
    private Provider provider401;
    private Provider provider402;
    private Provider provider403;
    private Provider provider404;
    private Provider provider405;
    private Provider provider406;
    private Provider provider407;
    private Provider provider408;
    private Provider provider409;
    private Provider provider410;
    private Provider provider411;
    private Provider provider412;
    private Provider provider413;
    private Provider provider414;
    private Provider provider415;
    private Provider provider416;
    private Provider provider417;
    private Provider provider418;
    private Provider provider419;
    private Provider provider420;
    private Provider provider421;
    private Provider provider422;
    private Provider provider423;
    private Provider provider424;
    private Provider provider425;
    private Provider provider426;
    private Provider provider427;
    private Provider provider428;
    private Provider provider429;
    private Provider provider430;
    private Provider provider431;
    private Provider provider432;
    private Provider provider433;
    private Provider provider434;
    private Provider provider435;

    // Assigned in the other initialization steps.
    private Provider otherProvider1;
    private Provider otherProvider2;
    private Provider otherProvider3;
    private Provider otherProvider4;
    private Provider otherProvider5;
    private Provider otherProvider6;
    private Provider otherProvider7;
    private Provider otherProvider8;
    private Provider otherProvider9;
    private Provider otherProvider10;
    private Provider otherProvider11;
    private Provider otherProvider12;
    private Provider otherProvider13;
    private Provider otherProvider14;
    private Provider otherProvider15;
    private Provider otherProvider16;
    private Provider otherProvider17;
    private Provider otherProvider18;
    private Provider otherProvider19;
    private Provider otherProvider20;
    private Provider otherProvider21;
    private Provider otherProvider22;
    private Provider otherProvider23;

    // Creates the switching providers with ids 300 to 399.
    private void initialize(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Every provider gets the singleton, activity-retained and ViewModel components. Each
      // unwrapped SwitchingProvider is a separate object, and nothing here shares or caches what
      // it returns.
      provider300 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 300);
      provider301 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 301);
      provider302 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 302);
      provider303 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 303);
      provider304 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 304);
      provider305 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 305);
      provider306 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 306);
      provider307 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 307);
      provider308 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 308);
      provider309 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 309);
      provider310 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 310);
      provider311 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 311);
      provider312 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 312);
      provider313 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 313);
      provider314 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 314);
      provider315 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 315);
      provider316 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 316);
      provider317 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 317);
      provider318 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 318);
      provider319 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 319);
      provider320 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 320);
      provider321 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 321);
      provider322 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 322);
      provider323 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 323);
      provider324 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 324);
      provider325 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 325);
      provider326 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 326);
      provider327 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 327);
      provider328 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 328);
      provider329 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 329);
      provider330 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 330);
      provider331 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 331);
      provider332 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 332);
      provider333 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 333);
      provider334 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 334);
      provider335 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 335);
      provider336 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 336);
      provider337 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 337);
      provider338 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 338);
      provider339 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 339);
      provider340 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 340);
      provider341 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 341);
      provider342 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 342);
      provider343 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 343);
      provider344 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 344);
      provider345 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 345);
      provider346 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 346);
      provider347 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 347);
      provider348 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 348);
      provider349 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 349);
      provider350 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 350);
      provider351 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 351);
      provider352 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 352);
      provider353 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 353);
      provider354 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 354);
      provider355 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 355);
      provider356 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 356);
      provider357 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 357);
      provider358 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 358);
      provider359 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 359);
      provider360 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 360);
      provider361 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 361);
      provider362 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 362);
      provider363 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 363);
      provider364 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 364);
      provider365 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 365);
      provider366 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 366);
      provider367 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 367);
      provider368 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 368);
      provider369 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 369);
      provider370 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 370);
      provider371 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 371);
      // Ids 373 and 372 are assigned out of numeric order. Each line uses only the three component
      // references and its own id, so swapping the lines does not change which id a field holds.
      // Keep every field paired with its own id number.
      provider373 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 373);
      provider372 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 372);
      provider374 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 374);
      provider375 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 375);
      // Ids 377 and 376 are also assigned out of order. As with 372 and 373, each assignment
      // stands alone, so the order between them has no effect.
      provider377 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 377);
      provider376 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 376);
      provider378 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 378);
      provider379 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 379);
      provider380 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 380);
      provider381 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 381);
      provider382 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 382);
      provider383 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 383);
      provider384 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 384);
      provider385 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 385);
      provider386 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 386);
      provider387 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 387);
      provider388 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 388);
      provider389 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 389);
      provider390 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 390);
      provider391 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 391);
      provider392 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 392);
      provider393 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 393);
      provider394 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 394);
      provider395 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 395);
      provider396 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 396);
      provider397 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 397);
      provider398 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 398);
      provider399 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 399);
    }

    private InvestorTestRepository createInvestorTestRepository() {
      return new InvestorTestRepository(createInvestorTestApi());
    }

    private LoanRefinanceMapper createLoanRefinanceMapper() {
      // The two error-message objects, the pay-less-installment use case and PluralUtil are built
      // fresh on every call. Only the resources provider comes from the singleton component. One
      // of these factories is named new… rather than create…, so look it up under that name.
      return new LoanRefinanceMapper(createAdvancementCapitalErrorMessage(), createGetPayLessEachMonthErrorMessageUseCase(), newGetPayLessInstallmentErrorMessageUseCase(), SingletonCImpl.resourcesProvider(singletonCImpl), createPluralUtil());
    }

    private PauseCreditCardUseCase createPauseCreditCardUseCase() {
      // The credit card repository here comes from this component's own factory, not from the
      // singleton accessor used in createGetCreditCardDatesUseCase. Check which one a change needs
      // before switching between them.
      return new PauseCreditCardUseCase(createCreditCardRepository(), createRefreshCreditCardsDataUseCase());
    }

    private RecoverAtmRepository createRecoverAtmRepository() {
      return new RecoverAtmRepository(createRecoverAtmApi());
    }

    private SavingsAccountSummaryRepository createSavingsAccountSummaryRepository() {
      return new SavingsAccountSummaryRepository(createSavingsAccountSummaryApi());
    }

    private SimulateCloseAccountUseCase createSimulateCloseAccountUseCase() {
      return new SimulateCloseAccountUseCase(SingletonCImpl.closeAccountRepository(singletonCImpl));
    }

    private TransferWarningLabelFactory createTransferWarningLabelFactory() {
      return new TransferWarningLabelFactory(createTransferStatusProvider());
    }

    /**
     * The static get… methods take the component as an argument and forward to a private factory.
     * This lets code that holds only a ViewModelCImpl reference build these objects. Each call
     * returns whatever the factory builds, so nothing is cached at this level.
     */
    static CheckComingOfAgeUseCase getCheckComingOfAgeUseCase(ViewModelCImpl impl) {
      return impl.createCheckComingOfAgeUseCase();
    }

    static DateToIntervalUtil getDateToIntervalUtil(ViewModelCImpl impl) {
      return impl.createDateToIntervalUtil();
    }

    static GetAdditionalCardsWithoutBalanceStreamUseCase getAdditionalCardsWithoutBalanceStreamUseCase(
        ViewModelCImpl impl) {
      return impl.createGetAdditionalCardsWithoutBalanceStreamUseCase();
    }

    static GetCreditCardHomeButtonsUseCase getCreditCardHomeButtonsUseCase(
        ViewModelCImpl impl) {
      return impl.createGetCreditCardHomeButtonsUseCase();
    }

    static GetLastStatementPaymentsRowUseCase getLastStatementPaymentsRowUseCase(
        ViewModelCImpl impl) {
      return impl.createGetLastStatementPaymentsRowUseCase();
    }

    static GetRemoteInfoAsModelUseCase getRemoteInfoAsModelUseCase(ViewModelCImpl impl) {
      return impl.createRemoteInfoAsModelUseCase();
    }

    static GetYearsUseCase getYearsUseCase(ViewModelCImpl impl) {
      // The accessor name does not match the factory it forwards to, which is named
      // newGetYearsUseCase. Search by the factory name when tracing this binding.
      return impl.newGetYearsUseCase();
    }

    /**
     * Unlike the other accessors, this one receives an existing V2RecoverVideoSelfieViewModel and
     * injects members into it. Callers should use the returned value.
     */
    static V2RecoverVideoSelfieViewModel getV2RecoverVideoSelfieViewModel(
        ViewModelCImpl impl, V2RecoverVideoSelfieViewModel model) {
      return impl.injectV2RecoverVideoSelfieViewModel(model);
    }

    static NotificationsRepository getNotificationsRepository(ViewModelCImpl impl) {
      return impl.createNotificationsRepository();
    }

    static RegisterQrUserUseCase getRegisterQrUserUseCase(ViewModelCImpl impl) {
      return impl.createRegisterQrUserUseCase();
    }

    static ShouldShowAddExtensionCardButtonUseCase getShouldShowAddExtensionCardButtonUseCase(
        ViewModelCImpl impl) {
      return impl.createShouldShowAddExtensionCardButtonUseCase();
    }

    static ValidationStatusMapper getValidationStatusMapper(ViewModelCImpl impl) {
      return impl.createValidationStatusMapper();
    }

    private CedearsFtuRepository createCedearsFtuRepository() {
      // The raw Provider returns Object, so the cast is what ties this binding to
      // SimpleStorageRepository. If the singleton binding changes type, this line fails with
      // ClassCastException when it runs, not at build time. The storage object comes from the
      // singleton component, while the CedearsFtuRepository wrapped around it is new on each call.
      return new CedearsFtuRepository((SimpleStorageRepository) SingletonCImpl.simpleStorageRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The fully qualified name picks the onboarding phone ConfirmPhoneNumberUseCase. Keep the
     * qualifier, or a same-named class elsewhere in the app could be picked instead.
     */
    private com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.ConfirmPhoneNumberUseCase createOnboardingConfirmPhoneNumberUseCase() {
      return new com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.ConfirmPhoneNumberUseCase(createOnboardingPhoneRepository());
    }

    private CurrentStatementSubtitleLabelMapper createCurrentStatementSubtitleLabelMapper() {
      // The SpannableStringBuilderProvider is built inline with no arguments, so every mapper gets
      // its own instance. The date formatter comes from this component's factory.
      return new CurrentStatementSubtitleLabelMapper(new CreditCardModule$SpannableStringBuilderProvider(), createDateFormatter());
    }

    private FetchNextOnBoardingStepUseCase createFetchNextOnBoardingStepUseCase() {
      return new FetchNextOnBoardingStepUseCase(SingletonCImpl.onBoardingRepository(singletonCImpl));
    }

    private GetBonusesUseCase createGetBonusesUseCase() {
      // The same cast rule applies here. PremiumAccountRepository comes from a singleton provider,
      // but each call builds a fresh GetBonusesUseCase around it.
      return new GetBonusesUseCase((PremiumAccountRepository) SingletonCImpl.premiumAccountRepositoryProvider(singletonCImpl).get());
    }

    private GetCreditCardDatesUseCase createGetCreditCardDatesUseCase() {
      // The closing-date and due-date offset use cases are built inline with no arguments, so each
      // GetCreditCardDatesUseCase gets its own pair. The credit card repository comes from the
      // singleton component.
      return new GetCreditCardDatesUseCase(SingletonCImpl.creditCardRepository(singletonCImpl), new GetClosingDateOffsetUseCase(),
          new GetDueDateOffsetUseCase());
    }

    private GetHeaderStateUseCase createGetHeaderStateUseCase() {
      // The home repository is singleton-level, while the user-name and notifications-count use
      // cases are built on each call.
      return new GetHeaderStateUseCase(SingletonCImpl.homeRepository(singletonCImpl), createGetUserNameUseCase(), createGetNotificationsCountUseCase());
    }

    private GetMyAccountModelUseCase createGetMyAccountModelUseCase() {
      // This constructor takes eleven arguments, mostly singleton-level repositories plus two
      // per-call use cases. Arguments of the same type would still compile if swapped, so keep the
      // order aligned with the constructor. The application context is taken from the singleton
      // component's application context module.
      return new GetMyAccountModelUseCase(SingletonCImpl.userRepository(singletonCImpl), SingletonCImpl.accountsRepository(singletonCImpl), createGetMyAccountHeaderUseCase(), createGetMyAccountOptionsUseCase(),
          SingletonCImpl.cardsRepository(singletonCImpl), SingletonCImpl.settingsRepository(singletonCImpl), SingletonCImpl.profileRepository(singletonCImpl), SingletonCImpl.remoteConfigRepository(singletonCImpl),
          SingletonCImpl.featureToggleRepository(singletonCImpl), SingletonCImpl.analyticsTracker(singletonCImpl),
          ApplicationContextModule_ProvideContextFactory.b(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private GetReportCardScreenTextsUseCase createGetReportCardScreenTextsUseCase() {
      return new GetReportCardScreenTextsUseCase(SingletonCImpl.resourcesProvider(singletonCImpl));
    }

    private GetTimeDepositSimulateCancelUseCase createGetTimeDepositSimulateCancelUseCase() {
      // The repository factory here is named build… rather than create…. Dispatchers come from the
      // singleton component, while the repository and mapper are built on each call.
      return new GetTimeDepositSimulateCancelUseCase(buildTimeDepositPrecancellableRepository(), createTimeDepositSimulateCancelMapper(), SingletonCImpl.dispatchersProvider(singletonCImpl));
    }

    // Creates the switching providers with ids 400 to 435; the last two are single-check scoped.
    private void initialize2(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // This continues the id range after initialize. Any id added between 400 and 435 must be
      // assigned here, or its field stays null.
      provider400 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 400);
      provider401 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 401);
      provider402 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 402);
      provider403 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 403);
      provider404 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 404);
      provider405 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 405);
      provider406 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 406);
      provider407 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 407);
      provider408 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 408);
      provider409 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 409);
      provider410 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 410);
      provider411 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 411);
      provider412 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 412);
      provider413 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 413);
      provider414 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 414);
      provider415 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 415);
      provider416 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 416);
      provider417 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 417);
      provider418 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 418);
      provider419 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 419);
      provider420 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 420);
      provider421 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 421);
      provider422 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 422);
      provider423 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 423);
      provider424 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 424);
      provider425 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 425);
      provider426 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 426);
      provider427 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 427);
      provider428 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 428);
      provider429 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 429);
      provider430 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 430);
      provider431 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 431);
      provider432 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 432);
      provider433 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 433);
      // Ids 434 and 435 are wrapped in SingleCheck, so the first get() result is cached and
      // returned again for the rest of this ViewModel component's life. SingleCheck does not lock:
      // two threads calling get() at the same moment can both build an instance, and only one of
      // them is kept. The other ids 400 to 433 are not wrapped, so nothing shown here caches their
      // results.
      provider434 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 434));
      provider435 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 435));
    }

    private InvitationToGroupRepository createInvitationToGroupRepository() {
      return new InvitationToGroupRepository(createInvitationToGroupApi());
    }

    private LoanRefinanceRepository createLoanRefinanceRepository() {
      // The loan repository is singleton-level, while the simulation and cancel APIs are built on
      // each call. createPayByInstallmentRepository below also calls createLoanSimulationApi, and
      // the shown code does not say whether both receive the same instance.
      return new LoanRefinanceRepository(createLoanSimulationApi(), createLoanCancelApi(), SingletonCImpl.loanRepository(singletonCImpl));
    }

    private PayByInstallmentRepository createPayByInstallmentRepository() {
      return new PayByInstallmentRepository(createLoanSimulationApi());
    }

    private RecoverChangePinRepository createRecoverChangePinRepository() {
      // LocalRecoverRepository is the only argument taken from a singleton provider and cast. The
      // API, mapper, request use case, device id provider and OTP use case are built on each call.
      // The arguments must stay in constructor order, because some of them may share types and a
      // swap could still compile.
      return new RecoverChangePinRepository(createRecoverChangePinApi(), (LocalRecoverRepository) SingletonCImpl.localRecoverRepositoryProvider(singletonCImpl).get(), createRecoverPinMapper(), buildInitialRequestUseCase(),
          createDeviceIdProvider(), createSaveOtpUseCase());
    }

    private SearchAddressUseCase createSearchAddressUseCase() {
      // The address repository is built on each call. The onboarding repository comes from the
      // singleton component, the same accessor createFetchNextOnBoardingStepUseCase uses.
      return new SearchAddressUseCase(createAddressRepository(), SingletonCImpl.onBoardingRepository(singletonCImpl));
    }
  }
}
