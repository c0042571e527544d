/*
 * Declares the chainable id and text setters that TitleTextModel implements.
 */
package digital.riag.appsolution.common.view.epoxy;

public interface TitleTextModelBuilder {

  TitleTextModelBuilder id(Number... ids);

  TitleTextModelBuilder text(String text);
}
