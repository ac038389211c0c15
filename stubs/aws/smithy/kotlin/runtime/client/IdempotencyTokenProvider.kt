// Stand-in for the smithy-kotlin runtime: only the members this client calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
