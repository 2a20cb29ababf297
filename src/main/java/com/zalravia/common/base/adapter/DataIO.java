/*
 * List operations that both delegate adapters implement over their own item list: appending,
 * inserting at the front, removing by item or index, clearing and reading.
 */
package com.zalravia.common.base.adapter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adapter数据相关接口
 */
interface DataIO<T> {
    void add(T object);

    void addAll(Collection<T> collection);

    void addAll(T[] object);

    void insertAll(Collection<T> collection);

    void remove(T item);

    void remove(int position);

    void clear();

    T getItem(int position);

    ArrayList<T> getAll();
}
