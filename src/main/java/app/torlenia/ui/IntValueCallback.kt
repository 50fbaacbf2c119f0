/*
 * Adapts an Int callback into a no-argument action by binding one fixed value.
 */
package app.torlenia.ui

class IntValueCallback(val callback: (Int) -> Unit, private val value: Int) : () -> Unit {
  override fun invoke() {
    callback(value)
  }
}
