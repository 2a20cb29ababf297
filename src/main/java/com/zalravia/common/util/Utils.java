package com.zalravia.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Small list helpers: find, filter and sort by an int key. */
public class Utils {

    public interface Predicate<T> {
        boolean test(T t);
    }

    /** The int key a list is sorted by (ascending). */
    public interface Arrange<T> {
        int arrange(T t);
    }

    /** The first element that passes, or null. */
    public static <T> T find(List<T> list, Predicate<T> predicate) {
        if (list == null) return null;
        for (T t : list) {
            if (predicate.test(t)) return t;
        }
        return null;
    }

    /** A new list of the elements that pass, in their order. */
    public static <T> List<T> filter(List<T> list, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        if (list == null) return result;
        for (T t : list) {
            if (predicate.test(t)) result.add(t);
        }
        return result;
    }

    /** A new list sorted ascending by the key; equal keys keep their order. */
    public static <T> List<T> sort(List<T> list, final Arrange<T> arrange) {
        List<T> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.sort(result, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return Integer.compare(arrange.arrange(a), arrange.arrange(b));
            }
        });
        return result;
    }
}
