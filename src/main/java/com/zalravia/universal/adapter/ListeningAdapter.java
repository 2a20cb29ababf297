package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.view.ListeningListView;

import java.util.List;

/**
 * The sentence list of the audio listening page. It is the media page's sentence list, except
 * that a program without a translation shows no Chinese lines.
 */
public class ListeningAdapter extends ListeningMediaAdapter {

    private boolean hasTranslate = true;

    public ListeningAdapter(Context context, List<LrcEntity.BaseMessageEntity> list, ListeningListView lv, RelativeLayout rl_shader) {
        super(context, list, lv, rl_shader);
    }

    public void setHasTranslate(boolean hasTranslate) {
        this.hasTranslate = hasTranslate;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (!hasTranslate) {
            View chinese = view.findViewById(R.id.tv_chinese);
            if (chinese != null) chinese.setVisibility(View.GONE);
        }
        return view;
    }
}
