/*
 * Shows a list of FM entries, each with a rounded icon loaded by Glide, a title and a description,
 * reusing rows through a ViewHolder stored in the view's tag.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalravia.library_model.lanren_entity.FmEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.utils.GlideConerTransform;

import java.util.List;

public class FMAdapter extends ElrivioBaseAdapter {

    /**
     * Kept by reference from the constructor, so getCount reflects the caller's list directly.
     */
    private List<FmEntity.DatasBean> list_fm;
    private Context context;

    public FMAdapter(Context context, List<FmEntity.DatasBean> list) {
        super();
        this.context = context;
        this.list_fm = list;
    }

    @Override
    public int getCount() {
        return list_fm.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_fm_listview, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Loads the icon as a bitmap into the recycled ImageView, which replaces any earlier
        // request on that view. The same drawable serves as the placeholder while loading and as
        // the image on failure, and the result passes through GlideConerTransform with the value
        // 300.
        Glide.with(context).asBitmap()
                .load(list_fm.get(position).getIcon_url())
                .placeholder(R.drawable.backdrop_round)
                .error(R.drawable.backdrop_round)
                .transform(new GlideConerTransform(context, 300))
                .into(holder.imgIcon);

        // Title and description are set on every bind so that reused rows never show stale text.
        holder.tvTitle.setText(list_fm.get(position).getTitle());
        holder.tvContent.setText(list_fm.get(position).getDescription());
        return convertView;
    }

    protected class ViewHolder {

        private ImageView imgIcon;
        private RelativeLayout rlOne;
        private TextView tvTitle;
        private TextView tvContent;

        public ViewHolder(View view) {
            rlOne = (RelativeLayout) view.findViewById(R.id.rl_one);
            imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
