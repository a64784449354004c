/* Stands in for androidx.sqlite's FrameworkSQLiteDatabase (internal there): the wrapper of a
 * framework SQLiteDatabase. */
package framework

import android.database.sqlite.SQLiteDatabase

class FrameworkDatabase(val delegate: SQLiteDatabase)
