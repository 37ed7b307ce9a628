/*
 * Predicate that Finder applies to each element until one matches.
 */
package com.talvivan.www.emperor.tools;

public interface Matcher<T> {
    boolean match(T t);
}
