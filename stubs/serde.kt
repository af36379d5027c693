// Stand-in for the runtime's serde package; the writing is handed to the XML serializer.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

enum class SerialKind { Struct, String, List }

interface FieldTrait

class SdkFieldDescriptor(kind: SerialKind, vararg val traits: FieldTrait)

class SdkObjectDescriptor {
    var traits = arrayOf<FieldTrait>()
    fun trait(trait: FieldTrait) { traits += trait }
    // Elements follow the order of serialization, so fields are not kept.
    fun field(descriptor: SdkFieldDescriptor) {}

    companion object {
        fun build(block: SdkObjectDescriptor.() -> Unit) = SdkObjectDescriptor().apply(block)
    }
}

fun interface SdkSerializable { fun serialize(serializer: XmlSerializer) }

fun <T> T.asSdkSerializable(serializeFn: XmlSerializer.(T) -> Unit) = SdkSerializable { it.serializeFn(this) }

fun XmlSerializer.serializeStruct(descriptor: SdkObjectDescriptor, block: XmlSerializer.() -> Unit) = element(descriptor.traits, block)

fun <T> XmlSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: XmlSerializer.(T) -> Unit) =
    element(descriptor.traits) { serializeFn(value) }
