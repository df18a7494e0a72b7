/*
 * Walks a trie depth-first, using path as a stack of per-level iterators. advance finds the next
 * level that has a key, going down into child nodes through findNextIndex and backing up when a
 * level is drained. The constructor primes level 0, so hasNext is correct before the first next.
 */
package trie

import java.util.NoSuchElementException

abstract class TrieIterator(node: TrieNode<*, *>, val path: Array<TrieNodeBaseIterator<*, *, *>>) : Iterator<Any?> {
    private var currentIndex: Int = 0
    private var hasMore: Boolean = true

    init {
        // Two buffer slots count for each bit set in dataMap.
        path[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0)
        currentIndex = 0
        advance()
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        val next = path[currentIndex].next()
        advance()
        return next
    }

    final fun advance() {
        var i = currentIndex
        if (path[i].hasNextKey()) return

        while (i > -1) {
            var j = findNextIndex(i)
            if (j == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode()
                j = findNextIndex(i)
            }
            if (j != -1) {
                currentIndex = j
                return
            }
            // The parent moves past the drained child so it is not entered again, then this level
            // is cleared.
            if (i > 0) path[i - 1].moveToNextNode()
            path[i].reset(TrieNode.EMPTY.buffer, 0, 0)
            i--
        }
        // Reached only after level 0 is drained.
        hasMore = false
    }

    final fun findNextIndex(i: Int): Int {
        if (path[i].hasNextKey()) return i
        if (path[i].hasNextNode()) {
            val next = path[i].currentNode()
            // at the deepest level every buffer slot holds an entry
            if (i == 6) {
                path[i + 1].reset(next.buffer, next.buffer.size, 0)
            } else {
                path[i + 1].reset(next.buffer, Integer.bitCount(next.dataMap) * 2, 0)
            }
            return findNextIndex(i + 1)
        }
        return -1
    }
}
