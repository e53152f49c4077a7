/*
 * Tests the Toolbox link flow through the shared ToolboxConnectionHolder service. Each test starts
 * a link on a ToolboxStation, drives it by sending problem reports or running a connection flow,
 * and then reads the connect dialog's status. The holder is a single application-wide instance, so
 * the @After hook clears its link handler to keep the tests apart.
 */
package com.intellij.station.frontend.split

import com.intellij.openapi.components.service
import com.intellij.station.comms.common.services.remoteDev.*
import com.intellij.station.comms.common.services.remoteDev.ToolboxToClientMessage.*
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import java.io.IOException
import java.net.URI

class ToolboxLinkHandlerTest {
  private val holder = service<ToolboxConnectionHolder>()
  private val link = ToolboxLink("plugin", "environment", "ide", "rr")

  /**
   * Creates the dialog on first use; both non-null assertions assume a link was started and has
   * set a status.
   */
  private fun status() = holder.linkHandler!!.getOrCreateConnectDialog().status!!

  @After
  fun clearLinkHandler() {
    holder.linkHandler = null
  }

  @Test
  fun productCodeIgnoresCase() {
    assertEquals(IntelliJPlatformProduct.RUSTROVER, IntelliJPlatformProduct.fromProductCode("rr"))
    assertNull(IntelliJPlatformProduct.fromProductCode("XX"))
  }

  @Test
  fun startShowsConnectedElseFatalError() {
    holder.start(link, ToolboxStation())
    assertEquals("Connected to Toolbox", status().message)
    // A second start on the same holder, with a station whose connect throws, must end in a
    // FatalError status.
    holder.start(link, object : ToolboxStation() {
      override fun connect(onMessage: (ToolboxToClientMessage) -> Unit) = throw IOException("unreachable")
    })
    assertEquals(StatusType.FatalError, status().type)
  }

  @Test
  fun problemReportFixesComeFromActionsElseFixActionIds() {
    val station = ToolboxStation()
    holder.start(link, station)
    // When actions is given it wins over fixActions: only Do A is offered, and applying it records
    // p/a, the problem id and the action id joined by a slash.
    station.send(ProblemReport("p", "slow", false, listOf(FixAction("a", "Do A")), listOf("b")))
    assertEquals(StatusType.Error, status().type)
    status().fixes.single { it.actionText == "Do A" }.applyFix()
    assertEquals(listOf("p/a"), station.appliedFixes)
    // With actions left null, each fixActions id becomes a fix whose text is the id itself.
    station.send(ProblemReport("p", "slow", false, fixActions = listOf("b")))
    assertEquals("b", status().fixes.single().actionText)
    // An empty actions list still counts as given, so the id b is ignored and no fixes appear.
    station.send(ProblemReport("p", "slow", false, emptyList(), listOf("b")))
    assertEquals(0, status().fixes.size)
  }

  @Test
  fun flowLendsTheDialogUntilClosed() = runBlocking {
    val flowHandler = ToolboxConnectionFlowHandler()
    val provider = ToolboxConnectionProgressWindowProvider()
    assertFalse(flowHandler.isActive())
    val station = ToolboxStation()
    holder.start(link, station)
    assertNull(flowHandler.createFlow(ConnectionFlowArguments(URI("https://host/env"))))
    flowHandler.createFlow(ConnectionFlowArguments(URI("stuw://toolbox/env")))!!.run { scope ->
      val window = provider.createConnectionProgressWindow(false, scope)!!
      window.setText("Starting")
      assertEquals("Starting", status().message)
      assertEquals(IntelliJPlatformProduct.RUSTROVER, status().product)
      window.close()
    }
    // Once the flow has closed the dialog, the report lands on inEditorStatus, and outside a flow
    // the provider gives no window.
    station.send(ProblemReport("p", "later", true))
    assertEquals(StatusType.FatalError, holder.linkHandler!!.inEditorStatus!!.type)
    assertNull(provider.createConnectionProgressWindow(false, this))
  }

  @Test
  fun restartIsApprovedOnlyWithALinkHandler() {
    var restarts = 0
    // Without a handler the restart is refused and onRestart is never called; after start the
    // restart is approved and onRestart runs exactly once.
    assertFalse(ToolboxClientRestartHandler().restartClient { restarts++ })
    assertEquals(0, restarts)
    holder.start(link, ToolboxStation())
    assertTrue(ToolboxClientRestartHandler().restartClient { restarts++ })
    assertEquals(1, restarts)
  }
}
