/*
 * The plugin, environment, target IDE and optional product code of a link.
 */
package com.intellij.station.frontend.split

data class ToolboxLink(
  val pluginId: String,
  val environmentId: String,
  val targetIde: String,
  val productCode: String?,
)
