/*
 * Gives EpoxyController a builder-style DSL for three row models. Each function creates the model,
 * runs the caller's block on it through its builder interface, then adds it. The block runs before
 * add, so everything it sets is already on the model when the controller takes it. LoadingModel is
 * configured through TextModelBuilder.
 */
package digital.riag.appsolution.articlepage.presentation.epoxy.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a subcategory tag row built by the given block to the controller.
 */
inline fun EpoxyController.subcategoryTags(modelInitializer: SubcategoryTagsModelBuilder.() -> Unit) {
    add(SubcategoryTagsModel().apply { modelInitializer() })
}

/**
 * Adds a loading row built by the given block to the controller.
 */
inline fun EpoxyController.loadingView(modelInitializer: TextModelBuilder.() -> Unit) {
    add(LoadingModel().apply { modelInitializer() })
}

/**
 * Adds a paging error row built by the given block to the controller.
 */
inline fun EpoxyController.pagingError(modelInitializer: PagingErrorModelBuilder.() -> Unit) {
    add(PagingErrorModel().apply { modelInitializer() })
}
