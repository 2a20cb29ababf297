/*
 * Passes straight through to a web page. It reads an int stored under PRIVATE_WEB_TYPE and opens
 * FlipWebViewActivity with the privacy policy for 0 or the user agreement for 1, each titled with
 * the app name, then closes itself. A missing extra, -1 or any other value opens nothing.
 */
package com.zalravia.universal.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity
import com.zalravia.universal.R

/**
 * 授权隐私协议页面
 */
class PrivateWebActivity : AppCompatActivity() {

    private var webType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_web)
        //获取传递过来的数据
        val extras = intent.extras
        // A missing bundle, or a type equal to the default -1, skips navigation entirely.
        if (extras != null && extras.getInt(
                PRIVATE_WEB_TYPE,
                -1
            ) != -1) {
            webType = extras.getInt(
                PRIVATE_WEB_TYPE,
                -1
            )
            when (webType) {
                0 -> {
                    val intent = Intent(this, FlipWebViewActivity::class.java)
                    intent.putExtra(INTENTKEY_TITLE, getString(R.string.app_name) + getString(R.string.policydialog_private))
                    intent.putExtra(INTENTKEY_URL, ApiConfig.Instance.HTML_XIEYI_PRIVATE)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(this, FlipWebViewActivity::class.java)
                    intent.putExtra(INTENTKEY_TITLE, getString(R.string.app_name) + getString(R.string.policydialog_user))
                    intent.putExtra(INTENTKEY_URL, ApiConfig.Instance.HTML_XIEYI_USER)
                    startActivity(intent)
                }
            }
        }
        // finish runs on every path, so this activity never stays on screen after onCreate.
        finish()
    }

    companion object {
        /**
         * Callers must store the int under this key for the type to be read.
         */
        const val PRIVATE_WEB_TYPE = "WEB_TITLE"
    }
}
