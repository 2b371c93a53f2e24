package com.zalrilio.android.application;

import androidx.fragment.app.Fragment;

import com.amplitude.api.AmplitudeClient;
import com.zalrilio.android.analysis.ui.CategoryAnalysisDetailFragment;
import com.zalrilio.android.analysis.ui.GraphicCategoryPagerFragment;
import com.zalrilio.android.analysis.ui.GraphicPagerFragment;
import com.zalrilio.android.analysis.ui.GraphicSummaryPagerFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupDetailFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupDetailTopFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupExpensesFragment;
import com.zalrilio.android.brusplit.ui.fragments.GroupExpensesFragment_MembersInjector;
import com.zalrilio.android.brusplit.ui.fragments.MemberDetailFragment;
import com.zalrilio.android.cards.analytics.CardsAmplitudeAnalyticsTracker;
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender;
import com.zalrilio.android.cards.analytics.CardsFirebaseAnalyticsTracker;
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CardSetUpCongratsBottomSheet;
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase;
import com.zalrilio.android.cards.creditcard.home.homecontainer.ui.mapper.CreditCardHomeModelToFragmentMapper;
import com.zalrilio.android.cards.ui.fragments.CardAddressDetailFragment;
import com.zalrilio.android.cards.ui.fragments.CardAddressDetailFragment_MembersInjector;
import com.zalrilio.android.cards.ui.fragments.CardBottomSheet;
import com.zalrilio.android.cards.ui.fragments.CardDeliveryFragment;
import com.zalrilio.android.cards.ui.fragments.CardDeliveryFragment_MembersInjector;
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment;
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment_MembersInjector;
import com.zalrilio.android.cards.ui.fragments.CardInternationalAccountSelectionFragment;
import com.zalrilio.android.cards.ui.fragments.CardLimitsBottomSheet;
import com.zalrilio.android.cards.ui.fragments.CardPickAddressFragment;
import com.zalrilio.android.cards.ui.fragments.DebitCardPickDeliveryFragment;
import com.zalrilio.android.cards.ui.fragments.adapter.SyncCardPagerWithCardTabs;
import com.zalrilio.android.cards.ui.views.CurrentDebtBottomSheet;
import com.zalrilio.android.closeaccount.presentation.ui.activities.CloseAccountIntentProviderDefault;
import com.zalrilio.android.companies.home.provider.CompaniesHomeIntentProviderDefault;
import com.zalrilio.android.contacts.ui.fragments.LookUpDetailFragment;
import com.zalrilio.android.contacts.ui.fragments.LookUpDetailFragment_MembersInjector;
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment_MembersInjector;
import com.zalrilio.android.core.ui.fragments.BaseFragment_MembersInjector;
import com.zalrilio.android.deals.ui.fragments.DealResultFragment;
import com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsFragment;
import com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsFragment_MembersInjector;
import com.zalrilio.android.di.AppDataModule_ProvideEnterAmountActivityProviderFactory;
import com.zalrilio.android.documentation.provider.DocumentationChooserIntentProvider;
import com.zalrilio.android.dollar_mep.orderdetail.ui.MepOrderDetailBottomSheet;
import com.zalrilio.android.dollar_mep.statusaccount.ui.MepStatusBottomSheet;
import com.zalrilio.android.exchange.ui.uploadDocumentation.fragment.UploadUsdDocumentationFragment;
import com.zalrilio.android.exchange.ui.uploadDocumentation.fragment.UploadUsdDocumentationFragment_MembersInjector;
import com.zalrilio.android.fci.ftu.ui.WhyInvestorTestBottomSheet;
import com.zalrilio.android.fci.ftu.ui.WhyInvestorTestBottomSheet_MembersInjector;
import com.zalrilio.android.fci.funddetail.ui.fragment.FundDetailFragment;
import com.zalrilio.android.fci.fundlist.ui.fragment.FundListFragment;
import com.zalrilio.android.fci.investment.ui.fragments.WarningOutOfTimeBottomSheet;
import com.zalrilio.android.fci.recipe.ui.fragment.WarningProfileBottomSheet;
import com.zalrilio.android.forms.ui.fragments.UsePlacePickerFragment;
import com.zalrilio.android.investments.investortest.provider.InvestorTestActivityProvider;
import com.zalrilio.android.landing.provider.RecoverPinActivityIntentProviderImpl;
import com.zalrilio.android.landing.ui.landing.LandingIntentProviderDefault;
import com.zalrilio.android.login.presentation.pin.first_login.LoginFirstPinFragment;
import com.zalrilio.android.login.presentation.pin.first_login.LoginFirstPinFragment_MembersInjector;
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityFragment;
import com.zalrilio.android.login.presentation.pin.login.LoginPinFragment;
import com.zalrilio.android.login.presentation.pin.login.LoginPinFragment_MembersInjector;
import com.zalrilio.android.login.presentation.set_email.ui.LoginSetEmailFragment;
import com.zalrilio.android.login.presentation.set_email.ui.LoginSetEmailFragment_MembersInjector;
import com.zalrilio.android.my_account.ui.fragments.UserDetailTopFragment;
import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender;
import com.zalrilio.android.pagomiscuentas.ui.fragment.GeneratorVepFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.UtilityCompanyDetailFragment;
import com.zalrilio.android.pagomiscuentas.ui.fragment.UtilityCompanyDetailFragment_MembersInjector;
import com.zalrilio.android.pagomiscuentas.ui.fragment.UtilityCompanyRenameBottomSheet;
import com.zalrilio.android.pymes_onboarding.name.ui.PymesNameFragment;
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosSuccessRequestBottomSheet;
import com.zalrilio.android.pymes_onboarding.request.ui.fragment.PymesRequestStateFragment;
import com.zalrilio.android.pymes_qr.myqr.ui.fragment.PymesMyQrFragment;
import com.zalrilio.android.pymespaymentslink.creation.ui.PymesPaymentCreationFragment;
import com.zalrilio.android.pymespaymentslink.detail.ui.fragment.PymesPaymentDetailFragment;
import com.zalrilio.android.pymespaymentslink.home.ui.fragment.PymesLinkDetailBottomSheet;
import com.zalrilio.android.pymespaymentslink.home.ui.fragment.PymesPaymentHomeFragment;
import com.zalrilio.android.recover_selfie.presentation.access_ad.view.RecoverAccessIntentProviderDefault;
import com.zalrilio.android.search.provider.SearchTransactionsIntentProviderDefault;
import com.zalrilio.android.summary.savingsaccount.ui.bottomsheet.MonthPickerBottomSheet;
import com.zalrilio.android.transactions.receipt.presentation.ReceiptFragment;
import com.zalrilio.android.transfers.gif.ui.fragment.GifPickerFragment;
import com.zalrilio.android.transfers.lookup.ui.LookUpFragment;
import com.zalrilio.android.transfers.lookup.ui.LookUpFragment_MembersInjector;
import com.zalrilio.android.transfers.provider.ExchangeTransferIntentProvider;
import com.zalrilio.crypto.ui.fragments.CryptoInfoBottomSheet;
import com.zalrilio.crypto.ui.fragments.exchange.CryptoSellFragment;
import com.zalrilio.crypto.ui.fragments.home.CryptoHomeBalanceFragment;
import com.zalrilio.crypto.ui.fragments.home.CryptoListFragment;
import com.zalrilio.crypto.ui.fragments.home.CryptoSelectCurrencyBottomSheet;
import com.zalrilio.crypto.ui.fragments.summary.CryptoSellSummaryFragment;
import com.zalrilio.crypto.ui.fragments.summary.CryptoSummaryBaseFragment;
import com.zalrilio.notification.ui.fragment.DebinBottomSheet;
import com.zalrilio.qr_pay.ui.fragments.MiQrBottomSheetFragment;
import com.zalrilio.qr_pay.ui.fragments.QRPayTermsAndConditionsBottomSheet;
import com.zalrilio.qr_pay.ui.fragments.VerificationCvvDebitCardFragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class DaggerZalriLioApp_HiltComponents_SingletonC {
  /**
   * Component for one fragment instance. It keeps the singleton, retained-activity and activity
   * components it was created under, so a fragment can receive bindings from any of those wider
   * scopes as well as its own.
   */
  private static final class FragmentCImpl extends ZalriLioApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment this component was created for. Its lifetime bounds everything built per
     * fragment in this class.
     */
    private final Fragment fragment;

    private final FragmentCImpl fragmentCImpl = this;

    private WhyInvestorTestBottomSheet injectWhyInvestorTestBottomSheet2(
        WhyInvestorTestBottomSheet instance) {
      // The base-class helper is set before the subclass's own members. Every field is assigned
      // before the instance is returned, so none of them may be read in a constructor, only after
      // injection has run.
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new InvestorTestActivityProvider is created for each injection, so no state carries over
      // between bottom sheet instances.
      WhyInvestorTestBottomSheet_MembersInjector.injectInvestorTestActivityProvider(instance, new InvestorTestActivityProvider());
      return instance;
    }

    private QRPayTermsAndConditionsBottomSheet injectQRPayTermsAndConditionsBottomSheet2(
        QRPayTermsAndConditionsBottomSheet instance) {
      // Bottom sheets receive their helper through the bottom-sheet base injector, not the
      // fragment one, because the two base hierarchies are injected separately.
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardPickAddressFragment injectCardPickAddressFragment2(CardPickAddressFragment instance) {
      // Fragments that need nothing beyond the shared helper only get the base-class injection.
      // Adding an injected field to one of these classes needs a matching injector call here, or
      // that field stays unset.
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GifPickerFragment injectGifPickerFragment2(GifPickerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MepStatusBottomSheet injectMepStatusBottomSheet2(MepStatusBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UtilityCompanyRenameBottomSheet injectUtilityCompanyRenameBottomSheet2(
        UtilityCompanyRenameBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private FundDetailFragment injectFundDetailFragment2(FundDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MiQrBottomSheetFragment injectMiQrBottomSheetFragment2(MiQrBottomSheetFragment instance) {
      // Unlike the other bottom sheets in this class, this one receives its helper through the
      // BaseFragment injector. Moving it onto the bottom-sheet base class means this line must
      // switch injectors too, or the call no longer type-checks.
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GraphicPagerFragment injectGraphicPagerFragment2(GraphicPagerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardHomeFragment injectCardHomeFragment2(CardHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The mapper, the design use case and the tab sync object are all created here per fragment
      // instance. Two CardHomeFragment instances never share them.
      CardHomeFragment_MembersInjector.injectCreditCardHomeModelToFragmentMapper(instance, new CreditCardHomeModelToFragmentMapper());
      CardHomeFragment_MembersInjector.injectGetPlasticCreditCardDesignByHexUseCase(instance, new GetPlasticCreditCardDesignByHexUseCase());
      CardHomeFragment_MembersInjector.injectSyncCardPagerWithCardTabs(instance, new SyncCardPagerWithCardTabs());
      return instance;
    }

    private GroupExpensesFragment injectGroupExpensesFragment2(GroupExpensesFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The search provider is created per injection. It is the only member besides the helper
      // that this fragment receives from this component.
      GroupExpensesFragment_MembersInjector.injectSearchTransactionsIntentProvider(instance, new SearchTransactionsIntentProviderDefault());
      return instance;
    }

    /**
     * Four providers follow the helper. Recover-access and close-account are created per call,
     * while home and documentation are read from the singleton component.
     */
    private LoginFirstPinFragment injectLoginFirstPinFragment2(LoginFirstPinFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      LoginFirstPinFragment_MembersInjector.injectRecoverAccessIntentProvider(instance, new com.zalrilio.android.recover_selfie.presentation.access_ad.view.RecoverAccessIntentProviderDefault());
      // The home intent provider is taken from the singleton component. The other providers in
      // this method are created with new on each injection, so only the singleton-sourced ones can
      // be shared across fragments.
      LoginFirstPinFragment_MembersInjector.injectHomeIntentProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getHomeIntentProvider(singletonCImpl));
      LoginFirstPinFragment_MembersInjector.injectCloseAccountIntentProvider(instance, new CloseAccountIntentProviderDefault());
      LoginFirstPinFragment_MembersInjector.injectDocumentationIntentProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getDocumentationIntentProvider(singletonCImpl));
      return instance;
    }

    /**
     * The helper is injected first, then five navigation providers. Two of them come from the
     * singleton component and three are created on each call.
     */
    private LoginPinFragment injectLoginPinFragment2(LoginPinFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      LoginPinFragment_MembersInjector.injectHomeIntentProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getHomeIntentProvider(singletonCImpl));
      // Created fresh here, unlike the home and documentation providers, which come from the
      // singleton component.
      LoginPinFragment_MembersInjector.injectLandingIntentProvider(instance, new LandingIntentProviderDefault());
      LoginPinFragment_MembersInjector.injectDocumentationIntentProvider(instance, DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getDocumentationIntentProvider(singletonCImpl));
      LoginPinFragment_MembersInjector.injectRecoverPinActivityIntentProvider(instance, new RecoverPinActivityIntentProviderImpl());
      LoginPinFragment_MembersInjector.injectCompaniesHomeIntentProvider(instance, new CompaniesHomeIntentProviderDefault());
      return instance;
    }

    private CryptoInfoBottomSheet injectCryptoInfoBottomSheet2(CryptoInfoBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private FundListFragment injectFundListFragment2(FundListFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardInternationalAccountSelectionFragment injectCardInternationalAccountSelectionFragment2(
        CardInternationalAccountSelectionFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MepOrderDetailBottomSheet injectMepOrderDetailBottomSheet2(MepOrderDetailBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoSelectCurrencyBottomSheet injectCryptoSelectCurrencyBottomSheet2(
        CryptoSelectCurrencyBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LoginSetEmailFragment injectLoginSetEmailFragment2(LoginSetEmailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The same recover-access provider type as in the first-PIN fragment, but a separate
      // instance is created for this fragment.
      LoginSetEmailFragment_MembersInjector.injectRecoverAccessIntentProvider(instance, new RecoverAccessIntentProviderDefault());
      return instance;
    }

    private PymesRequestStateFragment injectPymesRequestStateFragment2(
        PymesRequestStateFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardAddressDetailFragment injectCardAddressDetailFragment2(
        CardAddressDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The link host-name use case is built by this component for each injection, not taken from
      // a wider scope.
      CardAddressDetailFragment_MembersInjector.injectGetLinkHostNameUseCase(instance, createGetLinkHostNameUseCase());
      return instance;
    }

    private GroupDetailTopFragment injectGroupDetailTopFragment2(GroupDetailTopFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CategoryAnalysisDetailFragment injectCategoryAnalysisDetailFragment2(
        CategoryAnalysisDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoHomeBalanceFragment injectCryptoHomeBalanceFragment2(
        CryptoHomeBalanceFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ValidateIdentityFragment injectValidateIdentityFragment2(
        ValidateIdentityFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MemberDetailFragment injectMemberDetailFragment2(MemberDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private VerificationCvvDebitCardFragment injectVerificationCvvDebitCardFragment2(
        VerificationCvvDebitCardFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardDeliveryFragment injectCardDeliveryFragment2(CardDeliveryFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The sender is built anew for every CardDeliveryFragment injection. Any state it keeps
      // lasts only as long as that fragment instance.
      CardDeliveryFragment_MembersInjector.injectCardsAnalyticsSender(instance, cardsAnalyticsSender());
      return instance;
    }

    private PymesPaymentDetailFragment injectPymesPaymentDetailFragment2(
        PymesPaymentDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GeneratorVepFragment injectGeneratorVepFragment2(GeneratorVepFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoSellSummaryFragment injectCryptoSellSummaryFragment2(
        CryptoSellSummaryFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardSetUpCongratsBottomSheet injectCardSetUpCongratsBottomSheet2(
        CardSetUpCongratsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardLimitsBottomSheet injectCardLimitsBottomSheet2(CardLimitsBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesPaymentHomeFragment injectPymesPaymentHomeFragment2(
        PymesPaymentHomeFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardlessTransactionsFragment injectCardlessTransactionsFragment2(
        CardlessTransactionsFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // This provider comes from the activity component, so every fragment hosted by the same
      // activity is served through that activity's binding, not a per-fragment one.
      CardlessTransactionsFragment_MembersInjector.injectSupportOptionsProvider(instance, ActivityCImpl.getSupportOptionsProvider(activityCImpl));
      return instance;
    }

    private DealResultFragment injectDealResultFragment2(DealResultFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesLinkDetailBottomSheet injectPymesLinkDetailBottomSheet2(
        PymesLinkDetailBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesMyQrFragment injectPymesMyQrFragment2(PymesMyQrFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private WarningOutOfTimeBottomSheet injectWarningOutOfTimeBottomSheet2(
        WarningOutOfTimeBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private WarningProfileBottomSheet injectWarningProfileBottomSheet2(
        WarningProfileBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UploadUsdDocumentationFragment injectUploadUsdDocumentationFragment2(
        UploadUsdDocumentationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // A new chooser provider is created on each injection.
      UploadUsdDocumentationFragment_MembersInjector.injectDocumentationChooserIntentProvider(instance, new DocumentationChooserIntentProvider());
      return instance;
    }

    private CryptoSummaryBaseFragment injectCryptoSummaryBaseFragment2(
        CryptoSummaryBaseFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CardBottomSheet injectCardBottomSheet2(CardBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesNameFragment injectPymesNameFragment2(PymesNameFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CurrentDebtBottomSheet injectCurrentDebtBottomSheet2(CurrentDebtBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GraphicSummaryPagerFragment injectGraphicSummaryPagerFragment2(
        GraphicSummaryPagerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesPosSuccessRequestBottomSheet injectPymesPosSuccessRequestBottomSheet2(
        PymesPosSuccessRequestBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DebinBottomSheet injectDebinBottomSheet2(DebinBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UsePlacePickerFragment injectUsePlacePickerFragment2(UsePlacePickerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private UtilityCompanyDetailFragment injectUtilityCompanyDetailFragment2(
        UtilityCompanyDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The object from this provider is cast to PMCAnalyticsSender. If the binding behind the
      // provider yields another type, the fragment fails with a ClassCastException when it is
      // injected, not when the app starts.
      UtilityCompanyDetailFragment_MembersInjector.injectPmcAnalyticsSender(instance, (PMCAnalyticsSender) DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getFciProvider(singletonCImpl).get());
      return instance;
    }

    private UserDetailTopFragment injectUserDetailTopFragment2(UserDetailTopFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GraphicCategoryPagerFragment injectGraphicCategoryPagerFragment2(
        GraphicCategoryPagerFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private ReceiptFragment injectReceiptFragment2(ReceiptFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private LookUpDetailFragment injectLookUpDetailFragment2(LookUpDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The enter-amount provider is produced by the factory from the AppDataModule instance owned
      // by the singleton component. Changing how that module is configured affects every fragment
      // injected here.
      LookUpDetailFragment_MembersInjector.injectEnterAmountActivityProvider(instance, AppDataModule_ProvideEnterAmountActivityProviderFactory.provideEnterAmountActivityProvider(DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getAppDataModule(singletonCImpl)));
      return instance;
    }

    private LookUpFragment injectLookUpFragment2(LookUpFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      // The exchange transfer provider is created with new for every injection. The navigation
      // action is built by this component right after it, before the instance is returned.
      LookUpFragment_MembersInjector.injectExchangeTransferIntentProvider(instance, new ExchangeTransferIntentProvider());
      LookUpFragment_MembersInjector.injectTransferInvestmentsNavigationAction(instance, createTransferInvestmentsNavigationAction());
      return instance;
    }

    private CryptoListFragment injectCryptoListFragment2(CryptoListFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private CryptoSellFragment injectCryptoSellFragment2(CryptoSellFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private GroupDetailFragment injectGroupDetailFragment2(GroupDetailFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private PymesPaymentCreationFragment injectPymesPaymentCreationFragment2(
        PymesPaymentCreationFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private MonthPickerBottomSheet injectMonthPickerBottomSheet2(MonthPickerBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    private DebitCardPickDeliveryFragment injectDebitCardPickDeliveryFragment2(
        DebitCardPickDeliveryFragment instance) {
      BaseFragment_MembersInjector.injectFragmentHelper(instance, getFragmentHelper());
      return instance;
    }

    /**
     * The tracker is rebuilt on each call and depends only on the singleton-level AmplitudeClient.
     */
    private CardsAmplitudeAnalyticsTracker cardsAmplitudeAnalyticsTracker() {
      // The AmplitudeClient comes from a singleton-level provider and is cast to its concrete
      // type. The tracker itself is new on every call, so it holds only what that provider hands
      // back.
      return new CardsAmplitudeAnalyticsTracker((AmplitudeClient) DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getAmplitudeClientProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a fresh sender with a fresh Amplitude tracker and a fresh Firebase tracker,
     * so two fragments never share a sender through this method. It receives the application
     * context rather than the fragment, so the sender cannot keep the fragment or its activity
     * alive after they are destroyed.
     */
    private CardsAnalyticsSender cardsAnalyticsSender() {
      return new CardsAnalyticsSender(
          ApplicationContextModule_ProvideContextFactory.provideContext(DaggerZalriLioApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextModule(singletonCImpl)),
          cardsAmplitudeAnalyticsTracker(), new CardsFirebaseAnalyticsTracker());
    }
  }
}
