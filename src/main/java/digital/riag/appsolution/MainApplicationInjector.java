package digital.riag.appsolution;

import okhttp3.OkHttpClient;

/**
 * Assigns the HTTP client onto MainApplication; the client type is OkHttpClient.
 */
public final class MainApplicationInjector {
    public static void injectOkHttpClient(MainApplication instance,
                                           OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }
}
