/*
 * Hands every random request to ThreadLocalRandom.current(), which it looks up again on each call,
 * so each calling thread draws from its own generator. The class overrides the i, r, n, p and q
 * methods of a_2.
 */
package random.jdk

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import za.a_2

/**
 * Random implementation backed by the current thread's [ThreadLocalRandom].
 */
internal class ThreadLocalRandomImpl : a_2() {
    override fun i(until: Double): Double {
        // The generator is looked up here rather than held in a field because
        // ThreadLocalRandom.current() gives the instance for whichever thread is calling.
        val current = ThreadLocalRandom.current()
        return current.nextDouble(until)
    }

    override fun r(): Random {
        return ThreadLocalRandom.current()
    }

    override fun n(from: Int, until: Int): Int {
        val random = ThreadLocalRandom.current()
        // The upper bound is exclusive, and nextInt throws IllegalArgumentException unless from is
        // less than until.
        return random.nextInt(from, until)
    }

    override fun p(until: Long): Long {
        val current = ThreadLocalRandom.current()
        // nextLong throws IllegalArgumentException when until is not positive.
        return current.nextLong(until)
    }

    override fun q(from: Long, until: Long): Long {
        val current = ThreadLocalRandom.current()
        return current.nextLong(from, until)
    }
}
