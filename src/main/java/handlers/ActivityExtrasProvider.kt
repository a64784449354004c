/*
 * Supplies the activity's default ViewModel CreationExtras as a zero-argument function, for lazy
 * use. Every kind returns the same extras, so kind picks a branch but never changes the result.
 */
package handlers

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(val activity: ComponentActivity, val kind: Int) : Lambda<Any>(0), () -> Any {

    fun provideCreationExtras(): CreationExtras {
        return when (kind) {
            0 -> activity.defaultViewModelCreationExtras
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelCreationExtras
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }

    /**
     * Returns the extras typed as Any so the object fits the () -> Any function type.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> provideCreationExtras()
            1 -> provideCreationExtras()
            2 -> provideCreationExtras()
            3 -> provideCreationExtras()
            else -> provideCreationExtras()
        }
    }
}
