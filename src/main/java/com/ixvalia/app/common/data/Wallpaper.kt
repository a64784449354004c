package com.ixvalia.app.common.data

/**
 * A wallpaper of the catalogue, one row of the wallpaper table. A live wallpaper has a video and
 * its duration in milliseconds; a static one has neither.
 */
data class Wallpaper(
    val id: Long,
    val categoryId: String,
    val image: String,
    val video: String?,
    val duration: Long,
    val likes: Int,
)
