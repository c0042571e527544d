/*
 * Copies every AddressDTO field by name into an Address without conversion or defaults, so the
 * compiler checks that the types and nullability of both sides fit.
 */
package digital.riag.appsolution.library.user.model

import digital.riag.appsolution.models.response.AddressDTO

fun AddressDTO.toAddress() = Address(
    addressId = addressId,
    salutation = salutation,
    firstname = firstname,
    surname = surname,
    company = company,
    companyRegistrationNumber = companyRegistrationNumber,
    companyTaxNumber = companyTaxNumber,
    academicTitle = academicTitle,
    country = country,
    city = city,
    zip = zip,
    street = street,
    houseNr = houseNr,
    staircase = staircase,
    door = door,
    floor = floor,
    note = note,
    primary = primary,
    phoneNumber = phoneNumber,
)
