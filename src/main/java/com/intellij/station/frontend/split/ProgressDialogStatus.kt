/*
 * The message, kind, fixes and product shown in the connect dialog.
 */
package com.intellij.station.frontend.split

internal class ProgressDialogStatus(
  val message: String,
  val type: StatusType,
  val fixes: List<Fix> = emptyList(),
  val product: IntelliJPlatformProduct?,
)
