package digital.riag.appsolution.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model holding a single value, exposed read-only as LiveData.
 */
open class LiveDataViewModel<T> : ViewModel() {
  /**
   * Writers post through this field; observers should use the read-only view below.
   */
  val mutableValue = MutableLiveData<T>()

  val value: LiveData<T> get() = mutableValue
}
