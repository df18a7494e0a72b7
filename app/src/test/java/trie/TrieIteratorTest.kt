package trie

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TrieIteratorTest {
    private fun keysOf(root: TrieNode<*, *>): List<Any?> {
        // Eight slots: the root fills slot 0, the six nested deep nodes slots 1 to 6, the
        // collision node slot 7.
        val path = Array<TrieNodeBaseIterator<*, *, *>>(8) { TrieNodeKeysIterator<Any?, Any?>() }
        return (object : TrieIterator(root, path) {}).asSequence().toList()
    }

    @Test
    fun walksEntriesThenSubNodesAtEveryLevel() {
        val collision = TrieNode<Any?, Any?>(0, 0, arrayOf("x", 1, "y", 2))
        var deep: TrieNode<Any?, Any?> = TrieNode(0, 1, arrayOf(collision))
        repeat(5) { deep = TrieNode(0, 1, arrayOf(deep)) }
        val sub = TrieNode<Any?, Any?>(1, 0, arrayOf("c", 3))
        val root = TrieNode<Any?, Any?>(3, 3, arrayOf("a", 1, "b", 2, sub, deep))
        // Each node yields its own keys before its sub-nodes, so "a" and "b" precede "c", and the
        // collision node's keys come last.
        assertEquals(listOf("a", "b", "c", "x", "y"), keysOf(root))
        assertFalse((object : TrieIterator(TrieNode.EMPTY, Array(8) { TrieNodeKeysIterator<Any?, Any?>() }) {}).hasNext())
    }
}
