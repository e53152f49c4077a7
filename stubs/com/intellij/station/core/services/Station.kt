// Stand-in for the station core's telemetry scope.
package com.intellij.station.core.services

import com.intellij.platform.diagnostic.telemetry.Scope

val STATION = Scope("station")
