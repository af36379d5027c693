/*
 * Builds the XML body for putting a bucket CORS configuration. It writes a CORSConfiguration root
 * in the S3 namespace that holds the request's CORS rules, each written by
 * serializeCorsRuleDocument into the same serializer, and returns the bytes.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.PutBucketCorsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

internal fun serializePutBucketCorsOperationBody(context: ExecutionContext, input: PutBucketCorsRequest): ByteArray {
    val serializer = XmlSerializer()
    // A missing CORS configuration throws IllegalArgumentException here, since the body cannot be
    // built without it.
    val inputVal = requireNotNull(input.corsConfiguration) { "Required value was null." }
    // Flattened makes each rule its own repeated CORSRule element instead of nesting them under a
    // list wrapper.
    val CORSRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CORSRule"), Flattened)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CORSConfiguration"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(CORSRULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        inputVal.corsRules?.let {
            listField(CORSRULES_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable { value -> serializeCorsRuleDocument(this, value) })
                }
            }
        }
        
    }
    return serializer.toByteArray()
}
