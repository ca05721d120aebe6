package sync

/**
 * Wrapper around a [locked] lock owner.
 */
internal class Empty(@JvmField val locked: Any) {
    /**
     * The string form includes the owner held in locked, for debugging output.
     */
    override fun toString(): String = "Empty[$locked]"
}
