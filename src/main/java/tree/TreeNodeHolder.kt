/*
 * Exposes the tree node that an object holds, or null when it holds none.
 */
package tree

interface TreeNodeHolder {
  fun getNode(): TreeNode?
}
