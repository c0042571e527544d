/*
 * Implemented by the Application so CommonComponentAccessor can obtain the shared component from
 * it.
 */
package digital.riag.appsolution.common.dagger

interface CommonComponentProvider {

    val commonComponent: CommonComponent
}
