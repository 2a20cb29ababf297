/*
 * Binds a popup playlist of programs. Each row shows a title, an animated GIF and highlight colour
 * for the selected program, and a collect badge that toggles collection. Night-skin styling
 * applies only when SkinManager asks for it and the context is a ListeningActivity. That decision
 * is made once in the constructor and reused for every row. Toggling goes through
 * SyncUtil.startCollection, and the item's flag changes only in the success callback, followed by
 * a refresh and a toast. An analytics event is recorded on every tap, whatever the outcome.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.SyncUtil;
import com.zalravia.universal.utils.skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class PopProgrameListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty ArrayList is replaced by the constructor's argument; the argument is not copied.
     */
    private List<CategoryProgramItemEntity.DatasBean> list = new ArrayList<>();
    private boolean isSkin = false;

    public PopProgrameListAdapter(Context context, List<CategoryProgramItemEntity.DatasBean> list) {
        this.context = context;
        this.list = list;

        // Computed once at construction, so a skin change made later is not picked up by this
        // adapter.
        isSkin = SkinManager.getInstance().needChangeSkin() && context instanceof ListeningActivity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and getItemId returns 0, so callers must read rows from
        // their own list rather than through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_pop_programe_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Injection is skipped outside night-skin mode. Because isSkin is fixed for the adapter's
        // life, a recycled row never carries the other mode's styling.
        if (isSkin) {
            SkinManager.getInstance().injectSkin(convertView);
        }

        holder.tvProgrameTitle.setText(list.get(position).getTitle());

        // The selected row shows the play GIF and a green title; other rows hide the image and use
        // the cancel colour. The GIF's decoded resource is cached on disk.
        if (list.get(position).isSelected()) {
            holder.img_play.setVisibility(View.VISIBLE);
            holder.tvProgrameTitle.setTextColor(ContextCompat.getColor(isSkin ? context : context, isSkin ? R.color.skin_green_night : R.color.skin_green));

            Glide.with(context)
                    .asGif()
                    .load(isSkin ? R.drawable.playlist_pic_play_0_1s_night : R.drawable.playlist_pic_play_0_1s)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.img_play);
        } else {
            holder.img_play.setVisibility(View.GONE);
            holder.tvProgrameTitle.setTextColor(ContextCompat.getColor(isSkin ? context : context, isSkin ? R.color.skin_cancel_night : R.color.skin_cancel));
        }

        // Only a flag of exactly 1 counts as collected; any other value shows the off badge.
        if (1 == list.get(position).getCollectFlag()) {
            holder.tv_collection.setBackgroundResource(R.drawable.shape_svg_collect_flag_on);
        } else {
            holder.tv_collection.setBackgroundResource(R.drawable.shape_svg_collect_flag_off);
        }

        holder.rl_collection.setTag(position);
        holder.rl_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int index = (int) view.getTag();
                final CategoryProgramItemEntity.DatasBean programe = list.get(index);
                // The direction is decided from the flag at tap time: 1 means remove and anything
                // else means add. For example, flag 0 gives isAdd true, and on success the flag
                // becomes 1.
                final boolean isAdd = 1 == programe.getCollectFlag() ? false : true;
                SyncUtil.getInstence().startCollection(programe, isAdd, new SimpleSuccessCallback() {
                    @Override
                    public void onSuccess() {
                        // The flag changes only in the success callback, so a failed request
                        // leaves the badge as it was.
                        programe.setCollectFlag(isAdd ? 1 : 0);
                        notifyDataSetChanged();

                        if (isAdd) {
                            Toast.makeText(context, "已收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "已取消收藏", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError() {
                        if (isAdd) {
                            Toast.makeText(context, "收藏失败了 =。= ", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "取消收藏失败了 =。= ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Runs right after the request starts, not inside the callbacks, so every tap is
                // counted whether or not it succeeds.
                AnalyzeUtil.bindEvent(context, context.getString(R.string.count_listening_collection));
            }
        });
        return convertView;
    }

    protected class ViewHolder {
        private TextView tvProgrameTitle;
        private TextView tv_collection;
        private TextView tv_download;
        private ImageView img_play;
        private RelativeLayout rl_download;
        private RelativeLayout rl_collection;

        public ViewHolder(View view) {
            tvProgrameTitle = (TextView) view.findViewById(R.id.tv_programe_title);
            tv_download = (TextView) view.findViewById(R.id.tv_download);
            tv_collection = (TextView) view.findViewById(R.id.tv_collection);
            rl_download = (RelativeLayout) view.findViewById(R.id.rl_download);
            rl_collection = (RelativeLayout) view.findViewById(R.id.rl_collection);
            img_play = (ImageView) view.findViewById(R.id.img_play);
        }
    }
}
