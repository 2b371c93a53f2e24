/*
 * Shows a short message in a snackbar-styled bottom sheet and dismisses it on a timer. Callers
 * create it with newInstance, set both colors with withTextColor and withBackgroundColor,
 * optionally call withAction, and then call show with a FragmentManager and a Lifecycle. show
 * registers the sheet as an observer of that lifecycle, waits until the lifecycle is started,
 * shows the dialog after a short delay and schedules a dismiss. The file-level showing flag is
 * shared by every instance, so only one such sheet is shown at a time. dismiss, onDismiss,
 * onDestroy and the observed lifecycle's ON_DESTROY all clear the flag.
 */
package com.zalrilio.android.core.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.LayoutSnackbarBottomSheetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlinx.coroutines.delay

/**
 * Declared at top level, so every SnackbarBottomSheet instance in the process shares this one
 * flag.
 */
private var showing = false

internal class SnackbarBottomSheet : BottomSheetDialogFragment(), LifecycleObserver {

    companion object {

        private val TAG = SnackbarBottomSheet::class.java.simpleName

        fun newInstance(message: String, duration: Int) = SnackbarBottomSheet()
            .apply {
                this.arguments = Bundle().apply {
                    putString("message_key", message)
                    putInt("duration_key", duration)
                }
            }
    }

    private val binding by viewBinding { LayoutSnackbarBottomSheetBinding.bind(it) }

    private var duration = -1
    /**
     * -1 marks a color that has not been set, and checkColors rejects it.
     */
    private var backgroundColor = -1
    private var textColor = -1
    private var showAction = false
    private var onDismissed: () -> Unit = {}

    /**
     * Runs when the lifecycle passed to show is destroyed, so the flag is cleared even if the
     * sheet was never shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroyParent() {
        showing = false
    }

    private fun checkColors() {
        if (backgroundColor == -1 || textColor == -1) {
            throw IllegalStateException("You must set text color and background color")
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // A dim amount of 0 leaves the content behind the sheet undarkened.
        dialog.window?.setDimAmount(0.0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.p)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.I, container, false)
    }

    override fun onDestroy() {
        showing = false
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The duration is read again here from the arguments, with -1 when no arguments exist.
        duration = arguments?.getInt("duration_key") ?: -1
        binding.apply {
            container.setBackgroundColor(backgroundColor)
            messageText.setTextColor(textColor)
            messageText.text = arguments?.getString("message_key") ?: ""
            icon.visibility = if (showAction) View.VISIBLE else View.GONE
            icon.setOnClickListener { dismiss() }
        }
    }

    /**
     * The with* setters return this for chaining. They must be called before show, because show
     * calls checkColors.
     */
    fun withTextColor(textColor: Int): SnackbarBottomSheet {
        this.textColor = textColor
        return this
    }

    fun withBackgroundColor(backgroundColor: Int): SnackbarBottomSheet {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withAction(): SnackbarBottomSheet {
        this.showAction = true
        return this
    }

    override fun dismiss() {
        super.dismiss()
        showing = false
        onDismissed()
    }

    fun show(fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        // Just show the bottom sheet if none of these snackbars are showing
        if (showing || isAdded) {
            return
        }
        showing = true
        checkColors()
        duration = arguments?.getInt("duration_key") ?: -1
        // launchWhenStarted suspends while the lifecycle is below STARTED, so nothing is shown to
        // a stopped screen. The 275 ms delay runs before the dialog appears.
        lifecycle.coroutineScope.launchWhenStarted {
            delay(275L)
            show(fragmentManager, TAG)
            if (duration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
                // LENGTH_SHORT maps to 1500 ms, and any other finite value, such as LENGTH_LONG,
                // maps to 2750 ms. LENGTH_INDEFINITE skips the timer, so the sheet stays until
                // dismissed, for example by tapping the icon.
                val delayDuration = when (duration) {
                    BaseTransientBottomBar.LENGTH_SHORT -> 1500L
                    else -> 2750L
                }
                delay(delayDuration)
                dismiss()
            }
        }
    }
}
