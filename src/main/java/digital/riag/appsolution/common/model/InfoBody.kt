/*
 * Parcelable base for info blocks, carrying a reassignable InfoBodyType2 tag.
 */
package digital.riag.appsolution.common.model

import android.os.Parcelable

abstract class InfoBody(var type: InfoBodyType2) : Parcelable
