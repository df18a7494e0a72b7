package app.util

/** The 5-bit segment of [index] at [shift], one level of a 32-way trie. */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31
