package com.zalrilio.android.application;

import android.app.Activity;
import com.zalrilio.android.brusplit.di.ExpensesDataModule;
import com.zalrilio.android.brusplit.ui.activities.LeaveGroupErrorActivity;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$CreditCardPlansProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$CreditCardProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$SpannableStringBuilderProvider;
import com.zalrilio.android.cards.creditcard.di.CreditCardModule$TransactionGsonProvider;
import com.zalrilio.android.cards.creditcard.selectcardcolor.di.SelectCardColorModule;
import com.zalrilio.android.cards.di.CardsModule$ThalesTpcManagerProvider;
import com.zalrilio.android.cedears.di.CedearsModule;
import com.zalrilio.android.companies.home.di.CompaniesHomeDataModule;
import com.zalrilio.android.companies.operators.data.service.api.OperatorsApi;
import com.zalrilio.android.companies.operators.data.service.decoder.GetBulkPaymentPaymentsDecoder;
import com.zalrilio.android.companies.operators.data.service.decoder.GetPaymentDetailsDecoder;
import com.zalrilio.android.companies.operators.data.service.decoder.PendingPaymentsDecoder;
import com.zalrilio.android.core.analytics.CoreAnalyticsSender;
import com.zalrilio.android.core.dagger.CoreDataModule;
import com.zalrilio.android.core.dagger.GQLServiceModule;
import com.zalrilio.android.core.services.decoder.NullModelDecoder;
import com.zalrilio.android.core.ui.activities.BaseActivity_MembersInjector;
import com.zalrilio.android.di.AppDataModule;
import com.zalrilio.android.documentation.di.DocumentDataModule;
import com.zalrilio.android.dollar_mep.di.MepModule;
import com.zalrilio.android.exchange.di.ExchangeDataModule;
import com.zalrilio.android.fakehome.di.FakeHomeModule;
import com.zalrilio.android.fci.di.FciDataModule;
import com.zalrilio.android.forms.address.ui.activity.AbstractAddressActivity;
import com.zalrilio.android.forms.di.FormsDataModule;
import com.zalrilio.android.home.di.HomeModule;
import com.zalrilio.android.home_component.di.HomeComponentModule;
import com.zalrilio.android.insurances.di.InsuranceDataModule;
import com.zalrilio.android.investments.di.InvestmentsModule;
import com.zalrilio.android.invites.ui.activities.YoungTycActivity;
import com.zalrilio.android.landing.di.LandingModule;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.linkaccounts.di.LinkAccountModule;
import com.zalrilio.android.login.di.LoginModule;
import com.zalrilio.android.onboarding.di.OnBoardingModule;
import com.zalrilio.android.pagomiscuentas.di.PagoMisCuentasModule$PagoMisCuentasProvider;
import com.zalrilio.android.patear.di.PatearModule;
import com.zalrilio.android.premium_account.di.PremiumModule;
import com.zalrilio.android.promotions.di.PromotionsModule;
import com.zalrilio.android.pymes_onboarding.di.PymesObModule;
import com.zalrilio.android.pymes_onboarding.inscription.ui.activity.PymesInsciptionNumberActivity;
import com.zalrilio.android.pymes_onboarding.name.ui.PymesNameActivity;
import com.zalrilio.android.pymes_qr.di.PymesQrDataModule;
import com.zalrilio.android.pymespaymentslink.di.PymesLinkGeneratorDataModule;
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule;
import com.zalrilio.android.recover_selfie.v2.di.RecoverDataModule;
import com.zalrilio.android.remunerated_account.di.BruPlusModule;
import com.zalrilio.android.runtime_config.di.RuntimeConfigModule;
import com.zalrilio.android.search.di.SearchModule;
import com.zalrilio.android.security.di.SecurityDataModule;
import com.zalrilio.android.security.session.base.AuthenticatedActivity_MembersInjector;
import com.zalrilio.android.startup.firebase.RemoteConfigManagerInitializer;
import com.zalrilio.android.transactions.di.TransactionModule;
import com.zalrilio.android.transfers.di.TransferDataModule;
import com.zalrilio.android.ui.activities.onboarding.PinIntentProviderDefault;
import com.zalrilio.android.ui.activities.util.IsLastActivityInStackDefault;
import com.zalrilio.announcements.di.AnnouncementDataModule;
import com.zalrilio.announcements.section.AbstractAnnouncementActivity;
import com.zalrilio.crypto.di.CryptoDataModule;
import com.zalrilio.crypto.ui.activities.CryptoFTUActivity;
import com.zalrilio.crypto.ui.activities.CryptoHomeActivity;
import com.zalrilio.crypto.ui.activities.CryptoSellActivity;
import com.zalrilio.loan.cancellation.ui.activity.LoanCancellationActivity;
import com.zalrilio.loan.commons.di.LoanDataModule;
import com.zalrilio.loan.confirm.ui.LoanConfirmActivity;
import com.zalrilio.notification.di.NotificationDeclarationModule$NotificationProvider;
import com.zalrilio.notification.prompts.di.PromptsModule;
import com.zalrilio.qr_pay.di.QrDataModule;
import com.zalrilio.validatormodule.di.ValidatorDataModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * This is the root component. Singleton-level objects live here, and it hands out
 * activity-retained components, which in turn hand out activity components. Each level keeps a
 * reference to the levels above it.
 */
public final class DaggerZalriLioApp_HiltComponents_SingletonC {

  /**
   * Module fields stay null until build(). Any module left unset at that point is replaced by a
   * default instance.
   */
  public static final class Builder {
    private AnnouncementDataModule announcementDataModule;
    private AppDataModule appDataModule;
    private ApplicationContextModule applicationContextModule;
    private BruPlusModule bruPlusModule;
    private CardsModule$ThalesTpcManagerProvider cardsThalesTpcManagerProvider;
    private CedearsModule cedearsModule;
    private CompaniesHomeDataModule companiesHomeDataModule;
    private CoreDataModule coreDataModule;
    private CreditCardModule$CreditCardPlansProvider creditCardPlansProvider;
    private CreditCardModule$CreditCardProvider creditCardProvider;
    private CreditCardModule$SpannableStringBuilderProvider spannableStringBuilderProvider;
    private CreditCardModule$TransactionGsonProvider transactionGsonProvider;
    private CryptoDataModule cryptoDataModule;
    private DocumentDataModule documentDataModule;
    private ExchangeDataModule exchangeDataModule;
    private ExpensesDataModule expensesDataModule;
    private FakeHomeModule fakeHomeModule;
    private FciDataModule fciDataModule;
    private FormsDataModule formsDataModule;
    private GQLServiceModule gqlServiceModule;
    private HomeComponentModule homeComponentModule;
    private HomeModule homeModule;
    private InsuranceDataModule insuranceDataModule;
    private InvestmentsModule investmentsModule;
    private LandingModule landingModule;
    private LinkAccountModule linkAccountModule;
    private LoanDataModule loanDataModule;
    private LoginModule loginModule;
    private MepModule mepModule;
    private NotificationDeclarationModule$NotificationProvider notificationProvider;
    private OnBoardingModule onBoardingModule;
    private PagoMisCuentasModule$PagoMisCuentasProvider pagoMisCuentasProvider;
    private PatearModule patearModule;
    private PremiumModule premiumModule;
    private PromotionsModule promotionsModule;
    private PromptsModule promptsModule;
    private PymesLinkGeneratorDataModule pymesLinkGeneratorDataModule;
    private PymesObModule pymesObModule;
    private PymesQrDataModule pymesQrDataModule;
    private QrDataModule qrDataModule;
    private QrDataModule.QrPaymentConfigurationProvider qrPaymentConfigurationProvider;
    /**
     * This name is fully qualified because the imported RecoverDataModule is the recover_selfie.v2
     * one. The two classes share a simple name but are distinct types.
     */
    private com.zalrilio.android.recover_atm.di.RecoverDataModule recoverAtmDataModule;
    private RecoverDataModule recoverDataModule;
    private RecoverSelfieDataModule recoverSelfieDataModule;
    private RemoteConfigManagerInitializer remoteConfigManagerInitializer;
    private RuntimeConfigModule runtimeConfigModule;
    private SearchModule searchModule;
    private SecurityDataModule securityDataModule;
    private SelectCardColorModule selectCardColorModule;
    private TransactionModule transactionModule;
    private TransferDataModule transferDataModule;
    private ValidatorDataModule validatorDataModule;

    private Builder() {
    }

    public Builder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument is rejected immediately, so the error points at the caller rather than
      // surfacing later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    // Every module not supplied beforehand is created with its default constructor;
    // only the application context module is required.
    public ZalriLioApp_HiltComponents$SingletonC build() {
      if (announcementDataModule == null) {
        this.announcementDataModule = new AnnouncementDataModule();
      }
      if (appDataModule == null) {
        this.appDataModule = new AppDataModule();
      }
      // Throws if setApplicationContextModule was never called. Every other module has a default,
      // so this is the only way build() can fail.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bruPlusModule == null) {
        this.bruPlusModule = new BruPlusModule();
      }
      if (cardsThalesTpcManagerProvider == null) {
        this.cardsThalesTpcManagerProvider = new CardsModule$ThalesTpcManagerProvider();
      }
      if (cedearsModule == null) {
        this.cedearsModule = new CedearsModule();
      }
      if (companiesHomeDataModule == null) {
        this.companiesHomeDataModule = new CompaniesHomeDataModule();
      }
      if (coreDataModule == null) {
        this.coreDataModule = new CoreDataModule();
      }
      if (creditCardPlansProvider == null) {
        this.creditCardPlansProvider = new CreditCardModule$CreditCardPlansProvider();
      }
      if (creditCardProvider == null) {
        this.creditCardProvider = new CreditCardModule$CreditCardProvider();
      }
      if (spannableStringBuilderProvider == null) {
        this.spannableStringBuilderProvider = new CreditCardModule$SpannableStringBuilderProvider();
      }
      if (transactionGsonProvider == null) {
        this.transactionGsonProvider = new CreditCardModule$TransactionGsonProvider();
      }
      if (cryptoDataModule == null) {
        this.cryptoDataModule = new CryptoDataModule();
      }
      if (documentDataModule == null) {
        this.documentDataModule = new DocumentDataModule();
      }
      if (exchangeDataModule == null) {
        this.exchangeDataModule = new ExchangeDataModule();
      }
      if (expensesDataModule == null) {
        this.expensesDataModule = new ExpensesDataModule();
      }
      if (fakeHomeModule == null) {
        this.fakeHomeModule = new FakeHomeModule();
      }
      if (fciDataModule == null) {
        this.fciDataModule = new FciDataModule();
      }
      if (formsDataModule == null) {
        this.formsDataModule = new FormsDataModule();
      }
      if (gqlServiceModule == null) {
        this.gqlServiceModule = new GQLServiceModule();
      }
      if (homeComponentModule == null) {
        this.homeComponentModule = new HomeComponentModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (insuranceDataModule == null) {
        this.insuranceDataModule = new InsuranceDataModule();
      }
      if (investmentsModule == null) {
        this.investmentsModule = new InvestmentsModule();
      }
      if (landingModule == null) {
        this.landingModule = new LandingModule();
      }
      if (linkAccountModule == null) {
        this.linkAccountModule = new LinkAccountModule();
      }
      if (loanDataModule == null) {
        this.loanDataModule = new LoanDataModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (mepModule == null) {
        this.mepModule = new MepModule();
      }
      if (notificationProvider == null) {
        this.notificationProvider = new NotificationDeclarationModule$NotificationProvider();
      }
      if (onBoardingModule == null) {
        this.onBoardingModule = new OnBoardingModule();
      }
      if (pagoMisCuentasProvider == null) {
        this.pagoMisCuentasProvider = new PagoMisCuentasModule$PagoMisCuentasProvider();
      }
      if (patearModule == null) {
        this.patearModule = new PatearModule();
      }
      if (premiumModule == null) {
        this.premiumModule = new PremiumModule();
      }
      if (promotionsModule == null) {
        this.promotionsModule = new PromotionsModule();
      }
      if (promptsModule == null) {
        this.promptsModule = new PromptsModule();
      }
      if (pymesLinkGeneratorDataModule == null) {
        this.pymesLinkGeneratorDataModule = new PymesLinkGeneratorDataModule();
      }
      if (pymesObModule == null) {
        this.pymesObModule = new PymesObModule();
      }
      if (pymesQrDataModule == null) {
        this.pymesQrDataModule = new PymesQrDataModule();
      }
      if (qrDataModule == null) {
        this.qrDataModule = new QrDataModule();
      }
      if (qrPaymentConfigurationProvider == null) {
        this.qrPaymentConfigurationProvider = new QrDataModule.QrPaymentConfigurationProvider();
      }
      if (recoverAtmDataModule == null) {
        this.recoverAtmDataModule = new com.zalrilio.android.recover_atm.di.RecoverDataModule();
      }
      if (recoverDataModule == null) {
        this.recoverDataModule = new RecoverDataModule();
      }
      if (recoverSelfieDataModule == null) {
        this.recoverSelfieDataModule = new RecoverSelfieDataModule();
      }
      if (remoteConfigManagerInitializer == null) {
        this.remoteConfigManagerInitializer = new RemoteConfigManagerInitializer();
      }
      if (runtimeConfigModule == null) {
        this.runtimeConfigModule = new RuntimeConfigModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (securityDataModule == null) {
        this.securityDataModule = new SecurityDataModule();
      }
      if (selectCardColorModule == null) {
        this.selectCardColorModule = new SelectCardColorModule();
      }
      if (transactionModule == null) {
        this.transactionModule = new TransactionModule();
      }
      if (transferDataModule == null) {
        this.transferDataModule = new TransferDataModule();
      }
      if (validatorDataModule == null) {
        this.validatorDataModule = new ValidatorDataModule();
      }
      // Arguments are positional and must follow the SingletonCImpl constructor's parameter order.
      // By this point every field is non-null, because each one was either supplied or defaulted
      // above.
      return new SingletonCImpl(announcementDataModule, appDataModule, applicationContextModule, bruPlusModule, cardsThalesTpcManagerProvider, cedearsModule, companiesHomeDataModule, coreDataModule, creditCardPlansProvider, creditCardProvider, spannableStringBuilderProvider, transactionGsonProvider, cryptoDataModule, documentDataModule, exchangeDataModule, expensesDataModule, fakeHomeModule, fciDataModule, formsDataModule, gqlServiceModule, homeComponentModule, homeModule, insuranceDataModule, investmentsModule, landingModule, linkAccountModule, loanDataModule, loginModule, mepModule, notificationProvider, onBoardingModule, pagoMisCuentasProvider, patearModule, premiumModule, promotionsModule, promptsModule, pymesLinkGeneratorDataModule, pymesObModule, pymesQrDataModule, qrDataModule, qrPaymentConfigurationProvider, recoverAtmDataModule, recoverDataModule, recoverSelfieDataModule, remoteConfigManagerInitializer, runtimeConfigModule, searchModule, securityDataModule, selectCardColorModule, transactionModule, transferDataModule, validatorDataModule);
    }
  }

  /**
   * There is one instance per activity-retained scope. It holds the singleton component so that
   * activity components built from it can reach singleton bindings.
   */
  private static final class ActivityRetainedCImpl extends ZalriLioApp_HiltComponents$ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This is a self-reference handed to nested providers and builders, so they reach this exact
     * component instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      // DoubleCheck memoizes under a lock, so all callers of getActivityRetainedLifecycle on this
      // component see the same lifecycle object, even across threads.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Every activity therefore gets its own activity component,
      // while sharing this retained component and the singleton component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the provider field is a raw Provider.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * This is one provider class that serves several bindings, chosen by the integer id given at
     * construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The id selects which binding get() produces. It is fixed for the life of this provider.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      // Only id 0 (the retained lifecycle) is bound at this level.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any other id means the ids created in initialize and this switch have drifted apart.
        // Failing loudly here is better than returning an object of the wrong type.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * A retained component can only be built once a SavedStateHandleHolder has been supplied. The
   * singleton component is fixed when this builder is created.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at set time rather than when build() runs.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ZalriLioApp_HiltComponents$ActivityRetainedC build() {
      // Throws if savedStateHandleHolder was never set, so a retained component cannot exist
      // without one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * This is the activity-level component. It holds both parent components, so injection can draw
   * on activity, retained and singleton bindings.
   */
  private static final class ActivityCImpl extends ZalriLioApp_HiltComponents$ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    /**
     * This is filled by initialize() with a memoized provider for binding id 0.
     */
    private Provider factoryProvider;

    /**
     * This is filled by initialize() with a memoized provider for binding id 1.
     */
    private Provider permissionRequesterFactoryProvider;

    /**
     * BaseActivity members are injected first, then AuthenticatedActivity members. A fresh
     * IsLastActivityInStackDefault, PinIntentProviderDefault and LandingIntentProviderDefault is
     * created for every instance injected. The analytics sender comes from the singleton
     * component's provider.
     */
    private CryptoSellActivity injectCryptoSellActivity2(CryptoSellActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      // The cast is needed because the provider is raw. A binding of another type would fail here
      // at runtime, not at compile time.
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      // The stack checker is a new object per injection and is not shared between activities.
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private LoanConfirmActivity injectLoanConfirmActivity2(LoanConfirmActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private CryptoFTUActivity injectCryptoFTUActivity2(CryptoFTUActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private PymesInsciptionNumberActivity injectPymesInsciptionNumberActivity2(
        PymesInsciptionNumberActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private LeaveGroupErrorActivity injectLeaveGroupErrorActivity2(
        LeaveGroupErrorActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * Only the three BaseActivity members are injected for this type. Session status, PIN intent,
     * landing intent and last-activity checks are not set, unlike the authenticated activities
     * around it.
     */
    private AbstractAnnouncementActivity injectAbstractAnnouncementActivity2(
        AbstractAnnouncementActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      return instance;
    }

    private LoanCancellationActivity injectLoanCancellationActivity2(
        LoanCancellationActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private AbstractAddressActivity injectAbstractAddressActivity2(AbstractAddressActivity instance) {
      // The address screen gets the full authenticated member set, so session and PIN handling
      // apply to it like the other authenticated screens.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private PymesNameActivity injectPymesNameActivity2(PymesNameActivity instance) {
      // The same injection order as the other authenticated activities applies: base members
      // first, then authenticated members.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private YoungTycActivity injectYoungTycActivity2(YoungTycActivity instance) {
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    private CryptoHomeActivity injectCryptoHomeActivity2(CryptoHomeActivity instance) {
      // The same member set and order as the other authenticated activities applies here. New
      // default intent providers and a new stack checker are created on every injection.
      BaseActivity_MembersInjector.injectErrorManager(instance, createErrorManager());
      BaseActivity_MembersInjector.injectActivityHelper(instance, createActivityHelper());
      BaseActivity_MembersInjector.injectCoreAnalyticsSender(instance, (CoreAnalyticsSender) SingletonCImpl.coreAnalyticsSenderProvider(singletonCImpl).get());
      AuthenticatedActivity_MembersInjector.injectIsLastActivityInStack(instance, new IsLastActivityInStackDefault());
      AuthenticatedActivity_MembersInjector.injectSessionStatusProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getSessionStatusProvider(singletonCImpl));
      AuthenticatedActivity_MembersInjector.injectPinIntentProvider(instance, new PinIntentProviderDefault());
      AuthenticatedActivity_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      return instance;
    }

    /**
     * No caching happens here. Each call builds a new OperatorsApi with its own request handler
     * and a fresh set of decoders.
     */
    private OperatorsApi provideOperatorsApi() {
      return new OperatorsApi(createCompaniesRequestHandler(), new GetPaymentDetailsDecoder(), new NullModelDecoder(), new GetBulkPaymentPaymentsDecoder(), new PendingPaymentsDecoder());
    }

    private void initialize(final Activity activityParam) {
      // SingleCheck keeps the first value without locking. If two threads call get() at the same
      // time, the underlying binding may be built more than once, but later calls return one
      // stored instance. This is unlike the DoubleCheck used for the retained lifecycle.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Ids 0 and 1 must match the cases in this component's own SwitchingProvider. Renumbering
      // one side without the other makes get() return the wrong binding or fail.
      this.permissionRequesterFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }
  }
}
