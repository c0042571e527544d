/*
 * Deletes customer data via the account manager on the IO dispatcher, so a main-thread coroutine
 * can simply await it.
 */
package digital.riag.appsolution.common.usecases

import digital.riag.appsolution.library.user.AppAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserDataUseCase(private val appAccountManager: AppAccountManager) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            appAccountManager.deleteCustomerData()
        }
    }
}
