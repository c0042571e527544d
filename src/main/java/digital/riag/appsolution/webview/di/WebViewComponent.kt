/*
 * Dagger component contract that injects dependencies into the web view fragment.
 */
package digital.riag.appsolution.webview.di

import digital.riag.appsolution.webview.presentation.WebViewFragment

internal interface WebViewComponent {
    fun inject(target: WebViewFragment)
}
