/*
 * Declares an empty class with no members or behavior of its own.
 */
package digital.riag.appsolution.contentpage.presentation

class ContentPageNamespace
