/*
 * Thin top-level wrappers that forward to Kotlin standard-library string functions, some of them
 * fixing a literal argument such as a delimiter, suffix, pad character or ignore-case flag. i, j
 * and k take a trailing mask int that chooses between the passed start index and the default one.
 * The wrappers hold no state. On the JVM they are static methods of the StringsKt facade class.
 */
@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

fun A(s: String, s1: String): Boolean {
    return s.startsWith(s1)
}

fun B(s: String, s1: String, i: Int): Boolean {
    return s.startsWith(s1, i)
}

fun C(s: String): String {
    // Returns the text after the first '$', or the whole string if there is none, so "Outer$Inner"
    // gives "Inner".
    return s.substringAfter('$')
}

fun D(s: String, s1: String): String {
    return s.substringAfter(s1)
}

fun E(s: String): String {
    // With "" as the fallback, "README" gives "" here but "README" in F, while "a.tar.gz" gives
    // "gz" in both.
    return s.substringAfterLast('.', "")
}

fun F(s: String): String {
    return s.substringAfterLast('.')
}

fun G(s: String): String {
    // Without a '!' the whole string comes back.
    return s.substringBefore('!')
}

fun H(s: String): String {
    return s.substringBefore("#")
}

fun I(s: String): String {
    // "a.b.c" gives "a.b", and a string with no dot is returned whole.
    return s.substringBeforeLast(".")
}

fun J(s: String): String {
    // Uses the default margin prefix "|".
    return s.trimMargin()
}

fun a(sequence: CharSequence, c: Char): Boolean {
    return sequence.contains(c)
}

fun b(sequence: CharSequence, s: String): Boolean {
    return sequence.contains(s)
}

fun c(s: String): String {
    return s.drop(1)
}

fun d(s: String, s1: String): Boolean {
    // The comparison ignores case.
    return s.endsWith(s1, true)
}

fun e(sequence: CharSequence, c: Char): Boolean {
    return sequence.endsWith(c)
}

fun f(s: String, s1: String): Boolean {
    return s.endsWith(s1)
}

fun g(s: String?, s1: String?): Boolean {
    // Two nulls count as equal, and a single null as unequal.
    return s.equals(s1, ignoreCase = true)
}

fun h(s: String?): Boolean {
    // True only for the empty string; null gives false.
    return s.equals("", ignoreCase = false)
}

// i1 is the caller's default-argument mask; bit 2 means startIndex was left out.
fun i(sequence: CharSequence, c: Char, i: Int, i1: Int): Int {
    // For example, i = 5 with i1 = 2 still searches from index 0.
    return sequence.indexOf(c, if ((i1 and 2) != 0) 0 else i)
}

// i1 is the caller's default-argument mask; bit 2 means startIndex was left out.
fun j(sequence: CharSequence, s: String, i: Int, i1: Int): Int {
    return sequence.indexOf(s, if ((i1 and 2) != 0) 0 else i)
}

// i1 is the caller's default-argument mask; bit 2 means startIndex was left out.
fun k(sequence: CharSequence, c: Char, i: Int, i1: Int): Int {
    // With mask bit 2 set, the backward search starts at the last character and so covers the
    // whole sequence.
    return sequence.lastIndexOf(c, if ((i1 and 2) != 0) sequence.lastIndex else i)
}

fun l(sequence: CharSequence, s: String): Int {
    return sequence.lastIndexOf(s)
}

fun m(s: String, i: Int): String {
    // "7" with i = 3 gives "007", and strings already at least i long are unchanged.
    return s.padStart(i, '0')
}

fun n(s: String, i: Int, i1: Int): Boolean {
    // Compares i1 characters starting at offset i, ignoring case, against the start of "Infinity".
    // For example, ("-inf", 1, 3) compares "inf" with "Inf" and gives true, and a region running
    // past the end gives false.
    return s.regionMatches(i, "Infinity", 0, i1, true)
}

fun o(s: String, i: Int, s1: String, i1: Int, i2: Int): Boolean {
    // Unlike n, this comparison is case-sensitive.
    return s.regionMatches(i, s1, i1, i2)
}

fun p(s: String, s1: String): String {
    return s.removePrefix(s1)
}

fun q(s: String): String {
    // "HttpClient" gives "Http", and a string without that suffix is unchanged.
    return s.removeSuffix("Client")
}

fun r(s: String): String {
    // The quotes are removed only when both ends carry one, so "\"abc" stays as it is.
    return s.removeSurrounding("\"")
}

fun s(s: String, i: Int): String {
    // A negative count throws IllegalArgumentException.
    return s.repeat(i)
}

fun t(s: String, c: Char, c1: Char): String {
    return s.replace(c, c1)
}

fun u(s: String, s1: String, s2: String): String {
    return s.replace(s1, s2)
}

fun v(sequence: CharSequence, cs: CharArray): List<String> {
    // Any of the given chars splits the text, and adjacent delimiters yield empty strings.
    return sequence.split(*cs)
}

fun w(sequence: CharSequence, ss: Array<String>): List<String> {
    return sequence.split(*ss)
}

fun x(s: String, s1: String): Boolean {
    return s.startsWith(s1, true)
}

fun y(s: String, s1: String, i: Int): Boolean {
    // Checks for the prefix at index i, ignoring case.
    return s.startsWith(s1, i, true)
}

fun z(sequence: CharSequence): Boolean {
    // An empty sequence gives false.
    return sequence.startsWith('-')
}
