/*
 * createComponent builds the web view Dagger component and wires in the shared common component,
 * which it looks up from the given context.
 */
package digital.riag.appsolution.webview.di

import android.content.Context
import digital.riag.appsolution.common.dagger.CommonComponentAccessor
import digital.riag.appsolution.common.dagger.ComponentHolder

internal object WebViewComponentProvider : ComponentHolder<WebViewComponent>() {

    override fun createComponent(context: Context): WebViewComponent = DaggerWebViewComponent
        .builder()
        .commonComponent(CommonComponentAccessor.getInstance(context))
        .build()
}
