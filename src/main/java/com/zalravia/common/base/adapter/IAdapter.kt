/*
 * Contract for an adapter that owns a mutable item list. It offers list-style edits by position or
 * by value, plus lookups of the item count and an item's index.
 */
package com.zalravia.common.base.adapter

interface IAdapter<T> {

    /** 获取数据列表 */
    fun getDatas(): MutableList<T>

    /** 填充数据 */
    fun setDatas(datas: Iterable<T>)

    fun setDatas(data: Array<T>)

    /** 删除 */
    fun remove(position: Int)

    fun remove(data: T)

    /** 插入 */
    fun insert(data: T)

    fun insert(data: T, position: Int)

    fun insertAll(datas: Iterable<T>)

    fun insertAll(datas: Iterable<T>, position: Int)

    fun insertAll(data: Array<T>)

    fun insertAll(data: Array<T>, position: Int)

    /** 修改某条数据 */
    fun update(position: Int, data: T)

    /** 清空数据 */
    fun clear()

    /** 获取数据数量 */
    fun getItemCount(): Int

    /** 获取指定数据的位置 */
    fun getItemPosition(data: T): Int

}
