/*
 * Root exception for this service's error models, adding nothing beyond ServiceException's three
 * constructors.
 */
package aws.sdk.kotlin.services.nimble.model

import aws.smithy.kotlin.runtime.ServiceException

public open class NimbleException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
