/*
 * Holds the single credit id of a billing reply. CreditResponseSerializer builds instances through
 * the bitmask constructor after decoding. Equality, hashing and the printed form all depend on
 * creditId alone.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialization goes through the hand-written CreditResponseSerializer named here.
 */
@Serializable(with = CreditResponseSerializer::class)
class CreditResponse{
	val creditId: String
	constructor(creditId: String){this.creditId=creditId}
	// Used by the serializer; seen1 holds one bit per decoded field.
	@OptIn(InternalSerializationApi::class)
	constructor(seen1: Int, creditId:String?){if(1 and seen1 == 0){throwMissingFieldException(seen1,1,CreditResponseSerializer.descriptor)};this.creditId=creditId!!}
	companion object;
	override fun equals(other:Any?):Boolean{
		if (this===other) return true
		if (other!is CreditResponse) return false
		if(this.creditId != other.creditId)return false
		return true
	}
	override fun hashCode():Int{return this.creditId.hashCode()}
	override fun toString():String{
		return "CreditResponse(creditId=" + "${this.creditId}" + ")"
	}
}
