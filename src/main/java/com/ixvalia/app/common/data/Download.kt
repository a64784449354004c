/*
 * Immutable record of a wallpaper download: its own id, the wallpaper id, a downloaded flag and a
 * time value.
 */
package com.ixvalia.app.common.data

data class Download(val id: Long, val wallpaperId: Long, val isDownloaded: Boolean, val downloadedTime: Long)
