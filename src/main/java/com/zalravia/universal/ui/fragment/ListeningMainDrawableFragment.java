/*
 * Shows the downloaded PDF and the title of the program item that AudioService currently holds,
 * and opens that program's content page when the title bar is tapped. onCreateView binds the
 * views, subscribes to RxBus PlayerEvent messages, then loads the PDF and title once. A type 1
 * event reruns the same load and title steps. The subscription is kept in RxSubscriptions and
 * removed in onDestroyView.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.view.MyScrollHandle;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 收听主页面图画界面
 */
@ContentView(R.layout.fragment_listening_drawable)
public class ListeningMainDrawableFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.pdfView)
    PDFView mPdfView;
    @ViewInject(R.id.rl_programe)
    RelativeLayout mRlProgram;
    @ViewInject(R.id.tv_programe)
    TextView mTvProgram;

    private Context mContext;
    private AudioService audioService;
    /**
     * Refreshed from AudioService on every load; read again by the title and click handlers.
     */
    private CategoryProgramItemEntity.DatasBean mCurrProItem;
    private Subscription sbPlayer;
    /**
     * Scroll handle for the current document, rebuilt on every load.
     */
    private MyScrollHandle handle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initEvent attaches the click listener to mRlProgram.
        View root = x.view().inject(this, inflater, container);
        mContext = getActivity();
        audioService = AudioService.getInstance();

        // Order matters: initData sets mCurrProItem, and setAdapter reads it.
        initEvent();
        initData();
        setAdapter();
        return root;
    }

    private void initEvent() {
        // Drops any earlier subscription so a recreated view does not stack a second listener.
        RxSubscriptions.remove(sbPlayer);
        sbPlayer = RxBus.getInstance()
                .toObservable(PlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only type 1 triggers a reload; every other event type is ignored.
                    switch (event.getType()) {
                        case 1: {
                            initData();
                            setAdapter();
                            break;
                        }
                    }
                });
        RxSubscriptions.add(sbPlayer);

        mRlProgram.setOnClickListener(this);
    }

    private void initData() {
        mCurrProItem = audioService.getCurrProgramItem();
        // With no current item, the earlier PDF and title stay on screen.
        if (mCurrProItem == null) return;
        // The file must already be at the download path built from prefix, filename and lrc. If it
        // is missing, mCurrProItem is still updated, so the title changes while the old PDF stays.
        File file = new File(FileUtil.getFormedDownloadPath(mCurrProItem.getPrefix(), mCurrProItem.getFilename(), mCurrProItem.getLrc()));
        if (!file.exists()) return;
        if (mPdfView != null) {
            // The old handle is torn down before the previous document is recycled, so a fresh
            // handle can be attached to the new load.
            if (!mPdfView.isRecycled()) {
                if (handle != null) {
                    handle.hide();
                    handle.destroyLayout();
                    handle = null;
                }
                mPdfView.recycle();
            }
            handle = new MyScrollHandle(getActivity());
            // Loads vertically, starting from the first page.
            mPdfView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)  // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(handle)
                    .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                    .load();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_programe) {
            if (null == mCurrProItem) return;
            //跳转到当前栏目
            CategoryProgramContentEntity.DatasBean singleEntity = IProgramContentFactory.getInstance().get().getSingleEntity(mCurrProItem.getPrefix());
            // Nothing happens when no content entity matches the item's prefix.
            if (null == singleEntity) {
                return;
            }
            IntentUtilLanren.goProgramContentPage(mContext, singleEntity, true);
            // The analytics event is sent only after the navigation call.
            AnalyzeUtil.bindEvent(mContext, mContext.getString(R.string.count_listening_programe));
        }
    }

    private void setAdapter() {
        if (mCurrProItem == null) return;
        mTvProgram.setText(mCurrProItem.getProgram_title());
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes so later events cannot touch this fragment's destroyed views.
        RxSubscriptions.remove(sbPlayer);
        super.onDestroyView();
    }
}
