/*
 * Shows looked-up word details in a popup when a word-info request succeeds while the activity is
 * in word-selection mode. One popup builder is created and kept on the activity, wired for audio,
 * collect, web search, copy and dismiss; later results refresh the open popup or show it again.
 */
package com.zalravia.fanzhuan.ui.activity

import android.text.TextUtils
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.base.Resource
import com.zalravia.common.util.ViewUtils
import com.zalravia.fanzhuan.widget.LessonQueryWordPopupBuilder
import com.zalravia.library_model.db.UnitWordsTab

class WordInfoCallBack(
    private val activity: LessonInterestVideoActivity,
    private val base: Resource.OnHandleCallback<UnitWordsTab?> = activity.OnCallBack<UnitWordsTab?>(false)
) : Resource.OnHandleCallback<UnitWordsTab?> by base {
    override fun onSuccess(unitWordsTab: UnitWordsTab?) {
        base.onSuccess(unitWordsTab)
        // Needs both a non-null word and isSelectWord; otherwise only the base handler runs and no
        // popup appears.
        if (null != unitWordsTab && activity.isSelectWord) {
            val info = activity.interestLessonUtil?.getWordAudioUrl(unitWordsTab)
            if (activity.popupBuilder == null) {
                // Listeners are attached only when the builder is first created; a reused builder
                // keeps them. Collecting asserts the word is non-null and queries its state, which
                // WordCollectResultListener feeds back into this popup.
                activity.popupBuilder = LessonQueryWordPopupBuilder.Builder(activity)
                    .setWordInfo(info)
                    .setOnAudioPlayListener { unitWordsTabAudio ->
                        val audioPath = unitWordsTabAudio.wordAudioUrl
                        // Plays only a non-empty audio URL, and only if the activity has a player.
                        if (null != audioPath && !TextUtils.isEmpty(audioPath)) {
                            activity.playerInstance?.startPlay(audioPath, null)
                        }
                    }
                    .setCancelable(false)
                    .setOnCollectListener { popupWindowBuilder, unitWord ->
                        activity.interestLessonUtil?.queryCollect(
                            unitWord!!,
                            WordCollectResultListener(popupWindowBuilder)
                        )
                    }
                    .setOnSearchListener { unitWord ->
                        RouteFactory.goWeb(
                            activity.interestLessonUtil?.getSearchWordUrl(unitWord.word),
                            ""
                        )
                    }
                    .setOnCopyListener { unitWord ->
                        ViewUtils.copyToClipboard(
                            activity,
                            unitWord.word
                        )
                    }
                    .setOnDismissListener {
                        activity.disposeWordInfo()
                    }
            }
            // An open popup is refreshed in place with the new info; a closed one is shown
            // anchored to the window's decor view.
            if (activity.popupBuilder!=null && activity.popupBuilder!!.isShowing) {
                activity.popupBuilder?.update(info)
            } else {
                activity.popupBuilder?.show(activity.window.decorView)
            }
        }
    }
}
