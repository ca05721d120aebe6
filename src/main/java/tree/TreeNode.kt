/*
 * A base tree node whose subclasses supply a mutable child list, which may be null.
 */
package tree

abstract class TreeNode {
    abstract fun getChildren(): MutableList<TreeNode>?
}
