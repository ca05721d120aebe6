// Stand-in for UpdateAppUtils (teprinciple), which Maven Central does not serve.
package model

/** How an update is offered: force hides "not now" and keeps the dialog open. */
class UpdateConfig {
    var isDebug: Boolean = true
    var force: Boolean = false
    var notifyImgRes: Int = 0
}
