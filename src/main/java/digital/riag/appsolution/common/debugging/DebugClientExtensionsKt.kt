/*
 * Returns the builder unchanged, so no debug settings are applied.
 */
package digital.riag.appsolution.common.debugging

import android.content.Context
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.withDebugSettings(context: Context): OkHttpClient.Builder = this
