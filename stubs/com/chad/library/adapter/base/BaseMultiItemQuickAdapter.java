// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an adapter whose rows (MultiItemEntity) pick
// their layout by item type, registered with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The library's version also overrides remove(int), so that removing an expandable row drops its
 * shown children and removing a child takes it out of its parent's sub-items; this stub keeps the
 * plain remove of BaseQuickAdapter.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    public static final int TYPE_NOT_FOUND = -404;

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        if (item != null) {
            return item.getItemType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    protected void setDefaultViewTypeLayout(int layoutResId) {
        addItemType(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    private int getLayoutId(int viewType) {
        return layouts == null ? TYPE_NOT_FOUND : layouts.get(viewType, TYPE_NOT_FOUND);
    }

    public void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    /** Data index of the expandable row that holds the row at this index (the row itself if it is top-level). */
    public int getParentPositionInAll(int position) {
        List<T> data = getData();
        T item = getItem(position);
        if (item instanceof IExpandable) {
            int level = ((IExpandable) item).getLevel();
            if (level == 0) {
                return position;
            }
            for (int i = position - 1; i >= 0; i--) {
                T temp = data.get(i);
                if (temp instanceof IExpandable && ((IExpandable) temp).getLevel() >= 0
                        && ((IExpandable) temp).getLevel() < level) {
                    return i;
                }
            }
            return -1;
        }
        for (int i = position - 1; i >= 0; i--) {
            T temp = data.get(i);
            if (temp instanceof IExpandable) {
                List subs = ((IExpandable) temp).getSubItems();
                if (subs != null && subs.contains(item)) {
                    return i;
                }
            }
        }
        for (int i = position - 1; i >= 0; i--) {
            if (data.get(i) instanceof IExpandable) {
                return i;
            }
        }
        return -1;
    }
}
