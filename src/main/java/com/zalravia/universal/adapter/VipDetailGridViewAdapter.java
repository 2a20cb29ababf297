/*
 * Feeds a grid of VIP program entries. Each cell shows the entry's subtitle, its update time as
 * year.month.day and its background image. Glide loads the image center-cropped with rounded
 * corners. getView reuses recycled cells by keeping a ViewHolder in the view's tag, so the
 * findViewById lookups run once per inflated cell.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zalravia.library_model.lanren_entity.ProgramVIPEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.utils.GlideConerTransform;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VipDetailGridViewAdapter extends ElrivioBaseAdapter {

    protected class ViewHolder {
        private ImageView imgvFooter;
        private TextView tvFooterTitle;
        private TextView tvFooterTime;

        public ViewHolder(View view) {
            imgvFooter = (ImageView) view
                    .findViewById(R.id.imgv_footer);
            tvFooterTitle = (TextView) view
                    .findViewById(R.id.tv_footer_title);
            tvFooterTime = (TextView) view
                    .findViewById(R.id.tv_footer_time);
        }
    }
    private Context mContext;
    /**
     * Kept by reference, so changes to the caller's list show after the adapter is told the data
     * changed.
     */
    private List<ProgramVIPEntity.DatasBean> list_vip;

    public VipDetailGridViewAdapter(Context context, List<ProgramVIPEntity.DatasBean> list) {
        this.mContext = context;
        this.list_vip = list;
    }

    @Override
    public int getCount() {
        return list_vip.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and tagged only when there is nothing to recycle. Otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_vip_footer_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProgramVIPEntity.DatasBean datasBean=list_vip.get(position);
        String tvFooterTitle = datasBean.getSub_title();
        SimpleDateFormat sdf_begin = new SimpleDateFormat("yyyy.MM.dd");
        // The Date is formatted in the device's default time zone, e.g. as "2021.05.03".
        Date d1 = new Date(datasBean.getUpdateTime());
        String tvFooterTime = sdf_begin.format(d1);
        holder.tvFooterTitle.setText(tvFooterTitle);
        holder.tvFooterTime.setText(tvFooterTime);
        // The corner radius passed to the rounding transform. CenterCrop runs first, so the
        // corners are cut from the already cropped image.
        int headRadius = 6;
            // into() on a recycled ImageView replaces any load still pending for that view, so a
            // reused cell does not show an earlier entry's picture.
            Glide.with(mContext).load(datasBean.getBackground_img())
                    .transform(new CenterCrop(), new GlideConerTransform(mContext, headRadius))
                    .into(holder.imgvFooter);

        return convertView;
    }

}
