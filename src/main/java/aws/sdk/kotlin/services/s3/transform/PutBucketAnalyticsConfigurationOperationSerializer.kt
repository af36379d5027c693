/*
 * Builds the XML request body for putting a bucket analytics configuration. It takes the request's
 * analytics configuration and describes an AnalyticsConfiguration root in the S3 namespace with
 * Filter, Id and StorageClassAnalysis fields. It writes each field that is present and returns the
 * serialized bytes. The nested filter and storage-class structures are passed to their own
 * document serializers, which write into the same serializer.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.PutBucketAnalyticsConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializePutBucketAnalyticsConfigurationOperationBody(context: ExecutionContext, input: PutBucketAnalyticsConfigurationRequest): ByteArray {
    val serializer = XmlSerializer()
    // A missing analytics configuration throws IllegalArgumentException here, before any XML is
    // written, because it forms the whole body.
    val inputVal = requireNotNull(input.analyticsConfiguration) { "Required value was null." }
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val STORAGECLASSANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StorageClassAnalysis"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("AnalyticsConfiguration"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(FILTER_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STORAGECLASSANALYSIS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped, so no element is written for it.
        inputVal.filter?.let { filterDocument ->
            field(FILTER_DESCRIPTOR, filterDocument) { value -> serializeAnalyticsFilterDocument(this, value) }
        }

        inputVal.id?.let { field(ID_DESCRIPTOR, it) }

        inputVal.storageClassAnalysis?.let { storageClassAnalysis ->
            field(STORAGECLASSANALYSIS_DESCRIPTOR, storageClassAnalysis) { value -> serializeStorageClassAnalysisDocument(this, value) }
        }

    }
    return serializer.toByteArray()
}
