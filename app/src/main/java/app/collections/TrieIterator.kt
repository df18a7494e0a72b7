/*
 * Walks a trie of 32-slot arrays in both directions, keeping in path the nodes from the root
 * buffer at path[0] down to the current leaf at path[depth - 1]; each move refreshes only the
 * levels whose slot changed.
 */
package app.collections

import app.util.indexSegment
import java.util.NoSuchElementException

class TrieIterator(buffer: Array<Any?>, index: Int, size: Int, depth: Int) :
    IndexedListIterator(index, size) {

    var depth: Int = depth
    var path: Array<Any?> = arrayOfNulls(depth)
    /**
     * True when index equals size; path then still holds the leaf of index - 1, so previous() can
     * step back without refilling anything.
     */
    var atLeafEnd: Boolean

    init {
        val isAtLeafEnd = index == size
        this.atLeafEnd = isAtLeafEnd
        this.path[0] = buffer
        this.fillPath(index - (if (isAtLeafEnd) 1 else 0), 1)
    }

    fun currentElement(): Any? {
        // The low five bits pick the leaf slot, e.g. index 37 gives slot 5.
        val currentIndex = this.index and 0x1f
        return (this.path[this.depth - 1] as Array<Any?>)[currentIndex]
    }

    fun fillPath(index: Int, fromDepth: Int) {
        // Starts at (depth - fromDepth) * 5 and drops by 5 per level, e.g. depth 3 from depth 1
        // uses shifts 10 then 5.
        var shift = (this.depth - fromDepth) * 5

        for (d in fromDepth until this.depth) {
            val node = this.path[d - 1] as Array<Any?>
            this.path[d] = node[indexSegment(index, shift)]
            shift -= 5
        }
    }

    fun resetPath(touchedIndex: Int) {
        var shift = 0
        // Counts the low levels whose slot equals touchedIndex, 0 after a forward step or 31 after
        // a backward one; with depth 3 and one match, only path[2] is reloaded.
        while (indexSegment(this.index, shift) == touchedIndex) {
            shift += 5
        }

        if (shift > 0) {
            val targetDepth = this.depth - 1 - (shift / 5)
            this.fillPath(this.index, targetDepth + 1)
        }
    }

    override fun next(): Any? {
        if (!this.hasNext()) {
            throw NoSuchElementException()
        } else {
            val currentElement = this.currentElement()
            this.index += 1
            if (this.index == this.size) {
                this.atLeafEnd = true
            } else {
                this.resetPath(0)
            }

            return currentElement
        }
    }

    override fun previous(): Any? {
        if (!this.hasPrevious()) {
            throw NoSuchElementException()
        } else {
            this.index -= 1
            if (this.atLeafEnd) {
                this.atLeafEnd = false
            } else {
                this.resetPath(31)
            }

            return this.currentElement()
        }
    }
}
