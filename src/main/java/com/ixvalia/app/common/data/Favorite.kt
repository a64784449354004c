/*
 * Immutable record of a favorite: its own id, the wallpaper id, a favourite flag and a time value.
 */
package com.ixvalia.app.common.data

data class Favorite(val id: Long, val wallpaperId: Long, val isFavourite: Boolean, val favoriteTime: Long)
