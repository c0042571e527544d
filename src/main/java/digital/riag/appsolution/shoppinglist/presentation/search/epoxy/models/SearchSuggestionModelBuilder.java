/*
 * Chainable setters for a text suggestion row: a CharSequence id, the text, and a click callback
 * that receives a String.
 */
package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models;

import kotlin.Unit;

/**
 * Builder interface for the default search suggestion model.
 */
public interface SearchSuggestionModelBuilder {
    SearchSuggestionModelBuilder id(java.lang.CharSequence key);
    SearchSuggestionModelBuilder text(java.lang.String text);
    SearchSuggestionModelBuilder onSuggestionClick(kotlin.jvm.functions.Function1<? super java.lang.String,Unit> onTextClick);
}
