package trie

/**
 * kotlinx.collections.immutable's map TrieNode: [dataMap] marks the slots holding an entry (key
 * and value side by side at the start of [buffer]), [nodeMap] those holding a sub-node (stored
 * after the entries).
 */
class TrieNode<K, V>(val dataMap: Int, val nodeMap: Int, val buffer: Array<Any?>) {
    companion object {
        @JvmField
        val EMPTY: TrieNode<Nothing, Nothing> = TrieNode(0, 0, emptyArray())
    }
}

/**
 * kotlinx.collections.immutable's TrieNodeBaseIterator: walks one node's buffer, its inline
 * entries (two slots each) up to [dataSize], then its sub-nodes.
 */
abstract class TrieNodeBaseIterator<out K, out V, out T> : Iterator<T> {
    /**
     * Starts on the empty buffer, so a fresh iterator yields nothing until reset.
     */
    protected var buffer: Array<Any?> = TrieNode.EMPTY.buffer
        private set
    private var dataSize = 0
    protected var index = 0

    /**
     * dataSize counts slots, not entries, so two entries give 4.
     */
    fun reset(buffer: Array<Any?>, dataSize: Int, index: Int = 0) {
        this.buffer = buffer
        this.dataSize = dataSize
        this.index = index
    }

    fun hasNextKey(): Boolean = index < dataSize

    /**
     * Sub-nodes sit after the dataSize entry slots, up to the end of the buffer.
     */
    fun hasNextNode(): Boolean = index >= dataSize && index < buffer.size

    fun currentNode(): TrieNode<*, *> {
        check(hasNextNode())
        return buffer[index] as TrieNode<*, *>
    }

    fun moveToNextNode() {
        check(hasNextNode())
        index++
    }

    override fun hasNext(): Boolean = hasNextKey()
}

/** Yields the keys of a node's entries. */
class TrieNodeKeysIterator<out K, out V> : TrieNodeBaseIterator<K, V, K>() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        check(hasNextKey())
        // Steps over the value slot, since each entry is a key then a value. The keys sit at 0, 2,
        // 4 and so on.
        index += 2
        return buffer[index - 2] as K
    }
}
