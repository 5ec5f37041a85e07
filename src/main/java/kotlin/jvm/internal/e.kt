/*
 * Copies a collection's elements into an array, treating size only as a first guess. The iterator
 * decides how many elements end up in the result: the array grows by about half when more arrive
 * and is trimmed when fewer do. The second form fills the caller's array when it is big enough and
 * marks the end with null.
 */
@file:JvmName("e")

package kotlin.jvm.internal

import java.util.Arrays

/**
 * One shared zero-length array is returned for every empty input.
 */
private val EMPTY = arrayOfNulls<Any?>(0)


fun toArray(collection: Collection<*>): Array<Any?> {
     val size = collection.size
     if (size == 0) return EMPTY
     val it = collection.iterator()
     if (!it.hasNext()) return EMPTY
     var result = arrayOfNulls<Any?>(size)
     var i = 0
     while (true) {
         result[i++] = it.next()
         if (i >= result.size) {
             // array is full: done if there are no more elements, else grow it
             if (!it.hasNext()) return result
             // Grows by about half; for example, i = 10 gives 31 ushr 1 = 15.
             var newSize = (i * 3 + 1) ushr 1
             // If i * 3 + 1 overflows, newSize is not larger than i, so the size is capped at
             // MAX_VALUE - 2.
             if (newSize <= i) {
                 if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                 newSize = Integer.MAX_VALUE - 2
             }
             result = Arrays.copyOf(result, newSize)
         } else if (!it.hasNext()) return result.copyOf(i)
     }
}


fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
     if (array == null) throw NullPointerException()
     val size = collection.size
     if (size == 0) {
         // Nulling the first slot lets a caller that reads up to the first null see no elements.
         if (array.isNotEmpty()) array[0] = null 
         return array
     }

     val it = collection.iterator()
     if (!it.hasNext()) {
         if (array.isNotEmpty()) array[0] = null 
         return array
     }

     // newInstance keeps the caller's component type instead of producing a plain Object array.
     var result = if (size <= array.size) 
         array 
     else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
     var i = 0

     while (true) {
         result[i++] = it.next()
         when {
             i >= result.size ->
                 // array is full: done if there are no more elements, else grow it
                 when {
                     !it.hasNext() -> return result
                     else -> {
                         var newSize = (i * 3 + 1) ushr 1
                         if (newSize <= i) {
                             if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                             newSize = Integer.MAX_VALUE - 2
                         }
                         result = Arrays.copyOf(result, newSize)
                     }
                 }
             !it.hasNext() -> {
                 // In the caller's array i is below its length here, so slot i exists and is
                 // nulled rather than shrinking the array.
                 if (result === array) {
                     array[i] = null // null-terminate
                     return result
                 }

                 // A newly made array is trimmed to the exact number of elements read.
                 return Arrays.copyOf(result, i)
             }
         }
     }
}
