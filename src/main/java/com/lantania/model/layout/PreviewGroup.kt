/*
 * Bundles a list of PreviewItem values into a single LayoutContent value.
 */
package com.lantania.model.layout

data class PreviewGroup(val items: List<PreviewItem>): LayoutContent
