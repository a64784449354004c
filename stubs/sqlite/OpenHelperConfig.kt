/* Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration. */
package sqlite

typealias OpenHelperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
