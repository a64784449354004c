package com.ixvalia.app.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * The card a wallpaper of the lists is drawn in.
 */
class WallpaperCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs)
