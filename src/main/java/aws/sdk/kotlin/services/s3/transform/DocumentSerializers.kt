/*
 * Writes a CORS rule and an analytics filter as XML structs through XmlSerializer, building their
 * field descriptors on every call and leaving out null members.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.xml.*

internal fun serializeCorsRuleDocument(serializer: XmlSerializer, input: CorsRule) {
    // Flattened puts each method in its own AllowedMethod element directly inside the rule, with
    // no wrapping list element, so GET and PUT give two sibling elements.
    val ALLOWEDMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AllowedMethod"), Flattened)
    val ALLOWEDORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AllowedOrigin"), Flattened)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDMETHODS_DESCRIPTOR)
        field(ALLOWEDORIGINS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Methods are written before origins, and this call order decides the output order; an
        // empty list writes no elements.
        input.allowedMethods?.let { listField(ALLOWEDMETHODS_DESCRIPTOR) { for (el in it) serializeString(el) } }
        input.allowedOrigins?.let { listField(ALLOWEDORIGINS_DESCRIPTOR) { for (el in it) serializeString(el) } }
    }
}

internal fun serializeAnalyticsFilterDocument(serializer: XmlSerializer, input: AnalyticsFilter) {
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(PREFIX_DESCRIPTOR) }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
    }
}

/**
 * Writes no content, so the element around it stays empty.
 */
internal fun serializeStorageClassAnalysisDocument(serializer: XmlSerializer, input: StorageClassAnalysis) {}
