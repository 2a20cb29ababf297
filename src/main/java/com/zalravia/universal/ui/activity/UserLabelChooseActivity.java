/*
 * An onboarding screen that shows label-choice pages in a non-swipe pager, saves the chosen
 * identity to the server and the local user record, and then moves on to the next page, the main
 * page or a VIP sales web page. initFragment builds one or two pages, depending on an intent flag.
 * saveIdentity, goNext and backEvent drive the pager forward and back. A serializable markInfo
 * extra decides whether a new user skips paging and goes straight to the main page or the sales
 * page. When the screen was opened with the user-choose flag and a save succeeded, destroying it
 * posts a home-page refresh event.
 */
package com.zalravia.universal.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalravia.common.config.RouteConfig;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSONObject;
import com.drake.statusbar.StatusBarKt;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.CommIntentUtil;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.http.RetrofitException;
import com.zalravia.common.http.observable.FRxCompose;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.EventBusUtil;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.SharedPreferencesUtils;
import com.zalravia.common.widget.NoScrollViewPager;
import com.zalravia.library_model.bean.LanrenMarkInfoDatas;
import com.zalravia.library_model.bean.UserInfoData;
import com.zalravia.library_model.eventbus.EventRefreshHomePage;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.CategoryStatePageViewPagerAdapter;
import com.zalravia.universal.api.CommonApi;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.mvvm.fragment.UserIdentityInformationFragment;
import com.zalravia.universal.pop.RoundHeadPortraitSelectDialog;
import com.zalravia.universal.ui.fragment.InviteCodeFragment;
import com.zalravia.universal.ui.fragment.UserLabelLevelFragment;
import com.zalravia.universal.ui.fragment.UserLabelStudyGoalFragment;
import com.zalravia.universal.ui.fragment.UserLabeldentityFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_identity_level)
@Route(path = RouteConfig.CUSTOMIZATION_Study)
public class UserLabelChooseActivity extends BaseUI {

    @ViewInject(R.id.mNoScrollViewPage)
    NoScrollViewPager mNoScrollViewPage;

    /**
     * Index 0 is always the identity page built in initFragment, and saveIdentity casts it on that
     * basis.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(3);

    private CommonApi commonApi;
    /**
     * fromUserChoose is set in initFragment. userInfoChanged becomes true only after a successful
     * save. onDestroy needs both before it posts the refresh event.
     */
    private Boolean fromUserChoose = false, userInfoChanged = false;
    private LanrenMarkInfoDatas markInfo;

    @Override
    protected String setPageName() {
        return "绑定用户标签";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent; goNextByMarkInfo then falls back to ordinary paging.
        markInfo = (LanrenMarkInfoDatas) getIntent().getSerializableExtra("markInfo");
        StatusBarKt.immersive(this, Color.parseColor("#f9f9f9"), true);
        this.commonApi = NetWorkConfig.INSTANCE.createService(CommonApi.class);
        initFragment();
    }

    private void initFragment() {
        // With the flag set, the pager holds only the identity page, so advancing from it goes
        // straight to goBuyVip. Without the flag, the identity page is followed by the level page.
        fromUserChoose = getIntent().getBooleanExtra(IntentConfigKt.getINTENTKEY_USERCHOOSE(), false);
        if (fromUserChoose) {
            fragments.add(new UserIdentityInformationFragment());
        } else {
            fragments.add(new UserIdentityInformationFragment());
            fragments.add(new UserLabelLevelFragment());
        }

        mNoScrollViewPage.setAdapter(new CategoryStatePageViewPagerAdapter(getSupportFragmentManager(), fragments));
        mNoScrollViewPage.setOffscreenPageLimit(1);
        mNoScrollViewPage.setCurrentItem(0);
    }


    public void goNext() {
        goNextByMarkInfo();
    }

    public void goNextByMarkInfo() {
        // Only users whose isNewUser is TRUE use the jump flags; null counts as not new. jumpAll
        // == 1 goes to the main page. Otherwise jump3 == 0 goes to the sales page and any other
        // non-null jump3 goes to the main page. For example, jumpAll 0 and jump3 0 lead to
        // goBuyVip. If jumpAll is not 1 and jump3 is null, nothing happens and the screen stays on
        // its current page.
        if (markInfo != null && Boolean.TRUE.equals(markInfo.isNewUser())) {
            if (markInfo.getJumpAll() != null && markInfo.getJumpAll() == 1) {
                goMainPage();
            } else if (markInfo.getJump3() != null) {
                if (markInfo.getJump3() == 0) {
                    goBuyVip();
                } else {
                    goMainPage();
                }
            }
        } else {
            goNextPage();
        }
    }


    /**
     * Example with two pages: from index 0 the pager moves to 1; from index 1, which is the last
     * page, the flow leaves for the sales page.
     */
    private void goNextPage() {
        int nextIndex = mNoScrollViewPage.getCurrentItem();
        if (nextIndex < fragments.size() - 1) {
            nextIndex++;
            mNoScrollViewPage.setCurrentItem(nextIndex);
        } else {
            goBuyVip();
        }
    }

    private void goMainPage() {
        // The screen closes only when the router reports arrival at the main page, so it stays
        // open until then.
        RouteFactory.INSTANCE.goLanrenMainPage(0, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finishAfterTransition();
            }
        });
    }

    private void goBuyVip() {
        //绑定标签后跳转会员购买页
        Bundle bundle = new Bundle();
        // The sales page reads the tag, title and url keys from this bundle. The url is the
        // flipped-VIP page with a fixed sourceAd query appended.
        bundle.putSerializable("webview_tag", CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage);
        bundle.putString("title", null);
        bundle.putString("url", ApiConfig.Companion.getInstance().getHTML_Flipped_VIP() + "?sourceAd=lanren_app_flipped_guide");
        RouteFactory.goWeb(bundle);
        // Unlike goMainPage, the screen finishes right after the web route is requested, without
        // waiting for arrival.
        finishAfterTransition();
    }

    public CommonApi getApi() {
        return this.commonApi;
    }

    public void saveIdentity() {
        showProgressDialog(false, "加载中...");

        JSONObject reqObj = new JSONObject();

        // The identity is read from the first page. When it is empty, the request carries no
        // stage, but the empty value is still written to preferences.
        String identityType = ((UserIdentityInformationFragment) fragments.get(0)).getIdentityType();

        if (!TextUtils.isEmpty(identityType)) {
            reqObj.put("stage", identityType);
        }

        SharedPreferencesUtils.saveString(UserLabelChooseActivity.this, SharedPreferencesUtils.SP_KEY_USER_LABLE_IDENTITY, identityType);

        // The result is handled on the main thread. Success updates the cached user and advances
        // the pager; failure only shows the converted error message as a toast.
        addDisposable(HttpObservable.post(ApiConfig.Companion.getInstance().getAPI_Modify_Identity(), reqObj, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (!TextUtils.isEmpty(identityType)) {
                        // Set only for a non-empty identity, so an empty submission never triggers
                        // the home refresh in onDestroy.
                        userInfoChanged = true;
                        UserInfoData user = DBUtil.INSTANCE.getPresentCustomData();
                        if (user != null) {
                            user.setStage(identityType);
                            // Updates the locally stored current user so its stage matches what
                            // the server accepted.
                            DBUtil.INSTANCE.updatePresentCustomInfo(user, () -> null);
                        }
                    }
                    goNextPage();
                }, e -> showBlackStyleToast(RetrofitException.Companion.retrofitException(e).getErrorMsg())));
    }

    /**
     * Sends identity and purpose titles to the bind-label endpoint and stores both in preferences.
     * On success, each non-empty value is written into a freshly loaded current user, and then
     * goNext applies the markInfo rules.
     */
    @Deprecated
    public void saveUserInfo() {
        showProgressDialog(false, "加载中...");


        JSONObject reqObj = new JSONObject();
        UserLabeldentityFragment identityFragment = (UserLabeldentityFragment) fragments.get(0);
        UserLabelStudyGoalFragment studyGoalFragment = (UserLabelStudyGoalFragment) fragments.get(1);

        String identityTitle = identityFragment.getIdentityTitle();
        String goals = studyGoalFragment.getPurposeTitles();

        if (!TextUtils.isEmpty(identityTitle)) {
            reqObj.put("identity", identityTitle);
        }

        if (!TextUtils.isEmpty(goals)) {
            reqObj.put("purpose", goals);
        }

        SharedPreferencesUtils.saveString(UserLabelChooseActivity.this, SharedPreferencesUtils.SP_KEY_USER_LABLE_IDENTITY, identityTitle);
        SharedPreferencesUtils.saveString(UserLabelChooseActivity.this, SharedPreferencesUtils.SP_KEY_USER_LABLE_GOAL, goals);
        addDisposable(HttpObservable.post(ApiConfig.Companion.getInstance().getAPI_Bind_Label(), reqObj, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (!TextUtils.isEmpty(identityTitle)) {
                        UserInfoData user = DBUtil.INSTANCE.getPresentCustomData();
                        if (user != null) {
                            user.setSubverterIdentityTitle(identityTitle);
                            DBUtil.INSTANCE.updatePresentCustomInfo(user, () -> null);
                        }
                    }
                    if (!TextUtils.isEmpty(goals)) {
                        UserInfoData user = DBUtil.INSTANCE.getPresentCustomData();
                        if (user != null) {
                            user.setUserPurpose(goals);
                            DBUtil.INSTANCE.updatePresentCustomInfo(user, () -> null);
                        }
                    }
                    userInfoChanged = true;
                    UserLabelChooseActivity.this.goNext();
                }, e -> showBlackStyleToast(RetrofitException.Companion.retrofitException(e).getErrorMsg())));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Steps back one page; on the first page it closes the screen. The system back key instead
     * goes through onBackPressed, which only defers to the default behaviour.
     */
    public void backEvent() {
        int preIndex = mNoScrollViewPage.getCurrentItem();
        if (preIndex > 0) {
            preIndex--;
            mNoScrollViewPage.setCurrentItem(preIndex);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only when the first page is an InviteCodeFragment that currently
        // has a head-portrait dialog.
        if (!ListUtil.isEmpty(fragments) && fragments.get(0) instanceof InviteCodeFragment) {
            RoundHeadPortraitSelectDialog dialog = ((InviteCodeFragment) fragments.get(0)).getHeadDialog();
            if (dialog != null) {
                dialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The home page is refreshed only when both flags hold, meaning the screen came from user
        // choice and the identity was actually saved.
        if (fromUserChoose && userInfoChanged) {
            EventBusUtil.INSTANCE.post(new EventRefreshHomePage());
        }
    }
}
