/*
 * An exception carrying a validation error and its HTTP status.
 */
package com.cymedor.android.common.data.network

class UserFacingValidationException(
    val validationError: UserFacingValidationError,
    val httpStatusCode: Int,
) : Exception(validationError.message)
