package digital.riag.appsolution.common.view.epoxy;

/**
 * Chained setup for GapModel. id returns the builder so further calls can follow.
 */
public interface GapModelBuilder {
    GapModelBuilder id(Number... numbers);
}
