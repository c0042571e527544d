/*
 * Article page display settings, where every field has a default. isSlider is false when
 * articleLayout is null.
 */
package digital.riag.appsolution.articlepage.data.model

data class DisplayOptions(
    val showFilters: Boolean = true,
    val initialSubcategoryTagCount: Int? = null,
    val articleLayout: ArticleLayout? = null,
    val availableSorting: List<SortingOption2> = emptyList()
) {
    val isSlider get() = articleLayout == ArticleLayout.SLIDER
}
