package com.lantania.ui.widget

/** Listener that the creator rows (CreatorRowGroup, CreatorRowLayout) hand to their row binding. */
interface ChromeEventListener
