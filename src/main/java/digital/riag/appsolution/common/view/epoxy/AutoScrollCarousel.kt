/*
 * Pages an Epoxy carousel forward on a timer. Setting slidingSpeedInMillis or attaching to a
 * window calls startSliding, which cancels the previous slideJob and launches a main-thread loop
 * under a fresh one. Each tick smooth-scrolls from the first fully visible item to the next and
 * wraps to the first item after the last. Detaching cancels the job, and the pager snap helper
 * keeps manual flings to one item per page.
 */
package digital.riag.appsolution.common.view.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import com.airbnb.epoxy.Carousel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class AutoScrollCarousel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * Values below 1 make startSliding return at once, so the default of zero means no
     * auto-scroll.
     */
    var slidingSpeedInMillis = 0L
        set(value) {
            field = value
            startSliding()
        }

    /**
     * Parent of the ticker coroutine. Cancelling it closes the ticker and ends the scroll loop.
     */
    private var slideJob = Job()

    init {
        setHasFixedSize(true)
        setPaddingDp(0)
    }

    fun startSliding() {
        if (slidingSpeedInMillis < 1) {
            return
        }
        slideJob.cancel()
        slideJob = Job()
        MainScope().launch(slideJob) {
            // The initial delay and the period are equal, so with 3000 ms the first scroll comes
            // after 3 s and then every 3 s.
            for (ticker in ticker(slidingSpeedInMillis, slidingSpeedInMillis, coroutineContext)) {

                val smoothScroller = CarouselSmoothScroller(context)
                (layoutManager as? LinearLayoutManager)?.let {
                    val currentIndex = it.findFirstCompletelyVisibleItemPosition()
                    // When no item is fully visible the index is -1, and both branches then target
                    // 0. With 4 items, index 3 wraps to 0.
                    val nextIndex = if (currentIndex == it.itemCount - 1) {
                        0 // wrap around to the first item
                    } else {
                        currentIndex + 1
                    }
                    smoothScroller.targetPosition = nextIndex
                    it.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSliding()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before detaching so no scroll runs off-screen. Re-attaching restarts the loop
        // through onAttachedToWindow.
        slideJob.cancel()
        super.onDetachedFromWindow()
    }

    private class CarouselSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory = PagerSnapHelperFactory()

    private class PagerSnapHelperFactory : Carousel.SnapHelperFactory() {
        override fun buildSnapHelper(context: Context) = PagerSnapHelper()
    }
}
