package com.intellij.station.frontend.split

/**
 * Base name of the message bundle, written in dotted form rather than as a path.
 */
private const val BUNDLE = "messages.StationFrontendSplitBundle"
