/*
 * Supplies either a ComponentActivity's default ViewModel factory or its ViewModel store as a
 * zero-argument function, choosing by kind. In invoke, the even kinds 0 to 8 return the factory.
 * Odd kinds, and any value above 8 or below 0, return the store.
 */
package handlers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(val activity: ComponentActivity, val kind: Int) : Lambda<Any>(0), () -> Any {

    /**
     * Every branch reads the same property, so kind never changes the factory returned.
     */
    fun provideFactory(): ViewModelProvider.Factory {
        return when (kind) {
            2 -> activity.defaultViewModelProviderFactory
            4 -> activity.defaultViewModelProviderFactory
            6 -> activity.defaultViewModelProviderFactory
            0 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelProviderFactory
        }
    }

    fun provideViewModelStore(): ViewModelStore {
        return when (kind) {
            7 -> activity.viewModelStore
            3 -> activity.viewModelStore
            5 -> activity.viewModelStore
            1 -> activity.viewModelStore
            else -> activity.viewModelStore
        }
    }

    /**
     * For example, kind 4 returns the factory, while kind 9 falls to else and returns the store.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> provideFactory()
            1 -> provideViewModelStore()
            2 -> provideFactory()
            3 -> provideViewModelStore()
            4 -> provideFactory()
            5 -> provideViewModelStore()
            6 -> provideFactory()
            7 -> provideViewModelStore()
            8 -> provideFactory()
            else -> provideViewModelStore()
        }
    }
}
