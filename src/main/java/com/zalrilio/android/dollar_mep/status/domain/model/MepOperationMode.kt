/*
 * Two operation modes, each holding a string resource for its title and choosing which amount
 * fragment to open with the given extras. A mode is parcelled by its constant name and rebuilt
 * with valueOf.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import com.zalrilio.android.dollar_mep.simulation.buy.ui.fragment.BuyDollarMepAmountFragment
import com.zalrilio.android.dollar_mep.simulation.sell.ui.fragment.SellDollarMepAmountFragment

enum class MepOperationMode(val title: Int) : Parcelable {
    BUY(R.string.mep_buy_title),
    SELL(R.string.mep_sell_title);

    fun getFragment(extras: MepExtras): Fragment {
        // The when has no else branch, so adding a constant fails to compile until that constant
        // is mapped to a fragment.
        return when (this) {
            BUY -> BuyDollarMepAmountFragment.newInstance(extras)
            SELL -> SellDollarMepAmountFragment.newInstance(extras)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MepOperationMode> {
        private val TAG = MepOperationMode::class.java.simpleName

        val tag: String
            get() = TAG

        override fun createFromParcel(parcel: Parcel): MepOperationMode {
            // valueOf throws on a name that matches no constant, so a renamed constant cannot read
            // parcels written under the old name.
            return MepOperationMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MepOperationMode?> {
            return arrayOfNulls(size)
        }
    }
}
