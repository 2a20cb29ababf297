/*
 * Shows the cached program items passed in through the fragment arguments and lets the user play
 * or delete them. onCreateView first reads the prefix, sub-category, type and last-played file
 * name, then subscribes to ProgramItemEvent on the RxBus, then binds the argument list to a
 * CommonAdapter. initPreData has to run first because row binding reads type and filename_memory.
 * The one list field is the data the adapter draws; sort events reverse it, deletes shrink it, and
 * playback passes it on. The bus subscription is removed again in onDestroy.
 */
package com.zalravia.universal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.ProgramItemEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.dialog.NetConfirmDialog;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.ImageCacheUtil;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.NetCheckUtil;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 缓存节目的列表展示页
 */
@ContentView(R.layout.fragment_category_program_item)
public class CategoryProgramItemCacheFragment extends BaseFragment {
    /**
     * Argument keys. Key_Intent_List is read as a parcelable ArrayList of DatasBean, and
     * Key_Intent_Type chooses the audio or video label.
     */
    public static final String Key_Intent_Prefix = "key_Intent_Prefix";
    public static final String Key_Intent_SubCategory = "key_Intent_SubCategory";
    public static final String Key_Intent_List = "Key_Intent_List";
    public static final String Key_Intent_Type = "key_Intent_Type";

    @ViewInject(R.id.recy)
    RecyclerView mRecy;
    @ViewInject(R.id.tv_loading)
    TextView mTvLoading;

    /**
     * Starts empty but is replaced by the argument list in initRecycleData, so every later read
     * sees the items the caller passed.
     */
    private List<CategoryProgramItemEntity.DatasBean> list=new ArrayList<>();
    private CommonAdapter adapter;
    private String prefix;
    private String sub_category;//子分类
    private int type;//节目类型 0为音频 其他为视频
    /**
     * File name of the last item listened to under this prefix. Rows whose filename equals it show
     * the tv_last marker.
     */
    private String filename_memory;

    /**
     * Subscription to sort events, kept so it can be removed on destroy or before subscribing
     * again.
     */
    private Subscription mSb;
    //默认升序
    private boolean isASC = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = x.view().inject(this, inflater, container);
        initPreData();
        initEvent();
        initData();

        // All the data is already in the arguments, so the loading text is hidden as soon as
        // binding is done.
        mTvLoading.setVisibility(View.GONE);
        return root;
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Drops any earlier subscription before creating a new one, so a recreated view keeps one
        // listener for this fragment.
        RxSubscriptions.remove(mSb);
        mSb = RxBus.getInstance().toObservable(ProgramItemEvent.class)
                .subscribe(new Action1<ProgramItemEvent>() {
                    @Override
                    public void call(ProgramItemEvent programeItemEvent) {
                        // Events for other sub-categories are ignored. If initPreData returned
                        // early, sub_category stays null, equals returns false, and every event is
                        // skipped.
                        if (!programeItemEvent.getSubcategory().equals(sub_category)) {
                            return;
                        }
                        if (programeItemEvent.getType() == 1) {//升降序
                            boolean asc = programeItemEvent.isAsc();
                            // Reverses only when the requested order differs. With isASC true, an
                            // event with asc false reverses the list and sets isASC to false,
                            // while a second asc false event leaves the list as it is.
                            if (asc != isASC) {
                                isASC = asc;
                                //对list做reverse排序
                               Collections.reverse(list);
                            }
                            // initEvent runs before initRecycleData, so an event can arrive while
                            // the adapter is still null.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        RxSubscriptions.add(mSb);

    }

    /**
     * 获取传过来的头部
     */
    private void initPreData() {
        Bundle arguments = getArguments();
        // Without a non-empty prefix the other arguments are not read, so sub_category stays null
        // and type stays 0.
        prefix = arguments.getString(Key_Intent_Prefix);
        if (TextUtils.isEmpty(prefix)){
            return;
        }
        prefix = prefix.trim();
        sub_category = arguments.getString(Key_Intent_SubCategory);
        type = arguments.getInt(Key_Intent_Type,0);
        // The preference key is the trimmed prefix plus _memory_filename; for example, prefix abc
        // reads abc_memory_filename.
        filename_memory = PreferenceUtil.getString(prefix + "_memory_filename", getActivity());
    }

    private void initData() {
        initRecycleData();
    }

    private void initRecycleData() {
        list = getArguments().getParcelableArrayList(Key_Intent_List);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<CategoryProgramItemEntity.DatasBean>(getActivity(), R.layout.item_programe_item_cache_extend, list) {
            @Override
            protected void convert(ViewHolder holder, CategoryProgramItemEntity.DatasBean entity, int position) {
                String name = entity.getTitle();
                int lrcType = entity.getType();
                String s_lrc;
                // The row label comes from the entity's type: 0 and 1 each pick their own string,
                // and any other value falls to the third.
                if (lrcType == 0) {
                    s_lrc = getActivity().getResources().getString(R.string.elrivio_programe_item_none);
                } else if (lrcType == 1) {
                    s_lrc = getActivity().getResources().getString(R.string.elrivio_programe_item_double);
                } else {
                    s_lrc = getActivity().getResources().getString(R.string.elrivio_programe_item_single);
                }

                String s_type = type == 0 ? "音频" : "视频";
                holder.setText(R.id.tv_type_lrc, s_lrc);
                holder.setText(R.id.tv_type_mp3, s_type);
                holder.setText(R.id.tv_content, name);

                // The size is multiplied by 1000 before formatting; for example, a size of 2048 is
                // formatted as 2048000.
                String s_size = ImageCacheUtil.getFormatSize(entity.getSize() * 1000);
                holder.setText(R.id.tv_size, s_size);
                // The last-listened flag is recomputed on every bind, so it always follows
                // filename_memory rather than a value stored earlier.
                entity.setLastListen(entity.getFilename().equals(filename_memory));
                holder.setVisible(R.id.tv_last, entity.isLastListen());

                //删除逻辑
                holder.setTag(R.id.rl_del,list.get(position));
                holder.setOnClickListener(R.id.rl_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CategoryProgramItemEntity.DatasBean datasBean = (CategoryProgramItemEntity.DatasBean) view.getTag();
                        FileUtil.deleteSingleFile(datasBean);
                        // The index has to be found before the remove call, because afterwards the
                        // item is no longer in the list. Items are matched by filename, so this is
                        // the first row with that name.
                        int index = getPositionFromOriginList(datasBean);

                        list.remove(datasBean);
                        BaseUI.showDefaultTag("找到的删除位置为 "+ index);
                        // When an index is found, only that row is animated out. -1 means no
                        // filename matched, so the whole list is redrawn.
                        if (-1 != index){
                            adapter.notifyItemRemoved(index);
                        }else {
                            adapter.notifyDataSetChanged();
                        }

                    }
                });

            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view,  RecyclerView.ViewHolder viewHolder, int position) {
                gotoStart(position);
            }

            @Override
            public boolean onItemLongClick(View view,  RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        mRecy.setAdapter(adapter);
    }

    private int getPositionFromOriginList(CategoryProgramItemEntity.DatasBean datasBean) {
        for (int i = 0; i < list.size(); i++) {
            if (datasBean.getFilename().equals(list.get(i).getFilename())){
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row when the fragment comes back, which recomputes the labels and the
        // last-listened markers.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 开始播放
     */
    public void gotoStart(int position0) {

        try {
            // A position at or past the end, which covers any position on an empty list, shows the
            // refresh notice instead of playing.
            if (position0 >= list.size()) {
                showDefaultToast( getString(R.string.hazy_error_notice_refresh));
                return;
            }

            if (list.size() == 0){
                showDefaultToast( getString(R.string.hazy_error_notice_refresh));
                return;
            }


            //设置选中状态
            List<CategoryProgramItemEntity.DatasBean> t_l_select = new ArrayList<>();
            // The copy holds the same item objects, so setSelected marks exactly the tapped item
            // in list itself. For example, tapping position 2 of 5 leaves items 0, 1, 3 and 4
            // unselected.
            t_l_select.addAll(list);
            for (int i = 0; i < t_l_select.size(); i++) {
                t_l_select.get(i).setSelected(i == position0);
            }

            // When the network check returns true, the program page opens at once. Otherwise the
            // listener passed in opens the same page with the full list when onGoOnClick fires.
            if (NetCheckUtil.netCheckPlay(getActivity(), list.get(position0), new NetConfirmDialog.OnNetFirmClick() {
                @Override
                public void onGoOnClick() {
                    IntentUtilLanren.goProgramItemPage(getActivity(), type, list,false);
                }
            })){

                IntentUtilLanren.goProgramItemPage(getActivity(), type, list,false);
            }

        } catch (Exception e) {
            // Any exception during the check or the navigation ends in the same refresh notice.
            e.printStackTrace();
            showDefaultToast( getString(R.string.hazy_error_notice_refresh));
        }
    }

    @Override
    public void onDestroy() {
        // Removing the bus subscription stops events from reaching this fragment after it is
        // destroyed.
        RxSubscriptions.remove(mSb);
        super.onDestroy();
    }
}
