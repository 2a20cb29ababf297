/*
 * Mirrors the station list held by the AudioService singleton into one shared list that the inner
 * adapter reads directly, and sends a tap back to the service as a fresh start command. bindView
 * finds the views and then calls initData; until it has run, initData returns at once, so a
 * refresh from outside before the sheet is shown does nothing. The select flag on each station
 * drives both the row colour and the service's choice of station.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravia.library_model.lanren_entity.FmEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.IntentUtilLanren;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * Bottom sheet listing the radio stations the audio service is playing, with the current one
 * highlighted. Tapping a row makes the service play that station. initData refreshes the list
 * when the service changes station.
 */
public class AudioFmListDialog extends BaseBottomDialog implements AdapterView.OnItemClickListener {

    private Context mContext;
    private ListView mListView;
    private FmListAdapter adapter;
    /**
     * Final and shared with FmListAdapter, which reads it directly, so initData refills it in
     * place and the adapter needs only a notify.
     */
    private final List<FmEntity.DatasBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew);
    }

    @Override
    public void bindView(View v) {
        mContext = getActivity();
        mListView = v.findViewById(R.id.lv_fm_list);
        v.findViewById(R.id.rl_cancel).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.rl_back).setOnClickListener(view -> dismiss());
        mListView.setOnItemClickListener(this);
        initData();
    }

    /** Reloads the stations and the highlighted row from the audio service. */
    public void initData() {
        if (mListView == null) return;
        list.clear();
        AudioService service = AudioService.getInstance();
        // A missing service or a null station list leaves the sheet empty rather than failing.
        if (service != null && service.getFmList() != null) {
            list.addAll(service.getFmList());
        }
        if (adapter == null) {
            adapter = new FmListAdapter();
            mListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The service plays the one selected station of the list it is given.
        ArrayList<FmEntity.DatasBean> playList = new ArrayList<>(list);
        // The copy holds the same station objects, so these flags also change the entries of list;
        // a tap on row 2 of 4 sets them to false, false, true, false.
        for (int i = 0; i < playList.size(); i++) {
            playList.get(i).setSelect(i == position);
        }
        Intent intent = new Intent(mContext, AudioService.class);
        intent.putExtra(AudioService.INTENT_KEY_COMMOND, AudioService.COMMOND_INIT_FM);
        intent.putParcelableArrayListExtra(AudioService.INTENT_KEY_INIT_FM, playList);
        IntentUtilLanren.startAudioService(mContext, intent);
        dismiss();
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_fm_list;
    }

    private class FmListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled, so text and colour are set on every call, not only when a row
                // is first inflated.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_fm_list, parent, false);
            }
            FmEntity.DatasBean item = list.get(position);
            TextView title = convertView.findViewById(R.id.tv_fm_title);
            title.setText(item.getTitle());
            // Only the station whose select flag is set gets the theme colour; every other row is
            // drawn in the plain text colour.
            title.setTextColor(ContextCompat.getColor(mContext, item.isSelect() ? R.color.themeColor : R.color.black_33));
            return convertView;
        }
    }
}
