/*
 * Holds a billing reply with a required credit id and an optional data map, serialized through
 * PurchaseResponseSerializer. The companion's lazily created map serializer is shared with that
 * serializer for both directions. The bitmask constructor turns an absent data field into null,
 * and equality and hashing cover both fields.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PurchaseResponseSerializer::class)
class PurchaseResponse{
	val creditId: String
	/**
	 * Typed as a raw HashMap, but the shared element serializer reads and writes it as a map of
	 * string keys to string values.
	 */
	val data: HashMap<*,*>?
	constructor(creditId: String, data: HashMap<*,*>?){this.creditId=creditId; this.data=data}
	// Used by the serializer; seen1 holds one bit per decoded field, a missing data stays null.
	@OptIn(InternalSerializationApi::class)
	constructor(seen1: Int, creditId:String?, data:HashMap<*,*>?){if(1 and seen1 == 0){throwMissingFieldException(seen1,1,PurchaseResponseSerializer.descriptor)};this.creditId=creditId!!; if(2 and seen1 == 0){this.data=null } else { this.data=data}}
	companion object {
		// Element serializers created on first use; only the data map needs one.
		@JvmField
		val serializers: Array<Lazy<KSerializer<Any>>?> = arrayOf(
			null,
			lazy(LazyThreadSafetyMode.PUBLICATION) {
				@Suppress("UNCHECKED_CAST")
				(MapSerializer(String.serializer(), String.serializer()) as KSerializer<Any>)
			}
		)
	}
	override fun equals(other:Any?):Boolean{
		if (this===other) return true
		if (other!is PurchaseResponse) return false
		if(this.creditId != other.creditId)return false
		if(this.data != other.data)return false
		return true
	}
	/**
	 * A null data contributes 0, so responses with the same creditId and no data hash alike.
	 */
	override fun hashCode():Int{var r=this.creditId.hashCode();r=31*r+(this.data?.hashCode()?:0);return r}
	override fun toString():String{
		return "PurchaseResponse(creditId=" + "${this.creditId}" + ", data=" + "${this.data}" + ")"
	}
}
