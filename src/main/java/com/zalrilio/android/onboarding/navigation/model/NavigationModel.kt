/*
 * Pairs a navigation step with a string argument map and sends both through a Parcel. The step is
 * written as a nested Parcelable, followed by the argument count and then each key and value.
 * CREATOR reads them back in that order.
 */
package com.zalrilio.android.onboarding.navigation.model

import android.os.Parcel
import android.os.Parcelable

class NavigationModel(val model: NavigationStep<*>, val arguments: Map<String, String>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(model, flags)
        parcel.writeInt(arguments.size)
        for (entry in arguments) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationModel> {
        override fun createFromParcel(parcel: Parcel): NavigationModel {
            // It uses this class's loader so the nested NavigationStep class can be found; a null
            // result fails at step!!.
            val step: NavigationStep<*>? = parcel.readParcelable(NavigationModel::class.java.classLoader)
            val size = parcel.readInt()
            val arguments = LinkedHashMap<String?, String?>(size)

            repeat(size) {
                arguments[parcel.readString()] = parcel.readString()
            }

            return NavigationModel(step!!, arguments as Map<String, String>)
        }

        override fun newArray(size: Int): Array<NavigationModel?> {
            return arrayOfNulls(size)
        }
    }

}
