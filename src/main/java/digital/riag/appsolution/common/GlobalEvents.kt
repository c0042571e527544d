package digital.riag.appsolution.common

import androidx.lifecycle.MutableLiveData

/**
 * This is a globally scoped event bus that can be used to trigger actions
 * decoupled between components.
 */
object GlobalEvents {
    val events = MutableLiveData<Int>()
}
