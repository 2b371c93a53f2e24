package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.brusplit.ui.viewmodels.InvitationToGroupViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.InviteContactsViewModel;
import com.zalrilio.android.brusplit.ui.viewmodels.MemberDetailViewModel;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingFeaturesViewmodel;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.viewmodel.PauseCreditCardViewmodel;
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.InteractableCardMapViewModel;
import com.zalrilio.android.cards.creditcard.paysummary.viewmodel.PaySummaryViewmodel;
import com.zalrilio.android.companies.onboarding.ui.invitation.InvitationViewModel;
import com.zalrilio.android.companies.operators.home.ui.operators.viewModel.OperatorsViewModel;
import com.zalrilio.android.contacts.ui.viewModels.LookUpDetailViewModel;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.data.SimpleStorageRepository;
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel;
import com.zalrilio.android.core.ui.viewmodels.ImageShrinkViewModel;
import com.zalrilio.android.core.util.UUIDGenerator;
import com.zalrilio.android.di.AppDataModule_ProvideApplicationIdProviderFactory;
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase;
import com.zalrilio.android.dollar_mep.orderdetail.viewmodel.MepOrderDetailViewModel;
import com.zalrilio.android.dollar_mep.summary.ui.viewmodel.MepConfirmBuyViewModel;
import com.zalrilio.android.exchange.ui.home.bottomsheet.OperationDollarsTypeViewModel;
import com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.NotifyUsdStatusViewModel;
import com.zalrilio.android.fci.funddetail.ui.viewmodel.MutualFundDetailViewModel;
import com.zalrilio.android.fci.inprogressorders.ui.viewmodel.InProgressOrdersViewModel;
import com.zalrilio.android.fci.investedfund.ui.viewmodel.InvestedFundDetailViewModel;
import com.zalrilio.android.fci.investment.ui.viewModels.OrderAcceptedViewModel;
import com.zalrilio.android.forms.ui.viewmodel.LocalizationViewModel;
import com.zalrilio.android.home.behaviour.in_app_update.InAppUpdatesViewModel;
import com.zalrilio.android.home.presentation.viewmodel.MainActivityViewModel;
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager;
import com.zalrilio.android.insurances.home.ui.viewmodel.InsuranceHomeViewModel;
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsurancePlansWithItemSelectedUseCase;
import com.zalrilio.android.insurances.purchase.ui.viewmodel.InsuranceConfirmPurchaseViewModel;
import com.zalrilio.android.insurances.purchase.ui.viewmodel.InsurancePurchaseViewModel;
import com.zalrilio.android.insurances.status.data.usecase.GetInsuranceDestinationTypeUseCase;
import com.zalrilio.android.insurances.status.ui.viewmodel.InsuranceViewModel;
import com.zalrilio.android.investments.home.ui.viewmodel.InvestmentViewModel;
import com.zalrilio.android.investments.investortest.mapper.AnswersMapper;
import com.zalrilio.android.investments.investortest.mapper.QuestionsMapper;
import com.zalrilio.android.investments.investortest.provider.InvestmentHomeActivityIntentProvider;
import com.zalrilio.android.investments.investortest.ui.viewmodel.InvestorTestViewModel;
import com.zalrilio.android.invites.ui.viemodels.InviteContactViewModel;
import com.zalrilio.android.invites.ui.viemodels.InvitesFTUViewModel;
import com.zalrilio.android.invites.ui.viemodels.InvitesUnderAgeViewModel;
import com.zalrilio.android.invites.ui.viemodels.InvitesViewModel;
import com.zalrilio.android.landing.domain.usecase.GetLandingPagesUseCase;
import com.zalrilio.android.landing.ui.deeplink.InitialDeeplinkViewModel;
import com.zalrilio.android.landing.ui.landing.viewmodel.LandingViewModel;
import com.zalrilio.android.landing.ui.startup.input_dni.viewmodel.InputDniViewModel;
import com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel;
import com.zalrilio.android.linkaccounts.ui.LinkAccountTokenViewModel;
import com.zalrilio.android.linkaccounts.ui.LinkedAccountsViewModel;
import com.zalrilio.android.login.presentation.set_email.viewmodel.LoginAccountViewModel;
import com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel;
import com.zalrilio.android.my_account.ui.viewmodels.MyAccountHomeViewModel;
import com.zalrilio.android.my_account.ui.viewmodels.MyInfoViewModel;
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder;
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory;
import com.zalrilio.android.onboarding.domain.usecase.onboarding.address.CreateAddressInputFromAddressAndForm;
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingMainViewModel;
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.address.OnBoardingAddressMapViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.dni.OnBoardingDniCameraViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.onboarding.marital_status.OnBoardingMaritalStatusViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.onboarding.nationality.OnBoardingNationalityViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.onboarding.occupation.OnBoardingOccupationViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.OnBoardingPhoneNumberViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.OnBoardingVerifyPhoneNumberViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.pin.OnBoardingPinViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.OnBoardingRegulationViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.OnBoardingTyCViewModel;
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding.OnBoardingVideoSelfieViewModel_Factory;
import com.zalrilio.android.onboarding.presentation.onboarding.waiting.OnBoardingWaitingViewModel;
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel.NameSexViewModel;
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.InputCuitViewModel;
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.PagoMisCuentasHomeViewModel;
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel;
import com.zalrilio.android.patear.data.repository.PatearRepository;
import com.zalrilio.android.patear.domain.mapper.PatearHistoryDetailMapper;
import com.zalrilio.android.patear.ui.debts.viewmodel.PatearDebtDetailViewModel;
import com.zalrilio.android.patear.ui.debts.viewmodel.PatearDebtViewModel;
import com.zalrilio.android.patear.ui.detail.transaction.data.PatearTransactionsDataSource_Factory;
import com.zalrilio.android.patear.ui.detail.transaction.ui.PatearTransactionsViewModel_Factory;
import com.zalrilio.android.patear.ui.detail.viewmodel.PatearDetailViewModel;
import com.zalrilio.android.patear.ui.ftu.viewmodel.PatearFtuViewModel;
import com.zalrilio.android.patear.ui.history.home.viewmodel.PatearHistoryViewModel;
import com.zalrilio.android.patear.ui.home.PatearHomeViewModel;
import com.zalrilio.android.patear.ui.picker.viewmodel.PatearPickerViewModel;
import com.zalrilio.android.pymes_qr.myqr.ui.viewmodel.MyQrViewModel;
import com.zalrilio.android.pymespaymentslink.mybusiness.data.datasource.MyBusinessTransactionsDataSource_Factory;
import com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessTransactionsViewModel_Factory;
import com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessViewModel;
import com.zalrilio.android.security.keychain.tracking.KeyChainSender;
import com.zalrilio.android.security.maintenance.presentation.viewmodel.HttpErrorActivityViewModel;
import com.zalrilio.android.security.maintenance.presentation.viewmodel.InformationMessageViewModel;
import com.zalrilio.android.security.session.keep.ui.viewmodel.KeepSessionViewModel;
import com.zalrilio.android.transfers.lookup.viewmodel.LookUpViewModel;
import com.zalrilio.loan.cancellation.viewmodel.LoanCancelViewModel;
import com.zalrilio.loan.commons.repository.LoanUserRepository;
import com.zalrilio.loan.commons.tracking.LoanSender;
import com.zalrilio.loan.commons.usecacse.AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase;
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase;
import com.zalrilio.loan.confirm.ui.LoanConfirmViewModel;
import com.zalrilio.loan.detail.viewmodel.LoanDetailViewModel;
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler;
import com.zalrilio.loan.evaluation.viewmodel.LoanUserEvaluationViewModel;
import com.zalrilio.loan.ftu.domain.model.GetLoanFtuRowsUseCase;
import com.zalrilio.loan.ftu.presentation.LoanFtuViewModel;
import com.zalrilio.loan.history.usecase.GetBankDateTimeUseCase;
import com.zalrilio.loan.history.viewmodel.LoanPaymentHistoryViewModel;
import com.zalrilio.loan.installments.mapper.LoanInstallmentMapper;
import com.zalrilio.loan.installments.viewmodel.LoanInstallmentV2ViewModel;
import com.zalrilio.loan.installments.viewmodel.LoanInstallmentViewModel;
import com.zalrilio.loan.installments.viewmodel.state.LoanInstallmentViewModelState;
import com.zalrilio.loan.list.ui.viewmodel.LoanListViewModel;
import com.zalrilio.loan.list.usecase.GetHeaderButtonTextUseCase;
import com.zalrilio.loan.list.usecase.GetHeaderDescriptionTextUseCase;
import com.zalrilio.loan.list.usecase.ShouldDisableLoanWheelUseCase;
import com.zalrilio.loan.paybyinstallment.PayWithInstallmentsInformationViewmodel;
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementViewModel;
import com.zalrilio.loan.refinance.commons.usecase.GetLoanSingleSimulationListReversedUseCase;
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase;
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceViewModel;
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthViewModel;
import com.zalrilio.loan.refinance.review.presentation.LoanRefinanceReviewViewModel;
import com.zalrilio.loan.review.usecase.GetReviewTypeUseCase;
import com.zalrilio.loan.review.viewmodel.LoanReviewViewModel;
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler;
import com.zalrilio.loan.simulation.viewmodel.LoanSimulationSliderViewModel;
import com.zalrilio.loan.simulation.viewmodel.LoanSimulationViewModel;
import com.zalrilio.notification.ui.viewmodel.NotificationsViewModel;
import com.zalrilio.qr_pay.di.QrDataModule_QrPaymentConfigurationProvider_ProvideCreditCardPlansLocalSourceFactory;
import com.zalrilio.qr_pay.paymentmethodselection.domain.GetInstallmentModelsFromAvailableOptionsUseCase;
import com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.InstallmentSelectorViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.NewQrPaymentViewModel;
import com.zalrilio.validatormodule.models.CounterOfTries;
import com.zalrilio.validatormodule.tracking.ValidatorSender;
import com.zalrilio.validatormodule.ui.viewmodel.LivenessValidationViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the component implementations for the application, including the ViewModel-level component
 * and its switching provider.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * One instance of this class backs the ViewModel-level component. The numbered bindingProvider
   * fields use the raw Provider type, so values read from them come back as Object and need a
   * cast.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    private Provider bindingProvider1;
    private Provider bindingProvider2;
    private Provider bindingProvider3;
    private Provider bindingProvider4;
    private Provider bindingProvider5;
    private Provider bindingProvider6;
    private Provider bindingProvider7;
    private Provider bindingProvider8;
    private Provider bindingProvider9;
    private Provider bindingProvider10;
    private Provider bindingProvider11;
    private Provider bindingProvider12;
    private Provider bindingProvider13;
    private Provider bindingProvider14;
    private Provider bindingProvider15;
    private Provider bindingProvider16;
    private Provider bindingProvider17;
    private Provider bindingProvider18;
    private Provider bindingProvider19;
    private Provider bindingProvider20;
    private Provider bindingProvider21;
    private Provider bindingProvider22;
    private Provider bindingProvider23;
    private Provider bindingProvider24;
    private Provider bindingProvider25;
    private Provider bindingProvider26;
    private Provider bindingProvider27;
    private Provider bindingProvider28;
    private Provider bindingProvider29;
    private Provider bindingProvider30;
    private Provider bindingProvider31;
    private Provider bindingProvider32;
    private Provider bindingProvider33;
    private Provider bindingProvider34;
    private Provider bindingProvider35;
    private Provider bindingProvider36;
    private Provider bindingProvider37;
    private Provider bindingProvider38;
    private Provider bindingProvider39;
    private Provider bindingProvider40;
    private Provider bindingProvider41;
    private Provider bindingProvider42;
    private Provider bindingProvider43;
    private Provider bindingProvider44;
    private Provider bindingProvider45;
    private Provider bindingProvider46;
    private Provider bindingProvider47;
    private Provider bindingProvider48;
    private Provider bindingProvider49;
    private Provider bindingProvider50;
    private Provider bindingProvider51;
    private Provider bindingProvider52;
    private Provider bindingProvider53;
    /**
     * The context comes from Hilt's ApplicationContextModule, which supplies the application
     * context. The ViewModel can keep it without holding on to an activity.
     */
    private Provider bindingProvider54;
    private Provider bindingProvider55;
    private Provider bindingProvider56;
    private Provider bindingProvider57;
    private Provider bindingProvider58;
    private Provider bindingProvider59;
    private Provider bindingProvider60;
    private Provider bindingProvider61;
    private Provider bindingProvider62;
    private Provider bindingProvider63;
    private Provider bindingProvider64;
    private Provider bindingProvider65;
    private Provider bindingProvider66;
    private Provider bindingProvider67;
    private Provider bindingProvider68;
    private Provider bindingProvider69;
    private Provider bindingProvider70;
    private Provider bindingProvider71;
    private Provider bindingProvider72;
    private Provider bindingProvider73;
    private Provider bindingProvider74;
    private Provider bindingProvider75;
    private Provider bindingProvider76;
    private Provider bindingProvider77;
    private Provider bindingProvider78;
    private Provider bindingProvider79;
    private Provider bindingProvider80;
    private Provider bindingProvider81;
    /**
     * A new CounterOfTries is made for every LivenessValidationViewModel, so no count carries over
     * from one instance to the next.
     */
    private Provider bindingProvider82;
    private Provider bindingProvider83;
    private Provider bindingProvider84;
    private Provider bindingProvider85;
    private Provider bindingProvider86;
    private Provider bindingProvider87;
    private Provider bindingProvider88;
    private Provider bindingProvider89;
    private Provider bindingProvider90;
    private Provider bindingProvider91;
    private Provider bindingProvider92;
    private Provider bindingProvider93;
    private Provider bindingProvider94;
    private Provider bindingProvider95;
    private Provider bindingProvider96;
    private Provider bindingProvider97;
    private Provider bindingProvider98;
    private Provider bindingProvider99;
    private Provider bindingProvider100;
    private Provider bindingProvider101;
    private Provider bindingProvider102;
    private Provider bindingProvider103;
    private Provider bindingProvider104;
    private Provider bindingProvider105;
    private Provider bindingProvider106;
    /**
     * This ViewModel receives two FCI senders. The first comes from the ViewModel level and the
     * second from the singleton level. Arguments bind by position, so their order must match the
     * constructor's parameter order.
     */
    private Provider bindingProvider107;
    private Provider bindingProvider108;
    private Provider bindingProvider109;
    private Provider bindingProvider110;
    private Provider bindingProvider111;
    private Provider bindingProvider112;
    private Provider bindingProvider113;
    private Provider bindingProvider114;
    private Provider bindingProvider115;
    private Provider bindingProvider116;
    private Provider bindingProvider117;
    private Provider bindingProvider118;
    private Provider bindingProvider119;
    private Provider bindingProvider120;
    private Provider bindingProvider121;
    private Provider bindingProvider122;
    private Provider bindingProvider123;
    private Provider bindingProvider124;
    private Provider bindingProvider125;
    private Provider bindingProvider126;
    private Provider bindingProvider127;
    private Provider bindingProvider128;
    private Provider bindingProvider129;
    private Provider bindingProvider130;
    private Provider bindingProvider131;
    private Provider bindingProvider132;
    private Provider bindingProvider133;
    private Provider bindingProvider134;
    private Provider bindingProvider135;
    private Provider bindingProvider136;
    private Provider bindingProvider137;
    private Provider bindingProvider138;
    private Provider bindingProvider139;
    private Provider bindingProvider140;
    private Provider bindingProvider141;
    private Provider bindingProvider142;
    private Provider bindingProvider143;
    private Provider bindingProvider144;
    private Provider bindingProvider145;
    private Provider bindingProvider146;
    private Provider bindingProvider147;
    private Provider bindingProvider148;
    private Provider bindingProvider149;
    private Provider bindingProvider150;
    private Provider bindingProvider151;
    private Provider bindingProvider152;
    private Provider bindingProvider153;
    private Provider bindingProvider154;
    private Provider bindingProvider155;
    private Provider bindingProvider156;
    private Provider bindingProvider157;
    private Provider bindingProvider158;
    private Provider bindingProvider159;
    private Provider bindingProvider160;
    private Provider bindingProvider161;
    private Provider bindingProvider162;
    private Provider bindingProvider163;
    private Provider bindingProvider164;
    private Provider bindingProvider165;
    private Provider bindingProvider166;
    /**
     * This field always equals this. It is final and set when the object is created, so it can
     * never point at another component instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * The singleton-level component that this ViewModel component draws shared objects from. It is
     * final, so it never changes after construction.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * The activity-retained parent of this component. It is final and set once.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The SavedStateHandle given to this component. It is final, so everything built through this
     * instance sees the same handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One provider class serves many bindings. The int id chooses which case builds the object.
     * Each id used with this class needs a matching case, or the call fails with the
     * AssertionError below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * These three references let a case take dependencies from the singleton, activity-retained
       * and ViewModel levels. Singleton-level objects come from static SingletonCImpl accessors
       * that take the instance as an argument. ViewModel-level objects come from static
       * ViewModelCImpl helpers in the same way.
       */
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * The id is final, so a given provider builds the same binding for its whole life.
       */
      private final int id;

      /** Builds the bindings with the ids 200 to 299. */
      private Object get200To299() {
        // Every case creates its object at the moment of the call, with new or with a factory's
        // newInstance. This method keeps nothing between calls, so two calls with the same id
        // return two distinct objects.
        switch (id) {
          case 200:
            // Each ViewModel receives its own CoroutinesDispatcherProvider made with new. No case
            // shares one with another ViewModel or with a second instance of the same class.
            return new HttpErrorActivityViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getIsUserPairedUseCase(singletonCImpl));
          case 201:
            return new ImageShrinkViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                new CoroutinesDispatcherProvider(), SingletonCImpl.getMaxImageDimensUseCase(singletonCImpl));
          case 202:
            return new InAppUpdatesViewModel(SingletonCImpl.getUserLoginCountRepository(singletonCImpl), new CoroutinesDispatcherProvider());
          case 203:
            // A new InvestmentHomeActivityIntentProvider is made per ViewModel. Case 285 does the
            // same for OrderAcceptedViewModel.
            return new InProgressOrdersViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getInProgressOrdersRepository(this.viewModelCImpl), new InvestmentHomeActivityIntentProvider(),
                SingletonCImpl.getFciSender(singletonCImpl));
          case 204:
            // This ViewModel takes no dependencies, yet it is still created through this switch
            // like the others. Cases 206, 261, 264 and 267 follow the same pattern with no
            // arguments or only a dispatcher provider.
            return new InformationMessageViewModel();
          case 205:
            return new InitialDeeplinkViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getIsUserPairedUseCase(singletonCImpl),
                singletonCImpl.getDeeplinkRepository());
          case 206:
            return new InputCuitViewModel();
          case 207:
            return new InputDniViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPromptRepository(this.viewModelCImpl),
                SingletonCImpl.getStartupKeychain(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
          case 208:
            return new InputEmailViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getStartUpUseCase(this.viewModelCImpl),
                SingletonCImpl.getStartupKeychain(singletonCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
          case 209:
            // The credit card plans local source is derived from the singleton QR payment
            // configuration provider through the module's provide method on every call. Case 265
            // builds it the same way.
            return new InstallmentSelectorViewModel(new CoroutinesDispatcherProvider(),
                new GetInstallmentModelsFromAvailableOptionsUseCase(),
                QrDataModule_QrPaymentConfigurationProvider_ProvideCreditCardPlansLocalSourceFactory.provideCreditCardPlansLocalSource(SingletonCImpl.getQrPaymentConfigurationProvider(singletonCImpl)));
          case 210:
            return new InsuranceConfirmPurchaseViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.buyInsuranceUseCase(this.viewModelCImpl), SingletonCImpl.getSenderProvider(singletonCImpl), SingletonCImpl.getInsurancesSender(singletonCImpl));
          case 211:
            return new InsuranceHomeViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPurchasedInsurancesUseCase(this.viewModelCImpl),
                ViewModelCImpl.getAvailableInsurancesUseCase(this.viewModelCImpl));
          case 212:
            return new InsurancePurchaseViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getInsurancePurchaseUseCase(this.viewModelCImpl), SingletonCImpl.getSenderProvider(singletonCImpl),
                new GetInsurancePlansWithItemSelectedUseCase(), SingletonCImpl.getInsurancesSender(singletonCImpl));
          case 213:
            return new InsuranceViewModel(new CoroutinesDispatcherProvider(),
                new GetInsuranceDestinationTypeUseCase(), SingletonCImpl.getInsurancesSender(singletonCImpl), SingletonCImpl.getHasPurchasedInsuranceUseCase(singletonCImpl));
          case 214:
            return new InteractableCardMapViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getStringUtil(singletonCImpl), ViewModelCImpl.getCoreCardRepository(this.viewModelCImpl), ViewModelCImpl.getCardAnalyticsSender(this.viewModelCImpl),
                SingletonCImpl.getCreditCardVrmAnalyticsSender(singletonCImpl));
          case 215:
            return new InvestedFundDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getIsExpiredInvestorTestUseCase(this.viewModelCImpl));
          case 216:
            return new InvestmentViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getInvestmentHomeUseCase(this.viewModelCImpl),
                SingletonCImpl.getInvestmentsSender(singletonCImpl));
          case 217:
            return new InvestorTestViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getInvestorTestRepository(this.viewModelCImpl),
                new QuestionsMapper(), new AnswersMapper(), ViewModelCImpl.wordingUseCase(this.viewModelCImpl),
                ViewModelCImpl.getReloadProfileUseCase(this.viewModelCImpl), SingletonCImpl.getFciSender(singletonCImpl));
          case 218:
            return new InvitationToGroupViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getInvitationToGroupRepository(this.viewModelCImpl));
          case 219:
            return new InvitationViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPendingCompanyInvitationUseCase(this.viewModelCImpl),
                ViewModelCImpl.getCompaniesOnBoardingRepository(this.viewModelCImpl), SingletonCImpl.getSenderProvider(singletonCImpl), SingletonCImpl.getCompanyUseCase(singletonCImpl),
                SingletonCImpl.getInvitationUseCase(singletonCImpl), SingletonCImpl.getSwitchAccountUseCase(singletonCImpl));
          case 220:
            return new InviteContactViewModel(SingletonCImpl.getLookUpRepository(singletonCImpl), SingletonCImpl.getAccountByCurrencyUseCaseImpl(singletonCImpl),
                SingletonCImpl.getAccountIdByCurrencyUseCase(singletonCImpl), new CoroutinesDispatcherProvider());
          case 221:
            return new InviteContactsViewModel(SingletonCImpl.getAccountCbuUseCase(singletonCImpl), SingletonCImpl.resolveDefaultAccountByCurrencyUseCase(singletonCImpl),
                SingletonCImpl.getLookUpRepository(singletonCImpl), ViewModelCImpl.brusplitRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider());
          case 222:
            // get() is cast to SimpleStorageRepository. The cast is checked at run time, so a
            // provider that delivers another type makes construction fail here with
            // ClassCastException instead of at compile time.
            return new InvitesFTUViewModel(new CoroutinesDispatcherProvider(),
                (SimpleStorageRepository) SingletonCImpl.getSimpleStorageRepository(singletonCImpl).get());
          case 223:
            return new InvitesUnderAgeViewModel(ViewModelCImpl.getInvitesUnderAgeRepository(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(), ViewModelCImpl.getInvitesAnalyticsSender(this.viewModelCImpl));
          case 224:
            // The application id provider comes from AppDataModule through its provide method. The
            // module instance is taken from the singleton level.
            return new InvitesViewModel(ViewModelCImpl.getInvitesRepository(this.viewModelCImpl), SingletonCImpl.getIsUserLimitedUseCase(singletonCImpl),
                AppDataModule_ProvideApplicationIdProviderFactory.provideApplicationIdProvider(SingletonCImpl.getAppDataModule(singletonCImpl)),
                ViewModelCImpl.getFlavorUseCase(this.viewModelCImpl), ViewModelCImpl.getDynamicLinkHeaderUseCase(this.viewModelCImpl),
                new CoroutinesDispatcherProvider(), SingletonCImpl.getStringUtil(singletonCImpl));
          case 225:
            return new KeepSessionViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getIsAValidPinUseCase(this.viewModelCImpl),
                SingletonCImpl.getKeepSessionRepository(singletonCImpl), ViewModelCImpl.getKeepSessionOptionProvider(this.viewModelCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
          case 226:
            return new LandingViewModel(new CoroutinesDispatcherProvider(), new GetLandingPagesUseCase(),
                ViewModelCImpl.getIsStartupEnabledUseCase(this.viewModelCImpl));
          case 227:
            return new LinkAccountTokenViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getLinkAccountTokenUseCase(this.viewModelCImpl), ViewModelCImpl.getIsPullTransferEnabledUseCase(this.viewModelCImpl));
          case 228:
            return new LinkedAccountsViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getLinkedAccountsUseCase(this.viewModelCImpl));
          case 229:
            // ValidatorSender is cast from its provider's get() when this ViewModel is built, not
            // later, so a wrong type surfaces at creation.
            return new LivenessValidationViewModel(new CoroutinesDispatcherProvider(),
                (ValidatorSender) SingletonCImpl.getValidatorSenderProvider(singletonCImpl).get(), ViewModelCImpl.getIdentityValidationUseCase(this.viewModelCImpl),
                new CounterOfTries(), ViewModelCImpl.getSaveAndCompressImageUseCase(this.viewModelCImpl), ViewModelCImpl.validateUserUseCase(this.viewModelCImpl));
          case 230:
            return new LoanCancelViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getCancelLoanRepository(this.viewModelCImpl),
                ViewModelCImpl.getLoanCancelMapper(this.viewModelCImpl), SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl),
                (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(), SingletonCImpl.getAccountIdUseCase(singletonCImpl),
                new FormatDateToStringUseCase());
          case 231:
            return new LoanConfirmViewModel(new CoroutinesDispatcherProvider(),
                new LoanDelinquentErrorHandler(), ViewModelCImpl.getLoanConfirmRepository(this.viewModelCImpl));
          case 232:
            return new LoanDetailViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getLoanDetailUseCase(singletonCImpl),
                ViewModelCImpl.getLoanDetailMapper(this.viewModelCImpl));
          case 233:
            return new LoanFtuViewModel(new GetLoanFtuRowsUseCase(),
                (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get());
          case 234:
            // A fresh LoanInstallmentViewModelState is created for each instance, so two
            // ViewModels never share state through this argument.
            return new LoanInstallmentV2ViewModel(new CoroutinesDispatcherProvider(),
                new LoanInstallmentViewModelState(), ViewModelCImpl.provideLoanSimulationRepository(this.viewModelCImpl),
                (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(), new LoanInstallmentMapper(),
                new LoanDelinquentErrorHandler(), ViewModelCImpl.getStepTwoState(this.viewModelCImpl),
                new FormatDateToStringUseCase());
          case 235:
            return new LoanInstallmentViewModel(new CoroutinesDispatcherProvider(),
                new LoanInstallmentMapper(), (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(),
                ViewModelCImpl.provideLoanSimulationRepository(this.viewModelCImpl), new LoanSimulationErrorHandler(),
                new LoanDelinquentErrorHandler());
          case 236:
            return new LoanListViewModel(ViewModelCImpl.getEvaluationUseCase(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                SingletonCImpl.getLoanListRepository(singletonCImpl), ViewModelCImpl.provideLoanFtuRepository(this.viewModelCImpl), ViewModelCImpl.getLoanFtuRowsUseCase(this.viewModelCImpl),
                (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(), ViewModelCImpl.getLoanConfirmRepository(this.viewModelCImpl),
                new GetHeaderButtonTextUseCase(), ViewModelCImpl.getLoanWarningModalUseCase(this.viewModelCImpl),
                new GetHeaderDescriptionTextUseCase(), new ShouldDisableLoanWheelUseCase(),
                new AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase(),
                new FormatDateToStringUseCase(), ViewModelCImpl.getWarningModalByLoanStatusUseCase(this.viewModelCImpl));
          case 237:
            return new LoanPaymentHistoryViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getLoanPaymentHistoryMapper(this.viewModelCImpl), new GetBankDateTimeUseCase());
          case 238:
            return new LoanRefinanceAdvancementViewModel(new CoroutinesDispatcherProvider(),
                (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(), ViewModelCImpl.getLoanRefinanceMapper(this.viewModelCImpl),
                new LoanSimulationErrorHandler(), new LoanDelinquentErrorHandler(),
                ViewModelCImpl.loanRefinanceRepository(this.viewModelCImpl), SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl));
          case 239:
            return new LoanRefinancePayLessEachMonthViewModel(ViewModelCImpl.getLoanRefinanceMapper(this.viewModelCImpl),
                new GetLoanSingleSimulationListReversedUseCase());
          case 240:
            return new LoanRefinanceReviewViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.provideLoanReviewMapper(this.viewModelCImpl), ViewModelCImpl.provideLoanReviewRepository(this.viewModelCImpl),
                (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(), new FormatDateToStringUseCase());
          case 241:
            return new LoanRefinanceViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.loanRefinanceRepository(this.viewModelCImpl),
                ViewModelCImpl.getLoanRefinanceMapper(this.viewModelCImpl), ViewModelCImpl.provideCachedBalanceProvider(this.viewModelCImpl), new LoanSimulationErrorHandler(),
                new LoanDelinquentErrorHandler(), (LoanUserRepository) SingletonCImpl.getLoanUserRepositoryProvider(singletonCImpl).get(),
                new GetMinBalanceToRefinanceUseCase(), (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get());
          case 242:
            return new LoanReviewViewModel(new GetReviewTypeUseCase(), new CoroutinesDispatcherProvider(),
                ViewModelCImpl.provideLoanReviewRepository(this.viewModelCImpl), ViewModelCImpl.provideLoanReviewErrorHandler(this.viewModelCImpl), ViewModelCImpl.provideLoanReviewMapper(this.viewModelCImpl),
                (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(), SingletonCImpl.getLoanTracker(singletonCImpl),
                new AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase(),
                ViewModelCImpl.getRegularAndAdvancementDetailUseCase(this.viewModelCImpl), ViewModelCImpl.provideTnaCardModelUseCase(this.viewModelCImpl), ViewModelCImpl.provideCfteaPlusIvaCardModelUseCase(this.viewModelCImpl),
                new FormatDateToStringUseCase(), ViewModelCImpl.providePayDetailDescription(this.viewModelCImpl), ViewModelCImpl.getLoanTermsAndConditionUseCase(this.viewModelCImpl));
          case 243:
            return new LoanSimulationSliderViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl));
          case 244:
            return new LoanSimulationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.provideLoanSimulationRepository(this.viewModelCImpl), new LoanSimulationErrorHandler(),
                new LoanDelinquentErrorHandler(), (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(),
                (LoanUserRepository) SingletonCImpl.getLoanUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getStringUtil(singletonCImpl),
                (CoreAnalyticsSender) SingletonCImpl.getCoreAnalyticsSenderProvider(singletonCImpl).get(), SingletonCImpl.getLoanTracker(singletonCImpl));
          case 245:
            return new LoanUserEvaluationViewModel(SingletonCImpl.getLoanUserEvaluationRepository(singletonCImpl), new CoroutinesDispatcherProvider(),
                SingletonCImpl.getUserStatusUseCase(singletonCImpl), (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get());
          case 246:
            return new LocalizationViewModel(ViewModelCImpl.getLocalizationRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                (CoreAnalyticsSender) SingletonCImpl.getCoreAnalyticsSenderProvider(singletonCImpl).get());
          case 247:
            return new LoginAccountViewModel(SingletonCImpl.getStringUtil(singletonCImpl));
          case 248:
            return new LookUpDetailViewModel(ViewModelCImpl.getDominantColorUseCase(this.viewModelCImpl), new CoroutinesDispatcherProvider(),
                SingletonCImpl.getAccountByCurrencyUseCaseImpl(singletonCImpl), SingletonCImpl.getContactsRepository(singletonCImpl));
          case 249:
            return new LookUpViewModel(ViewModelCImpl.getLookupUserAccountUseCase(this.viewModelCImpl), SingletonCImpl.getAccountsUseCase(singletonCImpl),
                SingletonCImpl.getIsUserLimitedUseCase(singletonCImpl), SingletonCImpl.getGetAccountByCurrencyUseCaseInternal(singletonCImpl), new UUIDGenerator(),
                new CoroutinesDispatcherProvider());
          case 250:
            // The home flag default is read from the singleton level once, when the ViewModel is
            // built. A later change reaches this instance only if the ViewModel reads it again
            // itself.
            return new MainActivityViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getRegisterPushNotificationUseCase(singletonCImpl),
                SingletonCImpl.resolveHomeV2EnabledDefault(singletonCImpl));
          case 251:
            return new MemberDetailViewModel(ViewModelCImpl.brusplitRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider());
          case 252:
            return new MepConfirmBuyViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getConfirmBuyMepUseCase(this.viewModelCImpl),
                ViewModelCImpl.getSummaryModelUseCase(this.viewModelCImpl), ViewModelCImpl.getCoreAnalyticsSender(this.viewModelCImpl), new GetCustomErrorModelUseCase(),
                ViewModelCImpl.getCreateExpiredErrorModelUseCase(this.viewModelCImpl), SingletonCImpl.getMepSender(singletonCImpl));
          case 253:
            return new MepOrderDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getMepOrderDetailMapper(this.viewModelCImpl));
          case 254:
            return new MutualFundDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getMutualFundRepository(this.viewModelCImpl), ViewModelCImpl.getUserSignupBrokerUseCase(this.viewModelCImpl), ViewModelCImpl.getFciSender(this.viewModelCImpl),
                SingletonCImpl.getFciSender(singletonCImpl), ViewModelCImpl.getFundDetailMapper(this.viewModelCImpl));
          case 255:
            return new MyAccountHomeViewModel(SingletonCImpl.getStringUtil(singletonCImpl), SingletonCImpl.getAccountSduiRepositoryWrapper(singletonCImpl),
                SingletonCImpl.getSaveUserAvatarUseCase(singletonCImpl), new CoroutinesDispatcherProvider());
          case 256:
            // This builds the myaccountV2 MyAccountViewModel named in the imports. Case 257 builds
            // a different class that has the same simple name.
            return new MyAccountViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getMyAccountIsLoginCompany(this.viewModelCImpl),
                SingletonCImpl.getSaveUserAvatarUseCase(singletonCImpl), SingletonCImpl.getSwitchAccountUseCase(singletonCImpl), SingletonCImpl.resolveLoginCompanyUseCase(singletonCImpl),
                ViewModelCImpl.getSettingThemesStorageUseCase(this.viewModelCImpl), SingletonCImpl.getStringUtil(singletonCImpl));
          case 257:
            // The simple name MyAccountViewModel already refers to the myaccountV2 class imported
            // above and built in case 256. This other class with the same simple name must
            // therefore be written in full; a short name here would point at the other class.
            return new com.zalrilio.android.my_account.ui.viewmodels.MyAccountViewModel(SingletonCImpl.getPersonUseCaseInternal(singletonCImpl),
                SingletonCImpl.getChangeMaritalStatusUseCase(singletonCImpl), SingletonCImpl.getChangeOccupationUseCase(singletonCImpl), SingletonCImpl.getLastSessionDateUseCase(singletonCImpl), SingletonCImpl.getSetAddressUseCase(singletonCImpl),
                SingletonCImpl.getMyAccountTracker(singletonCImpl), ViewModelCImpl.getUserProfileRepository(this.viewModelCImpl), new CoroutinesDispatcherProvider());
          case 258:
            // This case also builds in two steps: first the constructor through the factory, then
            // member injection on that object. The value returned is only complete after
            // injectMyBusinessTransactionsViewModel has run.
            return ViewModelCImpl.injectMyBusinessTransactionsViewModel(this.viewModelCImpl,
                MyBusinessTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getWalletProvider(this.viewModelCImpl)));
          case 259:
            // This case builds a data source, not a ViewModel. It uses the same order, constructor
            // first and then member injection, so members filled by
            // injectMyBusinessTransactionsDataSource are not yet set inside its constructor.
            return ViewModelCImpl.injectMyBusinessTransactionsDataSource(this.viewModelCImpl,
                MyBusinessTransactionsDataSource_Factory.newInstance(SingletonCImpl.getTransactionsApi(singletonCImpl),
                ViewModelCImpl.getTransactionsListMapper(this.viewModelCImpl)));
          case 260:
            return new MyBusinessViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getFetchStatsUseCase(this.viewModelCImpl),
                ViewModelCImpl.getIsQrPymesEnabledUseCase(this.viewModelCImpl), ViewModelCImpl.getIsNewQrPymesUseCase(this.viewModelCImpl), SingletonCImpl.getMyBusinessUseCase(singletonCImpl));
          case 261:
            return new MyInfoViewModel(new CoroutinesDispatcherProvider());
          case 262:
            return new MyQrViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getCommissionUseCase(this.viewModelCImpl),
                ViewModelCImpl.getSaveViewAsPdfFileUseCase(this.viewModelCImpl), SingletonCImpl.getStringUtil(singletonCImpl), ViewModelCImpl.setNewQrPymesUseCase(this.viewModelCImpl),
                SingletonCImpl.getPymesQrSender(singletonCImpl));
          case 263:
            return new NameSexViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getAllowedBirthDateRangeUseCase(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl));
          case 264:
            return new NavigationViewModel(new CoroutinesDispatcherProvider());
          case 265:
            return new NewQrPaymentViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getStringUtil(singletonCImpl),
                ViewModelCImpl.getCreateQrPaymentUseCase(this.viewModelCImpl), ViewModelCImpl.getQrCreateErrorModelUseCase(this.viewModelCImpl), ViewModelCImpl.getSetQrButtonAnimatedEnabled(this.viewModelCImpl),
                ViewModelCImpl.getSupportedPaymentMethodsUseCase(this.viewModelCImpl), ViewModelCImpl.getCongratsModelUseCase(this.viewModelCImpl), ViewModelCImpl.providePaymentMethodForPaymentIntention(this.viewModelCImpl),
                ViewModelCImpl.getQrNavigationUseCase(this.viewModelCImpl), ViewModelCImpl.getQrPaymentMethodUseCase(this.viewModelCImpl), ViewModelCImpl.getDeleteDebitCardCvvUseCase(this.viewModelCImpl),
                ViewModelCImpl.getDebitCardPaymentCvvErrorModelUseCase(this.viewModelCImpl),
                QrDataModule_QrPaymentConfigurationProvider_ProvideCreditCardPlansLocalSourceFactory.provideCreditCardPlansLocalSource(SingletonCImpl.getQrPaymentConfigurationProvider(singletonCImpl)));
          case 266:
            return new NotificationsViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getNotificationsRepository(this.viewModelCImpl),
                SingletonCImpl.getMarkNotificationsRepository(singletonCImpl), ViewModelCImpl.provideAnnouncementRepository(this.viewModelCImpl), SingletonCImpl.getAccountByCurrencyUseCaseImpl(singletonCImpl),
                SingletonCImpl.getIsUserLimitedUseCase(singletonCImpl));
          case 267:
            return new NotifyUsdStatusViewModel(new CoroutinesDispatcherProvider());
          case 268:
            return new OnBoardingAddressMapViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getUserUseCase(this.viewModelCImpl), ViewModelCImpl.getSearchAddressUseCase(this.viewModelCImpl), ViewModelCImpl.getFindAddressByPlaceIdUseCase(this.viewModelCImpl),
                ViewModelCImpl.getProvincesUseCase(this.viewModelCImpl), new CreateAddressInputFromAddressAndForm(),
                ViewModelCImpl.createAddressFormUseCase(this.viewModelCImpl), ViewModelCImpl.getSetUserAddressUseCase(this.viewModelCImpl), SingletonCImpl.getOnBoardingSender(singletonCImpl));
          case 269:
            {
              // The braces give `owner` a scope of its own. All cases of a switch share one block,
              // so without them the declarations of `owner` in cases 271, 272, 274 and 275 would
              // clash and the class would not compile.
              ViewModelCImpl owner = this.viewModelCImpl;
              // Building takes two steps here. The factory's newInstance runs the constructor, and
              // the inject helper then sets further members on the returned object. Any member set
              // by the inject helper is still unset while the constructor and initializer blocks
              // run, so the ViewModel must not read it there.
              return ViewModelCImpl.injectOnBoardingDniCameraViewModel(owner,
                  OnBoardingDniCameraViewModel_Factory.newInstance(ViewModelCImpl.getDniCameraFactory(owner),
                  ViewModelCImpl.provideSetDniImage(this.viewModelCImpl)));
            }
          case 270:
            return new OnBoardingMainViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.provideUpdateUserUseCase(this.viewModelCImpl), ViewModelCImpl.getSaveUserPropertyUseCase(this.viewModelCImpl), ViewModelCImpl.getFetchAndSaveInviteTokenUseCase(this.viewModelCImpl),
                ViewModelCImpl.provideFlushOnBoardingUseCase(this.viewModelCImpl), ViewModelCImpl.setPersonalInformationUseCase(this.viewModelCImpl), ViewModelCImpl.getRegulationUseCase(this.viewModelCImpl),
                ViewModelCImpl.provideAuthSignUp(this.viewModelCImpl), SingletonCImpl.getOnBoardingStateRepository(singletonCImpl), ViewModelCImpl.getClearUnderAgeSponsorLink(this.viewModelCImpl),
                SingletonCImpl.getOnBoardingSender(singletonCImpl), ViewModelCImpl.getIsNewOnBoardingOnUseCase(this.viewModelCImpl),
                (PersonInputHolder) SingletonCImpl.getPrimaryProvider(singletonCImpl).get(), ViewModelCImpl.getStartOnBoardingErrorHandler(this.viewModelCImpl));
          case 271:
            {
              ViewModelCImpl owner = this.viewModelCImpl;
              // `owner` and `this.viewModelCImpl` are the same object. The local variable only
              // names it once for the inject call and the first factory argument, and the other
              // arguments still read the field.
              return ViewModelCImpl.injectOnBoardingMaritalStatusViewModel(owner,
                  OnBoardingMaritalStatusViewModel_Factory.newInstance(ViewModelCImpl.getFetchMaritalStatusesUseCase(owner),
                  ViewModelCImpl.provideUpdateMaritalStatus(this.viewModelCImpl), ViewModelCImpl.getUserUseCase(this.viewModelCImpl), ViewModelCImpl.getIsNewOnBoardingOnUseCase(this.viewModelCImpl),
                  (PersonInputHolder) SingletonCImpl.getPrimaryProvider(singletonCImpl).get()));
            }
          case 272:
            {
              ViewModelCImpl owner = this.viewModelCImpl;
              return ViewModelCImpl.injectOnBoardingNationalityViewModel(owner,
                  OnBoardingNationalityViewModel_Factory.newInstance(ViewModelCImpl.getFetchNationalityUseCase(owner),
                  ViewModelCImpl.provideUpdateNationality(this.viewModelCImpl), ViewModelCImpl.getUserUseCase(this.viewModelCImpl), ViewModelCImpl.getIsNewOnBoardingOnUseCase(this.viewModelCImpl),
                  (PersonInputHolder) SingletonCImpl.getPrimaryProvider(singletonCImpl).get()));
            }
          case 273:
            return new OnBoardingNavigationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getFetchFirstOnBoardingStepUseCase(this.viewModelCImpl), ViewModelCImpl.getFetchLastOnBoardingStepUseCase(this.viewModelCImpl), ViewModelCImpl.getFetchNextStepUseCase(this.viewModelCImpl),
                ViewModelCImpl.provideFetchPreviousOnBoardingStep(this.viewModelCImpl), ViewModelCImpl.getCloseAccountRepository(this.viewModelCImpl), ViewModelCImpl.getFetchStepUseCase(this.viewModelCImpl),
                SingletonCImpl.getOnBoardingSender(singletonCImpl));
          case 274:
            {
              ViewModelCImpl owner = this.viewModelCImpl;
              return ViewModelCImpl.injectOnBoardingOccupationViewModel(owner,
                  OnBoardingOccupationViewModel_Factory.newInstance(ViewModelCImpl.getFetchOccupationsUseCase(owner),
                  ViewModelCImpl.getUpdateOccupationUseCase(this.viewModelCImpl), ViewModelCImpl.getUserUseCase(this.viewModelCImpl), ViewModelCImpl.getIsNewOnBoardingOnUseCase(this.viewModelCImpl),
                  (PersonInputHolder) SingletonCImpl.getPrimaryProvider(singletonCImpl).get()));
            }
          case 275:
            {
              ViewModelCImpl owner = this.viewModelCImpl;
              return ViewModelCImpl.injectOnBoardingPhoneNumberViewModel(owner,
                  OnBoardingPhoneNumberViewModel_Factory.newInstance(ViewModelCImpl.provideSetPhoneNumberUseCase(owner),
                  ViewModelCImpl.getCheckPhoneNumberUseCase(this.viewModelCImpl)));
            }
          case 276:
            return new OnBoardingPinViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPinFactory(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl), ViewModelCImpl.getCreateUserPinUseCase(this.viewModelCImpl), ViewModelCImpl.getOnBoardingPinValidatorUseCase(this.viewModelCImpl),
                SingletonCImpl.getOnBoardingSender(singletonCImpl), ViewModelCImpl.getIsNewOnBoardingOnUseCase(this.viewModelCImpl),
                (PersonInputHolder) SingletonCImpl.getPrimaryProvider(singletonCImpl).get());
          case 277:
            return new OnBoardingRegulationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getSetRegulationsUseCase(this.viewModelCImpl), ViewModelCImpl.getIsNewOnBoardingOnUseCase(this.viewModelCImpl),
                (PersonInputHolder) SingletonCImpl.getPrimaryProvider(singletonCImpl).get());
          case 278:
            return new OnBoardingTyCViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getFetchTermsAndConditionsUseCase(this.viewModelCImpl),
                ViewModelCImpl.finishOnBoardingUseCase(this.viewModelCImpl), SingletonCImpl.getOnBoardingSender(singletonCImpl), ViewModelCImpl.getIsNewOnBoardingOnUseCase(this.viewModelCImpl),
                ViewModelCImpl.getOldSetPersonalInformationUseCase(this.viewModelCImpl));
          case 279:
            return new OnBoardingVerifyPhoneNumberViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getVerifyPhoneNumberUseCase(this.viewModelCImpl), ViewModelCImpl.provideUpdateUserUseCase(this.viewModelCImpl), SingletonCImpl.getOnBoardingSender(singletonCImpl));
          case 280:
            // A new VideoSelfieFactory is created for each ViewModel. Member injection runs after
            // the constructor, as in case 269.
            return ViewModelCImpl.injectOnBoardingVideoSelfieViewModel(this.viewModelCImpl,
                OnBoardingVideoSelfieViewModel_Factory.newInstance(new VideoSelfieFactory(),
                ViewModelCImpl.getSetVideoSelfieUseCase(this.viewModelCImpl)));
          case 281:
            return new OnBoardingWaitingViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getIsAccountReadyUseCase(this.viewModelCImpl), ViewModelCImpl.getAccountNotReadyMapper(this.viewModelCImpl), SingletonCImpl.getOnBoardingSender(singletonCImpl));
          case 282:
            return new OnboardingFeaturesViewmodel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getCoreCardRepository(this.viewModelCImpl), ViewModelCImpl.getFeaturesMapper(this.viewModelCImpl), SingletonCImpl.getStringUtil(singletonCImpl),
                ViewModelCImpl.getOnboardingSkeletonFeatures(this.viewModelCImpl), ViewModelCImpl.getSaveOnboardingUserChoiceUseCaseProvider(this.viewModelCImpl));
          case 283:
            // The ids in this range follow the sorted class names, with uppercase before
            // lowercase. That is why OnboardingFeaturesViewmodel (282) comes after
            // OnBoardingWaitingViewModel (281).
            return new OperationDollarsTypeViewModel(ViewModelCImpl.getUiModelOperationDollarsUseCase(this.viewModelCImpl));
          case 284:
            return new OperatorsViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getOperatorsRepository(singletonCImpl),
                ViewModelCImpl.getOperatorsUseCase(this.viewModelCImpl), SingletonCImpl.getStringUtil(singletonCImpl), ViewModelCImpl.getPageOperatorsUseCase(this.viewModelCImpl),
                ViewModelCImpl.getFtuUseCase(this.viewModelCImpl));
          case 285:
            return new OrderAcceptedViewModel(new CoroutinesDispatcherProvider(),
                new InvestmentHomeActivityIntentProvider(), ViewModelCImpl.getOrderMapper(this.viewModelCImpl));
          case 286:
            return new PagoMisCuentasHomeViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getShouldShowPmcFtuUseCase(singletonCImpl),
                ViewModelCImpl.provideSetPmcFtuShownUseCase(this.viewModelCImpl), (HomeComponentUpdateManager) SingletonCImpl.getWorkflowProvider(singletonCImpl).get());
          case 287:
            return new PagoMisCuentasViewModel(SingletonCImpl.resolvePagoMisCuentasRepository(singletonCImpl), SingletonCImpl.getGetAccountBalanceByCurrencyUseCase(singletonCImpl),
                SingletonCImpl.getAccountIdByCurrencyUseCase(singletonCImpl), new CoroutinesDispatcherProvider(), ViewModelCImpl.getRecoverAccessUseCase(this.viewModelCImpl),
                (KeyChainSender) SingletonCImpl.getKeyChainSenderProvider(singletonCImpl).get(),
                (HomeComponentUpdateManager) SingletonCImpl.getWorkflowProvider(singletonCImpl).get());
          case 288:
            return new PatearDebtDetailViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getPatearDebtMapper(this.viewModelCImpl), SingletonCImpl.getAccountIdUseCase(singletonCImpl));
          case 289:
            // Cases 289 to 294 take their PatearRepository from getRequestProvider(...).get() with
            // a run-time cast. A provider of another type fails each of them in the same way.
            return new PatearDebtViewModel(new CoroutinesDispatcherProvider(),
                (PatearRepository) SingletonCImpl.getRequestProvider(singletonCImpl).get());
          case 290:
            return new PatearDetailViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getFetchDetailUseCase(this.viewModelCImpl),
                (PatearRepository) SingletonCImpl.getRequestProvider(singletonCImpl).get());
          case 291:
            return new PatearFtuViewModel(new CoroutinesDispatcherProvider(),
                (PatearRepository) SingletonCImpl.getRequestProvider(singletonCImpl).get(), ViewModelCImpl.getFetchAmountAvailableAndPricingUseCase(this.viewModelCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl), SingletonCImpl.resolvePatearSender(singletonCImpl));
          case 292:
            return new PatearHistoryViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getFetchHistoryUseCase(this.viewModelCImpl),
                new PatearHistoryDetailMapper());
          case 293:
            return new PatearHomeViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.provideFetchPatearInformation(this.viewModelCImpl),
                (PatearRepository) SingletonCImpl.getRequestProvider(singletonCImpl).get(), SingletonCImpl.resolveHiddenBalanceModeUseCase(singletonCImpl),
                SingletonCImpl.getStringUtil(singletonCImpl), ViewModelCImpl.providePatearRowModel(this.viewModelCImpl), SingletonCImpl.resolvePatearSender(singletonCImpl),
                SingletonCImpl.getIsUserLimitedUseCase(singletonCImpl));
          case 294:
            return new PatearPickerViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getPatearPickerMapper(this.viewModelCImpl),
                (PatearRepository) SingletonCImpl.getRequestProvider(singletonCImpl).get());
          case 295:
            // The data source argument is a provider, not an instance, so the ViewModel can obtain
            // data sources when it needs them, after construction. Member injection then follows
            // as in the other two-step cases.
            return ViewModelCImpl.injectPatearTransactionsViewModel(this.viewModelCImpl,
                PatearTransactionsViewModel_Factory.newInstance(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getPatearTransactionsDataSourceProvider(this.viewModelCImpl)));
          case 296:
            {
              ViewModelCImpl owner = this.viewModelCImpl;
              // The data source gets its repository through the constructor and everything else
              // through injectPatearTransactionsDataSource, in that order.
              return ViewModelCImpl.injectPatearTransactionsDataSource(owner, PatearTransactionsDataSource_Factory.newInstance(ViewModelCImpl.getPatearTransactionRepository(owner)));
            }
          case 297:
            return new PauseCreditCardViewmodel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getPauseCreditCardUseCase(this.viewModelCImpl), ViewModelCImpl.getResumeCreditCardUseCase(this.viewModelCImpl), SingletonCImpl.getStringUtil(singletonCImpl),
                ViewModelCImpl.getCreditCardsUseCase(this.viewModelCImpl));
          case 298:
            return new PaySummaryViewmodel(new CoroutinesDispatcherProvider(), ViewModelCImpl.lastStatementConfigUsecase(this.viewModelCImpl),
                ViewModelCImpl.getWhatHappensIfYouDecideNotToPayMapper(this.viewModelCImpl), ViewModelCImpl.getWhatWillHappenWithThisPaymentMapper(this.viewModelCImpl), ViewModelCImpl.getPaySummaryOptionsMapper(this.viewModelCImpl),
                ViewModelCImpl.getCreditCardAccountUsecase(this.viewModelCImpl), ViewModelCImpl.provideCreditCardPaymentsAnalyticsSender(this.viewModelCImpl));
          case 299:
            return new PayWithInstallmentsInformationViewmodel((LoanUserRepository) SingletonCImpl.getLoanUserRepositoryProvider(singletonCImpl)
                .get(), new LoanSimulationErrorHandler(), new LoanDelinquentErrorHandler(),
                ViewModelCImpl.getPayByInstallmentRepository(this.viewModelCImpl), (LoanSender) SingletonCImpl.resolveLoansProvider(singletonCImpl).get(),
                new CoroutinesDispatcherProvider());
          default:
            // Any id that reaches this method outside 200 to 299 ends here. AssertionError carries
            // the id, so the binding that failed can be traced. It is an Error, not an Exception,
            // so a catch (Exception) block does not swallow it.
            throw new AssertionError(id);
        }
      }
    }
  }
}
