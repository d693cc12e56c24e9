/*
 * Menu groups, each paired with a fixed integer value from 1 to 3.
 */
package com.lantania.model

enum class MenuGroup(val value: Int) {
    HOME(1), COMMUNITY(2), MATURE(3)
}
