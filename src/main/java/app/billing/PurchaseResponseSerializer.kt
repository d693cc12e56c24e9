/*
 * Converts PurchaseResponse to and from a structure with a required creditId string at index 0 and
 * an optional, nullable data map at index 1. Decoding loops over element indices until
 * DECODE_DONE, sets one bit per field seen, and hands the mask to the PurchaseResponse bitmask
 * constructor. Encoding always writes creditId and writes data only when it is non-null or the
 * encoder asks for defaults. Both directions take the map serializer from
 * PurchaseResponse.serializers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PurchaseResponseSerializer :GeneratedSerializer<PurchaseResponse>{
	/**
	 * The data element is added as optional, which lets a reply without data decode.
	 */
	override val descriptor:SerialDescriptor = PluginGeneratedSerialDescriptor("com.kakaoent.billing.PurchaseResponse",this,2).apply{addElement("creditId",false); addElement("data",true)}

	override fun childSerializers():Array<KSerializer<*>> = arrayOf(String.serializer(), PurchaseResponse.serializers[1]!!.value.nullable)
	override fun deserialize(decoder:Decoder):PurchaseResponse{
		val descriptor = this.descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		val serializers = PurchaseResponse.serializers
		var creditId: String? = null
		var data: HashMap<*,*>? = null
		var bitMask = 0
		var decoding= true
		while (decoding) {
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> decoding = false
				0 -> {
					creditId = compositeDecoder.decodeStringElement(descriptor,0)
					bitMask = bitMask or (1 shl  0)
				}
				1 -> {
					// The current data is passed as the previous value. Bit 1 is set even when the
					// decoded map is null; input with both fields ends with a mask of 3, input
					// with only creditId with 1.
					data = compositeDecoder.decodeNullableSerializableElement(descriptor,1,serializers[1]!!.value,data) as HashMap<*,*>?
					bitMask = bitMask or (1 shl  1)
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		return PurchaseResponse(bitMask, creditId, data)
	}
	override fun serialize(encoder:Encoder,value:PurchaseResponse){
		val descriptor = this.descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		val serializers = PurchaseResponse.serializers
		compositeEncoder.encodeStringElement(descriptor,0,value.creditId)
		if(compositeEncoder.shouldEncodeElementDefault(descriptor,1) || (value.data != null)){
			compositeEncoder.encodeNullableSerializableElement(descriptor,1,serializers[1]!!.value,value.data)
		}
		compositeEncoder.endStructure(descriptor)
	}
}
