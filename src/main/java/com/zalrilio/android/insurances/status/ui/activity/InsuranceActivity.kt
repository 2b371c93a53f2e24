/*
 * Hosts the insurance navigation graph and chooses its start screen from launch extras or from a
 * status check run by the view model. Plain launches and the "insurances" and "unemployment" deep
 * links read the type, certificate id and purchase flag from extras. Other deep-link segments name
 * a product whose status is fetched first and returned as an insuranceStatus event.
 * setupNavigation then inflates the graph and asks the view model for a start destination, which
 * comes back as a navigation event that handleUiModel applies to the graph.
 */
package com.zalrilio.android.insurances.status.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.models.insurances.InsurancesAccessPoint
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.databinding.ActivityInsuranceBinding
import com.zalrilio.android.insurances.status.model.InsuranceNavigationUiModel
import com.zalrilio.android.insurances.status.ui.viewmodel.InsuranceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsuranceActivity : Hilt_InsuranceActivity() {
    private val viewModel: InsuranceViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    /**
     * Launch state, filled from extras or from a status response, then passed to
     * setStartDestination.
     */
    private var certificateId: String? = null
    private var insuranceType: InsuranceType? = null
    private var hasPurchasedInsurance: Boolean? = null

    /**
     * Lazy without locking; the same binding instance serves setContentView and getRootView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInsuranceBinding.inflate(layoutInflater) }

    // A single observer instance, so observing again from the same owner is ignored
    private val navigationObserver = Observer<InsuranceNavigationUiModel> { handleUiModel(it) }

    override fun getRootView(): View = binding.root

    override val screenName: String
        get() = "INSURANCES"

    /**
     * Any deep link counts as coming from MY_ACCOUNT; otherwise the value is the extra that
     * createIntent writes, or null.
     */
    private val accessPointName: InsurancesAccessPoint? by lazy {
        if (intent.data == null) {
            intent.getParcelableExtra<InsurancesAccessPoint>("ACCESS_POINT_NAME")
        } else {
            InsurancesAccessPoint.MY_ACCOUNT
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            insuranceType: InsuranceType?,
            certificateId: String?,
            hasPurchasedInsurance: Boolean?,
            accessPointName: InsurancesAccessPoint?,
        ): Intent {
            val insuranceIntent = Intent(context, InsuranceActivity::class.java)
            // With as?, a null extra is stored when the value is not Parcelable, so onCreate then
            // reads a null type.
            insuranceIntent.putExtra("INSURANCE_TYPE", insuranceType as? Parcelable)
            insuranceIntent.putExtra("CERTIFICATE_ID", certificateId)
            insuranceIntent.putExtra("HAS_PURCHASED_INSURANCE", hasPurchasedInsurance)
            insuranceIntent.putExtra("ACCESS_POINT_NAME", accessPointName as? Parcelable)

            return insuranceIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Null for launches without a URI; a URI ending in /mobile_phone gives "mobile_phone".
        val lastSegment = intent.data?.lastPathSegment
        if (lastSegment == null) {
            insuranceType = intent.getParcelableExtra("INSURANCE_TYPE")
            certificateId = intent.getStringExtra("CERTIFICATE_ID")
            // Defaults to false when the extra is absent, so the non-null assertion in
            // setupNavigation holds on this path.
            hasPurchasedInsurance = intent.getBooleanExtra("HAS_PURCHASED_INSURANCE", false)
            setupNavigation()
        } else {
            when (lastSegment) {
                "insurances", "unemployment" -> {
                    insuranceType = intent.getParcelableExtra("INSURANCE_TYPE")
                    certificateId = intent.getStringExtra("CERTIFICATE_ID")
                    hasPurchasedInsurance = intent.getBooleanExtra("HAS_PURCHASED_INSURANCE", false)
                    setupNavigation()
                }
                else -> {
                    // Other segments each name one product, e.g. "atm_cash" maps to
                    // ATM_CASH_WITHDRAWAL; the graph is only built later, once handleStatus
                    // receives the result.
                    insuranceType =
                        when (lastSegment) {
                            "atm_cash" -> InsuranceType.ATM_CASH_WITHDRAWAL
                            "mobile_phone" -> InsuranceType.MOBILE_PHONE
                            "protected_purchase" -> InsuranceType.PROTECTED_PURCHASE
                            else -> null
                        }
                    viewModel.checkInsuranceStatus(insuranceType!!)
                    // Registered here, before setupNavigation has run, so the insuranceStatus
                    // event can reach handleUiModel.
                    viewModel.liveNavigationData.observe(this, navigationObserver)
                }
            }
        }
    }

    /**
     * Second step of the deep-link path: first says whether the product was purchased and second
     * is its certificate id; both overwrite the fields before the graph is built.
     */
    private fun handleStatus(status: Pair<Boolean, String?>) {
        hasPurchasedInsurance = status.first
        certificateId = status.second
        setupNavigation()
    }

    private fun setupNavigation() {
        // The container must hold a NavHostFragment, or the cast throws.
        val navHost = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        navController = navHost.navController

        val navInflater = navController.navInflater
        // Inflated anew on each call; the navigate methods edit this graph and then reassign it.
        navGraph = navInflater.inflate(R.navigation.insurance_navigation)

        // Controller and graph are lateinit fields read by the navigate methods, so they are
        // assigned before the start destination is requested.
        viewModel.liveNavigationData.observe(this, navigationObserver)

        // Report which access point the user came from
        viewModel.trackEnteredFeature(accessPointName)

        // Set start destination based on the insurance state
        viewModel.setStartDestination(
            insuranceType,
            certificateId,
            hasPurchasedInsurance!!,
        )
    }

    /**
     * Each of the four events is checked on its own, so one model can trigger several actions, in
     * the order home, purchase, detail, status.
     */
    private fun handleUiModel(uiModel: InsuranceNavigationUiModel) {
        uiModel.startInsuranceHome.getContentIfNotConsumed()?.let {
            navigateToHome()
        }
        uiModel.startInsurancePurchase.getContentIfNotConsumed()?.let {
            navigateToPurchase(it.insuranceType)
        }
        uiModel.startPurchasedInsuranceDetail.getContentIfNotConsumed()?.let {
            navigateToPurchasedDetail(it.certificateId)
        }
        uiModel.insuranceStatus.getContentIfNotConsumed()?.let {
            handleStatus(it)
        }
    }

    private fun navigateToHome() {
        // Assigning the graph makes the controller show its start destination, replacing the
        // current back stack.
        navGraph.setStartDestination(R.id.insuranceHomeFragment)
        navController.graph = navGraph
    }

    private fun navigateToPurchase(type: InsuranceType) {
        // The type is added to the graph as a default argument before the purchase screen becomes
        // the start destination.
        navGraph.addArgument("INSURANCE_TYPE", NavArgument.Builder().setDefaultValue(type).build())
        navGraph.setStartDestination(R.id.insurancePurchaseFragment)
        navController.graph = navGraph
    }

    private fun navigateToPurchasedDetail(id: String) {
        // The certificate id is added as a graph default argument in the same way.
        navGraph.addArgument("CERTIFICATE_ID", NavArgument.Builder().setDefaultValue(id).build())
        navGraph.setStartDestination(R.id.purchasedInsuranceDetailFragment)
        navController.graph = navGraph
    }
}
