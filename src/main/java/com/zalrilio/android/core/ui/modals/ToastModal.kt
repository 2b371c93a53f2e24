/*
 * Shows a short, untitled dialog with an icon, a message and a tinted background, and closes it
 * after a set delay or when its view is tapped. newInstance packs the inputs into the arguments
 * bundle, onCreate reads them back, and onViewCreated applies them and starts the timer. The
 * timer, a tap and any dismissal that reaches onDismiss all go through dismissModal, whose
 * dismissed flag lets the closed listener fire once. The listener comes from the host activity,
 * then from a parent fragment, or from the setter.
 */
package com.zalrilio.android.core.ui.modals

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ToastBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.getColor

class ToastModal : DialogFragment() {

  private val binding by viewBinding(ToastBinding::bind)

  private var modalClosedListener: OnModalClosedListener? = null
  /**
   * Set on the first dismissModal call. dismiss() leads back to onDismiss and so to dismissModal
   * again, and this flag turns that second call into a no-op.
   */
  private var dismissed = false
  private var iconId: Int? = null
  private var messageId: Int? = null
  private var messageString: String? = null
  private var backgroundTint: Int? = null

  private val logTag: String = ToastModal::class.java.simpleName

  private fun dismissModal() {
    if (!dismissed) {
      dismissed = true
      modalClosedListener?.onModalClosed()
      dismiss()
    }
  }

  /**
   * Routed to dismissAllowingStateLoss so that a timed close arriving after the host has saved its
   * state does not throw.
   */
  override fun dismiss() {
    dismissAllowingStateLoss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = activity?.let { Dialog(it) }
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    with(dialog?.window!!) {
      setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
      )
    }
    return dialog!!
      .apply {
        setContentView(R.layout.toast)
        // A transparent window background leaves only the layout's own drawn, tinted background
        // visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window!!.attributes
        lp.apply {
          // Fixed width from a scalable dimension resource, while the height follows the content.
          width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
          height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window!!.attributes = lp
      }
  }

  /**
   * Uses the hosting activity as listener when it implements [OnModalClosedListener].
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnModalClosedListener) this.modalClosedListener = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      iconId = it.getInt(ICON)
      messageId = it.getInt(MESSAGE)
      messageString = it.getString(MESSAGE_STRING)
      backgroundTint = it.getInt(BACKGROUND_TINT)
    }

    // This runs after onAttach, so a parent fragment that implements the listener replaces the
    // activity listener set there. A listener passed through the setter before attaching can be
    // overwritten the same way.
    val parent = parentFragment
    if (parent is OnModalClosedListener) {
      modalClosedListener = parent
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = inflater.inflate(R.layout.toast, container, false)

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissModal()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    iconId?.let { binding.iconView.setImageResource(it) }
    // -1 is newInstance's default for no string resource, so in that case the message text is left
    // as the layout has it.
    messageId?.takeIf { it != -1 }?.let { binding.messageView.text = activity?.getString(it) }

    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { dismissModal() }

    // Applied after the resource message, so a given string wins when both are set.
    messageString?.let { binding.messageView.text = it }
    // The color resource id is resolved to a color and applied as a single-state tint on the
    // layout background.
    backgroundTint?.let {
      context?.let { ctx -> binding.layout.backgroundTintList = ColorStateList.valueOf(ctx.getColor(it)) }
    }

    // Delay comes from the arguments. For example, newInstance(icon, duration = 3000L) closes
    // after 3 s. The 1000 ms fallback is used only when there are no arguments at all.
    handler.postDelayed(
      runnable,
      arguments?.getLong(TOAST_DURATION_KEY) ?: 1000L,
    )

    view.setOnClickListener {
      // Cancels the pending timed close, so the tap becomes the only close for this toast.
      handler.removeCallbacks(runnable)
      dismissModal()
    }
  }

  /**
   * Can be called at any time. The last assignment before the close wins.
   */
  fun setOnModalClosedListener(listener: OnModalClosedListener?) {
    modalClosedListener = listener
  }

  companion object {
    private const val TOAST_DURATION_KEY = "TOAST_DURATION_KEY"
    private const val MESSAGE = "MESSAGE"
    private const val ICON = "ICON"
    private const val BACKGROUND_TINT = "BACKGROUND_TINT"
    private const val MESSAGE_STRING = "MESSAGE_STRING"
    val tag: String = ToastModal::class.java.simpleName

    fun newInstance(
      @DrawableRes iconId: Int,
      @StringRes messageId: Int = -1,
      duration: Long = 1000L,
      messageString: String? = null,
      @ColorRes modalBackgroundTint: Int = com.zalrilio.android.coreui.R.color.toast_background,
    ): ToastModal =
      ToastModal().apply {
        arguments =
          Bundle().apply {
            putInt(ICON, iconId)
            putInt(MESSAGE, messageId)
            putString(MESSAGE_STRING, messageString)
            putLong(TOAST_DURATION_KEY, duration)
            putInt(BACKGROUND_TINT, modalBackgroundTint)
          }
      }
  }
}
