/*
 * Sets the feature flag repository on a BaseArticlePageFragment; the article component calls it
 * with the common component's store.
 */
package digital.riag.appsolution.articlepage.presentation;

import digital.riag.appsolution.common.featureflag.FeatureFlagRepo;

public final class ArticlePageInjector {
  public static void injectFeatureFlags(BaseArticlePageFragment instance,
      FeatureFlagRepo featureFlags) {
    instance.featureFlagRepo = featureFlags;
  }
}
