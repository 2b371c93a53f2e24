/*
 * Describes a form item that offers a fixed list of Sex options and holds the chosen one and a
 * visibility flag as Compose state, so reads in composition are tracked. Only the options list is
 * parcelled, so after a parcel round trip the selection starts as null and visibility as true
 * again. Equality, hash and text form also look only at options, so two instances with different
 * selections compare equal.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.onboarding.domain.model.form.item.FormItemModel

class SexSelectorFormModel(val options: List<Sex>) : FormItemModel {

  private var selected by mutableStateOf<Sex?>(null)
  /**
   * The JVM setter is renamed because the isVisible property below also produces a JVM setter
   * named setVisible.
   */
  @set:JvmName("setVisibleState")
  private var visible by mutableStateOf(true)

  var isVisible: Boolean
    get() = visible
    set(value) {
      visible = value
    }

  fun getSelectedSex(): Sex? = selected

  fun setSelectedSex(value: Sex?) {
    selected = value
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The count must be written first, since createFromParcel reads it to know how many names
    // follow.
    out.writeInt(options.size)
    options.forEach { out.writeString(it.name) }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SexSelectorFormModel) return false
    if (options != other.options) return false
    return true
  }

  override fun hashCode(): Int {
    return options.hashCode()
  }

  override fun toString(): String {
    return "SexSelectorFormModel(options=$options)"
  }

  companion object {
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<SexSelectorFormModel> {
          override fun createFromParcel(parcel: Parcel): SexSelectorFormModel {
            val size = parcel.readInt()
            val options = ArrayList<Sex>(size)
            for (i in 0 until size) {
              // Each option was written as its enum name, so for a list of two options the parcel
              // holds 2 and then two names. valueOf throws on a name the enum lacks, and !! throws
              // on a null string.
              options.add(Sex.valueOf(parcel.readString()!!))
            }
            return SexSelectorFormModel(options)
          }

          override fun newArray(size: Int): Array<SexSelectorFormModel?> {
            return arrayOfNulls(size)
          }
        }
  }
}
