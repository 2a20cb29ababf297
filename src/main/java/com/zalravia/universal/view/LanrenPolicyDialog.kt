/*
 * Builds and immediately shows a centered consent dialog whose body text holds two clickable
 * phrases, each opening PrivateWebActivity with a different WEB_TITLE extra. Builder.create
 * inflates the layout and wires the agree and disagree buttons to the caller's lambdas. It then
 * builds the styled body text and sizes the window to 85% of the screen width. Agreeing dismisses
 * the dialog before calling back, while disagreeing leaves dismissal to the callback, which
 * receives the dialog.
 */
package com.zalravia.universal.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apkfuns.logutils.LogUtils
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.addSpans
import com.zalravia.universal.R
import com.zalravia.universal.ui.activity.PrivateWebActivity
import kotlin.collections.arrayListOf

/**
 * Adds nothing to Dialog itself; instances come from Builder.create, which uses the MyDialog
 * style.
 */
class LanrenPolicyDialog constructor(context: Context, theme: Int) : Dialog(context, theme) {
    /**
     * Holds the context and both callbacks; each call to create makes and shows a new dialog.
     */
    class Builder constructor(private val context: Context,//传递一个可点击 按钮的点击事件
                              private val agreeListener: () -> (Unit), private val disagreeListener: (Dialog) -> (Unit))
    {
        fun create(): LanrenPolicyDialog {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // instantiate the dialog with the custom Theme
            val dialog = LanrenPolicyDialog(context, R.style.MyDialog)
            // The transparent window background means only the inflated layout's own background is
            // drawn around the content.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The temporary ConstraintLayout is passed only so the root's layout params are read;
            // attachToRoot false keeps the view detached until setContentView.
            val layout: View = inflater.inflate(R.layout.module_dialog_policy, ConstraintLayout(context), false)
            layout.findViewById<Button>(R.id.module_dialog_policy_btn_agree).setOnClickListener {
                dialog.dismiss()
                agreeListener()
            }
            // Unlike agree, this does not dismiss; the dialog stays up unless disagreeListener
            // dismisses the dialog it is given.
            layout.findViewById<Button>(R.id.module_dialog_policy_btn_disagree).setOnClickListener {disagreeListener(dialog)}
            //协议指定文本
            val agreeText = context.getString(R.string.policydialog_user)
            val privateText = context.getString(R.string.policydialog_private)
            //可联网用户协议、隐私权政策
            var spn: SpannableStringBuilder = SpannableStringBuilder(context
                .getString(R.string.module_dialog_policy_content)
                .replace("%name%", context.getString(R.string.app_name)))
            // %name% is replaced before any spans are added, so the spans apply to the final text;
            // each addSpans result replaces spn, so the second call builds on the first.
            spn=spn.addSpans(arrayListOf(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        LogUtils.tag("TAG_LSY_DIALOG").d("2")
                        // When OnClickUtils.isOnDoubleClick reports true, the tap is dropped, so a
                        // rapid second tap does not start a second activity.
                        if (OnClickUtils.isOnDoubleClick()) {
                            return
                        }
                        // The two clickable phrases differ only in the WEB_TITLE value they pass,
                        // 1 here and 0 in the other span.
                        context.startActivity(
                            Intent(context, PrivateWebActivity::class.java)
                                .putExtra("WEB_TITLE", 1)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // super applies the default link styling; switching the underline off
                        // afterward keeps the phrase coloured but not underlined.
                        ds.isUnderlineText = false
                    }
                },
                ForegroundColorSpan(Color.parseColor("#AE7C0D"))),agreeText)
            spn=spn.addSpans(arrayListOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (OnClickUtils.isOnDoubleClick()) {
                        return
                    }
                    context.startActivity(
                        Intent(context, PrivateWebActivity::class.java)
                            .putExtra("WEB_TITLE", 0)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },ForegroundColorSpan(Color.parseColor("#AE7C0D"))),privateText)
            // Without LinkMovementMethod the TextView does not route touches to ClickableSpan, so
            // neither phrase would respond.
            layout.findViewById<TextView>(R.id.module_dialog_policy_tv_content).movementMethod = LinkMovementMethod.getInstance()
            layout.findViewById<TextView>(R.id.module_dialog_policy_tv_content).text = spn

            // set the custom dialog components - text, image and button
            dialog.setContentView(layout)
            // Gravity.CENTER，一定要设置，否则不居中
            dialog.window!!.setGravity(Gravity.CENTER)
            val attributes = dialog.window!!.attributes
            attributes.x = 0
            attributes.y = 0
            val m = context.resources.displayMetrics
            // On a screen 1080 pixels wide this gives (1080 * 0.85).toInt() = 918 pixels, while
            // the height follows the content.
            attributes.width = (m.widthPixels * 0.85).toInt() //宽度为屏幕的85%
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.alpha = 9.0f //透明度
            dialog.window!!.attributes = attributes
            // create shows the dialog itself, so the returned dialog is already visible.
            dialog.show()
            return dialog
        }
    }

}
