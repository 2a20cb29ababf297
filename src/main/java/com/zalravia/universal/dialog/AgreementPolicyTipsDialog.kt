/*
 * Full-screen dialog with a transparent background that shows the agreement-and-policy tips text
 * and turns the two bracketed titles in it into tappable links. Each link opens PrivateWebActivity
 * with a WEB_TITLE extra that selects the page. Agree dismisses the dialog and then runs the
 * caller's login callback, while disagree or cancelling only dismisses it. All views are built
 * during construction.
 */
package com.zalravia.universal.dialog

import android.app.Dialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.universal.R
import com.zalravia.universal.databinding.DialogAgreementPolicyTipsBinding
import com.zalravia.universal.ui.activity.PrivateWebActivity

class AgreementPolicyTipsDialog(activity: AppCompatActivity, login: () -> Unit) :
    Dialog(activity, R.style.FullScreenDialogStyle) {
    private val activity: AppCompatActivity
    private val login: () -> Unit
    var reasons: ArrayList<String> = ArrayList()

    private fun initView() {
        val binding: DialogAgreementPolicyTipsBinding =
            DialogAgreementPolicyTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.transparent
            )
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val tips =
            SpannableString(context.getString(R.string.agreement_policy_tips))

        //用户协议
        val userService: ClickableSpan = object : ClickableSpan() {
            // Draws the link text in the theme colour without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.themeColor)
                ds.isUnderlineText = false
            }

            // WEB_TITLE 1 selects the user agreement page; the privacy span below passes 0.
            override fun onClick(widget: View) {
                context.startActivity(
                    Intent(context, PrivateWebActivity::class.java)
                        .putExtra("WEB_TITLE", 1)
                )
            }
        }

        //隐私政策
        val privacyService: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.themeColor)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                context.startActivity(
                    Intent(context, PrivateWebActivity::class.java)
                        .putExtra("WEB_TITLE", 0)
                )
            }
        }
        // The span covers the six characters of the marker, brackets included, so the string
        // resource must contain this exact marker.
        tips.setSpan(
            userService,
            tips.indexOf("《用户协议》"),
            tips.indexOf("《用户协议》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tips.setSpan(
            privacyService,
            tips.indexOf("《隐私政策》"),
            tips.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A zero highlight colour is fully transparent, so tapping a link shows no selection
        // background.
        binding.tvAgreementPolicyTips.setHighlightColor(0)
        binding.tvAgreementPolicyTips.text = tips
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        binding.tvAgreementPolicyTips.movementMethod =
            LinkMovementMethod.getInstance()

        //同意
        binding.btnAgree.onSingleClick(1000, false) {
            // The dialog is dismissed before login is called, so the callback runs with the dialog
            // already closing.
            dismiss()
            login()
        }

        //不同意
        binding.btnDisagree.onSingleClick(1000, false) {
            dismiss()
        }
    }

    /**
     * initView runs in the constructor, so the content view and click handlers exist before show
     * is called.
     */
    init {
        this.activity = activity
        this.login = login
        initView()
    }
}
