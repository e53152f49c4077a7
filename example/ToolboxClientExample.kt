// Example host: does the IDE client's part for a Toolbox link, with the ToolboxStation stand-in.
import com.intellij.openapi.components.service
import com.intellij.station.comms.common.services.remoteDev.ToolboxStation
import com.intellij.station.comms.common.services.remoteDev.ToolboxToClientMessage.ProblemReport
import com.intellij.station.frontend.split.*
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import kotlinx.coroutines.runBlocking
import java.net.URI

/**
 * Expects at least three arguments: args[0] is the link URL, args[1] fills the link's last field,
 * which the tests set to a product code such as rr, and args[2] is a problem message. Any further
 * arguments become fix action ids.
 */
fun main(args: Array<String>) {
  val station = ToolboxStation()
  val holder = service<ToolboxConnectionHolder>()
  holder.start(ToolboxLink("example-plugin", "example-environment", "example-ide", args[1]), station)
  // The tests expect start to leave a handler even when connect fails, so this non-null assertion
  // holds after any start.
  val handler = holder.linkHandler!!
  val dialog = handler.getOrCreateConnectDialog()
  println("Dialog: ${dialog.status?.message} (${dialog.product?.ideName})")

  // With actions left null, the fixes are built from fixActions, one per extra argument; with
  // none, no fix exists and nothing is applied below.
  station.send(ProblemReport("problem", args[2], isFatal = false, fixActions = args.drop(3)))
  println("Dialog: ${dialog.status?.message} ${dialog.status?.fixes?.map { it.actionText }}")
  dialog.status?.fixes?.firstOrNull()?.applyFix?.invoke()
  println("Applied fixes: ${station.appliedFixes}")

  val flowHandler = ToolboxConnectionFlowHandler()
  println("${flowHandler.getName()} active: ${flowHandler.isActive()}")
  val flow = flowHandler.createFlow(ConnectionFlowArguments(URI(args[0])))
  if (flow == null) println("${args[0]} is not a Toolbox link")
  else runBlocking {
    flow.run {
      // Inside the flow the provider lends the connect dialog, so setText changes the status
      // printed next.
      val window = ToolboxConnectionProgressWindowProvider().createConnectionProgressWindow(false, it)!!
      window.setText("Starting the IDE backend")
      println("Dialog: ${dialog.status?.message}")
      window.close()
    }
  }

  // This report is sent after the flow closed the dialog, so it is expected on inEditorStatus.
  station.send(ProblemReport("later", args[2] + " again", isFatal = true))
  println("In editor: ${handler.inEditorStatus?.message}")
  println("Restart approved: ${ToolboxClientRestartHandler().restartClient { println("Restarting") }}")
}
