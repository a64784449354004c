package settings

/**
 * The repository as the alarm's setup takes it (app.data.LocalRepository).
 */
interface DataRepository
