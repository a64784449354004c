package data

/**
 * The app's preferences and database (app.data.LocalRepository).
 */
interface SettingsStore : E1.SettingsStore, DatabaseHolder
