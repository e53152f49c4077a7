/*
 * Looks up a key in the messages.StationFrontendSplitBundle resource bundle and fills in its
 * placeholders with MessageFormat.
 */
package com.intellij.station.frontend.split

import java.text.MessageFormat
import java.util.ResourceBundle

private const val BUNDLE = "messages.StationFrontendSplitBundle"

internal object StationFrontendSplitBundle {
  fun message(key: String, vararg params: Any): String =
    MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), *params)
}
