/*
 * The private constructor leaves getInstance as the only way to get the single shared instance. It
 * writes each reselected position into GlobalEvents.events for every observer.
 */
package digital.riag.appsolution.common

/**
 * Passes a tap on the already selected bottom tab, by its position, to the pages through
 * [GlobalEvents].
 */
class TabReselectNotifier private constructor() {

    fun notifyReselected(position: Int) {
        GlobalEvents.events.value = position
    }

    companion object {
        private val instance = TabReselectNotifier()

        fun getInstance(): TabReselectNotifier = instance
    }
}
