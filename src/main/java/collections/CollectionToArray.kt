/*
 * Copies a collection's elements into an array, using the reported size only as a first guess.
 * Both overloads walk the iterator, trim the array when fewer elements arrive and grow it by about
 * half when more arrive. The second overload fills the caller's array when it is large enough and
 * marks the end with a null.
 */
package collections

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return emptyArray
    val iterator = collection.iterator()
    // The size said non-empty but the iterator yields nothing, so the empty array is returned.
    if (!iterator.hasNext()) return emptyArray
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        val nextIndex = index + 1
        result[index] = iterator.next()
        if (nextIndex >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yields more elements than its size reported: grow by about half
            var newSize = nextIndex * 3 + 1 ushr 1
            // Growth example: nextIndex 4 gives (4*3+1) ushr 1 = 6. Because ushr reads an
            // overflowed product as unsigned, the cap is used only when the result fails to exceed
            // nextIndex.
            if (newSize <= nextIndex) {
                newSize = 2147483645
                if (nextIndex >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else {
            // Fewer elements than size: a size of 5 that yields 3 elements returns copyOf(3).
            if (!iterator.hasNext()) return result.copyOf(nextIndex)
        }
        index = nextIndex
    }
}

fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null in the first slot marks that no elements were copied.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    // Reuse the given array when it is large enough, else create one of the same component type
    var result = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        val nextIndex = index + 1
        result[index] = iterator.next()
        if (nextIndex >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = nextIndex * 3 + 1 ushr 1
            if (newSize <= nextIndex) {
                newSize = 2147483645
                if (nextIndex >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) {
                if (result === array) {
                    // Marks the end of the copied elements inside the caller's larger array.
                    array[nextIndex] = null
                    return array
                }
                return result.copyOf(nextIndex)
            }
        }
        index = nextIndex
    }
}

val emptyArray = arrayOfNulls<Any>(0)
