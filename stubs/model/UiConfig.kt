// Stand-in for UpdateAppUtils (teprinciple), which Maven Central does not serve.
package model

/** The update dialog's look: uiType "CUSTOM" shows the app's own layout customLayoutId. */
class UiConfig(var uiType: String = "CUSTOM", var customLayoutId: Int? = null)
