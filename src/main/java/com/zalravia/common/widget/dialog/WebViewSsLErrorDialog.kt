/*
 * Handles a WebView SSL error by showing a QMUI dialog that names the problem and lets the user
 * continue or cancel. The message comes from the error's primary code. Continue proceeds with the
 * request unless the app's channel meta-data is "google_play", in which case it cancels. Cancel,
 * and cancelling the dialog, always reject the request. The last dialog built is kept so dismiss
 * can close it.
 */
package com.zalravia.common.widget.dialog

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zalravia.common.util.DeviceUtil

class WebViewSsLErrorDialog {

    private var dialog: QMUIDialog? = null

    fun showErrorDialog(context: Context, handler: SslErrorHandler?, error: SslError?) {
        // A null error, or a code not listed below, keeps the generic message.
        val primaryError = error?.primaryError
        var message = "A generic error occurred"
        if (primaryError != null) {
            when (primaryError) {
                SslError.SSL_DATE_INVALID -> message = "The date of the certificate is invalid"
                SslError.SSL_INVALID -> message = "A generic error occurred"
                SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                SslError.SSL_EXPIRED -> message = "The certificate has expired."
                SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
            }
        }
        // Read from the app's manifest meta-data under TD_CHANNEL_ID.
        val mChannelId = DeviceUtil.getAppMetaData(context, "TD_CHANNEL_ID")
        val builder: QMUIDialog.MessageDialogBuilder = QMUIDialog.MessageDialogBuilder(context)
        builder.setTitle("提示").setMessage(message)
                .addAction("继续") { dialog, index ->
                    dialog.dismiss()
                    // For "google_play" Continue cancels exactly like Cancel; any other or missing
                    // channel proceeds.
                    if ("google_play" == mChannelId) {
                        if (handler != null) {
                            handler.cancel()
                        }
                    } else {
                        if (handler != null) {
                            handler.proceed()
                        }
                    }
                }
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                    if (handler != null) {
                        handler.cancel()
                    }
                }

        // Each call builds a new dialog and overwrites the field, so dismiss only reaches the
        // latest one.
        dialog = builder.create()
        // Back press or an outside tap still answers the handler, so the WebView request is not
        // left waiting.
        dialog?.setOnCancelListener { handler?.cancel() }
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
