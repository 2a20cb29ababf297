/*
 * Opens the share page for a finished dubbing work and drives its channel radio buttons and share
 * button. The app's IWXAPI is swapped for a dynamic proxy that records every sendReq. A WeChat
 * share must produce exactly one chat-scene request whose webpage URL ends with the work's number.
 * A QQ share adds no WeChat request and shows a not-installed toast. The close button must then
 * finish the page.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.util.WechatUtil;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.bean.DubIntentParam;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A finished dubbing work is shared from its share page: to a WeChat chat the app sends the
 * work's H5 page (WeChat is the host's part: the app's IWXAPI is replaced by one that keeps what the
 * app sends); QQ is not on the device (the QQ SDK stand-in), so the user is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class DubProductionShareActivityTest {

    /**
     * Holds each request the proxy receives through sendReq, in call order. Each test method gets
     * a fresh instance, so the list starts empty.
     */
    private final List<BaseReq> sentToWeChat = new ArrayList<>();

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000721");
        // The proxy answers every IWXAPI method. It records sendReq, returns true from any boolean
        // method, and returns null from the rest.
        WechatUtil.INSTANCE.setWxAPI((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[] {IWXAPI.class}, (p, m, a) -> {
                    if (m.getName().equals("sendReq")) sentToWeChat.add((BaseReq) a[0]);
                    // Boolean-returning methods such as isWXAppInstalled and sendReq report true,
                    // so the page behaves as if WeChat were present and the send succeeded.
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
    }

    @Test
    public void workIsSharedToWeChatAndQqIsMissing() throws Exception {
        DubIntentParam work = new DubIntentParam();
        work.setWorkNo("W72");
        work.setScore(88);
        work.setMateriaJson("{\"materialCoverPic\":\"\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DubProductionShareActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), work);
        DubProductionShareActivity page = Robolectric.buildActivity(DubProductionShareActivity.class, open).setup().get();

        // The channel radio is selected first, so the share button acts on WeChat.
        page.findViewById(R.id.rb_wechat).performClick();
        page.findViewById(R.id.tv_share).performClick();
        assertEquals(1, sentToWeChat.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sentToWeChat.get(0);
        // WXSceneSession is the single-chat scene, as opposed to timeline or favourites.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("我刚刚完成了一段配音作品，快来看看吧！！！", req.message.title);
        // The work number W72 set on the intent parameter ends up in the shared page's query
        // string.
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("#/share/peiyin?workNo=W72"));

        page.findViewById(R.id.rb_qq).performClick();
        page.findViewById(R.id.tv_share).performClick();
        // Still one request: choosing QQ sends nothing through the WeChat API.
        assertEquals(1, sentToWeChat.size());
        // The toast is posted to the main looper, so it must be idled before the check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Matches a custom toast whose view has a text at android.R.id.message with this text.
        assertTrue(ShadowToast.showedCustomToast("您尚未安装QQ客户端", android.R.id.message));

        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }
}
