/*
 * Marker interface for layout content, such as a banner group.
 */
package com.lantania.model.layout

interface LayoutContent
