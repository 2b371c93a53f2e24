/*
 * Shows a success screen built from a list of CongratsItem values passed in the arguments, with
 * one CongratsItemView per item. When the view is created, it reads the list, fades the root
 * background between two colours and wires the back and button handlers. An item offers a receipt
 * action only if it can build an intent. Back, the first button and the second button all post the
 * same fragment result under the key CONGRATS with GO_MAIN_ACTIVITY set to true, and whoever
 * listens for that result handles navigation.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentCongratsBinding
import com.zalrilio.qr_pay.domain.models.CongratsItem
import com.zalrilio.qr_pay.ui.view.CongratsItemView

class CongratsFragment : AuthenticatedFragment() {
	private val binding by viewBinding(FragmentCongratsBinding::bind)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View =
		inflater.inflate(R.layout.fragment_congrats, container, false)


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		arguments?.let {
			// The type-safe overload exists only from Android 13, so older versions use the
			// deprecated call. If the list is missing, bindItems is never called, and no animation
			// or listeners are set up.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getParcelableArrayList(congratsModel, CongratsItem::class.java)
			} else {
				@Suppress("DEPRECATION")
				it.getParcelableArrayList<CongratsItem>(congratsModel)
			}
		}?.also {
			bindItems(it)
		}
	}

	private fun bindItems(model: ArrayList<CongratsItem>) {
		animateBackgroundColor()
		setUpListeners()
		context?.also { ctx ->
			with(binding.viewCongratsParent) {
				// Drops any existing children so the container holds exactly one row per item in
				// the list.
				removeAllViews()
				model.forEach {
					val itemView = CongratsItemView(ctx)
					itemView.bindItem(
						model = it.toItemModel(),
						isShowReceipt = it.hasIntent(ctx),
						onClick = {
							it.createIntent(ctx)?.run { startActivity(this) }
						}
					)
					addView(itemView)
				}
			}
		}
	}

	private fun animateBackgroundColor() {
		val ctx = context ?: return
		val from = ctx.getColorCompat(CoreUiR.color.congrats_background_start)
		val to = ctx.getColorCompat(CoreUiR.color.congrats_background_end)
		val animBackgroundColor = ObjectAnimator.ofObject(
			binding.congratsRoot,
			"backgroundColor",
			ArgbEvaluator(),
			from,
			to
		)
		animBackgroundColor.run {
			// The animation runs for 750 ms from congrats_background_start to
			// congrats_background_end, and ArgbEvaluator blends each colour channel along the way.
			duration = 750
			start()
		}
	}

	private fun sendMainResult() {
		setFragmentResult(
			requestKey = "CONGRATS",
			result = Bundle().apply {
				putBoolean(goMainActivity, true)
			}
		)
	}

	private fun setUpListeners() {
		// Added enabled; when it runs, it
		// sends the result once and removes itself.
		activity?.onBackPressedDispatcher?.addCallback(
			viewLifecycleOwner,
			true
		) {
			// remove() unregisters the callback after the first press, so later back presses reach
			// the dispatcher's other handlers.
			sendMainResult()
			remove()
		}

		binding.congratsFirstButton.setOnClickListener(::onFirstButtonClick)
		binding.congratsSecondButton.setOnClickListener(::onSecondButtonClick)
	}

	private fun onFirstButtonClick(view: View) {
		sendMainResult()
	}

	private fun onSecondButtonClick(view: View) {
		sendMainResult()
	}

	companion object {
		val tag = CongratsFragment::class.java.simpleName
		private const val congratsModel = "CONGRATS_MODEL"

		private const val goMainActivity = "GO_MAIN_ACTIVITY"

		fun newInstance(model: List<CongratsItem>): CongratsFragment {
			val fragment = CongratsFragment()
			// Stored under congratsModel, the same key that onViewCreated reads back.
			val args = bundleOf(congratsModel to ArrayList(model))
			fragment.arguments = args
			return fragment
		}
	}
}
