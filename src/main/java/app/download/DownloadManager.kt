package app.download

/**
 * The singleton the graph hands to MainViewModel; downloads themselves go through
 * RemoteWallpaperRepository.download, and nothing calls a member of this class.
 */
class DownloadManager
