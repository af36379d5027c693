/*
 * Compares whole XML strings from the two operation body serializers, so any change in whitespace,
 * order or namespace fails; a request with a null configuration must throw
 * IllegalArgumentException.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import kotlin.test.*

class OperationSerializerTest {
    private val context = ExecutionContext()
    // Namespace attribute expected on the root element only, spliced into each expected string.
    private val ns = " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\""

    @Test
    fun corsRulesAreFlattenedInOrder() {
        // The rules differ in length, so the first CORSRule must hold two AllowedMethod elements
        // and the second must hold one.
        val rules = listOf(CorsRule(listOf("GET", "PUT"), listOf("*")), CorsRule(listOf("POST"), listOf("o")))
        val body = serializePutBucketCorsOperationBody(context, PutBucketCorsRequest(CorsConfiguration(rules))).decodeToString()
        val rule1 = "<AllowedMethod>GET</AllowedMethod><AllowedMethod>PUT</AllowedMethod><AllowedOrigin>*</AllowedOrigin>"
        val rule2 = "<AllowedMethod>POST</AllowedMethod><AllowedOrigin>o</AllowedOrigin>"
        assertEquals("<CORSConfiguration$ns><CORSRule>$rule1</CORSRule><CORSRule>$rule2</CORSRule></CORSConfiguration>", body)
    }

    @Test
    fun analyticsMembersAreWrittenInOrder() {
        val config = AnalyticsConfiguration(AnalyticsFilter("p"), "r", StorageClassAnalysis())
        val body = serializePutBucketAnalyticsConfigurationOperationBody(context, PutBucketAnalyticsConfigurationRequest(config))
        // The member order must be Filter, then Id, then StorageClassAnalysis.
        val members = "<Filter><Prefix>p</Prefix></Filter><Id>r</Id><StorageClassAnalysis></StorageClassAnalysis>"
        assertEquals("<AnalyticsConfiguration$ns>$members</AnalyticsConfiguration>", body.decodeToString())
    }

    @Test
    fun nullConfigurationThrows() {
        // The default constructor leaves the configuration null.
        assertFailsWith<IllegalArgumentException> { serializePutBucketCorsOperationBody(context, PutBucketCorsRequest()) }
        assertFailsWith<IllegalArgumentException> { serializePutBucketAnalyticsConfigurationOperationBody(context, PutBucketAnalyticsConfigurationRequest()) }
    }
}
