package digital.riag.appsolution;

import okhttp3.z;

/**
 * Assigns the HTTP client onto MainApplication; the client type is okhttp3.z as imported.
 */
public final class MainApplicationInjector {
    public static void injectOkHttpClient(MainApplication instance,
                                           z okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }
}
