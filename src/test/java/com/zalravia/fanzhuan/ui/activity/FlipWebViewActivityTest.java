package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.config.ApiConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.R;
import java.util.List;
import java.util.ArrayList;
import java.lang.reflect.Proxy;
import android.os.Bundle;
import com.ixbefen.elrivio.wxapi.WXEntryActivityTest;
import com.ixbefen.elrivio.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.WechatUtil;
import org.robolectric.shadows.ShadowToast;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The VIP sales page opens in the app's web view, and its "pay" call through the
 * native JS bridge creates an order on the server and goes to WeChat Pay (WeChat is the host's part:
 * "installed", it keeps the app's request and answers "paid" to .wxapi.WXPayEntryActivity); the
 * page then asks the server, where nothing was paid, so the order stays unpaid and the user is told.
 */
@RunWith(RobolectricTestRunner.class)
public class FlipWebViewActivityTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void payFromTheVipPageCreatesAnUnpaidOrder() throws Exception {
        Host.backend();
        Host.registerRoutes();
        String userNo = PhoneSession.signIn("13900000066");
        IWXAPI real = WechatUtil.INSTANCE.getWxApi();
        List<Object> toWeChat = new ArrayList<>();
        WechatUtil.INSTANCE.setWxAPI((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (p, m, a) -> m.getName().equals("isWXAppInstalled") ? Boolean.TRUE
                        : m.getName().equals("sendReq") ? toWeChat.add(a[0]) : m.invoke(real, a)));

        // RouteFactory.goWeb's route; started from the application, since goWeb would start it from
        // ActivityUtil's current activity, which can be a page left over from an earlier test here
        ARouter.getInstance().build("/flip/web").withString(IntentConfigKt.getINTENTKEY_URL(), ApiConfig.Companion.getInstance().getHTML_Flipped_VIP())
                .withString(IntentConfigKt.getINTENTKEY_TITLE(), "VIP").navigation();
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        FlipWebViewActivity page = Robolectric.buildActivity(FlipWebViewActivity.class, next).setup().get();
        BridgeWebView web = page.findViewById(R.id.web_content);

        // what the page's script sends when the user taps "pay with WeChat"
        web.dispatchMessageFromJs("{\"handlerName\":\"func\",\"callbackId\":\"cb_1\","
                + "\"data\":\"{\\\"method\\\":\\\"pay\\\",\\\"data\\\":{\\\"productId\\\":\\\"VIP12\\\",\\\"payType\\\":\\\"weChatPay\\\",\\\"sourceAd\\\":\\\"mine\\\"}}\"}");
        List<JsonObject>[] orders = new List[1];
        PhoneSession.waitFor(() -> !(orders[0] = Host.backend().state().ordersOf(userNo)).isEmpty());

        assertEquals(1, orders[0].size());
        assertEquals("VIP12", orders[0].get(0).get("goodsNo").getAsString());
        assertEquals("2", orders[0].get(0).get("payType").getAsString());
        assertEquals(0, orders[0].get(0).get("payStatus").getAsInt());
        PhoneSession.waitFor(() -> toWeChat.size() == 1);

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle b = new Bundle();
        paid.toBundle(b);
        Robolectric.buildActivity(WXPayEntryActivity.class, WXEntryActivityTest.fromWeChat(b, WXPayEntryActivity.class)).setup();
        PhoneSession.waitFor(() -> ShadowToast.showedCustomToast("支付失败，如有疑问请去意见反馈", android.R.id.message));
        assertEquals(0, orders[0].get(0).get("payStatus").getAsInt());
        assertFalse(Host.backend().state().user(userNo).vip());
    }

    @Test
    public void pageAskingForTheUserWhileSignedOutGetsAnAnswer() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.online();
        PhoneSession.consentGiven();
        DBUtil.INSTANCE.deleteAllUserTab();
        String url = ApiConfig.Companion.getInstance().getHTML_Flipped_VIP();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlipWebViewActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_URL(), url).putExtra(IntentConfigKt.getINTENTKEY_TITLE(), "VIP");
        FlipWebViewActivity page = Robolectric.buildActivity(FlipWebViewActivity.class, open).setup().get();
        BridgeWebView web = page.findViewById(R.id.web_content);
        // the page has loaded (its bridge is in place), then its script asks for the user
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        web.dispatchMessageFromJs("{\"handlerName\":\"func\",\"callbackId\":\"cb_2\","
                + "\"data\":\"{\\\"method\\\":\\\"getUser\\\"}\"}");

        String toPage = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(toPage, toPage != null && toPage.contains("cb_2") && toPage.contains("advisorNo"));
    }
}
