/*
 * Shows the user's adhered services with their debts, loaded from the activity-scoped
 * PagoMisCuentasViewModel. onViewCreated observes the user balance LiveData, and each SUCCESS
 * builds a fresh adapter from the returned services and debts. User actions are not handled here:
 * refresh, debt checks and service taps are all pushed back into view model LiveData or methods.
 * The host activity shares this view model and so shares these signals.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentAdheredServicesBinding
import com.zalrilio.android.pagomiscuentas.model.AdheredServicesAndCompanies
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.ui.activity.UtilityCompanyDetailActivity
import com.zalrilio.android.pagomiscuentas.ui.adapter.AdheredCompaniesAdapter
import com.zalrilio.android.pagomiscuentas.ui.adapter.DiscoveredDebtsListener
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel

class AdheredServicesFragment : Hilt_AdheredServicesFragment() {

    companion object {
        /**
         * Arguments are set to an empty Bundle, and nothing here reads them.
         */
        fun newInstance() = AdheredServicesFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private val binding: FragmentAdheredServicesBinding by viewBinding(FragmentAdheredServicesBinding::bind)

    private var adapter: AdheredCompaniesAdapter? = null

    private val viewModel: PagoMisCuentasViewModel by activityViewModels()

    /**
     * This single observer instance is attached with viewLifecycleOwner, so LiveData detaches it
     * when the view is destroyed.
     */
    private val resourceObserver = Observer<Resource<*>> { event -> handleEvent(event)}

    private fun handleEvent(event: Resource<*>) {
        when(event.status) {
            // LOADING and any other status are ignored. The data must be an
            // AdheredServicesAndCompanies, or the cast throws.
            Resource.Status.SUCCESS -> showServices(event.data as AdheredServicesAndCompanies)
            Resource.Status.ERROR -> showErrors(event.errors!!)
            else -> {}
        }
    }

    private fun onRefreshClick(view: View?) {
        refreshServices()
    }

    //endregion

    //region methods
    private fun refreshServices() {
        // This skips the refresh once the fragment is detached from its context.
        if (context == null) return
        // Refresh is requested by writing a NullModel into the debt amount LiveData rather than by
        // fetching here. Any reload depends on what observes that LiveData. Setting value must
        // happen on the main thread.
        viewModel.getDebtAmountLiveData().value = NullModel()
    }

    private fun showServices(adheredServices: AdheredServicesAndCompanies){
        // Every successful emission replaces the adapter, so any checked state held by the old
        // adapter is lost.
        adapter = AdheredCompaniesAdapter(adheredServices.adheredServices, adheredServices.debtsList, object :
            DiscoveredDebtsListener {
            override fun onDebtChecked(debt: UtilitiesUserDebt, pos: Int, checked: Boolean) {
                // This is called both when a debt is checked and when it is unchecked. Neither pos
                // nor checked is passed on.
                viewModel.submitDebt(debt)
            }

            override fun onServiceSelected(service: UtilitiesAdheredService) {
                // The `!!` throws if the fragment is detached when a service is tapped.
                val intent = UtilityCompanyDetailActivity.createIntent(context!!, service.company,
                    service.clientId, service.displayClientId, service.alias, service.isAutomaticPaymentEnabled)
                // The detail intent is handed to the view model instead of being started from this
                // fragment.
                viewModel.getVepFaqLiveData().value = intent
            }
        })
        binding.servicesList.layoutManager = LinearLayoutManager(requireContext())
        binding.servicesList.adapter = adapter
    }


    //endregion

    //region override methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_adhered_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties updates to this view instance, so a recreated
        // view subscribes again here.
        viewModel.getUserBalanceLiveData().observe(viewLifecycleOwner, resourceObserver)
        binding.actionButton.setOnClickListener(::onRefreshClick)
    }
    //endregion
}
