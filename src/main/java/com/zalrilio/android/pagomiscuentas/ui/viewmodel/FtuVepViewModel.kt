/*
 * Drives a first-time-use screen: initScreen posts a FtuData of fixed drawable and string resource
 * ids, and the two tap methods post events. Every change goes through updateUiModel, which builds
 * a whole new FtuVepUiModel, so any field not passed goes back to its default. Observers read the
 * single LiveData exposed by getUiModel.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pagomiscuentas.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FtuVepViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    data class FtuData(
        @DrawableRes val img: Int,
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @StringRes val btn1Str: Int,
        @StringRes val btn2Str: Int
    )

    data class FtuVepUiModel(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showSuccess: FtuData? = null,
        val showOnUserTapBtnPrimarySuccess: Event<NullModel>? = null,
        val showOnUserTapBtnSecondarySuccess: Event<NullModel>? = null
    )
    private val uiModel = MutableLiveData<FtuVepUiModel>()
    val getUiModel: LiveData<FtuVepUiModel>
        get() = uiModel
    /**
     * Builds a fresh state rather than copying the previous one. For example, after
     * showPrimarySuccess the model holds showSuccess = null and showLoading = false.
     */
    private fun updateUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: FtuData? = null,
        showOnUserTapBtnPrimarySuccess: Event<NullModel>? = null,
        showOnUserTapBtnSecondarySuccess: Event<NullModel>? = null
    ) {
        val viewModel = FtuVepUiModel(
            showLoading,
            showError,
            showSuccess,
            showOnUserTapBtnPrimarySuccess,
            showOnUserTapBtnSecondarySuccess
        )
        // Setting value directly must happen on the main thread, which is why initScreen switches
        // to the main dispatcher before calling this.
        uiModel.value = viewModel
    }

    /**
     * Launched on the computation dispatcher but switched to main at once, so the whole body runs
     * on main; returns the launched Job.
     */
    fun initScreen() =
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                val data = FtuData(
                    R.drawable.ftu_vep_img,
                    R.string.ftu_vep_title,
                    R.string.ftu_vep_subtitle,
                    R.string.ftu_vep_btn_primary,
                    R.string.ftu_vep_btn_secondary
                )
                updateUiModel(
                    showSuccess = data
                )
            }
        }

    /**
     * Wraps an empty NullModel in an Event to report the tap with no payload.
     */
    fun showPrimarySuccess() {
        updateUiModel(showOnUserTapBtnPrimarySuccess = Event(NullModel()))
    }

    fun showSecondarySuccess() {
        updateUiModel(showOnUserTapBtnSecondarySuccess = Event(NullModel()))
    }
}
