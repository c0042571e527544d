/*
 * Tests a string against Android's email pattern, ignoring leading and trailing spaces and control
 * characters.
 */
package digital.riag.appsolution.loginint.extensions

import android.util.Patterns

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(trim { it <= ' ' }).matches()
