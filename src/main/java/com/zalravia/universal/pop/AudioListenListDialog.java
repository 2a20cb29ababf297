/*
 * Fills a shared list from the program list of the AudioService singleton, hands it to
 * PopProgrameListAdapter and scrolls to the service's current position. A tap sends the whole list
 * back with one entry marked selected, plus a play flag. bindView must run first: it finds the
 * list view, hides the circle-type row of the layout and calls initData, which returns early while
 * the list view is still null. With no service the list is empty and the scroll target is row 0.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.PopProgrameListAdapter;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.DensityUtil;
import com.zalravia.universal.utils.IntentUtilLanren;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * Bottom sheet listing the programs the audio service is playing, with the current one
 * highlighted. Tapping a row makes the service play that program. initData refreshes the list
 * when the service moves to another program.
 */
public class AudioListenListDialog extends BaseBottomDialog implements AdapterView.OnItemClickListener {

    private Context mContext;
    private ListView mListView;
    private PopProgrameListAdapter adapter;
    private final List<CategoryProgramItemEntity.DatasBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew);
    }

    @Override
    public void bindView(View v) {
        mContext = getActivity();
        mListView = v.findViewById(R.id.lv_programe_list);
        v.findViewById(R.id.rl_circle_type).setVisibility(View.GONE);
        v.findViewById(R.id.rl_cancel).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.rl_back).setOnClickListener(view -> dismiss());
        mListView.setOnItemClickListener(this);
        initData();
    }

    /** Reloads the list and the highlighted row from the audio service. */
    public void initData() {
        if (mListView == null) return;
        list.clear();
        AudioService service = AudioService.getInstance();
        if (service != null && service.getProgramItemList() != null) {
            list.addAll(service.getProgramItemList());
        }
        // The adapter is built once around this list; later refreshes change the list in place and
        // only notify.
        if (adapter == null) {
            adapter = new PopProgrameListAdapter(mContext, list);
            mListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        int position = service == null ? 0 : service.getCurrListPos();
        // Posted so the scroll happens after the list has laid out its new rows; the current row
        // lands 120 dp below the top, for example 360 px on a density of 3.0.
        mListView.post(() -> mListView.setSelectionFromTop(position, DensityUtil.dip2px(mContext, 120)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The service plays the selected entry of the list it is given.
        ArrayList<CategoryProgramItemEntity.DatasBean> playList = new ArrayList<>(list);
        for (int i = 0; i < playList.size(); i++) {
            // The copy shares the entry objects with list, so these flags change those entries
            // too; only the tapped position ends up selected.
            playList.get(i).setSelected(i == position);
        }
        Intent intent = new Intent(mContext, AudioService.class);
        intent.putExtra(AudioService.INTENT_KEY_COMMOND, AudioService.COMMOND_INIT_LISTEN);
        intent.putParcelableArrayListExtra(AudioService.INTENT_KEY_INIT_LISTEN, playList);
        // Unlike the station sheet, this command also carries the play flag set to true.
        intent.putExtra(AudioService.INTENT_KEY_PLAY, true);
        IntentUtilLanren.startAudioService(mContext, intent);
        dismiss();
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
