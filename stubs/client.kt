// Stand-in for the runtime's client package.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
