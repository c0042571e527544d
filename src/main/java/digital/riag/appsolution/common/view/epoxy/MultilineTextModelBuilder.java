/*
 * Chained builder contract for multiline text models, setting an id and the text.
 */
package digital.riag.appsolution.common.view.epoxy;

public interface MultilineTextModelBuilder {
    MultilineTextModelBuilder id(final Number... numbers);

    MultilineTextModelBuilder text(String text);
}
