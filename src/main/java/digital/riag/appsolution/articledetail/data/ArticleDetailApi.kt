/*
 * Retrofit service interface; ArticleDetailModule builds its implementation through
 * Retrofit.create.
 */
package digital.riag.appsolution.articledetail.data

interface ArticleDetailApi
