/*
 * Chainable setters for a search result row: an id from a long or from numbers, the SearchItem,
 * and a callback that receives that item on click.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models;

import digital.riag.appsolution.shoppinglist.data.model.SearchItem;

import kotlin.Unit;

/**
 * Builder interface for the search result model.
 */
public interface SearchResultModelBuilder {
    SearchResultModelBuilder withId(long id);
    SearchResultModelBuilder setIds(java.lang.Number... ids);
    SearchResultModelBuilder item(SearchItem item);
    SearchResultModelBuilder onItemClick(kotlin.jvm.functions.Function1<? super SearchItem,Unit> onItemClick);
}
