/*
 * Converts an ArticlePageResponseDTO into the ArticlePageResponse model by walking down from map.
 * map builds the display options, including layout and sorting choices. It maps subcategories,
 * passing each article to the injected ArticleMapper, and it maps facets together with their
 * terms. Every list is mapped element by element, so order is kept. The mapper holds no state
 * besides the ArticleMapper.
 */
package digital.riag.appsolution.articlepage.data.mapper

import digital.riag.appsolution.articlepage.data.model.ArticleLayout
import digital.riag.appsolution.articlepage.data.model.ArticlePageResponse
import digital.riag.appsolution.articlepage.data.model.DisplayOptions
import digital.riag.appsolution.articlepage.data.model.Facet
import digital.riag.appsolution.articlepage.data.model.SortingOption2
import digital.riag.appsolution.articlepage.data.model.Subcategory
import digital.riag.appsolution.articlepage.data.model.Term
import digital.riag.appsolution.common.Converter
import digital.riag.appsolution.common.mapper.ArticleMapper
import digital.riag.appsolution.models.response.ArticleDTO
import digital.riag.appsolution.models.response.ArticleLayoutDTO
import digital.riag.appsolution.models.response.ArticlePageResponseDTO
import digital.riag.appsolution.models.response.DisplayOptionsDTO
import digital.riag.appsolution.models.response.FacetDTO
import digital.riag.appsolution.models.response.SortingOption
import digital.riag.appsolution.models.response.SubcategoryDTO
import digital.riag.appsolution.models.response.TermDTO

class ArticlePageResponseMapper(
    private val articleMapper: ArticleMapper
) : Converter<ArticlePageResponseDTO, ArticlePageResponse>() {

    /**
     * A null input, and any DTO constant other than the three listed, yields null rather than
     * failing. DisplayOptions.articleLayout then stays null when the layout is absent.
     */
    fun toLayout(from: ArticleLayoutDTO?) = when (from) {
        ArticleLayoutDTO.GRID -> ArticleLayout.GRID
        ArticleLayoutDTO.LIST -> ArticleLayout.LIST
        ArticleLayoutDTO.SLIDER -> ArticleLayout.SLIDER
        else -> null
    }

    fun mapArticles(from: List<ArticleDTO>) =
        from.map { articleMapper.map(it) }

    /**
     * This when is an expression with no else branch, so it must cover every SortingOption
     * constant. Adding a constant to the DTO enum stops compilation until a matching
     * SortingOption2 case is added here.
     */
    fun mapSortingOption(from: SortingOption) = when (from) {
        SortingOption.RELEVANCE -> SortingOption2.RELEVANCE
        SortingOption.NAME_ASC -> SortingOption2.NAME_ASC
        SortingOption.NAME_DESC -> SortingOption2.NAME_DESC
        SortingOption.PRICE_ASC -> SortingOption2.PRICE_ASC
        SortingOption.PRICE_DESC -> SortingOption2.PRICE_DESC
    }

    /**
     * Sorting keeps the DTO order, so [PRICE_ASC, RELEVANCE] stays [PRICE_ASC, RELEVANCE].
     */
    fun mapDisplayOptions(from: DisplayOptionsDTO) = DisplayOptions(
        showFilters = from.showFilters,
        initialSubcategoryTagCount = from.initialSubcategoryTagCount,
        articleLayout = toLayout(from.articleLayout),
        availableSorting = from.availableSorting.map(::mapSortingOption)
    )

    /**
     * Arguments are positional and follow Facet's order: label, key, missing, total, other,
     * multiSelect, terms. Swapping the three counts would still compile, because all three are
     * Int.
     */
    fun mapFacet(from: FacetDTO) = Facet(
        from.label,
        from.key,
        from.missing.toInt(),
        from.total.toInt(),
        from.other.toInt(),
        from.multiSelect,
        mapTerms(from.terms)
    )

    fun mapFacets(from: List<FacetDTO>) =
        from.map(::mapFacet)

    /**
     * This is the Converter entry point, and it narrows total with toInt as mapFacet does for the
     * facet counts.
     */
    override fun map(from: ArticlePageResponseDTO) = ArticlePageResponse(
        title = from.title,
        total = from.total.toInt(),
        displayOptions = mapDisplayOptions(from.displayOptions),
        subcategories = mapSubcategories(from.subcategories),
        facets = mapFacets(from.facets)
    )

    fun mapSubcategories(from: List<SubcategoryDTO>) =
        from.map(::mapSubcategory)

    /**
     * Each article goes through articleMapper, so the rules for converting articles are kept
     * there.
     */
    fun mapSubcategory(from: SubcategoryDTO) = Subcategory(
        from.name,
        from.slug,
        mapArticles(from.articles)
    )

    /**
     * The DTO active flag fills Term.isActive, which is a var in the model.
     */
    fun mapTerm(from: TermDTO) = Term(
        from.label,
        from.term,
        from.count,
        from.active
    )

    fun mapTerms(from: List<TermDTO>) =
        from.map(::mapTerm)
}
