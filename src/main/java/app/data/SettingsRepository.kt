package app.data

/**
 * The repository as the theme controller takes it (LocalRepository).
 */
interface SettingsRepository
