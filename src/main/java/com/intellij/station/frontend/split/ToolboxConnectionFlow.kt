package com.intellij.station.frontend.split

import java.net.URI

/**
 * Exact, case-sensitive scheme match; a URI without a scheme gives false.
 */
internal fun isToolboxLink(url: URI): Boolean {
  return url.scheme == "stuw"
}
