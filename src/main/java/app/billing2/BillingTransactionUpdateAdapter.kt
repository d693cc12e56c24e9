/*
 * Binds a BillingTransactionEntity to the four placeholders of an UPDATE on the IAPTransaction
 * table.
 */
package app.billing2

import androidx.room.d_2
import converters.Clock
import p7.c_2

class BillingTransactionUpdateAdapter: d_2<BillingTransactionEntity>() {
    
    override fun bind(statement: c_2, entity: BillingTransactionEntity) {
        statement.y(1, entity.creditId)
        statement.y(2, entity.productId)
        // A null result from Clock.fromMap sends index 3 through c instead of y.
        val data = Clock.fromMap(entity.data)
        if (data == null) {
            statement.c(3)
        } else {
            statement.y(3, data)
        }
        // Placeholder 4 is the WHERE key, so the row is found by the same creditId it is set to,
        // and this update never changes a row's creditId.
        statement.y(4, entity.creditId)
    }

    /**
     * Represents an UPDATE query.
     */
    override fun createQuery(): String = "UPDATE `IAPTransaction` SET `creditId` = ?,`productId` = ?,`data` = ? WHERE `creditId` = ?"

}
