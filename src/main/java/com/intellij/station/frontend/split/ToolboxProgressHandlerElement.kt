/*
 * Puts a link handler, or null, into a coroutine context under its companion key, so code in that
 * context can fetch it with context[ToolboxProgressHandlerElement].
 */
package com.intellij.station.frontend.split

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Carries the link handler whose connect dialog serves as the progress window in a coroutine.
 */
internal class ToolboxProgressHandlerElement(val progressHandler: ToolboxLinkHandler?) :
  AbstractCoroutineContextElement(ToolboxProgressHandlerElement) {
  companion object : CoroutineContext.Key<ToolboxProgressHandlerElement>
}
