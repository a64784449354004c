package com.ixvalia.app.common.data

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    @Test
    fun parcelRoundTripKeepsEveryField() {
        val category = Category("c1", "Nature", null, 3)
        val parcel = Parcel.obtain()
        category.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(category, Category.createFromParcel(parcel))
        parcel.recycle()
    }
}
