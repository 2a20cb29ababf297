/*
 * Bottom dialog of actions for one media item, chosen by a list and an index passed in the
 * arguments: show the program list, read, export text, download and report. onCreate resolves the
 * item. bindView wires the views, picks the download icon by whether the item's file already
 * exists on disk, and applies dark or light colours; onConfigurationChanged reapplies those
 * colours when night mode changes. The read, export and report actions close the dialog and then
 * call OnMediaSetDialogMoreListener. Download passes the dialog itself to the listener and leaves
 * it open.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalravia.common.util.ListUtil;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class MediaSetDialog extends BaseBottomDialog implements View.OnClickListener {
    
    public static final String Key_Media_List = "Key_Media_List";
    /**
     * Key for the int index of the current item; -1 or any index outside the list leaves entity
     * null.
     */
    public static final String Key_Media_Position = "Key_Media_Position";

    private Context context;

    private TextView tv_list;
    private TextView tv_go_read;
    private TextView tv_export_text;
    private TextView tv_download;
    private TextView tv_go_report;
    private RelativeLayout rl_cancel;

    private TextView rl_cancel_text;

    private LinearLayout contentView;

    private List<CategoryProgramItemEntity.DatasBean> list;
    /**
     * The item the actions refer to; when it is null, initDownload leaves the layout's default
     * download icon.
     */
    private CategoryProgramItemEntity.DatasBean entity = null;

    /**
     * Callbacks the host implements; set them with setListener before the user can tap an action.
     */
    public interface OnMediaSetDialogMoreListener{
        void GoRead();
        void exportText();
        void download(MediaSetDialog dialog);
        void GoReport();
    }

    private OnMediaSetDialogMoreListener listener;

    public void setListener(OnMediaSetDialogMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew);
        list = getArguments().getParcelableArrayList(Key_Media_List);
        // getInt returns 0 when the key is absent, so a missing index selects the first item of a
        // non-empty list.
        int position = getArguments().getInt(Key_Media_Position);
        if(!ListUtil.isEmpty(list)){
            // Example: with a list of 3 items, index 3 fails position < list.size() and entity
            // stays null.
            if(position != -1 && position >= 0 && position < list.size()){
                entity = list.get(position);
            }
        }
    }

    @Override
    public void bindView(View v) {
        context = getActivity();
        initView(v);
        initOnclick();
        setCancelable(true);
        initDownload();
        // Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES counts as dark, so an
        // undefined night mode is treated as light.
        boolean isDarkMode = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        setDarkMode(isDarkMode);

    }

    private void initView(View popView) {

        tv_list             = (TextView)popView.findViewById(R.id.tv_list);
        tv_go_read          = (TextView)popView.findViewById(R.id.tv_go_read);
        tv_export_text      = (TextView)popView.findViewById(R.id.tv_export_text);
        tv_download         = (TextView)popView.findViewById(R.id.tv_download);
        tv_go_report        = (TextView)popView.findViewById(R.id.tv_go_report);
        rl_cancel           = (RelativeLayout) popView.findViewById(R.id.rl_cancel);
        contentView         = (LinearLayout) popView.findViewById(R.id.mediaSettingDialogContent);
        rl_cancel_text      = (TextView)popView.findViewById(R.id.rl_cancel_text);

    }

    private void initOnclick() {
        tv_list.setOnClickListener(this);
        rl_cancel.setOnClickListener(this);
        tv_go_report.setOnClickListener(this);
        tv_download.setOnClickListener(this);
        tv_go_read.setOnClickListener(this);
        tv_export_text.setOnClickListener(this);
    }

    private void initDownload(){
        if(entity!=null){
            // The local path is derived from the item's prefix, filename and mp3 fields; whether
            // that file exists decides between the downloaded and not-downloaded icons.
            String restDownloadPath = FileUtil.getFormedDownloadPath(entity.getPrefix(), entity.getFilename(), entity.getMp3());
            boolean isExist = FileUtil.fileIsExist(restDownloadPath);
            if(isExist){
                tv_download.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.svg_video_more_btn_download, 0, 0);
            }else{
                tv_download.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.svg_video_more_btn_un_download, 0, 0);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recolours from the new configuration's night bits before passing the change on to super.
        boolean isDarkMode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        setDarkMode(isDarkMode);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Sets the background of the content area and the cancel row, then the text colour and
     * compound-drawable tint of every direct TextView child of contentView; views nested deeper
     * are not recoloured. It relies on context and the views set in bindView, so calling it before
     * bindView fails.
     */
    public void setDarkMode(boolean isDarkMode){
        int bgColorId = isDarkMode ? R.color.color_141414 : R.color.white;
        int textColorId = isDarkMode ? R.color.ranran_aaaaaa : R.color.color_media_grey;

        contentView.setBackgroundColor(context.getColor(bgColorId));
        rl_cancel.setBackgroundColor(context.getColor(bgColorId));
        rl_cancel_text.setTextColor(context.getColor(textColorId));
        for(int i = 0;i < contentView.getChildCount();i++){
            View child = contentView.getChildAt(i);
            if(child instanceof TextView){
                ((TextView) child).setTextColor(context.getColor(textColorId));
                TextViewCompat.setCompoundDrawableTintList((TextView) child,ColorStateList.valueOf(context.getColor(textColorId)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_list:

                // Opens the program list dialog with the same list under its own key, then closes
                // this one; the cast requires context to be a FragmentActivity.
                MediaListenProgramListDialog dialog = new MediaListenProgramListDialog();

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(MediaListenProgramListDialog.Key_Media_List,(ArrayList)list);
                dialog.setArguments(bundle);
                dialog.show(((FragmentActivity)context).getSupportFragmentManager());

                dismiss();
                break;
            case R.id.tv_go_report:
                // Dismisses first and then calls back, so the listener runs while this dialog is
                // already closing.
                dismiss();
                listener.GoReport();
                break;
            case R.id.tv_export_text:
                dismiss();
                listener.exportText();
                break;
            case R.id.tv_go_read:
                dismiss();
                listener.GoRead();
                break;
            case R.id.tv_download:
                if(listener!=null){
                    // The dialog itself is handed over and stays open, so the listener decides
                    // when to dismiss it.
                    listener.download(this);
                }
                break;
            case R.id.rl_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_media_set;
    }

}
