/*
 * Decodes a Base64 image string and, when the view is at least twice as wide, upscales it by a
 * whole-number factor; returns the bitmap with its height-to-width ratio, or null if decoding
 * fails.
 */
package digital.riag.appsolution.contentpage.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Base64
import timber.log.Timber

/** Returns [Pair] where first is bitmap, second is aspect ratio */
fun decodeScaledBitmap(binary: String, viewWidth: Int): Pair<Bitmap, Float>? {
    val decodedString = Base64.decode(binary, Base64.DEFAULT)
    val imageBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    if (imageBitmap == null) {
        Timber.d("Binary \"$binary\" cannot be decoded to bitmap")
        return null
    }

    // Integer division: a 400px image in a 1000px view gives 2, but in a 700px view gives 1, so
    // the image is returned unscaled.
    val scaleRatio = viewWidth / imageBitmap.width
    if (scaleRatio <= 1) {
        return imageBitmap to imageBitmap.height.toFloat() / imageBitmap.width
    }
    val scaledHeight = imageBitmap.height * scaleRatio
    val scaledWidth = imageBitmap.width * scaleRatio

    val scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
    val pivotX = scaledWidth / 2f
    val pivotY = scaledHeight / 2f
    val scaleMatrix = Matrix().also {
        it.setScale(scaleRatio.toFloat(), scaleRatio.toFloat(), pivotX, pivotY)
    }

    val canvas = Canvas(scaledBitmap).also { it.setMatrix(scaleMatrix) }
    // The image is drawn centered, then scaled about the center: a 100x50 image at factor 3 is
    // placed at (100,50) and spreads to fill 300x150.
    canvas.drawBitmap(imageBitmap, pivotX - imageBitmap.width / 2, pivotY - imageBitmap.height / 2, null)

    return scaledBitmap to scaledBitmap.height.toFloat() / scaledBitmap.width
}
