/*
 * Shows a bottom sheet that presents a group invitation, taken from the parcelable notification in
 * its arguments, and lets the user accept or decline it. newInstance stores the notification, and
 * onCreate reads it back, resolves the listener and starts observing the view model's UI state.
 * setupDialog then inflates the layout and fills it from that notification, so the notification
 * must already be read by then. Accepting notifies the listener, opens the groups screen and
 * dismisses the sheet. Declining notifies the listener and passes the invite id to the view model,
 * whose state updates then drive loading and dismissal through the observer.
 */
package com.zalrilio.android.brusplit.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.api.ui.GroupInvitationBottomSheetListener
import com.zalrilio.android.brusplit.databinding.BrusplitInvitationToGroupBottomsheetBinding
import com.zalrilio.android.brusplit.ui.activities.GroupsActivity
import com.zalrilio.android.brusplit.ui.viewmodels.InvitationToGroupViewModel
import com.zalrilio.android.core.models.notifications.ExpensesGroupInviteNotification
import com.zalrilio.android.core.util.extensions.setImageFromResource
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrusplitInvitationToGroupBottomSheet : Hilt_BrusplitInvitationToGroupBottomSheet() {

    private val viewModel: InvitationToGroupViewModel by viewModels()

    private var inviteNotification: ExpensesGroupInviteNotification? = null

    private var listener: GroupInvitationBottomSheetListener? = null

    /**
     * Loading is applied on every update, but hasFinished is acted on only once it is non-null,
     * and only a true value dismisses the sheet.
     */
    private val uiStateObserver = Observer<InvitationToGroupViewModel.InvitationToGroupUIModel> {
        applyLoading(it.isLoading)
        it.hasFinished?.let { hasFinished ->
            applyFinished(hasFinished)
        }
    }

    private fun applyFinished(hasFinished: Boolean) {
        if (hasFinished) {
            dismiss()
        }
    }

    private fun applyLoading(isLoading: Boolean) {
        if (isLoading) {
            onSheetHidden()
        } else {
            dismissSheet()
        }
    }

    /**
     * A failed cast is rethrown with a message naming the parent, so a parent fragment that lacks
     * the listener interface fails in onCreate instead of silently receiving no callbacks.
     */
    private fun attachListener(parent: Fragment) {
        try {
            this.listener = parent as GroupInvitationBottomSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parent must implement GroupInvitationBottomSheetListener")
        }
    }

    /**
     * A null or empty URI falls back to the given drawable resource.
     */
    private fun loadAvatar(avatar: SimpleDraweeView, avatarUri: String?, defaultDrawable: Int) {
        if (!avatarUri.isNullOrEmpty()) {
            avatar.setImageFromUrl(avatarUri)
        } else {
            avatar.setImageFromResource(defaultDrawable)
        }
    }

    /**
     * Nothing starts while the fragment has no context; the invite goes to the groups screen as an
     * extra, flagged as accepted.
     */
    private fun openGroups() {
        context?.let {
            startActivity(GroupsActivity.createIntent(it, inviteAccepted = true, inviteExtra = inviteNotification))
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The style argument is not forwarded; the sheet theme set in onCreate is always used.
        super.setupDialog(dialog, R.style.BrusplitBottomSheetTheme)

        val loginBottomSheetBinding = BrusplitInvitationToGroupBottomsheetBinding.inflate(layoutInflater)
        dialog.setContentView(loginBottomSheetBinding.root)

        // Dismisses the sheet once it has been dragged down to the hidden state
        (loginBottomSheetBinding.root.parent as View).run {
            (layoutParams as CoordinatorLayout.LayoutParams)
                    .behavior
                    ?.let { it as? BottomSheetBehavior<*> }
                    ?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when(newState) {
                                BottomSheetBehavior.STATE_HIDDEN -> applyFinished(true)
                                else -> {}
                            }
                        }
                    })
        }

        loginBottomSheetBinding.run {
            toolbar.run {
                visibility = View.VISIBLE
                setNavigationIcon(R.drawable.ic_close)

                setNavigationOnClickListener {
                    dismiss()
                }
            }

            // These views read the notification loaded in onCreate; if it is null, the default
            // avatar and an empty group name are shown.
            loadAvatar(avatar,
                    inviteNotification?.fromAvatar,
                    R.drawable.default_avatar)

            detailText.text = inviteNotification?.groupName

            // Declining does not close the sheet here; dismissal waits for the view model to
            // report hasFinished as true.
            secondaryButton.setOnClickListener {
                listener?.onDismissed()
                viewModel.onInvitationDeclined(inviteNotification?.inviteId)
            }

            // The listener is told before the groups screen opens and before the sheet is
            // dismissed.
            primaryButton.setOnClickListener {
                listener?.onDismissed()
                openGroups()
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity is only a default listener, and onCreate replaces it with the parent
        // fragment when there is one.
        listener = activity as? GroupInvitationBottomSheetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BrusplitBottomSheetTheme)

        // Without arguments, the notification stays null and every later use of it falls back to
        // the null paths.
        arguments?.let {
            inviteNotification =
                    it.getParcelable(EXTRA)
        }

        parentFragment?.let {
            attachListener(it)
        }

        // The sheet has no fragment view, so updates are tied to the fragment's own lifecycle.
        viewModel.getUiState().observe(
                this,
                uiStateObserver
        )
    }

    companion object {
        private val TAG = BrusplitInvitationToGroupBottomSheet::class.java.simpleName

        private const val EXTRA = "EXPENSES_GROUP_INVITE_EXTRA"

        fun tag() = TAG

        /**
         * The notification travels in the arguments Bundle, so it is restored when the system
         * recreates the fragment.
         */
        fun newInstance(expensesInviteNotification: ExpensesGroupInviteNotification) =
                BrusplitInvitationToGroupBottomSheet().apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA, expensesInviteNotification)
                    }
                }
    }
}
