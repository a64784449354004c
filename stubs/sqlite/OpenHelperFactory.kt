/* Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory: m creates a helper. */
package sqlite

interface OpenHelperFactory {
    fun m(configuration: OpenHelperConfig): OpenHelper
}
