/*
 * Builds a CORS request with one rule and an analytics request, serializes each request body to
 * XML bytes, and prints each one decoded as text.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext

fun main() {
    val cors = CorsConfiguration(listOf(CorsRule(listOf("GET", "PUT"), listOf("*"))))
    println(serializePutBucketCorsOperationBody(ExecutionContext(), PutBucketCorsRequest(cors)).decodeToString())
    val config = PutBucketAnalyticsConfigurationRequest(AnalyticsConfiguration(AnalyticsFilter("logs/"), "report", StorageClassAnalysis()))
    println(serializePutBucketAnalyticsConfigurationOperationBody(ExecutionContext(), config).decodeToString())
}
