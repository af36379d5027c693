/*
 * Plain request and configuration models whose members are all nullable and default to null, so
 * any member can be omitted and is then skipped when written.
 */
package aws.sdk.kotlin.services.s3.model

class PutBucketCorsRequest(val corsConfiguration: CorsConfiguration? = null)
class CorsConfiguration(val corsRules: List<CorsRule>? = null)
class CorsRule(val allowedMethods: List<String>? = null, val allowedOrigins: List<String>? = null)
class PutBucketAnalyticsConfigurationRequest(val analyticsConfiguration: AnalyticsConfiguration? = null)
class AnalyticsConfiguration(val filter: AnalyticsFilter? = null, val id: String? = null, val storageClassAnalysis: StorageClassAnalysis? = null)
class AnalyticsFilter(val prefix: String? = null)
/**
 * Has no members; the test expects it written as an empty element.
 */
class StorageClassAnalysis
