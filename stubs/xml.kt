// Stand-in for the runtime's XML serde package: writes through javax.xml.stream.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.*
import java.io.ByteArrayOutputStream
import javax.xml.stream.XMLOutputFactory

class XmlSerialName(val name: String) : FieldTrait
class XmlNamespace(val uri: String) : FieldTrait
object Flattened : FieldTrait

class XmlSerializer {
    private val out = ByteArrayOutputStream()
    private val writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8")

    // A nested struct has no name of its own: the field holding it writes the element.
    fun element(traits: Array<out FieldTrait>, block: XmlSerializer.() -> Unit) {
        val name = traits.filterIsInstance<XmlSerialName>().firstOrNull() ?: return block()
        writer.writeStartElement(name.name)
        traits.filterIsInstance<XmlNamespace>().forEach { writer.writeDefaultNamespace(it.uri) }
        block()
        writer.writeEndElement()
    }

    fun field(descriptor: SdkFieldDescriptor, value: String) = element(descriptor.traits) { writer.writeCharacters(value) }

    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) = ListSerializer(descriptor).block()

    // Flattened, the only list form used here: each element under the list's own name.
    inner class ListSerializer(private val descriptor: SdkFieldDescriptor) {
        fun serializeSdkSerializable(value: SdkSerializable) = element(descriptor.traits) { value.serialize(this) }
        fun serializeString(value: String) = field(descriptor, value)
    }

    fun toByteArray(): ByteArray {
        writer.flush()
        return out.toByteArray()
    }
}
