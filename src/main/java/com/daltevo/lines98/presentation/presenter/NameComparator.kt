/*
 * Orders pairs by their String first element in text order and ignores the second element.
 */
package com.daltevo.lines98.presentation.presenter

class NameComparator<T> : Comparator<Pair<String, T>> {
    override fun compare(p0: Pair<String, T>, p1: Pair<String, T>): Int =
        compareValues(p0.first, p1.first)
}
