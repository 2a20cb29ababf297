/*
 * Shows a full-screen popup, anchored at the bottom, that lists four intensive-practice modes,
 * marks the one stored in TypeConstant, and lets the user pick another. The constructor inflates
 * the layout, wires the back button, and builds the rows and adapter once. Each showPop call then
 * wraps that same inflated view in a new PopupWindow. A tapped row becomes the only selected one,
 * its mode is stored through TypeConstant, and an IntensiveEvent with Key_Type is posted on RxBus.
 * onClick dismisses the window held in popWindow, so showPop must have run first.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.IntensiveEvent;
import com.zalravia.library_model.lanren_entity.SimpleSelectedEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.constant.TypeConstant;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntensiveTypeSelectPop extends PopupWindow implements View.OnClickListener {
    private RelativeLayout rl_back;
    private Context context;
    private View parent;
    /**
     * The window actually shown on screen; it is created by showPop and stays null until then.
     */
    private PopupWindow popWindow;
    private View popView;
    private RecyclerView recy_type;
    /**
     * Backing rows for the adapter. Index i stands for the same mode in initData and in the click
     * handler, so reordering one side breaks the mapping.
     */
    private List<SimpleSelectedEntity> list = new ArrayList<>();
    private CommonAdapter adapter;

    /**
     * initView must find the views before initEvent and initData use them; this order keeps that
     * rule.
     */
    public IntensiveTypeSelectPop(Context context, View parent) {
        this.context = context;
        this.parent = parent;
        popView = View.inflate(context,R.layout.pop_intensive_type_select,null);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        recy_type = popView.findViewById(R.id.recy_type);
        rl_back = popView.findViewById(R.id.rl_back);
    }

    private void initEvent() {
        rl_back.setOnClickListener(this);
    }

    private void initData() {
        // Builds exactly four rows, all unselected; the loop index chooses each row's label.
        for (int i = 0; i < 4; i++) {
            SimpleSelectedEntity entity = new SimpleSelectedEntity();
            switch (i){
                case 0:
                    entity.setStr("选择模式");
                    entity.setSelected(false);
                    break;
                case 1:
                    entity.setStr("输入模式");
                    entity.setSelected(false);
                    break;
                case 2:
                    entity.setStr("纸笔模式");
                    entity.setSelected(false);
                    break;
                case 3:
                    entity.setStr("点显模式");
                    entity.setSelected(false);
                    break;
            }
            list.add(entity);
        }

        // Marks the row for the stored mode; a stored value equal to none of the four constants
        // leaves every row unselected.
        switch (TypeConstant.getIntensiveType(context)){
            case TypeConstant.Intensive_Type_Select:
                list.get(0).setSelected(true);
                break;
            case TypeConstant.Intensive_Type_Input:
                list.get(1).setSelected(true);
                break;
            case TypeConstant.Intensive_Type_Write:
                list.get(2).setSelected(true);
                break;
            case TypeConstant.Intensive_Type_Normal:
                list.get(3).setSelected(true);
                break;
        }

        recy_type.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<SimpleSelectedEntity>(context, R.layout.item_selecte_intensive, list) {
            @Override
            protected void convert(ViewHolder holder, SimpleSelectedEntity entity, int position) {
                holder.setText(R.id.tv_str, entity.getStr());
                // The selected row gets blue text and a visible check mark; every other row uses
                // the normal text colour with the mark hidden.
                holder.setTextColorRes(R.id.tv_str, entity.isSelected() ? R.color.ranran_blue : R.color.ranran_textcolor);
                holder.setVisible(R.id.tv_select, entity.isSelected());
                // The divider is hidden only on the last row: with four rows, position 3 has none.
                holder.setVisible(R.id.tv_line, position != list.size() - 1);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: every flag is cleared, only the tapped position is set, and then
                // all rows are rebound.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
                // Maps the position back to the mode order used when the rows were built; for
                // example, tapping position 2 stores Intensive_Type_Write.
                switch (position) {
                    case 0:
                        TypeConstant.setIntensiveType(context,TypeConstant.Intensive_Type_Select);
                        break;
                    case 1:
                        TypeConstant.setIntensiveType(context,TypeConstant.Intensive_Type_Input);
                        break;
                    case 2:
                        TypeConstant.setIntensiveType(context,TypeConstant.Intensive_Type_Write);
                        break;
                    case 3:
                        TypeConstant.setIntensiveType(context,TypeConstant.Intensive_Type_Normal);
                        break;
                }
                // Posted after the new mode is stored, so subscribers that read TypeConstant get
                // the new value.
                RxBus.getInstance().postEvent(new IntensiveEvent(IntensiveEvent.Key_Type));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recy_type.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
            case R.id.rl_back:
                popWindow.dismiss();
                break;
        }
    }

    public void showPop() {
        initList();
        // The window covers the full display width and height in pixels.
        int pWidth = context.getResources().getDisplayMetrics().widthPixels;
        int pHeight = context.getResources().getDisplayMetrics().heightPixels;
        popWindow = new PopupWindow(popView, pWidth, pHeight);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initList() {
    }
}
