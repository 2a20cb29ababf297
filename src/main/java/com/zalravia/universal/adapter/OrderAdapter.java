/*
 * Lists subscribed programs with a title, a formatted date and an icon, and lets the user cancel a
 * subscription in edit mode. getView binds each row from the shared list. The isEdit flag, set
 * through setEdit, swaps which of the two select views shows and changes the row background
 * colour. Tapping the edit-mode control calls SyncUtil.startOrder with false for that item's
 * prefix. Only on the success callback is the item removed and the adapter refreshed; on failure a
 * toast appears and the list is left as it was.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.utils.GlideCircleTransform;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.SyncUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderAdapter extends ElrivioBaseAdapter {

    private Context context;
    private List<CategoryProgramContentEntity.DatasBean> list;
    private boolean isEdit = false;

    public OrderAdapter(Context context, List<CategoryProgramContentEntity.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Takes a boxed Boolean, so passing null throws on unboxing. It does not refresh the list, so
     * call notifyDataSetChanged afterwards.
     */
    public void setEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View rootView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (rootView == null) {
            rootView = View.inflate(context, R.layout.item_order_listview, null);
            holder = new ViewHolder(rootView);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        holder.tvTitle.setText(list.get(position).getTitle());

        // The timestamp goes to Date(long), so it is read as milliseconds since the epoch and
        // formatted in the device's default time zone. For example, 86400000 shows as 1970-01-02
        // in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(list.get(position).getTimestamp());
        holder.tv_time.setText(sdf.format(date));
        // With an icon URL, the image is center-cropped and then passed through the circle
        // transform, using the backdrop as placeholder and error image. Without a URL, the
        // backdrop itself is loaded with GlideConerTransform and argument 5. Either way, a
        // recycled row does not keep the previous icon.
        if (!TextUtils.isEmpty(list.get(position).getIcon_img())) {
            Glide.with(context)
                    .asBitmap()
                    .load(list.get(position).getIcon_img())
                    .placeholder(R.drawable.backdrop_round)
                    .error(R.drawable.backdrop_round)
                    .transform(new CenterCrop(), new GlideCircleTransform())
                    .dontAnimate()
                    .into(holder.tvImg);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.backdrop_round)
                    .transform(new GlideConerTransform(context, 5))
                    .into(holder.tvImg);
        }
        // Both branches set the visibility of both views and the background colour, so a recycled
        // row never keeps the other mode's state.
        if (isEdit) {
            holder.tvSelect2.setVisibility(View.VISIBLE);
            holder.tvSelect1.setVisibility(View.GONE);
            holder.rlTwo.setBackgroundColor(context.getResources().getColor(R.color.order_grey));
        } else {
            holder.tvSelect2.setVisibility(View.GONE);
            holder.tvSelect1.setVisibility(View.VISIBLE);
            holder.rlTwo.setBackgroundColor(context.getResources().getColor(R.color.order_nomal));
        }
        holder.tvSelect2.setTag(position);
        holder.tvSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int index = (int) view.getTag();
                // 取消订阅
                final CategoryProgramContentEntity.DatasBean item = list.get(index);
                SyncUtil.getInstence().startOrder(item.getPrefix(), false, new SimpleSuccessCallback() {
                    @Override
                    public void onSuccess() {
                        list.remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "取消订阅失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        return rootView;
    }

    protected class ViewHolder {
        private RelativeLayout rlTwo;
        private TextView tvIcon;
        private TextView tvTitle;
        private ImageView tvImg;
        private TextView tv_time;
        private TextView tvSelect1;
        private RelativeLayout tvSelect2;

        public ViewHolder(View view) {
            rlTwo = (RelativeLayout) view.findViewById(R.id.rl_two);
            tvImg = (ImageView) view.findViewById(R.id.tv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvIcon = (TextView) view.findViewById(R.id.tv_icon);
            tvSelect1 = (TextView) view.findViewById(R.id.tv_select_1);
            tvSelect2 = (RelativeLayout) view.findViewById(R.id.tv_select_2);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
