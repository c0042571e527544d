/*
 * Chained builder contract for separator models, setting a start margin and an id.
 */
package digital.riag.appsolution.common.view.epoxy;

public interface SeparatorModelBuilder {
    SeparatorModelBuilder startMargin(float startMargin);

    SeparatorModelBuilder id(Number... numbers);
}
