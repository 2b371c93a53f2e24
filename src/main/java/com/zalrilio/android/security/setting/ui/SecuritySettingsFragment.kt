/*
 * Shows the security settings screen, driven by the view model's UI state, which it observes for
 * the view's lifetime. Rows are rebuilt from each state, and row clicks go back to the view model.
 * The view model can then emit one-shot events that open a biometric confirmation dialog, a
 * session-time bottom sheet, or activities whose intents come from the injected providers. When
 * the screen starts, when the dialog is cancelled, when the sheet is dismissed or when a biometric
 * result is not OK, refreshView is called so the rows show the settings as they stand.
 */
package com.zalrilio.android.security.setting.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.SecuritySettingsEmbeddedFragmentBinding
import com.zalrilio.android.security.session.keep.ui.fragment.SelectSessionTimeBottomSheet
import com.zalrilio.android.security.setting.domain.LinkedAccountsProvider
import com.zalrilio.android.security.setting.domain.RegisterBiometricProvider
import com.zalrilio.android.security.setting.domain.UpdatePinProvider
import com.zalrilio.android.security.setting.model.SecurityRowModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SecuritySettingsFragment : Hilt_SecuritySettingsFragment() {
  private val viewModel by viewModels<SecuritySettingsViewModel>()
  private val binding by viewBinding(SecuritySettingsEmbeddedFragmentBinding::bind)

  @Inject
  lateinit var registerBiometricsPINProvider: RegisterBiometricProvider

  @Inject
  lateinit var changePINProvider: UpdatePinProvider

  @Inject
  lateinit var linkedAccountsProvider: LinkedAccountsProvider

  private val modelObserver = Observer<SecuritySettingsViewModel.SecuritySettingsModel> {
    applyModel(it)
  }

  /**
   * Registered in a property initializer because AndroidX requires result callbacks to be
   * registered before the fragment reaches the created state.
   */
  private val activityResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    handleActivityResult(it)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.n_security, container, false)


  /**
   * Refreshing on every start means that returning from the change-PIN or linked-accounts
   * activities, which are started without a result, still shows the current settings.
   */
  override fun onStart() {
    super.onStart()
    viewModel.refreshView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view lifecycle owner stops delivery once the view is destroyed, so showRows never
    // touches the binding of a view that is gone.
    viewModel.getUiState().observe(viewLifecycleOwner, modelObserver)
  }

  private fun applyModel(model: SecuritySettingsViewModel.SecuritySettingsModel) {
    // Rows are re-applied on every emission; the actions below go through getContentIfNotConsumed,
    // so a re-delivered model need not reopen a dialog or screen.
    model.showRows?.let { showRows(it) }
    model.showBiometricDialog.getContentIfNotConsumed()?.let { showConfirmDialog() }
    model.showLockSessionOptions.getContentIfNotConsumed()?.let { showSessionTimeSheet() }
    model.showChangePinView.getContentIfNotConsumed()?.let { openChangePin() }
    model.showLinkedAccountsView.getContentIfNotConsumed()?.let { openLinkedAccounts() }
  }

  private fun showRows(rows: List<SecurityRowModel<*>>) {
    // A detached fragment has no context and skips the rebuild.
    val context = context ?: return
    // Clearing first makes each refresh replace the rows rather than appending a second copy of
    // them.
    binding.contentLayout.removeAllViews()
    rows.forEach { model ->
      val view = SecuritySettingRowView(context)
      view.bind(model) { viewModel.onRowClick(it) }
      binding.contentLayout.addView(view)
    }
  }

  /**
   * This returns null and shows nothing without a context, so the requireContext call inside
   * cannot throw.
   */
  private fun showConfirmDialog() = context?.let {
    AlertDialog.Builder(requireContext(), com.zalrilio.android.core.R.style.c)
      .setTitle(getString(R.string.f0))
      .setCancelable(false)
      .setMessage(getString(R.string.d))
      .setPositiveButton(getString(com.zalrilio.android.core.R.string.a), ::onConfirmClicked)
      .setNegativeButton(getString(com.zalrilio.android.core.R.string.l), ::onCancelClicked)
      .show()
  }

  /**
   * Launching through activityResultLauncher sends the outcome to handleActivityResult.
   */
  private fun onConfirmClicked(dialog: DialogInterface, which: Int) {
    registerBiometric()
  }

  private fun onCancelClicked(dialog: DialogInterface, which: Int) {
    // Cancel refreshes the rows so the biometric row is read back from the view model.
    reloadSettings()
  }

  private fun registerBiometric() {
    val context = context ?: return
    val intent = registerBiometricsPINProvider.createRegisterBiometricIntent(context)
    activityResultLauncher.launch(intent)
  }

  private fun openChangePin() {
    val context = context ?: return
    startActivity(changePINProvider.createUpdatePinIntent(context))
  }

  private fun openLinkedAccounts() {
    val context = context ?: return
    startActivity(linkedAccountsProvider.createLinkedAccountsIntent(context))
  }

  private fun showSessionTimeSheet() {
    SelectSessionTimeBottomSheet.newInstance().apply {
      // The sheet may change the session time, so dismissing it refreshes the rows to pick up the
      // new value.
      setOnDismissListener {
        reloadSettings()
      }
    }.show(parentFragmentManager, SelectSessionTimeBottomSheet.TAG)
  }

  private fun reloadSettings() {
    viewModel.refreshView()
  }


  // Any result other than OK leaves the biometric switch to be re-read from the view model
  private fun handleActivityResult(result: ActivityResult) {
    if (result.resultCode != Activity.RESULT_OK) {
      reloadSettings()
    }
  }

  companion object {
    val simpleClassName: String = SecuritySettingsFragment::class.java.simpleName

    fun newInstance() = SecuritySettingsFragment()
  }
}
