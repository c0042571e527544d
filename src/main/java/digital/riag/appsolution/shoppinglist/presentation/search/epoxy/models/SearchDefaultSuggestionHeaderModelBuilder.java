package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models;

/**
 * Builder interface for the default suggestion header model.
 */
public interface SearchDefaultSuggestionHeaderModelBuilder {
  /**
   * Returns the builder so that setting the id can be chained with other calls.
   */
  SearchDefaultSuggestionHeaderModelBuilder withId(long id);
}
