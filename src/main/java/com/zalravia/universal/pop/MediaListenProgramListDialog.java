/*
 * Shows a bottom dialog listing the program items passed in as a parcelable list, highlights the
 * current one, scrolls it into view, and reports a tapped row's index over RxBus before closing.
 * onCreate reads the list from the arguments. bindView then finds the views, wires the listeners,
 * finds the selected index, rewrites the selection flags, sets the adapter and scrolls. These
 * steps run in that order because each one uses the result of the step before it.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.SimplePositionEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.PopProgrameListAdapter;
import com.zalravia.universal.utils.DensityUtil;

import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class MediaListenProgramListDialog extends BaseBottomDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    
    /**
     * Argument key under which callers put the program list; MediaSetDialog fills it when it opens
     * this dialog.
     */
    public static final String Key_Media_List = "Key_Media_List";
    private Context mContext;

    private RelativeLayout rl_cancel;
    private RelativeLayout rl_circle_type;
    private ListView mListView;
    private PopProgrameListAdapter adapter;
    /**
     * Index of the row to highlight and scroll to; it stays 0 when no item is flagged as selected.
     */
    private int position = 0;

    private List<CategoryProgramItemEntity.DatasBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew);
        // The arguments must hold the list under Key_Media_List, since bindView iterates it
        // without a null check.
        list = getArguments().getParcelableArrayList(Key_Media_List);
    }

    @Override
    public void bindView(View v) {
        mContext = getActivity();
        initView(v);
        initOnclick();

        // Must run before initData, because initData overwrites every item's selected flag using
        // position.
        getNowPosition();
        initData();
        smooth2Position();
    }

    /**
     * 滚动到当前选中项：不在可见范围内时直接定位，否则延迟平滑滚动
     */
    private void smooth2Position() {
        // If the target row lies past the last visible row, for example position 12 while rows up
        // to 5 are visible, the list jumps there at once with the row 120dp from the top.
        // Otherwise it scrolls smoothly to the same offset after a 200 ms delay.
        int onScreenTopViewId = mListView.getLastVisiblePosition();

        if(position>onScreenTopViewId){
            mListView.setSelectionFromTop(position, DensityUtil.dip2px(mContext, 120));
        }else {
            mListView.postDelayed(() -> mListView.smoothScrollToPositionFromTop(position, DensityUtil.dip2px(mContext, 120)), 200);
        }

    }

    private void initView(View popView) {
        rl_circle_type = (RelativeLayout) popView.findViewById(R.id.rl_circle_type);
        rl_cancel = (RelativeLayout) popView.findViewById(R.id.rl_cancel);
        mListView = popView.findViewById(R.id.lv_programe_list);
        // The circle-type row is hidden here even though initOnclick still gives it a listener;
        // onClick acts only on cancel.
        rl_circle_type.setVisibility(View.GONE);
    }

    private void initOnclick() {
        rl_circle_type.setOnClickListener(this);
        rl_cancel.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void initData() {
        // Leaves only the item at position flagged, so at most one row is marked selected.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
        // The first bind creates and attaches the adapter; a later call only refreshes the
        // existing adapter and scrolls.
        if(adapter == null){
            adapter = new PopProgrameListAdapter(mContext, list);
            mListView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
            mListView.smoothScrollToPositionFromTop(position, DensityUtil.dip2px(mContext, 120));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.rl_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Here position is the tapped row's index from the parameter, which shadows the field;
        // SimplePositionEvent subscribers receive it.
        RxBus.getInstance().postEvent(new SimplePositionEvent(position));
        dismiss();
    }

    private void getNowPosition(){
        // There is no break, so when several items are flagged the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isSelected()){
                position = i;
            }
        }
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_programe_list;
    }
}
