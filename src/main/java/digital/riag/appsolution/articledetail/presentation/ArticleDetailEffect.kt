/*
 * Event the fragment receives, carrying whether the article is in the shopping list.
 */
package digital.riag.appsolution.articledetail.presentation

sealed class ArticleDetailEffect {
    data class ToggleArticleExistsInShoppingListEffect(
        val exists: Boolean
    ) : ArticleDetailEffect()
}
