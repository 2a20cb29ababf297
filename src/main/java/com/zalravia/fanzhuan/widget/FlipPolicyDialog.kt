/*
 * Builds a modal consent dialog that shows a styled notice about the app's user agreement, privacy
 * policy and third-party data sharing list, with optional confirm and cancel buttons. Callers set
 * up the buttons on the nested Builder and then call create(). create() inflates the layout, wires
 * the buttons and assembles the notice text piece by piece. Each tappable agreement title opens a
 * web page: two open through FlipWebViewActivity with a title and an address from ApiConfig, and
 * one opens through CommIntentUtil. The returned dialog is not shown, so the caller must call
 * show() on it.
 */
package com.zalravia.fanzhuan.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalravia.common.R
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.addSpans
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity

/**
 * Dialog subclass with no behavior of its own; create() uses the constructor that takes a theme.
 */
class FlipPolicyDialog : Dialog {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, theme: Int) : super(context, theme) {}

    /**
     * Holds the button labels and listeners until create() reads them. Each setter returns the
     * same Builder so calls can be chained. Setting a button twice keeps only the last label and
     * listener.
     */
    class Builder(private val context: Context) {
        private var positiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        fun setPositiveButton(
            positiveButtonText: Int,
            listener: DialogInterface.OnClickListener
        ): Builder {
            // The Int overloads look up the label as a string resource through the Builder's
            // context.
            this.positiveButtonText = context.getText(positiveButtonText) as String
            positiveButtonClickListener = listener
            return this
        }

        fun setPositiveButton(
            positiveButtonText: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            this.positiveButtonText = positiveButtonText
            positiveButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            negativeButtonText: Int,
            listener: DialogInterface.OnClickListener
        ): Builder {
            this.negativeButtonText = context.getText(negativeButtonText) as String
            negativeButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            negativeButtonText: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            this.negativeButtonText = negativeButtonText
            negativeButtonClickListener = listener
            return this
        }

        /**
         * Reads the labels and listeners once, so every setter must be called before this. A later
         * setter call does not change a dialog already built. Each call creates a new dialog.
         */
        fun create(): FlipPolicyDialog {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // instantiate the dialog with the custom Theme
            val dialog = FlipPolicyDialog(context, R.style.MyDialog)
            // The window exists as soon as the dialog is constructed, so the non-null assertion
            // holds. The transparent window background leaves the inflated layout as the only
            // visible background.
            val win = dialog.window!!
            // 透明背景
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Inflating against a throwaway LinearLayout with attachToRoot false gives the root
            // view its layout params from XML without adding it to that parent.
            val layout: View =
                inflater.inflate(R.layout.dialog_policy, LinearLayout(context), false)
            dialog.setContentView(layout)

            val tv_title: TextView = layout.findViewById(com.zalravia.fanzhuan.R.id.tv_title)
            tv_title.setText("温馨提示")
            //消息标题
            val tvTitle: TextView = layout.findViewById(com.zalravia.fanzhuan.R.id.tv_title)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.base_text_color_black_333))

            // set the confirm button
            if (positiveButtonText != null) {
                (layout.findViewById<View>(R.id.positiveButton) as Button).text =
                    positiveButtonText
                // Without a listener the button still shows its label, but tapping it does
                // nothing. Nothing here dismisses the dialog, so the listener must dismiss it if
                // needed.
                if (positiveButtonClickListener != null) {
                    (layout.findViewById<View>(R.id.positiveButton) as Button)
                        .setOnClickListener {
                            // The listener gets the dialog and BUTTON_POSITIVE, as in the standard
                            // DialogInterface click contract.
                            positiveButtonClickListener!!.onClick(
                                dialog,
                                DialogInterface.BUTTON_POSITIVE
                            )
                        }
                }
            } else {
                // if no confirm button just set the visibility to INVISIBLE
                layout.findViewById<View>(R.id.positiveButton).visibility =
                    View.INVISIBLE
            }
            // set the cancel button
            if (negativeButtonText != null) {
                (layout.findViewById<View>(R.id.negativeButton) as Button).text =
                    negativeButtonText
                // Same rules as the confirm button. With no label the button is hidden but still
                // takes its space, because INVISIBLE keeps the layout slot and GONE would not.
                if (negativeButtonClickListener != null) {
                    (layout.findViewById<View>(R.id.negativeButton) as Button)
                        .setOnClickListener {
                            negativeButtonClickListener!!.onClick(
                                dialog,
                                DialogInterface.BUTTON_NEGATIVE
                            )
                        }
                }
            } else {
                // if no cancel button just set the visibility to INVISIBLE
                layout.findViewById<View>(R.id.negativeButton).visibility =
                    View.INVISIBLE
            }
            // set the content message
            val tvContent: TextView = layout.findViewById(com.zalravia.fanzhuan.R.id.tv_content)
            tvContent.isClickable = true
            tvContent.textSize = 14f
            // The content is built in reading order: greeting, prompt, three linked titles joined
            // by separators, then two plain paragraphs. Reordering these calls reorders the text.
            val tvContent1 = SpannableString(
                "感谢您信任并使用" + context.getString(R.string.app_name) + "！\n"
            )
            // SPAN_INCLUSIVE_EXCLUSIVE over index 0 to the piece's length means text inserted at
            // the piece's start would take the color, but text appended after it does not.
            tvContent1.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.base_text_color_black_000
                    )
                ), 0, tvContent1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Size 14 with dip true means 14 density-independent pixels. On a screen with density
            // 2.0 the greeting is 28 pixels tall whatever the user's font scale, unlike the 14sp
            // base size set above.
            tvContent1.setSpan(
                AbsoluteSizeSpan(14, true),
                0,
                tvContent1.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContent.append(tvContent1)
            val tvContent2 = SpannableString("请您充分阅读并理解")
            tvContent2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.base_text_color_black_333
                    )
                ),
                0,
                tvContent2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContent.append(tvContent2)
            // The user agreement title is wrapped in book-title marks and passed to addSpans with
            // one color and the flag true. The block passed last runs when that title is tapped.
            tvContent.addSpans(
                mutableListOf(
                    "《" + context.getString(R.string.app_name)
                            + context.getString(com.zalravia.fanzhuan.R.string.policydialog_user) + "》"
                ),
                mutableListOf(R.color.xieyi_dialog_color_yellow),
                true
            ) {
                LogUtil.d("setSpansetSpansetSpan")
                // The page title is the app name plus the agreement name, and the address is the
                // user agreement address from the ApiConfig singleton.
                var intent =
                    Intent(context, FlipWebViewActivity::class.java)
                intent.putExtra(
                    INTENTKEY_TITLE,
                    context.getString(R.string.app_name) + context.getString(com.zalravia.fanzhuan.R.string.policydialog_user)
                )
                intent.putExtra(
                    INTENTKEY_URL,
                    ApiConfig.getInstance().HTML_XIEYI_USER
                )
                context.startActivity(intent)
            }
            val tvContent3 = SpannableString(
                "、"
            )
            tvContent3.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.base_text_color_black_333
                    )
                ), 0, tvContent3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContent.append(tvContent3)
            // Same pattern as the user agreement link, with the privacy policy name and the
            // privacy address from ApiConfig.
            tvContent.addSpans(
                mutableListOf(
                    "《" + context.getString(R.string.app_name) + context.getString(com.zalravia.fanzhuan.R.string.policydialog_private) + "》"
                ),
                mutableListOf(R.color.xieyi_dialog_color_yellow), true
            ) {
                var intent =
                    Intent(context, FlipWebViewActivity::class.java)
                intent.putExtra(
                    INTENTKEY_TITLE,
                    context.getString(R.string.app_name) + context.getString(com.zalravia.fanzhuan.R.string.policydialog_private)
                )
                intent.putExtra(
                    INTENTKEY_URL,
                    ApiConfig.getInstance().HTML_XIEYI_PRIVATE
                )
                context.startActivity(intent)
            }
            val tvContent4 = SpannableString(
                "和"
            )
            tvContent4.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.base_text_color_black_333
                    )
                ), 0, tvContent3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContent.append(tvContent4)

            // Unlike the two links above, this title is fixed text. It opens through
            // CommIntentUtil with a fixed address instead of FlipWebViewActivity.
            tvContent.addSpans(
                mutableListOf("《个人信息第三方共享清单》"),
                mutableListOf(R.color.xieyi_dialog_color_yellow),
                true
            ) {
                LogUtil.d("setSpansetSpansetSpan")
                CommIntentUtil.startWebActivity(
                    context,
                    "https://app.example/web/sdk.html",
                    "个人信息第三方共享清单"
                )
            }

            // Says that tapping the agree button means accepting the agreements. The button name
            // quoted in this sentence is fixed text and is not taken from the positive button
            // label.
            val tvContent5 = SpannableString(
                "，点击'同意'按钮代表您已同意前述协议及以下约定。\n我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。\n"
            )
            tvContent5.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.base_text_color_black_333
                    )
                ),
                0,
                tvContent5.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContent.append(tvContent5)

            // Lists the permissions that may be requested on first install, one per line. The
            // numbering is part of the literal text.
            val tvContent6 = SpannableString(
                "为了向您提供更适合的学习方式、学习提醒等服务，我们需要收集您的设备信息等个人信息。此外在首次安装我们会询问您是否授权以下相关权限：\n" +
                        "1、设备权限：关联、管理您的用户信息\n" +
                        "2、通知权限：提供学习提醒等服务\n" +
                        "3、储存权限：用于保存用户数据\n" +
                        "您可以在手机的设置功能中选择打开或关闭部分或全部权限，从而允许或拒绝我们收集和使用您的相应个人信息。"
            )
            tvContent6.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.base_text_color_black_333
                    )
                ),
                0,
                tvContent6.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContent.append(tvContent6)

            dialog.setContentView(layout)
            return dialog
        }
    }
}
