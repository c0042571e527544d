package digital.riag.appsolution.shoppinglist.presentation.search.epoxy.models;

import kotlin.t;

/**
 * Builder interface for the default search suggestion model.
 */
public interface SearchSuggestionModelBuilder {
    SearchSuggestionModelBuilder setTextSequence(java.lang.CharSequence text);
    SearchSuggestionModelBuilder setText(java.lang.String text);
    SearchSuggestionModelBuilder onSuggestionClick(kotlin.jvm.functions.Function1<? super java.lang.String,t> onTextClick);
}
