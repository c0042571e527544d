/*
 * Shows one image full screen, loaded with Coil from the URL passed in the EXTRA_IMAGE_URL intent
 * extra, and closes when the image view is tapped.
 */
package digital.riag.appsolution.common.view

import android.os.Bundle
import android.view.View
import coil.load
import digital.riag.appsolution.common.databinding.PhotoViewBinding
import androidx.appcompat.app.AppCompatActivity

internal class FullscreenImageViewerActivity : AppCompatActivity() {

    val binding: PhotoViewBinding by lazy { PhotoViewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            // Read with the literal key "EXTRA_IMAGE_URL", so the launching intent must use
            // exactly this key.
            val imageUrl = intent.getStringExtra("EXTRA_IMAGE_URL")
            photo.load(imageUrl) {
                crossfade(true)
            }
            image.setOnClickListener(::onCloseClick)
        }
    }

    private fun onCloseClick(unused: View) {
        finish()
    }
}
