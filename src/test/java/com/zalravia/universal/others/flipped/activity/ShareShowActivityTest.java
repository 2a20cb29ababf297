/*
 * Shares a lesson report card to a WeChat chat without WeChat installed. Before each case the
 * app's WeChat API object is replaced by a dynamic proxy that stores every request passed to
 * sendReq in a list and returns true for any boolean query. The case opens the share page with a
 * report, waits until the card has been drawn into a bitmap, then picks the chat target in the
 * "more" sheet. It checks that exactly one image request was sent to the chat scene and that the
 * page then closed.
 */
package com.zalravia.universal.others.flipped.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.util.WechatUtil;
import com.zalravia.library_model.bean.StudyReportBean;
import com.zalravia.universal.R;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The lesson report's share page (ReportTwoActivity opens it with the report) draws the
 * learner's card into an image and, from "more", sends it to a WeChat chat. WeChat is the host's
 * part: the app's IWXAPI is replaced by one that keeps what the app sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareShowActivityTest {

    /**
     * Fills only through the proxy's sendReq; JUnit makes a new instance for each case, so the
     * list starts empty every time.
     */
    private final List<BaseReq> sentToWeChat = new ArrayList<>();

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000671");
        // This must run before the page is built, so the page uses the recording proxy and not a
        // real WeChat API.
        WechatUtil.INSTANCE.setWxAPI((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[] {IWXAPI.class}, (p, m, a) -> {
                    if (m.getName().equals("sendReq")) sentToWeChat.add((BaseReq) a[0]);
                    // Boolean methods answer true, which lets the app's WeChat checks pass; every
                    // other method returns null.
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
    }

    @Test
    public void reportCardIsSentToAWeChatChat() throws Exception {
        // Only the title, description and score are set; the card text below shows the title
        // inside "《》".
        StudyReportBean report = new StudyReportBean();
        report.setUnitTitle("At the Zoo");
        report.setDesc("Unit 3");
        report.setUnitScore(85.0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareShowActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), report);
        ShareShowActivity page = Robolectric.buildActivity(ShareShowActivity.class, open).setup().get();
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "学习课程《At the Zoo》取得了优异的成绩"));
        // The bitmap is drawn after setup, so sharing before it exists would have no image to
        // send.
        assertTrue(Host.waitFor(() -> page.getShareBitmap() != null));

        page.findViewById(R.id.iv_share_more).performClick();
        // The "more" tap opens the share sheet as a dialog, which is the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View friends = ListenSteps.find(sheet.getWindow().getDecorView(), "微信好友");
        while (friends.getTag() == null) friends = (View) friends.getParent();
        friends.performClick();

        assertEquals(1, sentToWeChat.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sentToWeChat.get(0);
        // The scene must be the single chat (session) scene, not the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        // The page must close itself after sending.
        assertTrue(page.isFinishing());
    }
}
