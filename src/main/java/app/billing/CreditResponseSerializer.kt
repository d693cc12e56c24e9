/*
 * Converts CreditResponse to and from a structure with one required string element, creditId.
 * deserialize reads element indices until the decoder reports DECODE_DONE and records each field
 * it sees as a bit. It passes that mask to the CreditResponse bitmask constructor, which throws if
 * creditId never arrived. serialize always writes the one element between beginStructure and
 * endStructure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CreditResponseSerializer :GeneratedSerializer<CreditResponse>{
	/**
	 * One element at index 0, marked not optional; the indices used in deserialize and serialize
	 * must match this order.
	 */
	override val descriptor:SerialDescriptor = PluginGeneratedSerialDescriptor("com.kakaoent.billing.CreditResponse",this,1).apply{addElement("creditId",false)}

	override fun childSerializers():Array<KSerializer<*>> = arrayOf(String.serializer())
	override fun deserialize(decoder:Decoder):CreditResponse{
		val descriptor = this.descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		var creditId: String? = null
		var bitMask = 0
		var decoding= true
		while (decoding) {
			// Any index other than DECODE_DONE or 0 raises UnknownFieldException.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> decoding = false
				0 -> {
					creditId = compositeDecoder.decodeStringElement(descriptor,0)
					// This bit is what lets the constructor tell a decoded creditId from an absent
					// one; input holding creditId ends with a mask of 1, empty input with 0.
					bitMask = bitMask or (1 shl  0)
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		return CreditResponse(bitMask, creditId)
	}
	override fun serialize(encoder:Encoder,value:CreditResponse){
		val descriptor = this.descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		compositeEncoder.encodeStringElement(descriptor,0,value.creditId)
		compositeEncoder.endStructure(descriptor)
	}
}
