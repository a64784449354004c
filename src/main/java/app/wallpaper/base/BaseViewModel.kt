package app.wallpaper.base

/** The base of the app's view models under the preview's name: one class, core.BaseViewModel. */
typealias BaseViewModel = core.BaseViewModel
