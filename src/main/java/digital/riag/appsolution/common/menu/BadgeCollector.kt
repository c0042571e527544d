/*
 * Forwards each count emitted by a badge flow to updateBadge, so the attached toolbar badge shows
 * it.
 */
package digital.riag.appsolution.common.menu

import com.google.android.material.badge.BadgeDrawable
import kotlinx.coroutines.flow.FlowCollector

internal class BadgeCollector(private val badge: BadgeDrawable) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updateBadge(badge, value)
    }
}
