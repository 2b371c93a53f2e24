/*
 * Shows utility company groups in a two-child switcher. Each session intent triggers a fetch, and
 * the LiveData result drives the view: loading shows child 0, and errors go to showErrors. On
 * success a CompaniesSearchAdapter is built over the groups, highlighted ones first, and
 * handleBackPress flips the switcher to child 1. Tapping an entry forwards it to
 * viewModel.showCompanyModal.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentPmcCompaniesBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesGroupView
import com.zalrilio.android.pagomiscuentas.ui.adapter.CompaniesSearchAdapter
import com.zalrilio.android.pagomiscuentas.ui.interfaces.CompanySelectedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompaniesDiscoveryFragment : Hilt_CompaniesDiscoveryFragment(), CompanySelectedListener {

    private val binding by viewBinding(FragmentPmcCompaniesBinding::bind)
    private var adapter: CompaniesSearchAdapter? = null

    /**
     * One instance is reused, so the same observer is registered on each new view lifecycle, and
     * every Resource goes through handleResource.
     */
    private val resultObserver = Observer<Resource<*>> { handleResource(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pmc_companies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.companiesList.layoutManager = LinearLayoutManager(context)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view receives the latest value again.
        viewModel.companiesLiveData.observe(viewLifecycleOwner, resultObserver)
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> resetState()
            Resource.Status.SUCCESS -> {
                val groups = resource.data!! as UtilitiesGroupView
                handleData(groups)
            }
            Resource.Status.ERROR -> {
                showErrors(resource.errors!!)
            }
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Runs after the base handling, so each session intent starts a new fetch whose result
        // arrives through companiesLiveData.
        viewModel.fetchUtilitiesGroups()
    }

    private fun handleData(utilitiesGroupView: UtilitiesGroupView) {
        handleBackPress()

        // Groups with the greater highlighted value come first. Ties keep their received order
        // because sortedByDescending is stable. A null groups list gives an empty adapter.
        adapter = CompaniesSearchAdapter(utilitiesGroupView.groups.orEmpty().sortedByDescending { it.highlighted }) { viewModel.showCompanyModal(it) }
        binding.companiesList.adapter = adapter
    }

    override fun handleBackPress() {
        super.handleBackPress()
        binding.switcher.displayedChild = 1
    }

    override fun resetState() {
        binding.switcher.displayedChild = 0
    }

    companion object {
        private val TAG: String = CompaniesDiscoveryFragment::class.java.simpleName

        fun newInstance(): CompaniesDiscoveryFragment {
            val fragment = CompaniesDiscoveryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
