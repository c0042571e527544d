/*
 * Defines the fixed set of API build types, each a singleton carrying a short tag.
 */
package digital.riag.appsolution.devsettings

sealed class BuildType(val tag: String) {

    object DevBuildType : BuildType("dev")

    object ProdBuildType : BuildType("prod")

    object PreviewBuildType : BuildType("preview")

    object CustomBuildType : BuildType("custom")
}
