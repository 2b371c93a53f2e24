package com.zalrilio.android.coreui.view.progress

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * A container that holds all information of a story so that it can be managed by the [StorieView].
 * @param id a unique identifier that distinguishes this story from others.
 * @param model a single instance of a model. Eg: `List<StoryModel<MyCustomModel>>`.
 * @param duration the duration of the viewing for each story.
 */
data class StoryModel<T>(
    private val id: String = UUID.randomUUID().toString(),
    val model: T,
    val duration: Long = DEFAULT_INTERVAL
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel: id, model, duration. model must
     * be a type Parcel.writeValue accepts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(model)
        parcel.writeLong(duration)
    }

    /**
     * The type argument is not stored, so restored models come back as StoryModel<*>.
     */
    companion object CREATOR : Parcelable.Creator<StoryModel<*>> {
        override fun createFromParcel(parcel: Parcel): StoryModel<*> {
            return StoryModel(
                parcel.readString()!!,
                parcel.readValue(StoryModel::class.java.classLoader),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StoryModel<*>?> {
            return arrayOfNulls(size)
        }

        /**
         * Default duration of a story.
         */
        private const val DEFAULT_INTERVAL = 4000L
    }
}
