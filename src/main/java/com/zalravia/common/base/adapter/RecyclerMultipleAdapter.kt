/*
 * Multi-type RecyclerView adapter that keeps its own item list and a registry of holder creators
 * keyed by view type. getItemViewType asks each creator, in key order, whether it handles the
 * item. The matching key then drives layout inflation in onCreateViewHolder and binding in
 * onBindViewHolder. Creators must be added with addTypeHolder before attach or any data change,
 * and each list edit sends its matching notify call.
 */
package com.zalravia.common.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 *    m :增加/移除
 *    .addTypeHolder{} 增加holder
 *    .attach() 挂载
 *    setDatas 添加集合
 */
class RecyclerMultipleAdapter<T> : RecyclerView.Adapter<RecyclerViewHolder>(), IAdapter<T> {
    //data
    private val dataList = mutableListOf<T>()
    //枚举相关
    private val holderCreators = SparseArrayCompat<ViewHolderCreator<T>>()

    /**
     * Reserved view type that addTypeHolder refuses and that auto-numbering stops before.
     */
    private val viewTypeMaxCount = Int.MAX_VALUE - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {

        val holderCreator = getHolderByViewType(viewType)
                ?: throw NullPointerException("No Holder added for ViewType $viewType")

        // 通过holder 里的布局 执行适配
        val rootView = LayoutInflater.from(parent.context).inflate(holderCreator.getResourceId(), parent, false)
        return RecyclerViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Routes the two-argument bind through the payload version with an empty payload list, so
        // all binding happens in one place.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int, payloads: MutableList<Any>) {

        val holderCreator = getHolderByViewType(holder.itemViewType)
                ?: throw NullPointerException("No Holder added for ViewType ${holder.itemViewType}")

        // One creator instance serves every holder of its type, so it is given this holder's item
        // view before each bind; payloads are not passed on.
        holderCreator.registerItemView(holder.itemView)
        holderCreator.bindViewHolder(dataList[position], dataList, position, holderCreator)
    }

    override fun getDatas(): MutableList<T> {
        return this.dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemPosition(data: T): Int {
        return dataList.indexOf(data)
    }

    /**
     * Scans creators by ascending key, since SparseArrayCompat keeps its keys sorted, and returns
     * the first one that accepts the item; for example, with types 0 and 1 both accepting, 0 wins.
     */
    override fun getItemViewType(position: Int): Int {
        val size = holderCreators.size()

        for (i in 0 until size) {
            val viewType = holderCreators.keyAt(i)
            val holderCreator = holderCreators.valueAt(i)

            // getOrNull hands null to the creator for a position past the end instead of throwing
            // here.
            if (holderCreator.isForViewType(dataList.getOrNull(position) as T, position)) {
                return viewType
            }
        }

        throw NullPointerException("No holder added that matches at position = $position in data source")
    }

    /**
     * Appends to the existing items rather than replacing them; call clear first to replace.
     */
    override fun setDatas(datas: Iterable<T>) {
        this.dataList.addAll(datas)
        notifyDataSetChanged()
    }

    override fun setDatas(data: Array<T>) {
        this.dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * removeAt throws on an out-of-range position before any notify is sent.
     */
    override fun remove(position: Int) {
        this.dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Removes only the first equal item; an item not in the list is ignored.
     */
    override fun remove(data: T) {
        val index = this.dataList.indexOf(data)
        if (-1 == index) {
            return
        }

        this.dataList.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun insert(data: T) {
        val index = this.dataList.size
        this.dataList.add(data)
        notifyItemInserted(index)
    }

    override fun insert(data: T, position: Int) {
        var index = position
        // A position past the end appends after the last item; an empty list ends at 0.
        if (index > this.dataList.size) index = this.dataList.size
        if (index < 0) index = 0

        this.dataList.add(index, data)
        notifyItemInserted(index)
    }

    override fun insertAll(datas: Iterable<T>) {
        // The start index is taken before adding, so the notified range covers exactly the new
        // items: 5 items plus 3 notifies positions 5 to 7.
        val startIndex = this.dataList.size
        val list = datas.toMutableList()

        this.dataList.addAll(list)

        notifyItemRangeInserted(startIndex, list.size)
    }

    override fun insertAll(datas: Iterable<T>, position: Int) {
        var index = position
        // Clamped like insert, so position 9 on a 4-item list inserts at 4.
        if (index > this.dataList.size) index = this.dataList.size
        if (index < 0) index = 0

        val list = datas.toMutableList()
        this.dataList.addAll(index, list)
        notifyItemRangeInserted(index, list.size)
    }

    override fun insertAll(data: Array<T>) {
        val startIndex = this.dataList.size

        this.dataList.addAll(data)

        notifyItemRangeInserted(startIndex, data.size)
    }

    override fun insertAll(data: Array<T>, position: Int) {
        var index = position
        if (index > this.dataList.size) index = this.dataList.size
        if (index < 0) index = 0

        this.dataList.addAll(index, data.toMutableList())
        notifyItemRangeInserted(index, data.size)
    }

    override fun update(position: Int, data: T) {
        if (-1 == position) return
        // Positions at or past the end are ignored rather than appended.
        if (position >= this.dataList.size) return

        this.dataList[position] = data
        notifyItemChanged(position)
    }

    override fun clear() {
        if (this.dataList.isEmpty()) return

        this.dataList.clear()
        notifyDataSetChanged()
    }

    private fun getHolderByViewType(viewType: Int): ViewHolderCreator<T>? = holderCreators.get(viewType)

    /**
     * 设置一个holder
     */
    fun addTypeHolder(holder: ViewHolderCreator<T>?): RecyclerMultipleAdapter<T> {
        // Auto-numbering starts at the current creator count and walks up past taken keys: with
        // keys 0 and 2 registered it starts at 2 and then settles on 3.
        var viewType = this.holderCreators.size()
        while (null != this.holderCreators.get(viewType)) {
            viewType++
            if (viewType == viewTypeMaxCount) {
                throw IllegalArgumentException("Oops, we are very close to Integer.MAX_VALUE. It seems that there are no more free and unused view type integers left to add another holder.")
            }
        }

        addTypeHolder(viewType, holder)
        return this
    }


    /**
     * 设置一个holder
     *
     * @see SparseArrayCompat.put
     */
    fun addTypeHolder(viewType: Int, holder: ViewHolderCreator<T>?): RecyclerMultipleAdapter<T> {
        if (null == holder) {
            throw NullPointerException("holder is Null...")
        }

        if (viewType == viewTypeMaxCount) {
            throw IllegalArgumentException("The view type = $viewTypeMaxCount is reserved for fallback adapter holder Please use another view type.")
        }

        // Each view type may be registered once; registering it again throws instead of replacing
        // the creator.
        if (null != this.holderCreators.get(viewType)) {
            throw IllegalArgumentException("An holder is already registered for the viewType = $viewType. Already registered holder is ${this.holderCreators.get(viewType)}")
        }

        this.holderCreators.put(viewType, holder)
        return this
    }

    /**
     * 绑定rev
     *
     * @see RecyclerMultipleAdapter
     */
    fun attach(recyclerView: RecyclerView): RecyclerMultipleAdapter<T> {
        // Only assigns the adapter; the caller must set a layout manager for items to appear.
        recyclerView.adapter = this
        return this
    }
}
