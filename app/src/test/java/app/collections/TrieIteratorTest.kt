package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TrieIteratorTest {
    private val size = 1100
    /**
     * Each leaf holds 32 values, and slots at or past size stay null.
     */
    private fun leaf(from: Int): Array<Any?> = Array(32) { if (from + it < size) from + it else null }
    private fun branch(from: Int, step: Int): Array<Any?> =
        Array(32) { if (from + it * step < size) (if (step == 32) leaf(from + it * 32) else branch(from + it * step, step / 32)) else null }

    @Test
    fun walksEveryElementForwardAndBack() {
        // There are three levels of 32 with 1024 elements per top slot, so 1100 elements use two
        // top slots.
        val root = branch(0, 1024)
        val forward = TrieIterator(root, 0, size, 3)
        assertEquals((0 until size).toList(), forward.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { forward.next() }

        val backward = TrieIterator(root, size, size, 3)
        val seen = mutableListOf<Any?>()
        while (backward.hasPrevious()) seen += backward.previous()
        assertEquals((size - 1 downTo 0).toList(), seen)
        assertThrows(NoSuchElementException::class.java) { backward.previous() }

        // Index 1023 ends the first top slot, so stepping forward crosses into the second.
        val middle = TrieIterator(root, 1023, size, 3)
        // Going next and then previous returns the same element twice: 1023, 1024, then 1024,
        // 1023.
        assertEquals(listOf(1023, 1024, 1024, 1023), listOf(middle.next(), middle.next(), middle.previous(), middle.previous()))
    }
}
