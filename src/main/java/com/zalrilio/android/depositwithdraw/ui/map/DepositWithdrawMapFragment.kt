/*
 * Shows a Compose map of ATMs for the deposit or withdraw option passed in the fragment arguments.
 * Map state, ATM markers and the commission message come from a fragment-scoped map view model,
 * and the selected cardless transaction comes from an activity-scoped view model. A tap on the map
 * becomes a coordinate filter sent to the map view model. Picking an ATM type opens an amount
 * bottom sheet, and closing the sheet or pausing the fragment clears the selected transaction.
 * After authentication, and only with location permission, the last known device location is
 * passed to the map view model.
 */
package com.zalrilio.android.depositwithdraw.ui.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.support.SupportOptionsProvider
import com.zalrilio.android.coreui.view.theme.BruMaterialTheme
import com.zalrilio.android.depositwithdraw.domain.models.AtmFilterData
import com.zalrilio.android.depositwithdraw.domain.models.AtmModel
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.ui.bottom_amount.BottomAmountFragment
import com.zalrilio.android.depositwithdraw.ui.cardless.CardlessTransactionsViewModel
import com.zalrilio.android.depositwithdraw.util.LocationPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DepositWithdrawMapFragment : Hilt_DepositWithdrawMapFragment() {

    /**
     * This is read from the arguments on every access. If the key is missing, the cast of null
     * throws, so the fragment must be created with this argument set.
     */
    private val depositWithdrawOption: DepositWithdrawOption
        get() = arguments?.getSerializable("DEPOSIT_WITHDRAW_MAP_KEY") as DepositWithdrawOption

    companion object {
        val TAG: String = DepositWithdrawMapFragment::class.java.simpleName
    }

    @Inject
    lateinit var supportOptionsProvider: SupportOptionsProvider

    private lateinit var locationClient: FusedLocationProviderClient

    private val depositWithdrawMapViewModel: DepositWithdrawMapViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so its selected transaction outlives this
     * fragment and is shared with other fragments that use activityViewModels.
     */
    private val cardlessTransactionViewModel: CardlessTransactionsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This returns null when the fragment has no context, so no view is created then.
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    BruMaterialTheme {
                        // Reading these flows inside setContent subscribes the composition, so a
                        // new emission from any of the four flows redraws the screen.
                        val state = depositWithdrawMapViewModel.state.collectAsState().value
                        val atms = depositWithdrawMapViewModel.atmResults.collectAsState().value
                        val message =
                            depositWithdrawMapViewModel.commissionMessage.collectAsState().value
                        val selectedTransaction =
                            cardlessTransactionViewModel.selectedTransaction.collectAsState().value
                        DepositWithdrawMapScreen(
                            mapState = state,
                            markersState = atms,
                            markerTitle = message,
                            onLatLng = ::onClickFindHere,
                            onBack = ::onBackClick,
                            onCancelTransaction = supportOptionsProvider::openPhone,
                            onBottomSheetClosed = ::resetCardlessTransacion,
                            onAtmTypeSelected = ::onCashFlowClick,
                            dwOption = depositWithdrawOption,
                            transaction = selectedTransaction
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the selection here means it does not carry over after the screen leaves the
        // foreground.
        resetCardlessTransacion()
    }

    private fun hasLocationPermission() =
        checkPermission(activity, LocationPermission())

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun onCashFlowClick(atmModel: AtmModel, type: CardlessTransactionType) {
        // The sheet goes on the activity's fragment manager, not this fragment's child manager. If
        // the fragment is detached, nothing is shown.
        activity?.apply {
            BottomAmountFragment.newInstance(atmModel, type, true)
                .show(supportFragmentManager, BottomAmountFragment.TAG)
        }
    }

    /**
     * For example, a tap at (19.43, -99.13) builds AtmFilterData(latitude = 19.43, longitude =
     * -99.13), which is sent with the current option.
     */
    private fun onClickFindHere(latLng: LatLng) {
        val atmFilter = AtmFilterData(
            latitude = latLng.latitude,
            longitude = latLng.longitude
        )

        depositWithdrawMapViewModel.updateFilters(atmFilter, depositWithdrawOption)
    }

    private fun resetCardlessTransacion() {
        cardlessTransactionViewModel.selectTransaction(null)
    }

    /**
     * The lint warning can be suppressed because lastLocation is called only after
     * hasLocationPermission returns true.
     */
    @SuppressLint("MissingPermission")
    private fun setLocation() {
        if (hasLocationPermission()) {
            // lastLocation can succeed with a null Location when the device has no cached fix, and
            // that value is passed on unchanged.
            locationClient.lastLocation.addOnSuccessListener {
                depositWithdrawMapViewModel.updateLastLocation(it)
            }
        }
    }

    /**
     * This replaces the client created in onCreate and then requests the location. Without
     * permission it does nothing further.
     */
    override fun onAuthenticated() {
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        setLocation()
    }


}
