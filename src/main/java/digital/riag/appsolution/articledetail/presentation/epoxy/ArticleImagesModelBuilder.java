/*
 * Fluent setter contract for the image carousel model: images, badges, the loyalty-card flag and
 * ids. Each method returns the builder so calls chain.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy;

import digital.riag.appsolution.common.model.Badges;
import digital.riag.appsolution.common.model.Image;

import java.util.List;

public interface ArticleImagesModelBuilder {
  ArticleImagesModelBuilder showLoyaltyCard(boolean showLoyaltyCard);

  ArticleImagesModelBuilder badges(Badges badges);

  ArticleImagesModelBuilder ids(Number... ids);

  ArticleImagesModelBuilder images(List<Image> images);
}
