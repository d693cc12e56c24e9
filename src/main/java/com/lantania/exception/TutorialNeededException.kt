/*
 * Exception carrying a fixed popupName of "newKeyPopup".
 */
package com.lantania.exception

class TutorialNeededException : Exception() {
    val popupName: String = "newKeyPopup"
}
