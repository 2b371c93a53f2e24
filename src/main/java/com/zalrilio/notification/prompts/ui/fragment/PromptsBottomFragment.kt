/*
 * Shows incoming notification prompts as a single prompt view that can open into a list whose
 * height is animated, hiding any prompt dismissed here. Data comes from the activity-scoped
 * PromptsViewModel through onModelChanged, filterNewPrompts and showPrompts. The first model
 * builds the adapter, recycler and swipe handling, and later models merge or replace prompts
 * depending on listState. Opening a prompt routes by type: transfer requests open a
 * DebinBottomSheet whose callbacks accept or reject through DebinViewModel, group invites open an
 * invitation sheet, and other actions go through NotificationsRouter. The animating flag, set by
 * the height and rotation animators, blocks toggling while a transition runs.
 */
package com.zalrilio.notification.prompts.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.brusplit.api.ui.BrusplitInvitationToGroupBottomSheetProvider
import com.zalrilio.android.brusplit.api.ui.GroupInvitationBottomSheetListener
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.viewbinding.isNotError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.getScreenHeight
import com.zalrilio.android.notification.api.provider.NotificationsRouter
import com.zalrilio.notification.R
import com.zalrilio.notification.databinding.PromptsBottomFragmentBinding
import com.zalrilio.notification.debin.ui.viewmodel.DebinViewModel
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.model.types.ExpensesGroupNotification
import com.zalrilio.notification.model.types.IncomingTransferRequestNotification
import com.zalrilio.notification.prompts.ui.adapter.PromptsAdapter
import com.zalrilio.notification.prompts.ui.animator.FadeUpAnimator
import com.zalrilio.notification.prompts.ui.fragment.ListStatus.ANIMATING
import com.zalrilio.notification.prompts.ui.fragment.ListStatus.COLLAPSED
import com.zalrilio.notification.prompts.ui.fragment.ListStatus.EXPANDED
import com.zalrilio.notification.prompts.ui.interfaces.OnPromptSelectedListener
import com.zalrilio.notification.prompts.ui.viewmodel.PromptsUiModel
import com.zalrilio.notification.prompts.ui.viewmodel.PromptsViewModel
import com.zalrilio.notification.ui.fragment.DebinBottomSheet
import com.intuit.sdp.R as SdpR
import javax.inject.Inject

class PromptsBottomFragment : Hilt_PromptsBottomFragment(), OnPromptSelectedListener,
    BottomLayoutListener, GroupInvitationBottomSheetListener {

    /**
     * Used by openNotification to turn a prompt's action string into an action to run and/or an
     * intent to start.
     */
    @Inject lateinit var notificationsRouter: NotificationsRouter

    /**
     * Shows the group invite sheet from expenseGroupInvite, after which onDismissed removes the
     * pending invite prompt.
     */
    @Inject lateinit var brusplitInvitationToGroupBottomSheetProvider: BrusplitInvitationToGroupBottomSheetProvider

    /**
     * Activity-scoped, so the prompts state outlives this fragment's removal and is shared with
     * other fragments of the same activity.
     */
    private val promptsViewModel: PromptsViewModel by activityViewModels()
    private val debinViewModel: DebinViewModel by activityViewModels()

    private val binding by viewBinding(PromptsBottomFragmentBinding::bind)

    /**
     * Null until showPrompts first runs with no adapter on the recycler; the COLLAPSED branch
     * there can later swap it for a new instance.
     */
    private var adapter: PromptsAdapter? = null
    /**
     * Ids removed through onPromptClicked; filterNewPrompts drops them from every later model, so
     * a prompt removed here stays hidden even if the view model emits it again.
     */
    private val dismissedIds = mutableListOf<String>()
    /**
     * Request id of the transfer being handled, read by the accept and reject callbacks and by
     * handleCurrentTransfer.
     */
    private var currentNotificationId: String = ""
    /**
     * Currency sent with accept or reject; stays ARS until transferMoney copies the request's
     * currency.
     */
    private var currency: Currency = Currency.ARS
    private var debinBottomSheet: DebinBottomSheet? = null
    /**
     * Set only by expenseGroupInvite, so onDismissed acts only after a group invite was opened.
     */
    private var pendingPosition: Int? = null
    private var pendingNotification: Notification? = null
    /**
     * Held in a field so the same observer instance is registered on uiState.
     */
    private val promptsObserver = Observer<PromptsUiModel> { onModelChanged(it) }

    /**
     * Pixel height of one list row, taken from the 52sdp dimension; null if there was no context,
     * which makes animateRecycler target 0.
     */
    private var itemHeight: Float? = null
    /**
     * Upper bound for the list height, set once to half the screen height in showPrompts.
     */
    private var maxListHeight: Float? = null
    /**
     * Milliseconds, shared by the height animation, the rotation follow-up delay and the item add
     * animation.
     */
    private var animationDuration = 150L
    /**
     * True while a height or rotation animation runs; listState then reports ANIMATING and the
     * swipe gesture is ignored.
     */
    private var animating = false
    private var savedRecyclerHeight: Int = 0

    /**
     * Registered as a property initializer because activity result launchers must exist before the
     * fragment is started; a RESULT_OK from the identity validation flow refetches prompts.
     */
    private val transferLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            promptsViewModel.fetchPrompts()
        }
    }

    /**
     * Posting to the main looper runs the animation after the current main-thread work, so
     * visibility and adapter changes made by the caller are in place before the animator reads the
     * recycler height.
     */
    private fun postAnimateRecycler(newSize: Int, hasNew: Boolean = false) {
        Handler(Looper.getMainLooper()).post { animateRecycler(newSize, hasNew) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        itemHeight = context?.resources?.getDimensionPixelSize(SdpR.dimen._52sdp)?.toFloat()
        return inflater.inflate(R.layout.prompts_bottom_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops model updates once the view is destroyed, while
        // the view model itself lives on.
        promptsViewModel.uiState.observe(viewLifecycleOwner, promptsObserver)
    }

    /**
     * Acts only from EXPANDED: restores the prompt view's actions and shrinks the list to zero
     * height.
     */
    private fun collapse() {
        if (listState == EXPANDED && this::binding.isNotError()) {
            binding.promptView.setActionsVisibility(View.VISIBLE)
            postAnimateRecycler(0)
        }
    }

    /**
     * Hides the prompt view's actions, shows the recycler and grows it to fit every prompt held by
     * the adapter.
     */
    private fun expand(adapter: PromptsAdapter) {
        if (this::binding.isNotError()) {
            binding.promptView.setActionsVisibility(View.GONE)
            binding.recyclerView.visibility = View.VISIBLE
            postAnimateRecycler(adapter.prompts.size)
        }
    }

    /**
     * With openTransferRequests the fragment stays and only the rotate-and-toggle animation runs;
     * otherwise it removes itself, first hiding prompts in the view model when hidePrompts is set.
     */
    private fun closeSheet(openTransferRequests: Boolean = false, hidePrompts: Boolean = false) {
        if (openTransferRequests) {
            animatePromptsOut()
        } else {
            if (hidePrompts) {
                promptsViewModel.hidePrompts()
            }
            (fragmentManager ?: childFragmentManager).beginTransaction()
                .setCustomAnimations(CoreR.anim.enter, CoreR.anim.exit).remove(this).commit()
        }
    }

    /**
     * Returns the first adapter prompt whose action contains the transfer-request path and whose
     * request id equals id, or null. Needs an adapter, and each matching prompt must be an
     * IncomingTransferRequestNotification with a request.
     */
    private fun findTransferRequest(id: String): Notification? {
        adapter!!.prompts.forEach {
            if (it.action.contains("/app/transfer-request")) {
                val notification = it as IncomingTransferRequestNotification
                if (id == notification.getRequest()!!.getId()) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Checked in order: a running animation wins, then a missing binding, a recycler 10 px tall or
     * less, or one visible prompt or none all count as COLLAPSED. For example, three visible
     * prompts with a recycler height of 0 still read as COLLAPSED.
     */
    private val listState: ListStatus
        get() {
            val visiblePrompts = adapter?.visiblePrompts ?: listOf()
            return when {
                animating -> ANIMATING
                !this::binding.isNotError() -> COLLAPSED
                binding.recyclerView.layoutParams.height <= 10 -> COLLAPSED
                visiblePrompts.size <= 1 && !animating -> COLLAPSED
                else -> EXPANDED
            }
        }

    /**
     * Driven by a downward swipe: from EXPANDED the list animates shut and the fragment stays;
     * from COLLAPSED the prompts are hidden in the view model and the fragment is removed.
     */
    private fun toggleList() {
        when (listState) {
            EXPANDED -> closeSheet(true)
            COLLAPSED -> closeSheet(hidePrompts = true)
            else -> {}
        }
    }

    /**
     * After accept or reject, removes the handled transfer's prompt as if it were clicked; does
     * nothing if no adapter prompt matches the stored id.
     */
    private fun handleCurrentTransfer() {
        findTransferRequest(currentNotificationId)?.let {
            adapter?.let { currentAdapter ->
                onPromptClicked(it, currentAdapter.findPositionById(currentNotificationId))
            }
        }
    }

    private fun onModelChanged(model: PromptsUiModel) {
        // A null prompts list is ignored; an empty list is passed on and closes the sheet once the
        // adapter exists.
        model.prompts?.let { filterNewPrompts(it) }
    }

    private fun filterNewPrompts(prompts: List<Notification>) {
        val filtered = prompts.filter { it.id !in dismissedIds }
        showPrompts(filtered.toList())
    }

    /**
     * The listeners capture this list, so taps act on the prompts from the latest bind; the action
     * button opens the first prompt with position -1.
     */
    private fun bindPromptView(prompts: List<Notification>) {
        binding.promptView?.setPrompts(prompts)
        binding.promptView?.setOnClickListener { view -> onPromptViewClick(prompts, view) }
        binding.promptView?.setOnClickAction { onPromptClicked(prompts.first(), -1) }
    }

    /**
     * With one prompt its id is remembered and it is opened; with several the list toggles through
     * animatePromptsOut; with no adapter the first prompt is opened.
     */
    private fun onPromptViewClick(prompts: List<Notification>, view: View) {
        adapter?.run {
            if (prompts.size == 1) {
                currentNotificationId = prompts[0].id
                onPromptDismissed(prompts.first(), -1)
            } else {
                animatePromptsOut()
            }
        } ?: run {
            onPromptDismissed(prompts.first(), -1)
        }
    }

    /**
     * The first call (no adapter on the recycler) builds the adapter, height cap, item animator,
     * layout manager and swipe handling. A later empty list closes the sheet. For any non-empty
     * list the current listState decides whether new prompts are merged or the adapter is
     * replaced.
     */
    private fun showPrompts(prompts: List<Notification>) {
        if (binding.recyclerView?.adapter == null) {
            adapter = PromptsAdapter(prompts.toMutableList(), this)
            activity?.let {
                view?.let { rootView ->
                    val height = rootView.getScreenHeight(it.windowManager)
                    if (maxListHeight == null) {
                        // Computed once; for example a 1920 px screen gives a 960 px cap.
                        maxListHeight = (height * 0.5).toFloat()
                    }
                }
            }

            binding.recyclerView?.adapter = adapter
            binding.recyclerView?.let {
                val itemAnimator = FadeUpAnimator().apply {
                    setInterpolator(LinearOutSlowInInterpolator())
                    // With the 150 ms default, items fade up over 165 ms, while removals are
                    // instant.
                    addDuration = (animationDuration * 1.1f).toLong()
                    removeDuration = 0
                }
                it.itemAnimator = itemAnimator
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            }
            bindPromptView(prompts)
            val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    // GestureDetector reports distanceY as previous minus current position, so a
                    // value below -30 means the finger moved down more than 30 px since the last
                    // scroll event.
                    if (distanceY < -30 && !animating) {
                        toggleList()
                    }
                    return false
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    return false
                }
            })
            binding.promptView?.setOnTouchListener { _, event ->
                return@setOnTouchListener gestureDetector.onTouchEvent(event)
            }
        } else if (prompts.isEmpty()) {
            closeSheet()
        }
        with(adapter) {
            if (this != null && prompts.isNotEmpty()) {
                when (listState) {
                    // Merges only when the adapter already holds more than one prompt. Each unseen
                    // prompt goes to index 0 in both lists, so for visible [a, b] and incoming [c,
                    // d, a, b] the result is [d, c, a, b]. hasNew keeps updateExpandedState from
                    // running when the height animation ends.
                    EXPANDED -> if (hasNewPrompts(prompts) && this.prompts.size > 1) {
                        prompts.forEach { prompt ->
                            if (visiblePrompts.none { it.id == prompt.id }) {
                                visiblePrompts.add(0, prompt)
                                this.prompts.add(0, prompt)
                                notifyItemRangeChanged(0, visiblePrompts.size)
                            }
                        }
                        bindPromptView(prompts)
                        postAnimateRecycler(prompts.size, true)
                        binding?.promptView?.setActionsVisibility(View.GONE)
                        binding?.promptView?.setNotificationCount(visiblePrompts.size)
                    }
                    // When collapsed, new prompts replace the adapter wholesale instead of being
                    // merged.
                    COLLAPSED -> if (hasNewPrompts(prompts)) {
                        adapter = PromptsAdapter(prompts.toMutableList(), this@PromptsBottomFragment)
                        binding.recyclerView?.adapter = adapter
                        bindPromptView(prompts)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the prompt; the prompt is taken off the list only later, through onPromptClicked.
     */
    override fun onPromptDismissed(notification: Notification, position: Int) {
        openNotification(notification, position)
    }

    /**
     * Records the id and tells the view model, then shrinks the list. Above two visible prompts
     * the row is removed and the height re-animated; at exactly two the last one moves into the
     * single prompt view and the recycler is hidden; otherwise the sheet closes without hiding
     * prompts.
     */
    override fun onPromptClicked(notification: Notification, position: Int) {
        dismissedIds.add(notification.id)
        promptsViewModel.dismissPromptById(notification.id)
        adapter?.run {
            if (visiblePrompts.size > 2) {
                removePromptAt(position)
                binding.promptView.setNotificationCount(itemCount)
                postAnimateRecycler(itemCount, true)
            } else if (visiblePrompts.size == 2) {
                removePromptAt(position)
                binding.recyclerView.visibility = View.GONE
                binding.promptView.setSingleView(visiblePrompts[0])
            } else {
                closeSheet(hidePrompts = false)
            }
        }
    }

    override fun onAuthenticated() {
    }

    /**
     * Closes without asking the view model to hide prompts.
     */
    override fun onPromptsCleared() {
        closeSheet()
    }

    /**
     * Consumes back only when the list is expanded. listState is still EXPANDED at the argument,
     * so this is closeSheet(true), which collapses the list instead of removing the fragment.
     */
    fun handleBackPressed(): Boolean {
        var handled = false
        if (listState == EXPANDED) {
            closeSheet(listState == EXPANDED)
            handled = true
        }
        return handled
    }

    /**
     * Target height is rows times itemHeight times 1.1, capped at maxListHeight. For example, with
     * 104 px rows, 3 prompts give 343 px, while 10 give 1144 px and are capped to a 960 px limit.
     * The animation starts from the recycler's current height.
     */
    private fun animateRecycler(newSize: Int, hasNew: Boolean) {
        adapter?.run {
            var newItemsHeight = if (newSize == 0) {
                0
            } else {
                ((itemHeight?.times(newSize))?.times(1.1f))?.toInt() ?: 0
            }
            maxListHeight?.let { safeMaxListHeight ->
                if (newItemsHeight > safeMaxListHeight) {
                    newItemsHeight = safeMaxListHeight.toInt()
                }
            }
            if (this@PromptsBottomFragment::binding.isNotError()) {
                savedRecyclerHeight = binding.recyclerView.layoutParams.height
                binding.recyclerView.layoutParams?.run {
                    var finished = false
                    val valueAnimator = ValueAnimator.ofInt(savedRecyclerHeight, newItemsHeight)
                        .setDuration(animationDuration)
                    val set = AnimatorSet()
                    valueAnimator.addUpdateListener(::onRecyclerAnimationUpdate)
                    valueAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // The local finished flag limits the first branch to one run per
                            // animator. updateExpandedState runs only for animations not started
                            // by new prompts.
                            if (!finished && !hasNew) {
                                updateExpandedState()
                                finished = true
                            } else if (newItemsHeight == 0 && !hasNew) {
                                updateExpandedState()
                            }
                            animating = false
                        }

                        // Cancelling must also clear the flag, or listState would stay ANIMATING
                        // and block later toggles.
                        override fun onAnimationCancel(animation: Animator) {
                            animating = false
                        }

                        override fun onAnimationStart(animation: Animator) {
                            animating = true
                        }
                    })
                    set.play(valueAnimator)
                    // The decelerate interpolator set on the AnimatorSet applies to the height
                    // animator it plays.
                    set.interpolator = DecelerateInterpolator()
                    set.start()
                }
            }
        }
    }

    /**
     * Only values strictly below maxListHeight are written, followed by requestLayout so the new
     * height is applied. maxListHeight must already be set when this runs.
     */
    private fun onRecyclerAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        if (value < maxListHeight!! && this::binding.isNotError()) {
            binding.recyclerView.layoutParams.height = value
            binding.recyclerView.requestLayout()
        }
    }

    /**
     * Stores the request id, currency and notification for the accept and reject callbacks, then
     * shows the Debin sheet; a notification without a request does nothing.
     */
    private fun transferMoney(notification: IncomingTransferRequestNotification) {
        notification.getRequest()?.run {
            currentNotificationId = getId()!!
            this@PromptsBottomFragment.currency = this.getCurrency()
            pendingNotification = notification
            debinBottomSheet = DebinBottomSheet.newInstance(this)
            debinBottomSheet?.show(childFragmentManager, DebinBottomSheet.getTag())
        }
    }

    /**
     * Remembers the invite and its position so onDismissed can remove that prompt once the
     * invitation sheet closes; a notification without an invite does nothing.
     */
    private fun expenseGroupInvite(
        expenseGroupNotification: ExpensesGroupNotification,
        position: Int,
    ) {
        expenseGroupNotification.getInvite()?.run {
            this.groupId = groupId
            pendingNotification = expenseGroupNotification
            pendingPosition = position
            brusplitInvitationToGroupBottomSheetProvider.show(childFragmentManager, this)
        }
    }

    /**
     * Rotates the prompt view and, animationDuration after it starts, clears animating and then
     * expands the list if the adapter is empty or collapses it otherwise. The call is skipped
     * while listState is ANIMATING.
     */
    fun animatePromptsOut() {
        binding.recyclerView?.let {
            if (listState != ANIMATING) {
                binding.promptView.animateRotation(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            animating = false
                            adapter?.let {
                                if (it.itemCount == 0) {
                                    expand(it)
                                } else {
                                    collapse()
                                }
                            }
                        }, animationDuration)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        animating = false
                    }
                })
            }
        }
    }

    /**
     * Closes the Debin sheet, accepts the stored transfer request, then removes its prompt.
     */
    override fun onDismiss() {
        debinBottomSheet?.dismiss()
        debinViewModel.acceptTransferRequest(
            currentNotificationId,
            currency,
        )
        handleCurrentTransfer()
    }

    /**
     * Closes the Debin sheet, rejects the stored transfer request, then removes its prompt.
     */
    override fun onShow() {
        debinBottomSheet?.dismiss()
        debinViewModel.rejectTransferRequest(
            currentNotificationId,
            currency,
        )
        handleCurrentTransfer()
    }

    /**
     * Only closes the sheet; the transfer prompt stays in the list.
     */
    override fun onHide() {
        debinBottomSheet?.dismiss()
    }

    /**
     * Removes the stored invite prompt at its stored position; without a pending position nothing
     * happens.
     */
    override fun onDismissed() {
        pendingNotification?.run {
            pendingPosition?.let {
                onPromptClicked(this, it)
            }
        }
    }

    /**
     * Type checks come before the action: transfer requests and group invites open their own
     * sheets. Other prompts go to the router only when their action is not empty. Identity
     * validation intents use the result launcher so a success refetches prompts, and other intents
     * are started directly.
     */
    private fun openNotification(notification: Notification, position: Int) {
        if (notification is IncomingTransferRequestNotification) {
            transferMoney(notification)
        } else if (notification is ExpensesGroupNotification) {
            expenseGroupInvite(notification, position)
        } else if (notification.action.isNotEmpty()) {
            notificationsRouter.sendNotificationData(mapOf("action" to notification.action), onResult = { result ->
                result.action?.invoke(requireActivity())
                result.intent?.let {
                    if (notification.action.contains("/app/validate-identity")) {
                        transferLauncher.launch(it)
                    } else {
                        startActivity(it)
                    }
                }
            }
            )
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): PromptsBottomFragment {
            return PromptsBottomFragment().apply { arguments = Bundle() }
        }

        val TAG: String = PromptsBottomFragment::class.java.simpleName
    }
}
