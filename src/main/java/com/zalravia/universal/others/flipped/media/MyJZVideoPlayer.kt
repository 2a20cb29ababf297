/*
 * Extends JzvdStd so that each player-state change reaches one optional JiaoziCallBack, and the
 * non-Wi-Fi warning appears as a QMUI dialog. Every state override runs the superclass handler
 * first. It then calls the matching hook only when a listener has been set through
 * setOnCallBackListen. Both constructors set the class-level WIFI_TIP_DIALOG_SHOWED flag to the
 * inverse of DBUtil.isNeedWIFI. Confirming the dialog starts playback and records needWifiType "0"
 * on the current user record.
 */
package com.zalravia.universal.others.flipped.media

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.util.DBUtil
import com.zalravia.universal.R

class MyJZVideoPlayer : JzvdStd {
    /**
     * Holds at most one listener; it stays null until setOnCallBackListen is called, so until then
     * every hook call is skipped, and each later call replaces the previous listener.
     */
    private var mjiaoziback: JiaoziCallBack? = null

    constructor(context: Context) : super(context) {
        // The flag lives on the Jzvd class, so the value written by the most recently constructed
        // player applies to all player instances.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = !DBUtil.isNeedWIFI
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Jzvd.WIFI_TIP_DIALOG_SHOWED = !DBUtil.isNeedWIFI
    }

    override fun onCompletion() {
        super.onCompletion()
    }

    fun setOnCallBackListen(jiaoziback: JiaoziCallBack) {
        mjiaoziback = jiaoziback
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        if (mjiaoziback != null) {
            mjiaoziback!!.mStatePreparing()
        }
    }

    override fun onStateNormal() {
        super.onStateNormal()
        if (mjiaoziback != null) {
            mjiaoziback!!.mStateNormal()
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        super.onVideoSizeChanged(width, height)
    }


    override fun onStatePlaying() {
        super.onStatePlaying()
        if (mjiaoziback != null) {
            mjiaoziback!!.mStatePlaying()
        }
    }

    override fun onStatePause() {
        super.onStatePause()
        if (mjiaoziback != null) {
            mjiaoziback!!.mStatePause()
        }
    }

    override fun onStateError() {
        super.onStateError()
        if (mjiaoziback != null) {
            mjiaoziback!!.mStateError()
        }
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        if (mjiaoziback != null) {
            mjiaoziback!!.mStateAutoComplete()
        }
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
    }

    /**
     * mSeekComplete fires here, once seek buffering ends (MEDIA_INFO_BUFFERING_END), not in onSeekComplete.
     */
    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mjiaoziback != null) {
            mjiaoziback!!.mSeekComplete()
        }
    }

    override fun showWifiDialog() {
        QMUIDialog.MessageDialogBuilder(context)
            .setMessage(resources.getString(R.string.tips_not_wifi))
            .addAction(resources.getString(R.string.tips_not_wifi_cancel)) { dialog, index ->
                dialog.dismiss()
                // Cancel only dismisses the dialog and clears the float screen; playback does not
                // start and nothing is saved.
                clearFloatScreen()
            }
            .addAction(resources.getString(R.string.tips_not_wifi_confirm)) { dialog, index ->
                dialog.dismiss()
                startVideo()
                // The flag is set on the class, so later players also treat the warning as already
                // shown, not just this one.
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true
                val presentCustomDB: UserInfoTab? = DBUtil.getPresentCustomDB()
                // When the current user record is null, both the assignment and the database
                // update are skipped.
                presentCustomDB?.needWifiType = "0"
                presentCustomDB?.let { DBUtil.updatePresentCustomDB(it) }
            }
            .create(R.style.QMUI_Dialog).show()
    }


}
