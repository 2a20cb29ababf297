/*
 * Shows a horizontal strip of date tabs built from a list of TodayUpdateDate. Each tab holds the
 * full show-date text and a month/day pair split from it, and only one of the two is visible at a
 * time. RecyclerView creates and binds the holders. AutoLocateHorizontalView then calls
 * getItemView and onViewSelected to swap which view shows for the centred tab. Taps pass a
 * double-click guard and then reach the optional listener.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravia.common.util.OnClickUtils;
import com.zalravia.library_model.bean.TodayUpdateDate;
import com.zalravia.universal.R;
import com.zalravia.universal.view.AutoLocateHorizontalView;

import java.util.List;

public class TodayUpdateTabAdapter extends RecyclerView.Adapter<TodayUpdateTabAdapter.ViewHolder> implements AutoLocateHorizontalView.IAutoLocateHorizontalView {
    private Context context;
    private List<TodayUpdateDate> dates;
    /**
     * Holds the item view most recently inflated in onCreateViewHolder; getItemView hands it out,
     * so it is null until the first holder is created.
     */
    private View view;
    public TodayUpdateTabAdapter( Context context, List<TodayUpdateDate> ages) {
        this.context = context;
        this.dates=ages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself
        // attaches the view.
        view = LayoutInflater.from(context).inflate(R.layout.rcv_item_today_update_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTodayUpdateTab.setText(dates.get(position).getShowDate());
        // The dot is escaped because split takes a regex. The show date needs at least one dot:
        // for "03.15" the month is "03" and the day "15".
        String[] split = dates.get(position).getShowDate().split("\\.");
        holder.tvTodayUpdateMonth.setText(split[0]);
        holder.tvTodayUpdateDay.setText(split[1]);
        holder.rlTodayUpdateTab.setOnClickListener(view -> {
            // Clicks do nothing until a listener is set, and a second tap flagged by the
            // double-click guard is dropped.
            if(!OnClickUtils.isOnDoubleClick() && listener!=null) {
                // The position is read at click time rather than taken from the bound position, so
                // it follows later moves in the layout.
                listener.onItemClick(holder.getLayoutPosition());
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTodayUpdateTab;
        RelativeLayout rlTodayUpdateTab;
        TextView tvTodayUpdateMonth;
        TextView tvTodayUpdateDay;
        LinearLayoutCompat llCurrentDate;
        ViewHolder(View itemView) {
            super(itemView);
            rlTodayUpdateTab=itemView.findViewById(R.id.rl_today_update_tab);
            llCurrentDate=itemView.findViewById(R.id.ll_current_date);
            tvTodayUpdateTab = itemView.findViewById(R.id.tv_today_update_tab);
            tvTodayUpdateMonth = itemView.findViewById(R.id.tv_today_update_month);
            tvTodayUpdateDay = itemView.findViewById(R.id.tv_today_update_day);
        }
    }



    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public View getItemView() {
        return view;
    }

    @Override
    public void onViewSelected(boolean isSelect, int pos, RecyclerView.ViewHolder holder, int itemWidth) {
        // INVISIBLE rather than GONE keeps both views' space, so the tab's width stays the same
        // when the selection swaps them. The holder must be this adapter's ViewHolder for the cast
        // to work.
        if (isSelect){
            ((TodayUpdateTabAdapter.ViewHolder)holder).tvTodayUpdateTab.setVisibility(View.INVISIBLE);
            ((TodayUpdateTabAdapter.ViewHolder)holder).llCurrentDate.setVisibility(View.VISIBLE);
        }else{
            ((TodayUpdateTabAdapter.ViewHolder)holder).llCurrentDate.setVisibility(View.INVISIBLE);
            ((TodayUpdateTabAdapter.ViewHolder)holder).tvTodayUpdateTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public, so it can also be assigned directly instead of through the setter.
     */
    public OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
