/*
 * Reads the login code from the success redirect and recognizes that redirect by its path alone.
 */
package digital.riag.appsolution.joelogin.misc

import android.net.Uri

object JoeLoginUriHelper {
    fun getLoginCode(loginSuccessUri: Uri?): String? = loginSuccessUri?.getQueryParameter("code")

    fun isLoginSuccessUrl(url: Uri): Boolean = url.path == "/joeLoginSuccess"
}
