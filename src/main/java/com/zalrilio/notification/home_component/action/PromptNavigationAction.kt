/*
 * Maps a tapped home-screen notification prompt to a navigation result. The notification's action
 * string is wrapped in a one-key map and classified into an action type, and the type picks the
 * branch. Intercom and support types open the Intercom home space. Transfer-request and
 * expenses-group types build bottom sheets on the main dispatcher. Every other type is passed to
 * the notification handler delegate, which turns it into an intent or a context action. Missing or
 * mismatched data falls back to Nothing.
 */
package com.zalrilio.notification.home_component.action

import android.content.Context
import android.content.Intent

import com.zalrilio.android.brusplit.api.ui.BrusplitInvitationToGroupBottomSheetProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.model.handlers.NotificationHandlerDelegate
import com.zalrilio.notification.model.types.ExpensesGroupNotification
import com.zalrilio.notification.model.types.IncomingTransferRequestNotification
import com.zalrilio.notification.ui.fragment.DebinBottomSheet

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

import kotlinx.coroutines.withContext

internal class PromptNavigationAction(
  private val dispatcherProvider: CoroutinesDispatcherProvider,
  private val notificationHandlerDelegate: NotificationHandlerDelegate,
  private val brusplitInvitationToGroupBottomSheetProvider: BrusplitInvitationToGroupBottomSheetProvider
) :
  HomeNavigationAction<Any> {
  override suspend fun execute(
    context: Context,
    data: Any?
  ): HomeNavigationResult {
    // Null data, or data that is not a Notification, gives an empty action string, which still
    // goes through the type lookup below.
    val action = (data as? Notification)?.action.orEmpty()
    // The same map is passed to resolveIntent in the else branch, so the type lookup and the
    // delegate see the same "action" entry.
    val hashMap = hashMapOf("action" to action)
    return when (NotificationParams(hashMap).getActionType()) {
      NotificationActionType.INTERCOM,
      NotificationActionType.SUPPORT -> HomeNavigationResult.ActionResult {
        Intercom.client().present(IntercomSpace.Home)
      }

      NotificationActionType.TRANSFER_REQUEST -> {
        (data as? IncomingTransferRequestNotification)?.getRequest()?.let {
          // The fragment is created on the main dispatcher. The result is Nothing when the data is
          // not an IncomingTransferRequestNotification or has no request.
          withContext(dispatcherProvider.main) {
            HomeNavigationResult.DialogFragmentResult(DebinBottomSheet.newInstance(it))
          }
        } ?: HomeNavigationResult.Nothing
      }

      NotificationActionType.EXPENSES_GROUP -> {
        (data as? ExpensesGroupNotification)?.getInvite()?.let {
          // Same pattern as the transfer branch, but it needs an ExpensesGroupNotification with a
          // non-null invite.
          withContext(dispatcherProvider.main) {
            HomeNavigationResult.DialogFragmentResult(brusplitInvitationToGroupBottomSheetProvider.createBottomSheet(it))
          }
        } ?: HomeNavigationResult.Nothing
      }

      else -> {
        notificationHandlerDelegate.resolveIntent(context, hashMap)?.let { transformer ->
          if (transformer.intent != null) {
            // A transformer that carries both an intent and an action yields the intent. A null
            // transformer, or one with neither, yields Nothing.
            HomeNavigationResult.IntentResult(transformer.intent ?: Intent())
          } else if (transformer.action != null) {
            // The lambda's own context parameter shadows the one passed to execute, so the action
            // runs with whatever context the result's consumer supplies.
            HomeNavigationResult.ActionResult { context -> transformer.action?.invoke(context) }
          } else {
            HomeNavigationResult.Nothing
          }
        } ?: HomeNavigationResult.Nothing
      }
    }
  }
}
