/*
 * Exposes the auto change switch and interval as flows, and writes each one through the update
 * overload picked by argument type.
 */
package settings

import kotlinx.coroutines.flow.Flow
import preference.AutoChangeToggle
import preference.IntervalUpdate

/**
 * The auto change settings (app.data.LocalRepository).
 */
interface DataRepositoryImpl : DataRepository {
    fun autoChangeEnabled(): Flow<Boolean>

    fun autoChangeInterval(): Flow<Int>

    suspend fun update(toggle: AutoChangeToggle)

    suspend fun update(interval: IntervalUpdate)
}
