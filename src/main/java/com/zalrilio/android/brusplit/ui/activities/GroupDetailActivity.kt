/*
 * Hosts a group's detail screen: it reads the group id from the launching intent, places a top
 * fragment and a detail fragment for that group, pushes the toolbar below a translucent status
 * bar, and adds one tab per expense currency whose selection goes to the events view model. The
 * options flow starts only after authentication, when the activity begins observing the options
 * view model's state and asks it to check options for the group. Each rendered state may show a
 * loading modal, errors, an options sheet or a leave dialog, or open the edit or delete screens. A
 * chosen sheet option and a confirmed leave go back to the same view model, whose next state
 * drives what happens next.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.databinding.BrusplitGroupDetailActivityBinding
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.ui.fragments.GroupDetailFragment
import com.zalrilio.android.brusplit.ui.fragments.GroupDetailTopFragment
import com.zalrilio.android.brusplit.ui.viewmodels.GroupEventsViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.GroupOptionsViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.GroupOptionsViewModel.GroupOptionsListUiModel
import com.zalrilio.android.brusplit.ui.viewmodels.GroupOptionsViewModel.GroupOptionsUiModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.TransactionData
import com.zalrilio.android.core.ui.fragments.BottomOptionsFragment
import com.zalrilio.android.core.ui.fragments.BottomSheetListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupDetailActivity : Hilt_GroupDetailActivity(), BottomSheetListener {

    /**
     * Inflated on first access without locking; every shown use comes from onCreate or from tab
     * callbacks, which run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BrusplitGroupDetailActivityBinding.inflate(layoutInflater)
    }

    private val optionsViewModel: GroupOptionsViewModel by viewModels()
    private val eventsViewModel: GroupEventsViewModel by viewModels()
    /**
     * Both stay null until onCreate reads the intent. Without a group id, neither fragment is
     * placed, and the options check and the delete launch are skipped.
     */
    private var groupId: String? = null
    private var transactionData: TransactionData? = null

    private val uiModelObserver = Observer<GroupOptionsUiModel> { uiModel ->
        renderUiModel(uiModel)
    }

    /**
     * Registered while the activity is constructed, as the activity result API requires before the
     * activity starts. The delete screen's result arrives in handleActivityResult.
     */
    private val deleteGroupLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(it) }

    /**
     * Both branches tell the caller RESULT_OK; only an OK result from the delete screen also
     * closes this screen.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else
            setResult(Activity.RESULT_OK)
    }

    private fun renderUiModel(uiModel: GroupOptionsUiModel) {
        // The modal follows the flag on every state, so a state without the flag hides a modal
        // left by an earlier one.
        if (uiModel.showLoading)
            showLoading()
        else
            hideLoadingModal()

        // Each one-shot event is marked handled when taken, so a state delivered again (to the
        // observer of a rebuilt screen) does not repeat dialogs, sheets or navigation.
        uiModel.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        uiModel.showOptionsList?.getContentIfNotConsumed()?.let { listModel ->
            showOptionsSheet(listModel)
        }

        uiModel.showLeaveGroupAlert?.getContentIfNotConsumed()?.let {
            showDeleteDialog()
        }

        // Leaving succeeded, so the caller gets RESULT_OK and this screen closes.
        uiModel.showLeaveGroupSuccess?.getContentIfNotConsumed()?.let {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Edit is started without the launcher, so its result is not watched. Unlike delete, it is
        // opened even when groupId is null.
        uiModel.openEditGroup?.getContentIfNotConsumed()
            ?.let { startActivity(CreateGroupActivity.createIntent(this, groupId)) }
        uiModel.openDeleteGroup?.getContentIfNotConsumed()?.let {
            groupId?.let { deleteGroupLauncher.launch(DeleteGroupActivity.createIntent(this, it)) }
        }
    }

    private fun makeStatusBarTranslucent() {
        val w = window
        val layoutParams = w.attributes
        // Assigns the flag rather than adding it, so other flags already in the attributes are
        // dropped. Writing the attributes back is what makes the window apply the change.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        w.attributes = layoutParams
    }

    private fun setupCurrencyTabs() {
        // Each tab is labelled with the currency's name. The listener turns that text back into a
        // currency with valueOf, so the label must stay equal to the name.
        ExpenseCurrency.getAll().onEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name))
        }.also {
            // The listener is added after the tabs. TabLayout selects the first added tab on its
            // own, so that initial selection is never reported to the view model.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        eventsViewModel.onCurrencySelected(ExpenseCurrency.valueOf(it.text.toString()))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })
        }
    }

    /**
     * getIdentifier returns 0 when the platform dimension is not found, and that case yields null
     * instead of a size.
     */
    private fun getStatusBarHeight() = resources.getIdentifier("status_bar_height", "dimen", "android")
        .takeIf { it > 0 }?.let {
            resources.getDimensionPixelSize(it)
        }

    // Moves the toolbar below the status bar; returns the toolbar height, or 0 when the status bar height is unknown.
    private fun setupToolbar(statusBarHeight: Int?): Int {
        val toolbar = findViewById<Toolbar>(R.id.f)
        var topMargin = 0
        statusBarHeight?.let {
            // The cast assumes the toolbar's parent gives it margin params.
            toolbar.layoutParams = (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.topMargin = it
                // This is the layout-param height, which is a pixel size only when the layout sets
                // a fixed one.
                topMargin = this.height
            }
        }
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = null
        }
        return topMargin
    }

    private fun replaceDetailFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.F0, fragment).commit()
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.P0))
            .setMessage(getString(R.string.O0))
            .setPositiveButton(getString(CoreR.string.a)) { _, _ -> onDeleteConfirmed() }
            .setNegativeButton(getString(CoreR.string.l), null)
            .show()
    }

    private fun onDeleteConfirmed() {
        optionsViewModel.confirmLeaveGroup()
    }

    private fun showOptionsSheet(optionsListUiModel: GroupOptionsListUiModel) {
        BottomOptionsFragment.newInstance(ArrayList(optionsListUiModel.options), optionsListUiModel.title)
            .show(supportFragmentManager, BottomOptionsFragment.tag)
    }

    private fun replaceTopFragment(fragment: Fragment) {
        // Unlike the detail fragment, this commit does not throw if the activity's state has
        // already been saved.
        supportFragmentManager.beginTransaction().replace(R.id.G0, fragment).commitAllowingStateLoss()
    }

    /**
     * The title is ignored. The view model decides what the option leads to, and renderUiModel
     * reacts to the resulting state.
     */
    override fun onOptionSelected(option: String, title: String) {
        optionsViewModel.onOptionSelected(option)
    }

    override fun getRootView(): View =
        findViewById(CoreR.id.r0)

    override val screenName: String get() {
        return "Group Detail Activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTranslucent()
        setContentView(binding.root)
        val topMargin = setupToolbar(getStatusBarHeight())
        setupCurrencyTabs()
        // Read before the group id, so it is ready when the detail fragment is created below.
        transactionData = intent?.getParcelableExtra(TransactionData.className)
        groupId = intent?.getStringExtra("extra_group_id")?.also {
            // The top fragment receives the value returned by setupToolbar.
            replaceTopFragment(GroupDetailTopFragment.newInstance(it, topMargin))
            replaceDetailFragment(
                GroupDetailFragment.newInstance(
                    it, intent.getIntExtra("extraSelectedFragment", 0),
                    transactionData
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.b, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only this item opens the options sheet; every item still reaches super for default
        // handling.
        if (item.itemId == R.id.Q0)
            optionsViewModel.showOptions()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the screens opened here.
        overridePendingTransition(CoreR.anim.i, CoreR.anim.k)
    }

    // A debt that blocks leaving the group opens its own screen instead of the generic error.
    override fun showErrors(errors: List<*>?, isABottomSheet: Boolean, callback: BaseTransientBottomBar.BaseCallback<*>?) {
        // Only ServerError entries can match, and they match by their code; any other entry type
        // is passed over.
        val cantLeaveGroupWithDebtError = errors?.find { serverError ->
            (serverError as? ServerError)?.code == ServerErrorCode.CantLeaveGroupWithDebt.value
        }
        if (cantLeaveGroupWithDebtError == null)
            super.showErrors(errors, isABottomSheet, callback)
        else
            startActivity(LeaveGroupErrorActivity.createIntent(this, groupId!!))
    }

    override fun onAuthenticated() {
        // Observation begins only here, so no state is rendered before authentication. Because it
        // is bound to this activity's lifecycle, delivery stops when the activity is destroyed.
        optionsViewModel.uiState.observe(this,uiModelObserver)
        groupId?.let { optionsViewModel.checkOptions(it) }
    }

    companion object {
        private val TAG: String = GroupDetailActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            groupId: String,
            selectedFragment: Int = 0,
            transactionData: TransactionData? = null
        ) =
            Intent(context, GroupDetailActivity::class.java).also { intent ->
                intent.putExtra("extra_group_id", groupId)
                // These keys must match the ones onCreate reads.
                intent.putExtra("extraSelectedFragment", selectedFragment)
                transactionData?.let { intent.putExtra(TransactionData.className, it) }
                // With CLEAR_TOP, if this activity is already in the task, the activities above it
                // are closed instead of a second copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }
}
