@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.io.IOException
import java.util.EnumSet
import okio.ByteString

fun <T> a(collection: MutableCollection<in T>, iterable: Iterable<T>) {
    collection.addAll(iterable)
}

fun <T> b(collection: MutableCollection<in T>, sequence: Sequence<T>) {
    collection.addAll(sequence)
}

fun <T> c(collection: MutableCollection<in T>, os: Array<out T>) {
    collection.addAll(os)
}

fun d(list: ArrayList<Int>): Double {
    // An empty list gives NaN.
    return list.average()
}

fun e(list: List<ByteString>, string: ByteString): Int {
    // The list must be sorted ascending. A missing key gives -(insertion point) - 1.
    return list.binarySearch(string)
}

fun <T> f(iterable: Iterable<T>): Int {
    // Gives the size for a Collection, otherwise 10 as a capacity guess.
    return iterable.collectionSizeOrDefault(10)
}

fun g(set: Set<Any?>, c: Class<*>): Boolean {
    return set.contains(c)
}

fun <T> h(list: List<T>): List<T> {
    return list.dropLast(1)
}

fun <T> i(iterable: Iterable<T>, builder: StringBuilder, s: String): Appendable {
    return iterable.joinTo(builder, s)
}

/**
 * [i] is the default-argument mask of the caller: every set bit selects
 * the default value of the matching joinToString parameter.
 */
fun <T> j(
    iterable: Iterable<T>,
    s: String?,
    s1: String?,
    s2: String?,
    function: ((T) -> CharSequence)?,
    i: Int
): String {
    // Mask bits: 1 gives separator ", ", 2 and 4 give an empty prefix and postfix, and 32 drops
    // the transform. A null string becomes "". No limit is passed, so none applies.
    return iterable.joinToString(
        separator = if ((i and 1) != 0) ", " else s ?: "",
        prefix = if ((i and 2) != 0) "" else s1 ?: "",
        postfix = if ((i and 4) != 0) "" else s2 ?: "",
        limit = -1,
        truncated = "...",
        transform = if ((i and 32) != 0) null else function
    )
}

fun <T : Comparable<T>> k(list: ArrayList<T>): T? {
    // Returns null on an empty list.
    return list.minOrNull()
}

fun l(collection: Collection<IOException>, e: IOException): List<IOException> {
    return collection.plus(e)
}

fun <T> m(list: ArrayList<T>) {
    // Does nothing on an empty list.
    list.removeLastOrNull()
}

fun <E : Enum<E>> n(set: EnumSet<E>, function: (E) -> Boolean) {
    set.retainAll(function)
}

fun <T> o(iterable: Iterable<T>): List<T> {
    // Gives the first 50 elements, or all of them if there are fewer.
    return iterable.take(50)
}

fun <T, R> p(iterable: Iterable<T>, list: ArrayList<R>): List<Pair<T, R>> {
    // Pairs stop at the shorter of the two inputs.
    return iterable.zip(list)
}
