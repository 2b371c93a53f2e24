/*
 * Displays one group member: a header, a paged activity list, a remove action with confirmation,
 * and an invite flow. onCreate copies the parcelled model from the arguments into the view model,
 * and onAuthenticated then observes two LiveData streams and requests data. Each emission is
 * routed to a handler. The loading flag drives a two-step view switch: the first loading state
 * shows child 0, and the first non-loading state after it shows child 1. After that, paging is
 * triggered by the scroll listener through onLoadMore, and the adapter's loading flag keeps one
 * request in flight at a time.
 */
package com.zalrilio.android.brusplit.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.databinding.BrusplitMemberDetailFragmentBinding
import com.zalrilio.android.brusplit.models.AliasToNonBrubankerModel
import com.zalrilio.android.brusplit.models.RemoveUserModel
import com.zalrilio.android.brusplit.ui.InviteContactType
import com.zalrilio.android.brusplit.ui.activities.InviteContactActivity
import com.zalrilio.android.brusplit.ui.adapters.MemberDetailAdapter
import com.zalrilio.android.brusplit.ui.models.MemberDetailListActivityItem
import com.zalrilio.android.brusplit.ui.models.MemberDetailModel
import com.zalrilio.android.brusplit.ui.viewmodels.MemberDetailViewModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.interfaces.InfiniteScrollListener
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.ScrollListener
import com.zalrilio.android.core.util.extensions.setImageFromResource
import com.zalrilio.android.core.util.extensions.setImageFromUrl

/**
 * Shows one member of a group: header, paged activity list, remove action and an invite for a
 * member who is not a Zalrilio user.
 */
class MemberDetailFragment : Hilt_MemberDetailFragment(),
  InfiniteScrollListener, OnModalClosedListener {

  private val tag = MemberDetailFragment::class.java.simpleName
  private val viewModel: MemberDetailViewModel by viewModels()
  private var adapter: MemberDetailAdapter? = null
  private val binding by viewBinding { view -> BrusplitMemberDetailFragmentBinding.bind(view) }
  private var contentShown: Boolean = false
  private var firstLoad = true

  /**
   * Registered as a property initializer so the launcher exists before the fragment is created,
   * which the Activity Result API requires. A RESULT_OK from the invite screen is passed on to the
   * host activity, which then closes.
   */
  private val activityResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      activity?.setResult(RESULT_OK)
      activity?.finish()
    }
  }

  private val removeMemberObserver = Observer<MemberDetailViewModel.RemoveMemberUiModel> { uiModel ->
    handleRemoveMemberState(uiModel)
  }

  private val viewModelObserver = Observer<MemberDetailViewModel.MemberDetailUiModel> { uiModel ->
    handleDetailState(uiModel)
  }

  private fun showRemoveConfirmation() {
    AlertDialog.Builder(requireActivity())
      .setTitle(getString(R.string.W0))
      .setMessage(getString(R.string.U0))
      .setPositiveButton(getString(R.string.T0)) { dialoginterface, i ->
        onRemoveConfirmed(dialoginterface, i)
      }
      .setNegativeButton(getString(R.string.W), null)
      .show()
  }

  /**
   * Both ids come from the view model fields that onCreate filled in.
   */
  private fun onRemoveConfirmed(dialoginterface: DialogInterface, i: Int) {
    viewModel.removeMember(RemoveUserModel(viewModel.groupId, viewModel.memberId))
  }

  private fun onInviteNonBrubankerClicked(view: View?) {
    context?.let {
      val model = AliasToNonBrubankerModel(groupId = viewModel.groupId, memberId = viewModel.memberId)
      val intent = Intent(it, InviteContactActivity::class.java)
      // The launched activity reads these string keys, so they must stay in step with it.
      intent.putExtra("INVITE_CONTACT_TYPE", InviteContactType.ADD_ALIAS_TO_NON_BRUBANKER)
      intent.putExtra("ALIAS_NON_BRUBANKER_EXTRA", model)
      activityResultLauncher.launch(intent)
    }
  }

  private fun handleRemoveMemberState(uiModel: MemberDetailViewModel.RemoveMemberUiModel) {
    // The removal flow shares the loading/content switch with the detail flow, so either stream
    // can advance it.
    if (uiModel.showLoading) resetState() else handleBackPress()

    uiModel.showError?.run {
      if (!isConsumed()) {
        getContentIfNotConsumed()?.let { showErrorList(it) }
      }
    }

    uiModel.showSuccess?.run {
      // getContentIfNotConsumed marks the event as handled, so the toast appears at most once per
      // success, even when the LiveData re-emits.
      if (!isConsumed() && getContentIfNotConsumed() != null) {
        ToastModal.newInstance(CoreR.drawable.o, R.string.V0)
          .show(childFragmentManager, "")
      }
    }
  }

  private fun showHeaderInfo(showHeaderInfo: MemberDetailViewModel.MemberDetailHeaderUiModel) {
    binding.memberItem.titleText.text = showHeaderInfo.title
    binding.memberItem.subtitleText.text = showHeaderInfo.subtitle
    binding.memberItem.trailingText.text = showHeaderInfo.balanceSpannable

    // A null or empty avatar URL falls back to a local drawable rather than starting a network
    // load.
    if (!showHeaderInfo.avatar.isNullOrEmpty()) {
      binding.memberItem.avatar.setImageFromUrl(showHeaderInfo.avatar)
    } else {
      binding.memberItem.avatar.setImageFromResource(R.drawable.d)
    }
  }

  private fun showPlaceholder() {
    binding.listLayout.visibility = VISIBLE
  }

  private fun showNoActivities() {
    binding.headerLayout.visibility = VISIBLE
  }

  private fun showActivities(listActivities: List<MemberDetailListActivityItem>) {
    binding.balanceText.visibility = VISIBLE
    // Clears the flag set in onLoadMore, so the next scroll can request another page.
    adapter?.setLoading(false)
    adapter?.submitList(listActivities)
    binding.recyclerView.requestFocus()
  }

  private fun showAddButton() {
    binding.statusText.visibility = VISIBLE
    binding.statusText.setOnClickListener { onAddButtonClicked(it) }
  }

  private fun onAddButtonClicked(view: View) {
    showRemoveConfirmation()
  }

  private fun showLoadingState() {
    binding.viewSwitcher.displayedChild = 0
  }

  private fun handleDetailState(uiModel: MemberDetailViewModel.MemberDetailUiModel) {
    if (uiModel.showLoading) resetState() else handleBackPress()

    uiModel.showError?.run {
      if (!isConsumed()) {
        getContentIfNotConsumed()?.let { showErrorList(it) }
      }
    }

    uiModel.showSuccess?.run {
      if (!isConsumed()) {
        // peekContent leaves the event unconsumed, so every emission, including a replay after the
        // view is recreated, submits the list again.
        peekContent()?.let { showActivities(it.listItems) }
      }
    }

    if (uiModel.showEmptyState) {
      showPlaceholder()
    }

    // isExternalUser and showRemoveMemberButton are nullable, so the == true comparison treats
    // null as false.
    if (uiModel.isExternalUser == true) {
      showNoActivities()
    }

    uiModel.showHeaderInfo?.let { showHeaderInfo(it) }

    if (uiModel.showRemoveMemberButton == true) {
      showAddButton()
    }
  }

  private fun showFirstContent() {
    // Only switches after resetState has run once. Example: loading=true shows child 0 and sets
    // contentShown; the next loading=false shows child 1 and clears firstLoad, so later reloads
    // never hide the content again.
    if (contentShown && firstLoad) {
      binding.viewSwitcher.displayedChild = 1
      firstLoad = false
    }
  }

  private fun refreshData() {
    // Does nothing while the fragment is detached, because there is no context.
    context?.let { viewModel.getUiModel(it) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.actionButton.setOnClickListener { onInviteNonBrubankerClicked(it) }
    setupRecyclerView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the argument is missing, the view model ids keep their own defaults.
    arguments?.run {
      getParcelable<MemberDetailModel>(MEMBER_DETAIL_MODEL)?.run {
        viewModel.groupId = groupId
        viewModel.memberId = memberId
        viewModel.expenseCurrency = expenseCurrency
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.E, container, false)
  }

  override fun onAuthenticated() {
    // Uses viewLifecycleOwner, so this must run after onCreateView; observers stop when the view
    // is destroyed.
    viewModel.removeMemberResult.observe(viewLifecycleOwner, removeMemberObserver)
    viewModel.uiModel.observe(viewLifecycleOwner, viewModelObserver)
    // Called after observing, so the first result reaches the handlers.
    refreshData()
  }

  private fun setupRecyclerView() {
    val linearLayoutManager = LinearLayoutManager(context)
    adapter = MemberDetailAdapter()
    binding.recyclerView.run {
      layoutManager = linearLayoutManager
      // Inside run, a bare adapter would refer to the RecyclerView property, so the fragment's
      // field is qualified explicitly.
      adapter = this@MemberDetailFragment.adapter
      addOnScrollListener(ScrollListener(this@MemberDetailFragment, linearLayoutManager))
    }
  }

  override fun handleBackPress() {
    showFirstContent()
  }

  override fun onModalClosed() {
    // Reports RESULT_OK to the caller of the host activity and closes it.
    activity?.run {
      setResult(RESULT_OK)
      finish()
    }
  }

  override fun resetState() {
    // contentShown is only set here, which makes the loading child appear once per fragment
    // instance.
    if (!contentShown) {
      showLoadingState()
      contentShown = true
    }
  }

  override fun onLoadMore() {
    adapter?.run {
      // Skips the request while a page is still loading, which prevents duplicate fetches from
      // repeated scroll callbacks.
      if (!isLoading()) {
        setLoading(true)
        refreshData()
      }
    }
  }

  companion object {
    const val MEMBER_DETAIL_MODEL = "memberDetailModel"

    /**
     * Stores the model under the same key that onCreate reads.
     */
    fun newInstance(memberDetailModel: MemberDetailModel): MemberDetailFragment {
      return MemberDetailFragment().apply {
        arguments = Bundle().apply {
          putParcelable(MEMBER_DETAIL_MODEL, memberDetailModel)
        }
      }
    }
  }
}
