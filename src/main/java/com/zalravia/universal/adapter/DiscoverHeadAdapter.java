/*
 * Renders entry tiles, each with an icon and a title chosen from the entity's numeric type, and
 * forwards taps to the Onclick callback given at construction. Rows are recycled through a
 * ViewHolder tag. The row position is stored on the clickable layout so the listener can find the
 * matching entity.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalravia.library_model.lanren_entity.DiscoverHeadEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;

import java.util.List;

public class DiscoverHeadAdapter extends ElrivioBaseAdapter {

    private List<DiscoverHeadEntity> list;
    private Context context;
    /**
     * Receives the tapped entity; it is called without a null check, so it must be non-null.
     */
    private Onclick onclick;

    public DiscoverHeadAdapter(Context context, List<DiscoverHeadEntity> list, Onclick onclick) {
        super();
        this.context = context;
        this.list = list;
        this.onclick = onclick;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_discover_head, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The new badge is hidden on every bind, including on reused rows.
        holder.rl_new.setVisibility(View.GONE);

        // 未匹配的类型显示为 FM
        int res = R.drawable.home_btn_icon_fm;
        int title = R.string.home_btn_icon_fm;
        // Types with no case, such as 7 or 10, keep the FM icon and title set above; case 9 pairs
        // the word icon with the dub title.
        int type = list.get(position).getType();
        switch (type) {
            case 0:
                res = R.drawable.home_btn_icon_category;
                title = R.string.home_btn_icon_category;
                break;
            case 3:
                title = R.string.home_btn_icon_word;
                res = R.drawable.home_btn_icon_word;
                break;
            case 4:
                res = R.drawable.home_btn_icon_song;
                title = R.string.home_btn_icon_song;
                break;
            case 5:
                res = R.drawable.home_btn_icon_movie;
                title = R.string.home_btn_icon_movie;
                break;
            case 6:
                res = R.drawable.home_btn_icon_news;
                title = R.string.home_btn_icon_news;
                break;
            case 8:
                res = R.drawable.home_btn_icon_course;
                title = R.string.home_btn_icon_course;
                break;
            case 1:
                res = R.drawable.home_btn_icon_nce;
                title = R.string.home_btn_icon_nce;
                break;
            case 2:
                res = R.drawable.home_btn_icon_ipa;
                title = R.string.home_btn_icon_ipa;
                break;
            case 9:
                res = R.drawable.home_btn_icon_word;
                title = R.string.home_btn_icon_dub;
                break;
        }

        holder.tvImg.setBackgroundResource(res);
        holder.tvTitle.setText(title);
        // The position is written to the tag on each bind and read back from the clicked view, so
        // a row rebound from position 2 to position 5 reports entity 5.
        holder.rl_total.setTag(position);
        holder.rl_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int tag = (int) arg0.getTag();
                DiscoverHeadEntity entity = list.get(tag);
                onclick.click(entity);
            }
        });

        return convertView;
    }

    /**
     * Callback for tile taps, receiving the entity at the tapped position.
     */
    public interface Onclick {
        void click(DiscoverHeadEntity entity);
    }

    /**
     * Holds the four views, looked up once per inflated row.
     */
    protected class ViewHolder {

        private TextView tvImg;
        private TextView tvTitle;
        private RelativeLayout rl_new;
        private RelativeLayout rl_total;

        public ViewHolder(View view) {
            tvImg = (TextView) view.findViewById(R.id.tv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rl_new = (RelativeLayout) view.findViewById(R.id.rl_new);
            rl_total = (RelativeLayout) view.findViewById(R.id.rl_total);
        }
    }
}
