/*
 * Carries a single integer amount, with data-class equality, copy and toString.
 */
package com.lantania.model.app

data class InviteCodeRedeem(val amount: Int)
