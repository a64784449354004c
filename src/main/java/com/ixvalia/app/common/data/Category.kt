/*
 * Immutable category record with an id, a name, an optional cover image and a number. It is
 * Parcelable, so it can travel in Bundles and Intents.
 */
package com.ixvalia.app.common.data

import android.os.Parcel
import android.os.Parcelable

data class Category(val id: String, val name: String, val coverImage: String?, val number: Int) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them. id and name are asserted
     * non-null with !!, so a null there throws NullPointerException, while coverImage may be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(coverImage)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion serves as the CREATOR that Parcelable requires to rebuild Category instances
     * and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
