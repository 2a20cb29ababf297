/*
 * Hosts the favourites screen: a tab strip over a ViewPager whose two pages are a
 * program-favourites fragment and a video-study-favourites fragment, plus a top-bar toggle for
 * edit mode and a delete button. The activity holds the edit flag and the count of selected items,
 * while each fragment handles its own selection and removal. The activity reaches the current
 * fragment by indexing the fragments list with the selected tab position. Deleting goes from the
 * button through a count check and a confirmation dialog to the current fragment's
 * queryCancelCollect, after which the count is cleared and edit mode ends; switching tabs also
 * clears the count and ends edit mode.
 */
package com.zalravia.universal.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.common.widget.CustomDialog;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.mvvm.fragment.CollectVideoStudyFragment;
import com.zalravia.universal.ui.fragment.CollectProgramFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.act_new_collect)
public class CollectNewActivity extends BaseUI implements View.OnClickListener{

    private final String TAG = "CollectNew";

    @ViewInject(R.id.iv_topbar_back)
    AppCompatImageView ivTopBarBack;

    @ViewInject(R.id.tv_topbar_right)
    AppCompatTextView tvTopBarRight;

    @ViewInject(R.id.tv_topbar_title)
    AppCompatTextView tvTitle;

    @ViewInject(R.id.tv_btn_delete)
    AppCompatTextView tvBtnDelete;

    @ViewInject(R.id.tab_layout)
    TabLayout tabLayout;

    @ViewInject(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * One fragment per page, indexed by tab position; the pager adapter overwrites entries with
     * the instances it actually uses, so other methods must read through this list rather than
     * keep their own references.
     */
    private List<Fragment> fragments;

    /**
     * Number of items selected for deletion, as last passed to setDeleteCount; anything below 1
     * stops the delete dialog from opening.
     */
    private int selectCount = 0;

    /**
     * True while the current page is in edit mode; onClick passes it to editOptions, which flips
     * it.
     */
    private boolean isEdit = false;
    public CollectNewActivity() {
        // Created here so the list exists before _initData fills it; capacity 2 matches the two
        // pages added there.
        fragments = new ArrayList<>(2);
    }

    @Override
    protected String setPageName() {
        return "我的收藏";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        _initData();
    }

    private void initView() {
        tvTopBarRight.setVisibility(View.VISIBLE);
        tvTitle.setText("我的收藏");
        tvTopBarRight.setText("编辑");
        ivTopBarBack.setOnClickListener(this);
        tvTopBarRight.setOnClickListener(this);
        tvBtnDelete.setOnClickListener(this);

        tabLayout.addTab(tabLayout.newTab().setText("节目"),0,true);
        tabLayout.addTab(tabLayout.newTab().setText("配音"),1,false);
        tabLayout.addTab(tabLayout.newTab().setText("视频学"),2,false);
    }

    private void _initData() {
        fragments.add(new CollectProgramFragment());
        fragments.add(new CollectVideoStudyFragment());

        // Pages come from the prebuilt fragments list. instantiateItem stores the instances in use,
        // restored ones included, so the casts in editOptions and deleteCollect act on the fragments shown.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // With two pages, position 0 is titled "节目" and position 1 "视频学";
                // setupWithViewPager builds the tabs from these titles.
                String title = "";
                if(position == 0) {
                    title =  "节目";
                }else if(position == 1){
                    title =  "视频学";
                }else {
                    title =  "视频学";
                }
                return title;
            }
        });

        // A limit of 3 exceeds the two pages, so neither fragment is torn down while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(3);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the count and calling editOptions(true) ends edit mode when a tab is
                // left, so a selection made on one page never feeds a delete on another.
                selectCount = 0;
                editOptions(true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean bottomPalyerViewEnable() {
        return true;
    }

    @Override
    public int getBottomPlayerViewId() {
        return R.id.activity_main_lanren_tl_bottom_player;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_topbar_back:
                finish();
                break;
            case R.id.tv_topbar_right:
                // Acts as a toggle: with isEdit true, editOptions(true) sets it false and shows
                // "编辑"; with isEdit false, editOptions(false) sets it true and shows "取消".
                editOptions(isEdit);
                break;
            case R.id.tv_btn_delete:
                // 防止暴走点击
                if (ViewUtils.isFastDoubleClick()){
                    return;
                }
                clickDelete();
                break;
        }
    }

    private void clickDelete(){
        Log.i(TAG, "clickDelete: selectCount = "+selectCount);
        // A count of 0, or a negative count stored by setDeleteCount, shows a toast instead of the
        // dialog.
        if (selectCount < 1){
            showBlackStyleToast("请选中删除内容");
            return;
        }
        showDialog();
    }

    public void setDeleteCount(int selectCount){
        this.selectCount = selectCount;
        // Only the label is clamped: a count of -2 shows "删除（0）" while selectCount keeps -2.
        // Locale.CHINA fixes the formatting locale regardless of device settings.
        String btnText = String.format(Locale.CHINA, "删除（%1$s）", Math.max(selectCount, 0));
        tvBtnDelete.setText(btnText);
    }

    public void setDeleteBtnVisibly(boolean visibly){
        tvBtnDelete.setVisibility(visibly ? View.VISIBLE : View.GONE);
    }

    /**
     * The argument is the edit state being left: true ends edit mode (label "编辑"), false starts it
     * (label "取消"), and the new isEdit is pushed to the fragment under the selected tab. Any page
     * that is not a CollectProgramFragment is cast to CollectVideoStudyFragment, which matches the
     * two pages built in _initData.
     */
    private void editOptions(boolean state) {
        isEdit = !state;
        String txt = state ? "编辑" : "取消";
        tvTopBarRight.setText(txt);
        Fragment currentFragment = fragments.get(tabLayout.getSelectedTabPosition());
        if(currentFragment instanceof CollectProgramFragment)
            ((CollectProgramFragment) currentFragment).setEdit(isEdit);
        else
            ((CollectVideoStudyFragment)currentFragment).setEdit(isEdit);
    }

    /**
     * Called from clickDelete after the count check; the positive button runs deleteCollect before
     * dismissing, and the negative button only dismisses.
     */
    public void showDialog() {
        new CustomDialog.Builder(this)
                .setGravity(Gravity.CENTER)
                .setTitle("提示")
                .setMessage("确定删除该收藏？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCollect();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

    }

    /**
     * Asks the fragment under the selected tab to remove its selected favourites, then resets the
     * count and leaves edit mode the same way a tab switch does.
     */
    private void deleteCollect(){
        Fragment currentFragment = fragments.get(tabLayout.getSelectedTabPosition());
        if(currentFragment instanceof CollectProgramFragment)
            ((CollectProgramFragment) currentFragment).queryCancelCollect();
        else
            ((CollectVideoStudyFragment)currentFragment).queryCancelCollect();
        selectCount = 0;
        editOptions(true);
    }
}
