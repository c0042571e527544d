/*
 * Each static method writes one dependency straight into a field of the given ContentCacheManager.
 * The fields must be visible from this package. Each call overwrites any earlier value without a
 * null check, and the methods can run in any order.
 */
package digital.riag.appsolution.contentpage.cache;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;

import digital.riag.appsolution.contentpage.data.network.ContentApi;
import digital.riag.appsolution.library.user.AppAccountManager;

public final class ContentCacheManager_MembersInjector {
  public static void injectUser(ContentCacheManager contentCacheManager, AppAccountManager user) {
    // The parameter named user is the value that becomes accountManager.
    contentCacheManager.accountManager = user;
  }

  public static void injectCoroutineScope(ContentCacheManager contentCacheManager,
      CoroutineScope coroutineScope) {
    contentCacheManager.applicationScope = coroutineScope;
  }

  public static void injectContentRepository(ContentCacheManager contentCacheManager,
      ContentApi contentRepository) {
    // The parameter is named contentRepository but has type ContentApi, and it is stored as
    // contentApi.
    contentCacheManager.contentApi = contentRepository;
  }

  public static void injectClient(ContentCacheManager contentCacheManager, Cache client) {
    contentCacheManager.okHttpCache = client;
  }
}
