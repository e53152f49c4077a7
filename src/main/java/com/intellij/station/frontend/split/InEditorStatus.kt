package com.intellij.station.frontend.split

// In editor status information that only shows a status and an optional fix
internal class InEditorStatus(
  val message: String,
  val type: StatusType,
  val fixes: List<Fix> = emptyList()
)
