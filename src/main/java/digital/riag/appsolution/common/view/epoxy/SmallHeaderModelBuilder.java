/*
 * Chained builder contract for small header models, setting an id and the header text.
 */
package digital.riag.appsolution.common.view.epoxy;

public interface SmallHeaderModelBuilder {
    SmallHeaderModelBuilder id(final Number... numbers);

    SmallHeaderModelBuilder text(String text);
}
