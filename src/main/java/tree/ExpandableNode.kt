/*
 * A tree node with a mutable expanded flag that starts as true.
 */
package tree

abstract class ExpandableNode : TreeNode() {
    @JvmField
    var expanded: Boolean = true

    fun isExpanded(): Boolean = expanded

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
