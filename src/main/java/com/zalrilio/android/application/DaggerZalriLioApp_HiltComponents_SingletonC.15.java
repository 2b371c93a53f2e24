package com.zalrilio.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.YouDidntPayPrevDebtViewmodel;
import com.zalrilio.android.cards.creditcard.home.summary.taxes.vm.TransactionLinkedTaxesViewModel;
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementFromToMapper;
import com.zalrilio.android.closeaccount.presentation.ui.activities.CloseAccountIntentProviderDefault;
import com.zalrilio.android.contacts.ui.viewModels.TransferContactDetailViewModel;
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider;
import com.zalrilio.android.core.domain.GetBitmapFromUrlUseCase;
import com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.UploadUsdDocumentationViewModel;
import com.zalrilio.android.fci.recipe.ui.viewModels.WarningProfileViewModel;
import com.zalrilio.android.forms.ui.viewmodel.UseFormInputViewModel;
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager;
import com.zalrilio.android.login.domain.error_handler.BiometricErrorHandler;
import com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel;
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityViewModel;
import com.zalrilio.android.login.presentation.pin.unblock.UnblockViewModel;
import com.zalrilio.android.login.presentation.pin.update_pin.new_pin.UpdatePinViewModel;
import com.zalrilio.android.login.presentation.pin.update_pin.verification.UpdatePinVerificationViewModel;
import com.zalrilio.android.mediamodule.domain.GetByteArrayFromBitmap;
import com.zalrilio.android.my_account.ui.viewmodels.UserDetailTopViewModel;
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory;
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.viewmodel.UnderAgeWarningViewModel;
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailSheetViewModel;
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailViewModel;
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyRenameViewModel;
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel;
import com.zalrilio.android.recover_selfie.v2.ui.start.StartRecoverViewModel;
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieViewModel_Factory;
import com.zalrilio.android.security.keychain.tracking.KeyChainSender;
import com.zalrilio.android.transactions.home_component.viewmodel.TransactionsComponentViewModel;
import com.zalrilio.android.transactions.presentation.detail.viewmodel.TransactionDetailViewModel;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsDetailViewModel;
import com.zalrilio.android.transfers.confirm.domain.usecase.GetTransferReceiptDetailUseCase;
import com.zalrilio.android.transfers.confirm.domain.usecase.GetTransferReceiptHeaderUseCase;
import com.zalrilio.android.transfers.confirm.viewmodel.TransferConfirmedViewModel;
import com.zalrilio.android.transfers.news.viewmodel.TransactionNewsViewModel;
import com.zalrilio.android.transfers.presentation.viewmodel.TransferBottomSheetViewModel;
import com.zalrilio.android.transfers.presentation.viewmodel.TransferViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.VerificationCodeViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.VerificationCvvDebitCardViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.VerificationViewModel;
import com.zalrilio.qr_pay.ui.viewmodels.WaitingQrViewModel;
import com.zalrilio.time_deposit.home.domain.usecase.FilterActiveTimeDepositsUseCase;
import com.zalrilio.time_deposit.home.ui.viewmodel.TimeDepositHomeViewModel;
import com.zalrilio.time_deposit.precancellable.ui.viewmodel.TimeDepositPrecancellableViewModel;
import com.zalrilio.time_deposit.review.ui.viewmodel.TimeDepositReviewViewModel;
import com.zalrilio.time_deposit.simulation.ui.viewmodel.TimeDepositSimulationViewModel;
import com.zalrilio.validatormodule.models.CounterOfTries;
import com.zalrilio.validatormodule.tracking.ValidatorSender;
import com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel;
import com.zalrilio.validatormodule.ui.viewmodel.ValidatorModuleViewModel;
import com.zalrilio.validatormodule.ui.viewmodel.WithPictureValidationViewModel;
import dagger.internal.Provider;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Component for a single view-model scope. It holds the providers and the SavedStateHandle that
   * belong to that scope, plus links to the parent components it draws from.
   */
  private static final class ViewModelCImpl extends ZalriLioApp_HiltComponents.ViewModelC {
    /**
     * These fields use the raw Provider type, so their get() yields Object and each consumer casts
     * the result.
     */
    private Provider cardsRepositoryProvider;

    private Provider cardRequestProvider;

    private Provider pinUseCaseProvider;

    private Provider timeDepositReviewUseCaseProvider;

    private Provider verificationCvvUseCaseProvider;

    private Provider timeDepositSimulationUseCaseProvider;

    private Provider startupPinUseCaseProvider;

    private Provider selfieAutomaticProvider;

    private Provider filtersByParamsProvider;

    private Provider detailTransactionModelProvider;

    private Provider verificationCvvProvider;

    private Provider sharedPreferencesProvider;

    private Provider startRecoverUseCaseProvider;

    private Provider creditCardOnboardingDataProvider;

    private Provider recoverAccessUseCaseProvider;

    private Provider timeDepositPrecancellableUseCaseProvider;

    private Provider extensionInfoUseCaseProvider;

    private Provider provincesUseCaseProvider2;

    private Provider utilityCompanyDetailProvider;

    private Provider getFtuStoriesPagesUseCaseProvider;

    private Provider recoverVideoSelfieViewModelProvider;

    private Provider startupPinViewModelFactoryProvider;

    private Provider hasPinStoredUseCaseProvider;

    private Provider filterActiveTimeDepositsProvider;

    private Provider createCategoryProvider;

    private Provider biometricErrorHandlerProvider;

    private Provider startRecoverViewModelFactoryProvider;

    private Provider suggestedServicesRepositoryProvider;

    private Provider loginAvatarUseCaseProvider;

    private Provider bitmapMapperProvider;

    private Provider biometricStateProvider;

    private Provider mepStatusProvider;

    private Provider selfieCaptureProvider;

    private Provider contextProvider;

    private Provider appsFlyerProvider;

    private Provider timeDepositHomeViewModelProvider;

    private Provider timeDepositPrecancellableViewModelProvider;

    private Provider timeDepositReviewViewModelProvider;

    private Provider timeDepositSimulationViewModelProvider;

    private Provider transactionDetailViewModelProvider;

    private Provider transactionLinkedTaxesViewModelProvider;

    private Provider transactionNewsViewModelProvider;

    private Provider transactionsComponentViewModelProvider;

    private Provider transactionsDetailViewModelProvider;

    private Provider transferBottomSheetViewModelProvider;

    private Provider transferConfirmedViewModelProvider;

    private Provider transferContactDetailViewModelProvider;

    private Provider transferViewModelProvider;

    private Provider unblockViewModelProvider;

    private Provider underAgeWarningViewModelProvider;

    private Provider updatePinVerificationViewModelProvider;

    private Provider updatePinViewModelProvider;

    private Provider uploadUsdDocumentationViewModelProvider;

    private Provider useFormInputViewModelProvider;

    private Provider userDetailTopViewModelProvider;

    private Provider utilityCompanyDetailSheetViewModelProvider;

    private Provider utilityCompanyDetailViewModelProvider;

    /**
     * Self reference, so code that receives the component as an argument can use viewModelCImpl in
     * the same way as the inner providers do.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle of the view model this component was created for. It is not shared with
     * other view-model scopes.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One provider class serves every binding in this scope, and the int id chooses which object
     * get() builds. It keeps references to the singleton, activity-retained and view-model
     * components because one binding may draw collaborators from all three levels. Case 405, for
     * example, takes the event tracker from the singleton level and its use case, mapper and
     * sender from the view-model level.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider. It must match a case in one of the creation methods,
       * so in practice it lies in 0 to 499.
       */
      private final int id;

      /**
       * Builds one object for ids 400 to 499. Except for the two factory cases, every call
       * constructs a new view model. Nothing here caches the result, so calling get() twice on the
       * same provider gives two distinct instances.
       */
      private Object createFrom400To499() {
        switch (id) {
          case 400:
            // Each view model gets its own new CoroutinesDispatcherProvider; these instances are
            // never shared between view models here. The same holds for other collaborators built
            // with new on the spot, such as FilterActiveTimeDepositsUseCase.
            return new TimeDepositHomeViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getListOfActiveTimeDepositsUseCase(viewModelCImpl),
                new FilterActiveTimeDepositsUseCase(), SingletonCImpl.getIsUserSubscribedUseCase(singletonCImpl), ViewModelCImpl.getTimeDepositAnalyticsSender(viewModelCImpl));
          case 401:
            return new TimeDepositPrecancellableViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getTimeDepositSimulateCancelUseCase(viewModelCImpl), ViewModelCImpl.getTimeDepositPrecancellableUseCase(viewModelCImpl));
          case 402:
            return new TimeDepositReviewViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getTimeDepositReviewUseCase(viewModelCImpl),
                ViewModelCImpl.provideTimeDepositCongrats(viewModelCImpl), ViewModelCImpl.getTimeDepositAnalyticsSender(viewModelCImpl));
          case 403:
            return new TimeDepositSimulationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getTimeDepositAnalyticsSender(viewModelCImpl), ViewModelCImpl.getTimeDepositSimulationDateListUseCase(viewModelCImpl), ViewModelCImpl.timeDepositReviewUseCase(viewModelCImpl), ViewModelCImpl.getLegalWarningUvaUseCase(viewModelCImpl));
          case 404:
            return new TransactionDetailViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getDetailTransactionModelUseCase(viewModelCImpl),
                ViewModelCImpl.provideReactionsRepository(viewModelCImpl), ViewModelCImpl.provideReactToTransaction(viewModelCImpl));
          case 405:
            return new TransactionLinkedTaxesViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getEventTracker(singletonCImpl), ViewModelCImpl.getLinkedTaxesUseCase(viewModelCImpl), ViewModelCImpl.getLinkedTaxesMapper(viewModelCImpl), ViewModelCImpl.getLinkedTaxesSender(viewModelCImpl));
          case 406:
            return new TransactionNewsViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getTransactionNewsUseCase(viewModelCImpl));
          case 407:
            return new TransactionsComponentViewModel(SingletonCImpl.getTransactionsComponentUseCase(singletonCImpl));
          case 408:
            return new TransactionsDetailViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getTransactionsListUseCase(singletonCImpl));
          case 409:
            return new TransferBottomSheetViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getTransferBottomSheetUseCase(viewModelCImpl));
          case 410:
            return new TransferConfirmedViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getTransferRepository(viewModelCImpl),
                new GetTransferReceiptDetailUseCase(), new GetTransferReceiptHeaderUseCase(),
                SingletonCImpl.resolveDeleteClientUseCase(singletonCImpl), ViewModelCImpl.getTransferConfirmedMapper(viewModelCImpl));
          case 411:
            return new TransferContactDetailViewModel(new CoroutinesDispatcherProvider(),
                SingletonCImpl.getContactsRepository(singletonCImpl), ViewModelCImpl.getTransferContactDetailUseCase(viewModelCImpl), SingletonCImpl.getEventTracker(singletonCImpl));
          case 412:
            return new TransferViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getQrWarningScreenFactory(singletonCImpl));
          case 413:
            return new UnblockViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getUnblockUseCase(viewModelCImpl),
                SingletonCImpl.getPinRepository(singletonCImpl), SingletonCImpl.getUserRepository(singletonCImpl), singletonCImpl.getSecurityManager(), SingletonCImpl.getEventTracker(singletonCImpl));
          case 414:
            return new UnderAgeWarningViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getUnderAgeWarningUseCase(viewModelCImpl));
          case 415:
            return new UpdatePinVerificationViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getUpdatePinVerificationUseCase(viewModelCImpl), ViewModelCImpl.getPinVerificationSender(viewModelCImpl), ViewModelCImpl.getPinVerificationMapper(viewModelCImpl), SingletonCImpl.getEventTracker(singletonCImpl));
          case 416:
            return new UpdatePinViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getEventTracker(singletonCImpl));
          case 417:
            return new UploadUsdDocumentationViewModel(ViewModelCImpl.getUploadUsdDocumentationUseCase(viewModelCImpl), SingletonCImpl.getUploadDocumentationRepository(singletonCImpl),
                ViewModelCImpl.getMediaFileUseCase(viewModelCImpl), ViewModelCImpl.getUsdDocumentationSender(viewModelCImpl), (KeyChainSender) SingletonCImpl.getKeyChainSenderProvider(singletonCImpl).get(),
                new CoroutinesDispatcherProvider());
          case 418:
            // No dependencies, so this case only calls the no-argument constructor.
            return new UseFormInputViewModel();
          case 419:
            return new UserDetailTopViewModel(SingletonCImpl.getUserRepository(singletonCImpl), SingletonCImpl.getMyAccountRepository(singletonCImpl),
                SingletonCImpl.getUserDetailMapper(singletonCImpl), new CoroutinesDispatcherProvider());
          case 420:
            return new UtilityCompanyDetailSheetViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getUtilityCompanyDetailSheetUseCase(viewModelCImpl));
          case 421:
            return new UtilityCompanyDetailViewModel(ViewModelCImpl.getUtilityCompanyRepository(viewModelCImpl),
                new CoroutinesDispatcherProvider(), SingletonCImpl.resolveLoginCompanyUseCase(singletonCImpl));
          case 422:
            return new UtilityCompanyRenameViewModel(SingletonCImpl.getUtilityCompanyRenameUseCase(singletonCImpl),
                new CoroutinesDispatcherProvider());
          case 423:
            // The view model is built through its factory's newInstance first and then handed to
            // injectV2RecoverVideoSelfieViewModel. That second step fills members that the
            // constructor does not take, so it must run after construction. The instance returned
            // is the one after that step.
            return ViewModelCImpl.injectV2RecoverVideoSelfieViewModel(viewModelCImpl,
                V2RecoverVideoSelfieViewModel_Factory.newInstance(new VideoSelfieFactory(), SingletonCImpl.getSelfieRepository(singletonCImpl),
                ViewModelCImpl.getRecoverVideoSelfieUseCase(viewModelCImpl)));
          case 424:
            // A new BiometricErrorHandler is made for each ValidateIdentityViewModel. The PIN and
            // biometric use cases come from the view-model level, while the user repository,
            // identity sender and event tracker come from the singleton level.
            return new ValidateIdentityViewModel(new CoroutinesDispatcherProvider(), SingletonCImpl.getUserRepository(singletonCImpl),
                ViewModelCImpl.getValidateIdentityUseCase(viewModelCImpl), new BiometricErrorHandler(), ViewModelCImpl.getBiometricAuthUseCase(viewModelCImpl),
                ViewModelCImpl.getPinUseCase(viewModelCImpl), SingletonCImpl.getIdentitySender(singletonCImpl), SingletonCImpl.getEventTracker(singletonCImpl));
          case 425:
            return new ValidationResultViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getValidationResultUseCase(viewModelCImpl),
                (ValidatorSender) SingletonCImpl.getValidatorSenderProvider(singletonCImpl).get(),
                (HomeComponentUpdateManager) SingletonCImpl.getHomeComponentUpdateManagerProvider(singletonCImpl).get());
          case 426:
            return new ValidatorModuleViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getValidatorModuleUseCase(viewModelCImpl),
                ViewModelCImpl.getValidatorConfigUseCase(viewModelCImpl), ViewModelCImpl.getValidatorMapper(viewModelCImpl));
          case 427:
            return new VerificationCodeViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getQrVerificationUseCase(viewModelCImpl),
                ViewModelCImpl.getVerificationCodeUseCase(viewModelCImpl), ViewModelCImpl.getQrPaySender(viewModelCImpl));
          case 428:
            return new VerificationCvvDebitCardViewModel(new CoroutinesDispatcherProvider(),
                ViewModelCImpl.getVerificationCvvUseCase(viewModelCImpl), ViewModelCImpl.getCvvMapper(viewModelCImpl));
          case 429:
            return new VerificationViewModel(new CoroutinesDispatcherProvider(), ViewModelCImpl.getQrVerificationUseCase(viewModelCImpl));
          case 430:
            return new WaitingQrViewModel(SingletonCImpl.getEventTracker(singletonCImpl), new CoroutinesDispatcherProvider());
          case 431:
            return new WarningProfileViewModel(new CoroutinesDispatcherProvider());
          case 432:
            return new WithPictureValidationViewModel(new CoroutinesDispatcherProvider(),
                (ValidatorSender) SingletonCImpl.getValidatorSenderProvider(singletonCImpl).get(), new CounterOfTries(), ViewModelCImpl.getSaveAndCompressImageUseCase(viewModelCImpl),
                ViewModelCImpl.validateUserUseCase(viewModelCImpl), new GetBitmapFromUrlUseCase(), new GetByteArrayFromBitmap(),
                ViewModelCImpl.getIdentityValidationUseCase(viewModelCImpl));
          case 433:
            return new YouDidntPayPrevDebtViewmodel(new CoroutinesDispatcherProvider(),
                new StatementFromToMapper());
          case 434:
            // Case 434 returns a factory, not a view model. The InitialRecoverModel is only known
            // when the caller invokes create(), so it cannot be resolved here. Each create() call
            // builds a new StartRecoverViewModel and fetches its use cases, repository and sender
            // again at that moment. A caller of this provider must cast get() to the factory type;
            // casting to the view model type fails.
            return new StartRecoverViewModel.StartRecoverViewModelFactory() {
              @Override
              public StartRecoverViewModel create(InitialRecoverModel model) {
                // SwitchingProvider.this is needed because inside the anonymous factory a bare
                // this means the factory. The components are reached through the enclosing
                // provider's accessors each time create() runs.
                return new StartRecoverViewModel(new CoroutinesDispatcherProvider(),
                    ViewModelCImpl.getStartRecoverUseCase(SwitchingProvider.getViewModelCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getAuthRepository(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    ViewModelCImpl.getMediaFileUseCase(SwitchingProvider.getViewModelCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getRecoverSelfieSender(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), model);
              }
            };
          case 435:
            // Case 435 is a factory for the same reason: the String is supplied by the caller at
            // create() time. Every create() call returns a new StartupPinViewModel with freshly
            // resolved collaborators. The value passed in becomes the last constructor argument.
            return new StartupPinViewModel.StartupPinViewModelFactory() {
              @Override
              public StartupPinViewModel create(String s) {
                return new StartupPinViewModel(new CoroutinesDispatcherProvider(),
                    ViewModelCImpl.getStartupPinUseCase(SwitchingProvider.getViewModelCImpl(SwitchingProvider.this)),
                    ViewModelCImpl.getBiometricLoginUseCase(SwitchingProvider.getViewModelCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getBiometricRepository(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getAuthRepository(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getEventTracker(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    SingletonCImpl.getLoginSender(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    new CloseAccountIntentProviderDefault(),
                    SingletonCImpl.getDeviceInfoProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                    ViewModelCImpl.getStartupPinSender(SwitchingProvider.getViewModelCImpl(SwitchingProvider.this)), s);
              }
            };
          default:
            // Ids 436 to 499 have no case and fail here with the id as the message. A provider
            // built with such an id fails on its first get(), not when it is constructed.
            throw new AssertionError(id);
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each creation method handles one block of a hundred ids.
        int i = id / 100;
        // Dispatch on the hundreds digit of the id: 0 through 4 each pick one creation method. For
        // example, id 423 gives 423 / 100 = 4, so createFrom400To499 runs and its case 423 builds
        // the object. Integer division truncates toward zero, so ids -1 to -99 also give 0 and go
        // to createFrom0To99.
        if (i != 0) {
          if (i != 1) {
            if (i != 2) {
              if (i != 3) {
                if (i != 4) {
                  // Only ids below 500 have a creation method. Any id whose hundreds digit is not
                  // 0 to 4 fails here with an AssertionError that carries the id. New bindings
                  // past 499 need both a new creation method and a new branch in this chain.
                  throw new AssertionError(id);
                }
                return (T) createFrom400To499();
              }
              return (T) createFrom300To399();
            }
            return (T) createFrom200To299();
          }
          return (T) createFrom100To199();
        }
        return (T) createFrom0To99();
      }
    }

    // Fully qualified view model class names used as lazy map keys.
    private static final class LazyClassKeyProvider {
      static String com_zalrilio_android_security_session_keep_ui_viewmodel_KeepSessionViewModel = "com.zalrilio.android.security.session.keep.ui.viewmodel.KeepSessionViewModel";
      static String com_zalrilio_android_onboarding_presentation_pre_register_v2_name_sex_viewmodel_NameSexViewModel = "com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel.NameSexViewModel";
      static String com_zalrilio_loan_history_viewmodel_LoanPaymentHistoryViewModel = "com.zalrilio.loan.history.viewmodel.LoanPaymentHistoryViewModel";
      static String com_zalrilio_crypto_ui_viewmodels_CryptoBuySummaryViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoBuySummaryViewModel";
      static String com_zalrilio_android_onboarding_presentation_onboarding_pin_OnBoardingPinViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.pin.OnBoardingPinViewModel";
      static String com_zalrilio_crypto_ui_viewmodels_CryptoOtherAmountViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoOtherAmountViewModel";
      static String com_zalrilio_time_deposit_detail_ui_viewmodel_TimeDepositDetailViewModel = "com.zalrilio.time_deposit.detail.ui.viewmodel.TimeDepositDetailViewModel";
      static String com_zalrilio_android_analysis_transactions_ui_AnalysisTransactionsViewModel = "com.zalrilio.android.analysis.transactions.ui.AnalysisTransactionsViewModel";
      static String com_zalrilio_android_recover_selfie_presentation_access_ad_viewmodel_RecoverAccessAdViewModel = "com.zalrilio.android.recover_selfie.presentation.access_ad.viewmodel.RecoverAccessAdViewModel";
      static String com_zalrilio_android_cards_creditcard_home_requestcard_viewmodel_CardRequestViewModel = "com.zalrilio.android.cards.creditcard.home.requestcard.viewmodel.CardRequestViewModel";
      static String com_zalrilio_android_transactions_presentation_detail_viewmodel_TransactionDetailViewModel = "com.zalrilio.android.transactions.presentation.detail.viewmodel.TransactionDetailViewModel";
      static String com_zalrilio_android_fci_ftu_viewmodel_FtuViewModel = "com.zalrilio.android.fci.ftu.viewmodel.FtuViewModel";
      static String com_zalrilio_validatormodule_ui_viewmodel_WithPictureValidationViewModel = "com.zalrilio.validatormodule.ui.viewmodel.WithPictureValidationViewModel";
      static String com_zalrilio_android_search_ui_viewmodel_SearchViewModel = "com.zalrilio.android.search.ui.viewmodel.SearchViewModel";
      static String com_zalrilio_android_cards_creditcard_paysummary_viewmodel_PaySummaryViewmodel = "com.zalrilio.android.cards.creditcard.paysummary.viewmodel.PaySummaryViewmodel";
      static String com_zalrilio_announcements_ui_viewmodel_BaseAnnouncementViewModel = "com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel";
      static String com_zalrilio_android_cards_creditcard_home_scheduleddates_viewmodel_CreditCardDatesViewModel = "com.zalrilio.android.cards.creditcard.home.scheduleddates.viewmodel.CreditCardDatesViewModel";
      static String com_zalrilio_android_companies_home_ui_presentation_HomeScreenViewModel = "com.zalrilio.android.companies.home.ui.presentation.HomeScreenViewModel";
      static String com_zalrilio_crypto_ui_viewmodels_CryptoSellViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoSellViewModel";
      static String com_zalrilio_android_dollar_mep_summary_ui_viewmodel_MepConfirmBuyViewModel = "com.zalrilio.android.dollar_mep.summary.ui.viewmodel.MepConfirmBuyViewModel";
      static String com_zalrilio_android_onboarding_presentation_pre_register_name_sex_PreRegisterNameSexViewModel = "com.zalrilio.android.onboarding.presentation.pre_register.name_sex.PreRegisterNameSexViewModel";
      static String com_zalrilio_android_transfers_confirm_viewmodel_ConfirmTransferViewModel = "com.zalrilio.android.transfers.confirm.viewmodel.ConfirmTransferViewModel";
      static String com_zalrilio_android_transactions_category_ui_ChangeCategoryViewModel = "com.zalrilio.android.transactions.category.ui.ChangeCategoryViewModel";
      static String com_zalrilio_android_promotions_presentation_banner_promotion_detail_BannerPromotionViewModel = "com.zalrilio.android.promotions.presentation.banner_promotion_detail.BannerPromotionViewModel";
      static String com_zalrilio_android_onboarding_presentation_pre_register_go_email_PreRegisterGoEmailViewModel = "com.zalrilio.android.onboarding.presentation.pre_register.go_email.PreRegisterGoEmailViewModel";
      static String com_zalrilio_android_cards_creditcard_requestcard_extension_ui_ExtensionInfoStepViewModel = "com.zalrilio.android.cards.creditcard.requestcard.extension.ui.ExtensionInfoStepViewModel";
      static String com_zalrilio_android_summary_savingsaccount_viewmodel_SavingsAccountSummaryViewModel = "com.zalrilio.android.summary.savingsaccount.viewmodel.SavingsAccountSummaryViewModel";
      static String com_zalrilio_crypto_ui_viewmodels_CryptoSelectCurrencyCommunicationViewModel = "com.zalrilio.crypto.ui.viewmodels.CryptoSelectCurrencyCommunicationViewModel";
      static String com_zalrilio_notification_prompts_ui_viewmodel_PromptsViewModel = "com.zalrilio.notification.prompts.ui.viewmodel.PromptsViewModel";
      static String com_zalrilio_android_exchange_ui_home_transaction_ui_DollarsTransactionsViewModel = "com.zalrilio.android.exchange.ui.home.transaction.ui.DollarsTransactionsViewModel";
      static String com_zalrilio_android_pagomiscuentas_ui_viewmodel_InputCuitViewModel = "com.zalrilio.android.pagomiscuentas.ui.viewmodel.InputCuitViewModel";
      static String com_zalrilio_android_home_behaviour_suggested_snackbar_SuggestedContactsViewModel = "com.zalrilio.android.home.behaviour.suggested_snackbar.SuggestedContactsViewModel";
      static String com_zalrilio_android_investments_home_ui_viewmodel_InvestmentViewModel = "com.zalrilio.android.investments.home.ui.viewmodel.InvestmentViewModel";
      static String com_zalrilio_android_onboarding_presentation_onboarding_ready_AccountReadyViewModel = "com.zalrilio.android.onboarding.presentation.onboarding.ready.AccountReadyViewModel";
      static String com_zalrilio_android_cards_creditcard_home_summary_list_ui_viewmodel_CreditCardCurrentStatementHomeListStateViewModel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeListStateViewModel";
      static String com_zalrilio_android_mediamodule_camerax_presentation_viewmodel_CameraViewModel = "com.zalrilio.android.mediamodule.camerax.presentation.viewmodel.CameraViewModel";
      static String com_zalrilio_android_brusplit_ui_viewmodels_MemberDetailViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.MemberDetailViewModel";
      static String com_zalrilio_android_home_transactions_presentation_viewmodel_HomeTransactionsViewModel = "com.zalrilio.android.home.transactions.presentation.viewmodel.HomeTransactionsViewModel";
      static String com_zalrilio_android_transfers_presentation_viewmodel_TransferViewModel = "com.zalrilio.android.transfers.presentation.viewmodel.TransferViewModel";
      static String com_zalrilio_android_transfers_confirm_viewmodel_TransferConfirmedViewModel = "com.zalrilio.android.transfers.confirm.viewmodel.TransferConfirmedViewModel";
      static String com_zalrilio_android_core_ui_viewmodels_DialogListenerViewModel = "com.zalrilio.android.core.ui.viewmodels.DialogListenerViewModel";
      static String com_zalrilio_android_recover_selfie_presentation_our_turn_viewmodel_RecoverOurTurnViewModel = "com.zalrilio.android.recover_selfie.presentation.our_turn.viewmodel.RecoverOurTurnViewModel";
      static String com_zalrilio_android_cards_creditcard_home_activatecard_viewmodel_ActivateCreditCardViewModel = "com.zalrilio.android.cards.creditcard.home.activatecard.viewmodel.ActivateCreditCardViewModel";
      static String com_zalrilio_qr_pay_ui_viewmodels_PreviewQrViewModel = "com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel";
      /**
       * The package segment must be kept exactly as it appears in the class's package declaration,
       * or the key will not match.
       */
      static String com_zalrilio_android_pagomiscuentas_viemwodel_UtilityCompanyDetailViewModel = "com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailViewModel";
      static String com_zalrilio_android_home_behaviour_bottom_navigation_HomeNavigationViewModel = "com.zalrilio.android.home.behaviour.bottom_navigation.HomeNavigationViewModel";
      static String com_zalrilio_android_pagomiscuentas_viemwodel_PagoMisCuentasViewModel = "com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel";
      static String com_zalrilio_android_cedears_search_ui_viewmodel_CedearsSearchViewModel = "com.zalrilio.android.cedears.search.ui.viewmodel.CedearsSearchViewModel";
      static String com_zalrilio_android_support_ui_list_TicketsViewModel = "com.zalrilio.android.support.ui.list.TicketsViewModel";
      static String com_zalrilio_android_analysis_ui_viewmodels_AnalysisViewModel = "com.zalrilio.android.analysis.ui.viewmodels.AnalysisViewModel";
      static String com_zalrilio_android_cards_ui_viewmodels_CardActivateViewModel = "com.zalrilio.android.cards.ui.viewmodels.CardActivateViewModel";
      static String com_zalrilio_android_fci_recipe_ui_viewModels_RecipeListViewModel = "com.zalrilio.android.fci.recipe.ui.viewModels.RecipeListViewModel";
      static String com_zalrilio_android_insurances_purchase_ui_viewmodel_InsuranceConfirmPurchaseViewModel = "com.zalrilio.android.insurances.purchase.ui.viewmodel.InsuranceConfirmPurchaseViewModel";
      static String com_zalrilio_android_transactions_receipt_presentation_ReceiptViewModel = "com.zalrilio.android.transactions.receipt.presentation.ReceiptViewModel";
      static String com_zalrilio_android_brusplit_ui_viewmodels_EditExpenseViewModel = "com.zalrilio.android.brusplit.ui.viewmodels.EditExpenseViewModel";
      static String com_zalrilio_android_my_account_ui_viewmodels_MyAccountHomeViewModel = "com.zalrilio.android.my_account.ui.viewmodels.MyAccountHomeViewModel";
      static String com_zalrilio_android_investments_investortest_ui_viewmodel_InvestorTestViewModel = "com.zalrilio.android.investments.investortest.ui.viewmodel.InvestorTestViewModel";
      static String com_zalrilio_android_cards_creditcard_home_summary_list_ui_viewmodel_CreditCardStatementTransactionHolderViewmodel = "com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardStatementTransactionHolderViewmodel";
      static String com_zalrilio_android_search_ui_viewmodel_SearchAllViewModel = "com.zalrilio.android.search.ui.viewmodel.SearchAllViewModel";
      static String com_zalrilio_android_exchange_ui_home_bottomsheet_OperationDollarsTypeViewModel = "com.zalrilio.android.exchange.ui.home.bottomsheet.OperationDollarsTypeViewModel";
      static String com_zalrilio_android_cards_creditcard_wishlist_ui_prewishlistscreen_viewmodel_PreWishlistFtuViewModel = "com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistFtuViewModel";
    }
  }
}
