/* Stands in for a decoder's bitmap provider (Glide's GifDecoder.BitmapProvider): a and e obtain a
 * bitmap, b releases one. */
package bitmap

import android.graphics.Bitmap

interface BitmapRecycler {
    fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun b(bitmap: Bitmap)

    fun e(width: Int, height: Int, config: Bitmap.Config?): Bitmap
}
