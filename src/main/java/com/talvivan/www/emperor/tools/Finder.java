/*
 * Linear searches that return the first list element or map value a Matcher accepts, or null when
 * none does.
 */
package com.talvivan.www.emperor.tools;

import java.util.List;
import java.util.Map;

public class Finder {
    public static <T> T findFromList(List<T> list , Matcher<T> matcher){
        for (T t : list
                ) {
            if (matcher.match(t)){
                return t;
            }
        }
        return null;
    }

    /**
     * Which match counts as first follows the map's iteration order.
     */
    public static <K,V> V findFromMap(Map<K,V> map , Matcher<V> matcher){
        for (Map.Entry<K,V> entry : map.entrySet()
                ) {
            if (matcher.match(entry.getValue())){
                return entry.getValue();
            }
        }
        return null;
    }
}
