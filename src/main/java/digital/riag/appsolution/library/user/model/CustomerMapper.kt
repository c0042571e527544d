/*
 * Builds a Customer from a CustomerDTO, copying scalar fields as they are and converting each
 * billing and delivery address through toAddress in list order.
 */
package digital.riag.appsolution.library.user.model

import digital.riag.appsolution.models.response.CustomerDTO

fun CustomerDTO.toCustomer() = Customer(
    customerId = customerId,
    internalCustomerId = internalCustomerId,
    email = email,
    firstname = firstname,
    surname = surname,
    birthdate = birthdate,
    billingAddresses = billingAddresses.map { it.toAddress() },
    deliveryAddresses = deliveryAddresses.map { it.toAddress() },
    academicTitle = academicTitle
)
