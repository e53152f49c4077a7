/*
 * A problem reported by the station, with its problem id and fixes.
 */
package com.intellij.station.frontend.split

internal class StatusFromStation(
  val message: String,
  val type: StatusType,
  val problemId: String?,
  val fixes: List<Fix>
)
