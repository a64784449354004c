package data

import com.ixvalia.app.data.AppDatabase

/**
 * The app's database (app.data.LocalRepository).
 */
interface DatabaseHolder {
    /**
     * AlarmReceiver casts the app's repository to this to reach the auto changer DAO.
     */
    val database: AppDatabase
}
