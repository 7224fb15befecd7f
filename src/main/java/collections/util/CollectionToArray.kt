/*
 * Copies a collection's elements into a new or given array by walking its iterator rather than
 * trusting size alone, so a collection whose element count changes during the copy still yields
 * exactly the elements the iterator returned. Both functions share one loop: write each element,
 * grow the array by about half when it is full and more remain, and trim with copyOf when the
 * iterator ends before the array is full.
 */
package collections.util

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * Example: size reports 4 but the iterator yields 6; after 4 writes the array is full, newSize is
 * (4*3+1) ushr 1 = 6, so the copy grows to 6 and the result has length 6.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grow by about half, capped just below Int.MAX_VALUE
            val newSize = (i * 3 + 1).ushr(1)
            // When i*3+1 overflows, newSize is not above i, so the size jumps to Int.MAX_VALUE -
            // 2, or OutOfMemoryError is thrown once i has reached that limit.
            val grown = if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
            result = result.copyOf(grown)
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

/**
 * A given array with room for every element is filled in place, and the slot after the last
 * element is set to null; otherwise a new array of the same component type is returned.
 */
fun Collection<*>.toArrayWith(array: Array<Any?>): Array<Any?> {
    val length = size
    if (length == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // Reuse the given array when it is large enough, else allocate one of the same component type
    @Suppress("UNCHECKED_CAST")
    var result = if (length <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, length) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grow by about half, capped just below Int.MAX_VALUE
            val newSize = (i * 3 + 1).ushr(1)
            val grown = if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
            result = result.copyOf(grown)
        } else if (!it.hasNext()) {
            // Only a reused caller array is left at its full length, with null marking where the
            // copied elements end.
            if (result === array) {
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}
