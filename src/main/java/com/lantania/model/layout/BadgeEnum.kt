/*
 * Four badge kinds as plain constants with no attached values.
 */
package com.lantania.model.layout

enum class BadgeEnum {
    WUF,
    FREE,
    UP,
    NEW,
}
