/*
 * Hosts the cards home screen, which has a pager of cards at the top, a list below it made of a
 * Google Wallet row, a Patear row and card option rows, and a frame of child fragments for the
 * credit card, delivery and blocked-card states. CardHomeViewModel drives the screen through one
 * LiveData model whose Event fields are consumed once, while the cards reach the pager through a
 * Flow that is collected while the view is STARTED. The Patear, picker, debit card request and
 * wallet view models feed their own observers. Adapters are built in onCreate, the pager and click
 * listeners are wired in onViewCreated, and the LiveData observers and the first load start only
 * in onAuthenticated, so that call must come after the view exists. The selected page, the current
 * cards list and the running colour animators are held in fields that the pager callback, the
 * Patear handling and onDestroyView share.
 */
package com.zalrilio.android.cards.ui.fragments

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.carddelivery.model.CardSetUpCongratsArgument
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CardSetUpCongratsBottomSheet
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase
import com.zalrilio.android.cards.creditcard.ftu.ui.CreditCardFtuFragment
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel
import com.zalrilio.android.cards.creditcard.home.homecontainer.ui.mapper.CreditCardHomeModelToFragmentMapper
import com.zalrilio.android.cards.creditcard.notification.domain.model.CreditCardNotification
import com.zalrilio.android.cards.creditcard.notification.ui.viewmodel.CreditCardNotificationViewModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.fragment.CreditCardFtuWishlistFragment
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus
import com.zalrilio.android.cards.databinding.FragmentCardHomev2Binding
import com.zalrilio.android.cards.domain.model.indicator.HomeCardWithIndicator
import com.zalrilio.android.cards.ui.activities.AddToGoogleWalletActivity
import com.zalrilio.android.cards.ui.adapters.AddToGoogleWalletAdapter
import com.zalrilio.android.cards.ui.adapters.CardActivatedAdapter
import com.zalrilio.android.cards.ui.adapters.CardAdapter
import com.zalrilio.android.cards.ui.fragments.adapter.SyncCardPagerWithCardTabs
import com.zalrilio.android.cards.ui.models.BackgroundModel
import com.zalrilio.android.cards.ui.models.CardHomeUiModel
import com.zalrilio.android.cards.ui.models.HomeCard
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.cards.ui.models.cardview.ShowCardUiModel
import com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel
import com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel
import com.zalrilio.android.cards.ui.viewmodels.GoogleWalletViewModel
import com.zalrilio.android.cards.ui.views.DebitCardOptionsRow
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.models.FtuItem
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.fragments.FtuBottomSheet
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.extracash.ui.fragments.ExtraCashOptionsBottomSheet
import com.zalrilio.android.home.api.ui.HomeNavigationHost
import com.zalrilio.android.patear.R as PatearR
import com.zalrilio.android.patear.databinding.LayoutPendingPaymentBinding
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.domain.model.debts.PatearDebtInformation
import com.zalrilio.android.patear.domain.model.home.DisabledAlertModel
import com.zalrilio.android.patear.domain.model.home.PatearHomeInformation
import com.zalrilio.android.patear.domain.model.home.PatearRowModel
import com.zalrilio.android.patear.ui.debts.ui.home.PatearDebtActivity
import com.zalrilio.android.patear.ui.detail.ui.PatearDetailActivity
import com.zalrilio.android.patear.ui.ftu.ui.PatearFtuActivity
import com.zalrilio.android.patear.ui.home.PatearHomeUiModel
import com.zalrilio.android.patear.ui.home.PatearHomeViewModel
import com.zalrilio.android.patear.ui.home.adapter.PatearRowAdapter
import com.zalrilio.android.patear.ui.picker.ui.fragment.PatearPickerBottomSheet
import com.zalrilio.android.patear.ui.picker.viewmodel.PatearPickerViewModel
import com.zalrilio.announcements.section.AnnouncementSectionType
import com.intuit.sdp.R as SdpR
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Implements CardActivatedListener and OnModalClosedListener so child sheets can call back into
 * this fragment, and both onCardActivated and onModalClosed end in
 * cardHomeViewModel.refreshCardInfo.
 */
class CardHomeFragment : Hilt_CardHomeFragment(), CardActivatedListener, OnModalClosedListener {

    private val binding by viewBinding(FragmentCardHomev2Binding::bind)

    /**
     * Created in initAdapters during onCreate. They must exist before onViewCreated, because
     * setupCardPager attaches them to the pager and the list.
     */
    private lateinit var googleWalletAdapter: AddToGoogleWalletAdapter
    private lateinit var patearAdapter: PatearRowAdapter
    private lateinit var cardActivatedAdapter: CardActivatedAdapter<DebitCardOptionsRow>
    private lateinit var cardAdapter: CardAdapter

    @Inject
    lateinit var creditCardHomeModelToFragmentMapper: CreditCardHomeModelToFragmentMapper

    @Inject
    lateinit var getPlasticCreditCardDesignByHexUseCase: GetPlasticCreditCardDesignByHexUseCase

    @Inject
    lateinit var syncCardPagerWithCardTabs: SyncCardPagerWithCardTabs

    /**
     * The activity-scoped view models are shared with the host activity and any other fragment
     * that asks for them. PatearHomeViewModel and GoogleWalletViewModel are scoped to this
     * fragment alone.
     */
    private val cardHomeViewModel: CardHomeViewModel by activityViewModels()
    private val debitCardRequestViewModel: DebitCardRequestViewModel by activityViewModels()
    private val patearHomeViewModel: PatearHomeViewModel by viewModels()
    private val patearPickerViewModel: PatearPickerViewModel by activityViewModels()
    private val creditCardNotificationViewModel: CreditCardNotificationViewModel by activityViewModels()

    /**
     * Carries the debit card id requested through the arguments, so onAuthenticated can act on it
     * once. It stays null when the arguments ask for neither a specific card nor the first debit
     * card.
     */
    private var debitCardIdEvent: Event<Int>? = null
    /**
     * The page last reported by onPageSelected. It starts at 0, the pager's initial page, so
     * selecting page 0 on first attach does not trigger a refresh. reportCard and
     * isDebitCardSelected use it as an index into homeCards.
     */
    private var currentCardPosition: Int = 0
    /**
     * Set in handlePatearData and invoked when the Patear row is clicked. When it is null, the
     * click does nothing.
     */
    private var patearAction: (() -> Unit)? = null

    private var hideFtu: Boolean = false

    /**
     * The card list from the latest cardsFlow emission. Until the first emission it is null, so
     * reportCard does nothing and isDebitCardSelected returns false.
     */
    private var homeCards: List<HomeCard>? = null
    /**
     * Read from the arguments in initAdapters. It is the only gate for showPatearPicker.
     */
    private var showPatearPickDate: Boolean = false
    private val announcementSectionType: AnnouncementSectionType = AnnouncementSectionType.CARD

    // Intercepts every touch on the card options while the card is paused.
    private val itemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        // Returning true sends the whole gesture to this listener, whose onTouchEvent does
        // nothing, so no option row receives taps while it is attached.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    private val googleWalletViewModel: GoogleWalletViewModel by viewModels()

    /**
     * Every emission replaces the pager cards and may run the initial selection and the tab sync
     * again.
     */
    private val cardsCollector = FlowCollector<List<HomeCardWithIndicator>> { cards ->
        submitCards(cards)
    }

    /**
     * A list with one NullModel makes the wallet adapter show its single button row, and an empty
     * list removes it. The wallet adapter is first in the ConcatAdapter, so this row sits at the
     * top of the list.
     */
    private val walletStateCollector = FlowCollector<GoogleWalletViewModel.State> {
        if (it.shouldShowAddToGoogleWallet) {
            googleWalletAdapter.submitList(listOf(NullModel()))
        } else {
            googleWalletAdapter.submitList(emptyList())
        }
    }

    /**
     * Kept as fields so each observe call passes the same instance. The observations are bound to
     * viewLifecycleOwner, so they end when the view's lifecycle is destroyed.
     */
    private val homeUiObserver = Observer<CardHomeUiModel> { onCardHomeUi(it) }
    private val pickerUiObserver = Observer<PatearPickerViewModel.PickerUiModel> { onPickerUi(it) }
    private val requestCardObserver = Observer<DebitCardRequestViewModel.RequestCardUiModel> { onRequestCardUi(it) }
    private val patearUiObserver = Observer<PatearHomeUiModel> { onPatearUi(it) }

    /**
     * Both launchers are registered as the fragment is constructed, because the Activity Result
     * API requires registration before the fragment is created.
     */
    private val patearFtuLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPatearPickerResult(result)
    }

    private val addToWalletLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onAddToWalletResult(result)
    }

    /**
     * Holds the two animators started by the latest animateBackground call, so the next change or
     * onDestroyView can cancel them.
     */
    private val colorAnimators: ArrayList<ValueAnimator> = arrayListOf()

    /**
     * Does nothing when the hosting activity does not implement HomeNavigationHost, because the
     * safe cast yields null.
     */
    private fun navigateHome() {
        (activity as? HomeNavigationHost)?.navigateToHome()
    }

    /**
     * Removes the child fragment with this tag and returns the commit id, or null when no such
     * fragment exists. The commit is asynchronous, and every caller ignores the returned value.
     */
    private fun findChildFragmentIndex(tag: String): Int? {
        return childFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * All three buttons use debounced clicks, so rapid repeated taps do not start the same action
     * twice. The progress view calls onPatearActionClicked directly, whatever the current Patear
     * state is.
     */
    private fun setupClickListeners() = with(binding) {
        primaryActions.secondaryButton.setOnClickDebounced { reportCard() }
        primaryActions.primaryButton.setOnClickDebounced { cardHomeViewModel.onPauseCardTapped() }
        primaryActions.tertiaryButton.setOnClickDebounced { cardHomeViewModel.onTapLimitsCard() }
        progressView.setClickAction { patearHomeViewModel.onPatearActionClicked() }
    }

    private fun setupCardPager() = with(binding.headerLayout.pager) {
        // Scales each page vertically by how far it is from centre. At position 0 the scale is
        // 1.0, at 0.5 it is 0.925, and a neighbour at ±1 is at 0.85.
        setPageTransformer { page, position ->
            page.scaleY = 1 - 0.15f * abs(position)
        }
        // Keeps one page on each side laid out, so the neighbours that peek in are already drawn.
        offscreenPageLimit = 1

        // The internal RecyclerView is ViewPager2's only child. Horizontal padding with
        // clipToPadding and clipChildren turned off lets the neighbouring cards show inside the
        // padding.
        val recyclerView = getChildAt(0) as RecyclerView
        recyclerView.apply {
            val visibleMargin = resources.getDimensionPixelSize(SdpR.dimen._32sdp)
            setPadding(visibleMargin, 0, visibleMargin, 0)
            clipToPadding = false
            clipChildren = false
        }

        binding.headerLayout.pager.adapter = cardAdapter
        // The order of the ConcatAdapter is the order on screen: wallet row, then the Patear row,
        // then the card option rows.
        binding.recyclerView.adapter = ConcatAdapter(googleWalletAdapter, patearAdapter, cardActivatedAdapter)
        binding.headerLayout.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The guard skips repeated callbacks for the page already recorded, so the
                // removals and the refresh below run once for each real change.
                if (position != currentCardPosition) {
                    currentCardPosition = position
                    // Removes the delivery and blocked-card fragments left by the previous card
                    // before the view model computes the options for the new position.
                    findChildFragmentIndex(CardDeliveryFragment.getTag())
                    findChildFragmentIndex(BlockedPhysicalCardFragment.getTag())
                    cardHomeViewModel.refreshOptionsByNewPosition(position)
                }
            }
        })
    }

    private fun showCardBottomSheet(card: DebitCard) {
        CardBottomSheet.newInstance(card)
            .show(childFragmentManager, CardBottomSheet.tag)
    }

    /**
     * Builds three FTU pages, where only the third passes a fourth resource for its extra label,
     * and shows them in one bottom sheet.
     */
    private fun showFtuSheet() {
        val ftuItems = mutableListOf<FtuItem>().apply {
            add(FtuItem(R.drawable.q, R.string.d, R.string.c))
            add(FtuItem(R.drawable.l, R.string.h, R.string.g))
            add(FtuItem(R.drawable.o, R.string.j, R.string.i, CoreR.string.X1))
        }

        FtuBottomSheet.newInstance(
            ftuItems,
            CoreR.style.l
        ).apply {
            // With isCancelable set to false, back presses and outside taps do not dismiss the
            // sheet.
            isCancelable = false
        }.show(childFragmentManager, FtuBottomSheet.getTagName())
    }

    private fun showBlockedPhysicalCard() {
        // Uses replace rather than showChildFragment, so every fragment in the q1 frame is
        // removed. The tag is CONTENT_FRAME_TAG, which lets removeContentFrame and onCardActivated
        // find it again.
        childFragmentManager.beginTransaction()
            .replace(R.id.q1, BlockedPhysicalCardFragment.newInstance(), CONTENT_FRAME_TAG)
            .commit()
        binding.bottomContainer.visibility = View.VISIBLE
        binding.bottomContainer.scheduleLayoutAnimation()
    }

    private fun showCardDelivery(card: DebitCard) {
        // Moves the pager to the card the view model has selected before the delivery fragment is
        // shown for it.
        binding.headerLayout.pager.currentItem = cardHomeViewModel.getSelectedCardIndex()
        binding.bottomContainer.visibility = View.VISIBLE
        showChildFragment(CardDeliveryFragment.newInstance(card), CardDeliveryFragment.getTag())
    }

    /**
     * The fields are not exclusive. Every non-null field is handled, in the order below, and each
     * may add or show its own child fragment.
     */
    private fun handleShowCard(showCardUiModel: ShowCardUiModel) {
        showCardUiModel.creditCardHomeModel?.let { showCreditCardHome(it) }
        if (showCardUiModel.showCreditCardUnrequestedView != null) {
            showCreditCardFtu()
        }
        showCardUiModel.showWishlistView?.let { showCreditCardWishlist(it) }
        if (showCardUiModel.showCardReportedView != null) {
            showBlockedPhysicalCard()
        }
        if (showCardUiModel.showDebitCardUnrequestedView != null) {
            showDebitCardPickDelivery()
        }
        showCardUiModel.showCardPendingView?.let { showCardDelivery(it) }
    }

    /**
     * Pushes the cards to the pager and decides whether the tab footer is needed. For indicators
     * A, A, B the distinct list is A, B, whose size is 2, so the tabs are shown and synced. For A,
     * A or for an empty list, the footer is hidden.
     */
    private fun submitCards(cards: List<HomeCardWithIndicator>) {
        homeCards = cards.map { it.card }
        cardAdapter.setCards(cards.map { it.card })
        val indicators = cards.map { it.indicator }.distinct()
        if (indicators.size > 1) {
            // Runs on every emission that has more than one indicator, with -1 as the id when the
            // arguments carry none. Without arguments, no initial card is selected.
            arguments?.let { args ->
                val debitCardId = args.getInt(EXTRA_SHOW_DEBIT_CARD_WITH_ID, EXTRA_DEFAULT_DEBIT_CARD_ID)
                cardHomeViewModel.selectInitialCard(debitCardId, cards.map { it.card })
            }
            binding.footerContainer.show()
            syncCardPagerWithCardTabs.attach(binding.tabLayout, binding.headerLayout.pager, indicators, cards)
        } else {
            binding.footerContainer.hide()
        }
    }

    private fun showCreditCardSetUpCongrats() {
        CardSetUpCongratsBottomSheet.newInstance(CardSetUpCongratsArgument.FtuCardSetUpCongratsArgument).show(
            childFragmentManager, CardSetUpCongratsBottomSheet.LOG_TAG
        )
    }

    /**
     * The mapper picks the fragment and its tag from the model. The primary action buttons are
     * hidden because the credit card fragment replaces them.
     */
    private fun showCreditCardHome(creditCardHomeModel: CreditCardHomeModel) {
        cardHomeViewModel.onCreditCardSectionShown()
        val fragmentWithTag = creditCardHomeModelToFragmentMapper.map(creditCardHomeModel)
        showChildFragment(fragmentWithTag.fragment, fragmentWithTag.tag)
        binding.bottomContainer.visibility = View.VISIBLE
        binding.bottomContainer.scheduleLayoutAnimation()
        binding.primaryActions.container.visibility = View.GONE
    }

    /**
     * Formats the CVV into the message string. It returns null without showing anything when the
     * fragment is detached.
     */
    private fun showCvvDialog(cvv: String): AlertDialog? {
        return context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.t)
                .setMessage(getString(R.string.V, cvv))
                .setPositiveButton(R.string.k, ::onCvvDialogClick)
                .show()
        }
    }

    private fun showCleanPin(cardId: Int) {
        CleanPINBottomSheet.newInstance(cardId)
            .show(childFragmentManager, CleanPINBottomSheet.getTag())
    }

    private fun showDisabledAlert(model: DisabledAlertModel) {
        context?.let {
            CustomAlert.Builder(it)
                .setMessage(model.message)
                .setImageResource(model.image)
                .build()
                .show()
        }
    }

    private fun onCvvDialogClick(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") action: Int) {
    }

    private fun showExtraCashOptions() {
        ExtraCashOptionsBottomSheet.newInstance()
            .show(childFragmentManager, ExtraCashOptionsBottomSheet.tag)
    }

    // Shows an already added fragment for the tag, or adds a new one in the card content frame.
    private fun showChildFragment(fragment: Fragment, tag: String) {
        // Reuse path: every other child fragment is hidden and the one found by the tag is shown.
        // The fragment passed in is then unused.
        val existingFragment = childFragmentManager.findFragmentByTag(tag)
        if (existingFragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments
                .filter { it.tag != tag }
                .forEach { transaction.hide(it) }
            transaction.show(existingFragment)
            transaction.commit()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            // New path: only the fragment currently found in q1 is hidden before the new one is
            // added on top.
            childFragmentManager.findFragmentById(R.id.q1)?.let { transaction.hide(it) }
            transaction.add(R.id.q1, fragment, tag)
            // commitNow applies the transaction synchronously, so a findFragmentByTag for this tag
            // made right after the call finds the new fragment.
            transaction.commitNow()
        }
    }

    private fun showCardLimits(debitCard: DebitCard) {
        CardLimitsBottomSheet.newInstance(debitCard)
            .show(childFragmentManager, CardLimitsBottomSheet.tagName)
    }

    /**
     * Maps the wallet activity's result code to a view model call. RESULT_OK (-1) is success and
     * RESULT_CANCELED (0) is ignored. Codes 2 and 3 have their own handlers, and any other code,
     * for example 4, only refreshes the button state.
     */
    private fun onAddToWalletResult(result: ActivityResult) {
        // Null when the result has no data or no such extra. Only the code 2 branch uses it.
        val errorMessage = result.data?.getStringExtra("RESULT_PARAM_ERROR_MESSAGE")
        when (result.resultCode) {
            Activity.RESULT_OK -> googleWalletViewModel.onAddToGoogleWalletSuccess()
            Activity.RESULT_CANCELED -> Unit
            2 -> googleWalletViewModel.onAddToGoogleWalletError(errorMessage)
            3 -> googleWalletViewModel.onAddToGoogleWalletUnknownResult()
            else -> googleWalletViewModel.updateGoogleWalletButtonState()
        }
    }

    /**
     * true shows the loading view (child 0 of switcher), and false shows the content (child
     * 1).
     */
    private fun setContentVisible(shouldShow: Boolean) {
        if (shouldShow) showLoading() else hideLoading()
    }

    private fun initAdapters() {
        // -999 is the sentinel for no id in the arguments. newInstance(showDebitCardWithId = 42)
        // gives Event(42). With showFirstDebitCard = true and no id, getInt returns -999, so
        // Event(-1) is created. An explicit id of -999 is treated as absent.
        hideFtu = arguments?.getBoolean(EXTRA_HIDE_DEBIT_FTU) ?: false
        val debitCardId = arguments?.getInt(EXTRA_SHOW_DEBIT_CARD_WITH_ID, EXTRA_FIRST_NO_CARD_INITIALIZED) ?: EXTRA_FIRST_NO_CARD_INITIALIZED
        if (debitCardId != EXTRA_FIRST_NO_CARD_INITIALIZED) {
            debitCardIdEvent = Event(debitCardId)
        } else if (arguments != null && requireArguments().getBoolean(EXTRA_SHOW_FIRST_DEBIT_CARD)) {
            debitCardIdEvent = Event(EXTRA_DEFAULT_DEBIT_CARD_ID)
        }
        // The row click reads patearAction when the tap happens, so later changes from
        // handlePatearData take effect without rebuilding the adapter.
        patearAdapter = PatearRowAdapter(
            { patearAction?.invoke() },
            patearHomeViewModel::onToggleChanged
        )

        googleWalletAdapter = AddToGoogleWalletAdapter()
        // The tap is reported to the view model before the wallet activity is launched. Its result
        // comes back in onAddToWalletResult.
        googleWalletAdapter.setClickListener {
            googleWalletViewModel.onUserTappedAddCardButton()
            addToWalletLauncher.launch(AddToGoogleWalletActivity.createIntent(requireContext()))
        }

        cardActivatedAdapter = CardActivatedAdapter {
            handleDebitCardOption(it)
        }

        showPatearPickDate = arguments?.getBoolean(EXTRA_SHOW_PATEAR_PICK_DATE) ?: false
        cardAdapter = CardAdapter(getPlasticCreditCardDesignByHexUseCase)
    }

    /**
     * Child 1 of the header switcher is the loading placeholder. showCardsContent switches back to child
     * 0.
     */
    private fun showLoadingState() {
        binding.headerLayout.switcher.displayedChild = 1
    }

    /**
     * Opens the report sheet only when the current page holds a debit card. A null homeCards or an
     * index past its end does nothing.
     */
    private fun reportCard() {
        (homeCards?.getOrNull(currentCardPosition) as? HomeCard.DebitCard)?.let { debitCardHomeCard ->
            ReportCardBottomSheet.newInstance(ReportCardInfo.ReportDebitCardInfo(debitCardHomeCard.card.id, debitCardHomeCard.card.cardType))
                .show(childFragmentManager, ReportCardBottomSheet.getTag())
        }
    }

    /**
     * The layout animations are scheduled after the views become visible, so the rows animate in
     * on the next layout pass.
     */
    private fun showCardViews() = with(binding) {
        primaryActions.container.visibility = View.VISIBLE
        primaryActions.container.scheduleLayoutAnimation()
        headerView.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        recyclerView.scheduleLayoutAnimation()
    }

    private fun hideCardViews() = with(binding) {
        recyclerView.visibility = View.GONE
        headerView.visibility = View.GONE
        primaryActions.container.visibility = View.GONE
    }

    /**
     * Cancels the animators from the previous change so two animations never write to the same
     * views. Both new animators run for 250 ms. The first carries the translucent resolved colours
     * into the top gradient and the status bar. The second carries the opaque base colour of
     * contentLayout.
     */
    private fun animateBackground(backgroundModels: Pair<BackgroundModel, BackgroundModel>) {
        // When the fragment is detached, nothing happens, and any animators already running keep
        // their state.
        context?.let { context ->
            val primaryColor = resolveBackgroundColor(context, backgroundModels.first)
            val secondaryColor = resolveBackgroundColor(context, backgroundModels.second)
            val anim = ValueAnimator.ofArgb(primaryColor, secondaryColor)

            // Any still-running animators from the previous change are stopped before the new pair
            // is stored.
            colorAnimators.forEach { it.cancel() }
            colorAnimators.clear()
            colorAnimators.add(anim)

            anim.duration = 250L
            // The tint comes from the target model only, so it stays fixed for the whole
            // animation.
            val tint = getCardTintColor(context, backgroundModels.second)
            anim.addUpdateListener { updateStatusBarGradient(tint, secondaryColor, it) }

            val colorAnim = ValueAnimator.ofArgb(
                getBackgroundColor(context, backgroundModels.first),
                getBackgroundColor(context, backgroundModels.second)
            )
            colorAnimators.add(colorAnim)
            colorAnim.duration = 250L
            colorAnim.addUpdateListener(::updateBackgroundColor)
            colorAnim.start()
            anim.start()
        }
    }

    private fun submitCardOptions(cardsOptions: List<DebitCardOptionsRow>) {
        binding.bottomContainer.hide()
        cardActivatedAdapter.submitList(cardsOptions)
    }

    private fun updateStatusBarGradient(tint: Int, secondaryColor: Int, it: ValueAnimator) {
        // ofArgb produces Int values. Any frame without an Int is skipped.
        val color = it.animatedValue as? Int ?: return
        // A GradientDrawable spreads three colours evenly. The top half blends from the animated
        // colour to the tint, and the bottom half is solid tint.
        val gradientColors = intArrayOf(color, tint, tint)
        binding.overlayView.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColors
        )
        // The status bar gets the target translucent colour composited over the tint. This value
        // is the same on every frame of one animation.
        activity?.window?.statusBarColor = ColorUtils.compositeColors(secondaryColor, tint)
    }

    private fun selectCard(position: Int) {
        // Jumps without smooth scrolling. onPageSelected still fires and refreshes the options if
        // the position changed.
        binding.headerLayout.pager.setCurrentItem(position, false)
    }

    private fun updateBackgroundColor(animator: ValueAnimator) {
        (animator.animatedValue as? Int)?.let { intColorAnim ->
            binding.contentLayout.setBackgroundColor(intColorAnim)
        }
    }

    private fun showSuccessModal() {
        ToastModal.newInstance(
            CoreR.drawable.o,
            PatearR.string.C
        ).show(childFragmentManager, "")
    }

    override fun onCancelled() {
    }

    override fun showLoading() {
        // This is the root switcher, with loading as child 0. headerLayout.switcher, used by
        // showLoadingState and showCardsContent, has its own order of children.
        binding.switcher.displayedChild = 0
    }

    override fun hideLoading() {
        binding.switcher.displayedChild = 1
    }

    /**
     * Drops the content frame fragment, reloads the card info and then shows the FTU sheet for the
     * activated card.
     */
    override fun onCardActivated() {
        findChildFragmentIndex(CONTENT_FRAME_TAG)
        cardHomeViewModel.refreshCardInfo()
        showFtuSheet()
    }

    override fun onModalClosed() {
        cardHomeViewModel.refreshCardInfo()
    }

    /**
     * Every BackgroundModel subtype is matched with no else branch, so a new subtype must be added
     * here. Color.parseColor throws IllegalArgumentException for a hex string it cannot parse.
     */
    private fun resolveBackgroundColor(context: Context, model: BackgroundModel): Int {
        return when (model) {
            is BackgroundModel.DefaultBackground,
            is BackgroundModel.InitialBackground -> ContextCompat
                .getColor(context, CoreUiR.color.a)
            is BackgroundModel.CreditCardBackground -> Color.parseColor(model.colorHex)
            is BackgroundModel.VirtualBackground -> ContextCompat
                .getColor(context, CoreUiR.color.V)
            is BackgroundModel.RequestedCreditCard -> Color.parseColor(model.colorHex)
        }.let { ColorUtils.setAlphaComponent(it, 112) }
    }

    private fun setPatearAvailable(isPatearAvailableInCurrentCard: Boolean) {
        // True reloads the Patear data, which later reaches handlePatearData. False only hides the
        // progress view.
        if (isPatearAvailableInCurrentCard) {
            patearHomeViewModel.reloadPatearData()
        } else {
            binding.progressView.hide()
        }
    }

    private fun handlePatearData(patearInfomation: PatearHomeInformation) {
        // AVAILABLE opens the Patear action, and the three disabled-like states show the disabled
        // alert. Every other state leaves the row click inert.
        patearAction = when (patearInfomation.patearStatus) {
            PatearState.AVAILABLE -> patearHomeViewModel::onPatearActionClicked
            PatearState.AVAILABLE_DISABLED,
            PatearState.DISABLED,
            PatearState.SUSPENDED -> patearHomeViewModel::showPatearDisabledAlert
            else -> null
        }
        // The progress view appears only for a subscribed user whose current page is a debit card.
        // It is hidden in every other case.
        if (patearInfomation.isSubscribed() && isDebitCardSelected()) {
            binding.progressView.show()
            showPatearProgress(patearInfomation)
        } else {
            binding.progressView.hide()
        }
    }

    private fun removeContentFrame() {
        findChildFragmentIndex(CONTENT_FRAME_TAG)
    }

    private fun showPatearProgress(patearInfomation: PatearHomeInformation) = with(binding) {
        progressView.bindProgress(patearInfomation)
    }

    private fun onPatearPickerResult(result: ActivityResult) {
        // Only a successful FTU result opens the picker, in creation mode and without charges.
        if (result.resultCode == Activity.RESULT_OK) {
            PatearPickerBottomSheet.newInstance(
                hasCharges = false,
                isACreation = true
            ).show(childFragmentManager, PatearPickerBottomSheet.getTag())
        }
    }

    /**
     * Shows and animates the pending payment banner, tinted by the debt count. It returns null
     * without touching the banner when the fragment is detached.
     */
    private fun showPendingPayment(model: PatearDebtInformation): LayoutPendingPaymentBinding? {
        return context?.let { context ->
            binding.pendingPayment.apply {
                container.show()
                container.startAnimation(AnimationUtils.loadAnimation(context, CoreR.anim.i))
                container.backgroundTintList = ColorStateList.valueOf(context.getColorCompat(getDebtColor(model.size)))
                statusText.text = getString(PatearR.string.m)
                labelText.text = getString(PatearR.string.l)
                labelText.setOnClickListener(::onPendingPaymentClick)
            }
        }
    }

    /**
     * The opaque base colour of contentLayout. Both credit card models share one colour, and every
     * other model uses the default.
     */
    private fun getBackgroundColor(context: Context, model: BackgroundModel): Int {
        return when (model) {
            is BackgroundModel.CreditCardBackground,
            is BackgroundModel.RequestedCreditCard -> ContextCompat.getColor(context, CoreUiR.color.U)
            else -> ContextCompat.getColor(context, CoreUiR.color.a)
        }
    }

    /**
     * Credit, requested-credit and virtual backgrounds share one tint, and every other model falls
     * back to the default colour.
     */
    private fun getCardTintColor(context: Context, model: BackgroundModel): Int {
        return when (model) {
            is BackgroundModel.CreditCardBackground,
            is BackgroundModel.RequestedCreditCard,
            is BackgroundModel.VirtualBackground -> ContextCompat.getColor(
                context,
                R.color.i
            )
            else -> ContextCompat.getColor(context, CoreUiR.color.a)
        }
    }

    /**
     * One debt maps to y and two to P0. Any other count, including 0 or 3, maps to Y0.
     */
    private fun getDebtColor(debtCount: Int): Int {
        return when (debtCount) {
            1 -> CoreUiR.color.y
            2 -> CoreUiR.color.P0
            else -> CoreUiR.color.Y0
        }
    }

    /**
     * Uses the clicked view's context, so the intent is built from the host that owns the banner.
     */
    private fun onPendingPaymentClick(view: View) {
        val context = view.context
        val intent = PatearDebtActivity.createIntent(context)
        startActivity(intent)
    }

    private fun showPatearPicker() {
        // Opens the picker with charges only when the arguments asked for it. It runs on every
        // onAuthenticated call.
        if (showPatearPickDate) {
            PatearPickerBottomSheet.newInstance(
                hasCharges = true
            ).show(childFragmentManager, PatearPickerBottomSheet.getTag())
        }
    }

    private fun submitPatearRow(rowModel: PatearRowModel) {
        // The row list always has exactly one item, and each call replaces the previous one.
        patearAdapter.submitList(listOf(rowModel))
    }

    /**
     * Applies the blocked-card look and shows a short toast. It does nothing when the fragment is
     * detached.
     */
    private fun showWalletError() = context?.apply {
        applyBlockedCardState()
        Toast.makeText(this, R.string.N, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each change here is undone one for one in applyUnblockedCardState: label, description,
     * background, icon, tertiary button state and filter, progress highlight, list alpha and touch
     * interception. Keep the two in step.
     */
    private fun applyBlockedCardState() = with(binding) {
        primaryActions.primaryLabel.text = resources.getText(R.string.r)
        primaryActions.primaryButton.contentDescription = resources.getText(R.string.r)
        context?.apply {
            primaryActions.primaryButton.setBackgroundColor(getColorCompat(CoreUiR.color.y))
        }
        primaryActions.primaryButton.setImageResource(R.drawable.z)
        primaryActions.tertiaryButton.isEnabled = false
        context?.apply { primaryActions.tertiaryButton.setColorFilter(getColorCompat(CoreUiR.color.d0)) }
        progressView.highlightProgress()
        recyclerView.alpha = 0.5f
        // From here on, itemTouchListener swallows all touches on the option rows until
        // applyUnblockedCardState removes it.
        recyclerView.addOnItemTouchListener(itemTouchListener)
    }

    /**
     * Hides the primary action buttons and shows the pick-delivery flow with manual address input
     * turned on.
     */
    private fun showDebitCardPickDelivery() {
        binding.bottomContainer.visibility = View.VISIBLE
        binding.primaryActions.container.visibility = View.GONE

        showChildFragment(
            DebitCardPickDeliveryFragment.newInstance(handleManualAddressInput = true),
            DebitCardPickDeliveryFragment.TAG
        )
    }

    /**
     * The literal tag is what lets showChildFragment find and reuse this FTU fragment later.
     */
    private fun showCreditCardFtu() {
        cardHomeViewModel.onCreditCardSectionShown()
        val creditCardFtuFragment = CreditCardFtuFragment.newInstance()
        showChildFragment(creditCardFtuFragment, "CreditCardFtuFragment")
        binding.bottomContainer.visibility = View.VISIBLE
        binding.bottomContainer.scheduleLayoutAnimation()
        binding.primaryActions.container.visibility = View.GONE
    }

    private fun showCardUnblocked() = context?.apply {
        applyUnblockedCardState()
        Toast.makeText(this, R.string.S, Toast.LENGTH_SHORT).show()
    }

    private fun applyUnblockedCardState() = with(binding) {
        primaryActions.primaryLabel.text = resources.getText(R.string.s)
        primaryActions.primaryButton.contentDescription = resources.getText(R.string.s)
        context?.apply {
            primaryActions.primaryButton.setBackgroundColor(getColorCompat(CoreUiR.color.E))
        }
        primaryActions.primaryButton.setImageResource(R.drawable.q0)
        primaryActions.tertiaryButton.isEnabled = true
        primaryActions.tertiaryButton.clearColorFilter()
        progressView.restoreProgress()
        recyclerView.alpha = 1f
        recyclerView.removeOnItemTouchListener(itemTouchListener)
    }

    private fun showCreditCardWishlist(wishlistStatus: WishlistStatus) {
        cardHomeViewModel.onCreditCardSectionShown()
        showChildFragment(
            CreditCardFtuWishlistFragment.newInstance(wishlistStatus),
            CreditCardFtuWishlistFragment.TAG
        )
        binding.bottomContainer.visibility = View.VISIBLE
        binding.bottomContainer.scheduleLayoutAnimation()
        binding.primaryActions.container.visibility = View.GONE
    }

    /**
     * Child 0 of the header switcher is the card content, the counterpart of showLoadingState.
     */
    private fun showCardsContent() {
        binding.headerLayout.switcher.displayedChild = 0
    }

    private fun onRequestCardUi(uiModel: DebitCardRequestViewModel.RequestCardUiModel) {
        // The success Event is consumed once, so a card request triggers a single reload of the
        // card info.
        uiModel.showCardRequestSuccess?.getContentIfNotConsumed()?.let {
            cardHomeViewModel.refreshCardInfo()
        }
    }

    /**
     * Each Event field is consumed once, so when LiveData delivers the same model again after a
     * configuration change, dialogs and navigation are not repeated. showLoading and showCardOptions are
     * plain state and are applied again on every emission. Order matters here: submitCardOptions
     * hides bottomContainer, and handleShowCard runs after it, so a frame that handleShowCard
     * shows is not hidden again in the same pass.
     */
    private fun onCardHomeUi(uiModel: CardHomeUiModel) {
        uiModel.showLoading?.let { setContentVisible(it) }
        uiModel.showError?.getContentIfNotConsumed()?.let { showErrors(it) }
        // Removes the fragment that showBlockedPhysicalCard added under CONTENT_FRAME_TAG.
        uiModel.hideCardReported?.getContentIfNotConsumed()?.let { removeContentFrame() }
        uiModel.showUserTapShowCVV?.getContentIfNotConsumed()?.let { showCvvDialog(it) }
        uiModel.showUserTapClearPin?.getContentIfNotConsumed()?.let { showCleanPin(it) }
        uiModel.showUserTapLimits?.getContentIfNotConsumed()?.let { showCardLimits(it) }
        uiModel.showCardOptions?.let { submitCardOptions(it) }
        uiModel.showCardView?.getContentIfNotConsumed()?.let { handleShowCard(it) }
        uiModel.showSuccessOnPauseCard?.getContentIfNotConsumed()?.let { showWalletError() }
        uiModel.showSuccessOnResumeCard?.getContentIfNotConsumed()?.let { showCardUnblocked() }
        uiModel.showPauseCard?.getContentIfNotConsumed()?.let { applyUnblockedCardState() }
        uiModel.showResumeCard?.getContentIfNotConsumed()?.let { applyBlockedCardState() }
        uiModel.showCardActivatedInfo?.getContentIfNotConsumed()?.let { onCardActivated() }
        uiModel.showOptionsView?.getContentIfNotConsumed()?.let { showCardViews() }
        uiModel.hideOptionsView?.getContentIfNotConsumed()?.let { hideCardViews() }
        uiModel.showCardData?.getContentIfNotConsumed()?.let { showCardBottomSheet(it) }
        uiModel.showLoadingOnlyOnCard?.getContentIfNotConsumed()?.let { showLoadingState() }
        uiModel.hideLoadingOnlyOnCard?.getContentIfNotConsumed()?.let { showCardsContent() }
        // The page index comes from the view model, and jumping there also fires onPageSelected.
        uiModel.showSpecificPage?.getContentIfNotConsumed()?.let { selectCard(it) }
        uiModel.doesPatearBelongToCurrentPage?.getContentIfNotConsumed()?.let { setPatearAvailable(it) }
        uiModel.changeBackgroundColor?.getContentIfNotConsumed()?.let { animateBackground(it) }
    }

    private fun onPickerUi(uiModel: PatearPickerViewModel.PickerUiModel) {
        // A confirmed date is submitted; otherwise the selected date is only updated.
        val submitted = uiModel.createCreditLine.getContentIfNotConsumed() != null &&
            uiModel.showDateConfirmedEvent?.let { patearHomeViewModel.createPatearCreditLine(it) } != null
        // createCreditLine is consumed before the confirmed date is checked. A confirm that arrives with no
        // date falls through to this branch, which then does nothing.
        if (!submitted) {
            uiModel.showDateConfirmedEvent?.let { patearHomeViewModel.onPaymentDateChanged(it) }
        }
        uiModel.showErrors.getContentIfNotConsumed()?.let { showErrors(it) }
    }

    private fun onPatearUi(uiModel: PatearHomeUiModel) {
        // The Patear data resets patearAction and the progress view every time a new Event
        // arrives.
        uiModel.showPatearData?.getContentIfNotConsumed()?.let { handlePatearData(it) }
        uiModel.showFtu?.getContentIfNotConsumed()?.let {
            context?.let { context ->
                patearFtuLauncher.launch(PatearFtuActivity.createIntent(context))
            }
        }
        // showDisabledAlert is not consumed, so the alert is shown on every emission in which it is
        // set.
        uiModel.showDisabledAlert?.let { showDisabledAlert(it) }
        uiModel.showPatearDetail?.getContentIfNotConsumed()?.let {
            context?.let { context ->
                startActivity(PatearDetailActivity.createIntent(context))
            }
        }
        uiModel.showPatearDebtButton?.getContentIfNotConsumed()?.let { showPendingPayment(it) }
        // true switches switcher to the loading child, and false switches it to the content.
        uiModel.showHomeSkeleton.getContentIfNotConsumed()?.let {
            if (it) showLoading() else hideLoading()
        }
        uiModel.showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
        // showConfirmToast is consumed, so the success modal appears once for each confirmation.
        if (uiModel.showConfirmToast.getContentIfNotConsumed() != null) {
            showSuccessModal()
        }
        // onPatearStateChanged is checked for null without being consumed, so navigation runs on
        // every emission in which it is set.
        if (uiModel.onPatearStateChanged != null) {
            navigateHome()
        }
        // Plain state with no Event, so the row is submitted again on every emission where it is
        // set.
        uiModel.showPatearRow?.let { submitPatearRow(it) }
    }

    /**
     * Only three options are handled here. Any other option row is ignored on tap.
     */
    private fun handleDebitCardOption(options: DebitCardOptionsRow) {
        when (options) {
            DebitCardOptionsRow.EXTRA_CASH -> showExtraCashOptions()
            DebitCardOptionsRow.SHOW_DATA -> cardHomeViewModel.onShowDataSelected()
            DebitCardOptionsRow.BLOCK_PIN -> cardHomeViewModel.onBlockPinSelected()
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.B0, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are built here, before any view exists, so onViewCreated can attach them.
        initAdapters()
        // The congrats sheet is shown only on first creation. A recreation with saved state does
        // not show it again.
        if (savedInstanceState == null && arguments?.getBoolean(EXTRA_SHOW_FTU_SHEET) == true) {
            showCreditCardSetUpCongrats()
        }
    }

    private fun requestCardUiObserve() {
        // Observed only from onAuthenticated, so success Events are not handled before
        // authentication.
        debitCardRequestViewModel.observeUiState().observe(viewLifecycleOwner, requestCardObserver)
    }

    private fun isDebitCardSelected(): Boolean {
        // Depends on homeCards and currentCardPosition being in step. Before the first card
        // emission it returns false.
        return homeCards?.getOrNull(currentCardPosition) is HomeCard.DebitCard
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the animators keeps their update listeners from writing to binding after the
        // view is gone. The tab sync is detached for the same reason.
        colorAnimators.forEach { it.cancel() }
        colorAnimators.clear()
        syncCardPagerWithCardTabs.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it on the next start, so the flow is collected again after each return to the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cardHomeViewModel.cardsFlow.collect(cardsCollector)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                googleWalletViewModel.state.collect(walletStateCollector)
            }
        }

        setupClickListeners()
        setupCardPager()

        // Turned off so the list scrolls with its parent instead of on its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        // Starts hidden, and only the show helpers make it visible again.
        binding.bottomContainer.hide()
    }

    override fun onAuthenticated() {
        requestCardUiObserve()

        // LiveData observers bind to viewLifecycleOwner, which throws when there is no view, so
        // onAuthenticated must run after onCreateView.
        cardHomeViewModel.getLiveData().observe(viewLifecycleOwner, homeUiObserver)
        patearPickerViewModel.getUiState().observe(viewLifecycleOwner, pickerUiObserver)
        patearHomeViewModel.getUiModelState().observe(viewLifecycleOwner, patearUiObserver)

        googleWalletViewModel.init(requireActivity())

        val showCreditCardSectionFirst = arguments?.getBoolean(EXTRA_SHOW_CREDIT_CARD_SECTION_FIRST)
        // If refreshCardsAndShowPlasticDebitCard returns null, the normal fetch runs instead. The
        // elvis branch runs only when the Event was already consumed, for example on a second
        // onAuthenticated call, because the let block returns Unit otherwise.
        if (debitCardIdEvent != null) {
            val debitCardId = debitCardIdEvent?.getContentIfNotConsumed()
            debitCardId?.let {
                if (cardHomeViewModel.refreshCardsAndShowPlasticDebitCard(it) == null) {
                    cardHomeViewModel.fetchCardInfo(arguments?.getBoolean(EXTRA_SHOW_CREDIT_CARD_SECTION_FIRST) ?: false)
                }
            } ?: cardHomeViewModel.fetchCardInfo(showCreditCardSectionFirst ?: false)
        } else {
            cardHomeViewModel.fetchCardInfo(showCreditCardSectionFirst ?: false)
        }

        patearHomeViewModel.loadPatearInfo()

        showPatearPicker()

        arguments?.let {
            // API 33 and above use the typed getParcelable. Older versions read the value untyped
            // and cast it, so any other type yields null.
            val creditCardNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CreditCardNotification.simpleName, CreditCardNotification::class.java)
            } else {
                it.getParcelable<Parcelable?>(CreditCardNotification.simpleName) as? CreditCardNotification
            }
            // A null notification, which newInstance stores when none is passed, skips the init
            // call.
            creditCardNotification?.apply(creditCardNotificationViewModel::init)
        }
    }

    companion object {
        private const val EXTRA_HIDE_DEBIT_FTU = "hideFTU"
        private const val EXTRA_SHOW_DEBIT_CARD_WITH_ID = "EXTRA_SHOW_DEBIT_CARD_WITH_ID"
        /**
         * Sentinel for no id argument, checked in initAdapters.
         */
        private const val EXTRA_FIRST_NO_CARD_INITIALIZED = -999
        /**
         * The id passed to the view model when the first debit card is wanted, or when no id is
         * given during card selection.
         */
        private const val EXTRA_DEFAULT_DEBIT_CARD_ID = -1
        private const val EXTRA_SHOW_FTU_SHEET = "showCreditCardFTU"
        private const val EXTRA_SHOW_PATEAR_PICK_DATE = "SHOW_PATEAR_PICK_DATE"
        private const val EXTRA_SHOW_FIRST_DEBIT_CARD = "EXTRA_SHOW_FIRST_DEBIT_CARD"
        private const val EXTRA_SHOW_CREDIT_CARD_SECTION_FIRST = "SHOW_CREDIT_CARD_SECTION_FIRST"
        /**
         * The tag for the frame fragment that showBlockedPhysicalCard adds, and that
         * removeContentFrame and onCardActivated remove.
         */
        private const val CONTENT_FRAME_TAG = "content_frame_tag"

        private val TAG: String = CardHomeFragment::class.java.simpleName

        fun newInstance(
            showDebitCardWithId: Int? = null,
            hideFtu: Boolean = false,
            showCreditCardFTU: Boolean = false,
            showPatearPickDate: Boolean = false,
            showFirstDebitCard: Boolean = false,
            showFirstAvailableCreditCard: Boolean = false,
            notificationLimits: CreditCardNotification? = null,
            fromNotification: Boolean = false
        ): CardHomeFragment {
            val fragment = CardHomeFragment()
            val args = Bundle()
            // The id is stored only when given, so initAdapters falls back to the -999 sentinel
            // otherwise.
            showDebitCardWithId?.let {
                args.putInt(EXTRA_SHOW_DEBIT_CARD_WITH_ID, it)
            }
            args.putBoolean(EXTRA_HIDE_DEBIT_FTU, hideFtu)
            args.putBoolean(EXTRA_SHOW_FTU_SHEET, showCreditCardFTU)
            args.putBoolean(EXTRA_SHOW_PATEAR_PICK_DATE, showPatearPickDate)
            args.putBoolean(EXTRA_SHOW_FIRST_DEBIT_CARD, showFirstDebitCard)
            args.putBoolean(EXTRA_SHOW_CREDIT_CARD_SECTION_FIRST, showFirstAvailableCreditCard)
            // A null value is still stored under the key, and reading it back yields null.
            args.putParcelable(CreditCardNotification.simpleName, notificationLimits)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Always reports the CARD section.
     */
    override fun getSectionType(): AnnouncementSectionType =
        announcementSectionType
}
