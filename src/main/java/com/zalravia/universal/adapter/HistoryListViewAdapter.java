/*
 * Lists program items by title and formatted size. It also holds helpers that gate actions on
 * login and VIP state and that start a download after a network check. A guard stops it from
 * starting a download that is finished or already running.
 */
package com.zalravia.universal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalravia.common.util.DBUtil;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.ElrivioBaseAdapter;
import com.zalravia.universal.dialog.NetConfirmDialog;
import com.zalravia.universal.utils.ImageCacheUtil;
import com.zalravia.universal.utils.LanrenDownloadUtil;
import com.zalravia.universal.utils.LoginUtil;
import com.zalravia.universal.utils.NetCheckUtil;

import java.util.List;
import java.util.Locale;

public class HistoryListViewAdapter extends ElrivioBaseAdapter {

    private List<CategoryProgramItemEntity.DatasBean> list;
    private Context context;

    public HistoryListViewAdapter(Context context, List<CategoryProgramItemEntity.DatasBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_program_category_1, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String title = list.get(position).getTitle();
        // TextUtils.isEmpty covers both null and empty titles, and either one falls back to the
        // file name.
        if (!TextUtils.isEmpty(title)) {
            holder.tvProgramTitle.setText(title);
        } else {
            holder.tvProgramTitle.setText(list.get(position).getFilename());
        }
        // The size is multiplied by 1000 before formatting and prefixed with 共; for a size of 512,
        // getFormatSize receives 512000.
        holder.tvDec.setText(String.format(Locale.CHINA, "共%1$s", ImageCacheUtil.getFormatSize(list.get(position).getSize() * 1000)));

        return convertView;
    }

    /**
     * 登录检测
     */
    private boolean isLogin() {
        // Either failure, not logged in or no present custom data, opens the login prompt and
        // returns false; the method returns true only when both checks pass.
        if (!DBUtil.INSTANCE.isLogin()) {
            LoginUtil.showLogin(context);
            return false;
        }
        if (DBUtil.INSTANCE.getPresentCustomData() == null) {
            LoginUtil.showLogin(context);
            return false;
        }
        return true;
    }

    /**
     * Returns DBUtil's mixed VIP check with its flag set to true.
     */
    private boolean isVip() {
        return DBUtil.INSTANCE.isMixVip(true);
    }

    private void checkDownLoad(int position) {
        CategoryProgramItemEntity.DatasBean entity = list.get(position);
        // If netCheckDownload returns true, the download starts at once; otherwise it waits for
        // onGoOnClick on the NetConfirmDialog callback, which runs the same download.
        if (NetCheckUtil.netCheckDownload(context, entity, new NetConfirmDialog.OnNetFirmClick() {
            @Override
            public void onGoOnClick() {
                download(entity);
            }
        })) {
            download(entity);
        }
    }

    private void download(CategoryProgramItemEntity.DatasBean entity) {
        // Skips items that are already downloaded or downloading, so a repeated tap, or the dialog
        // callback firing after a direct start, does not queue a second download.
        if (!entity.isDownloaded() && !entity.isDownloading()) {
            LanrenDownloadUtil.getInstance().downloadProgramItem(context, entity);
        }
    }

    protected class ViewHolder {

        private AppCompatTextView tvProgramTitle;
        private AppCompatTextView tvDec;

        public ViewHolder(View view) {
            tvProgramTitle = (AppCompatTextView) view.findViewById(R.id.tv_program_title);
            tvDec = (AppCompatTextView) view.findViewById(R.id.tv_program_dec);
        }
    }
}
