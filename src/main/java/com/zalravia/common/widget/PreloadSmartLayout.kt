/*
 * Extends SmartRefreshLayout so load-more can start without dragging the footer into view, keeping
 * the content still while loading starts. autoLoadMoreNoSense checks that the layout is idle,
 * load-more is enabled and the footer is not marked as having no more data. It then cancels any
 * rebound and steps the kernel through PullUpToLoad and ReleaseToLoad. setStateLoadingNoSpinner
 * finishes by entering the loading state directly and passing the footer a release height.
 */
package com.zalravia.common.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * @Description: 无感知加载更多
 */
class PreloadSmartLayout : SmartRefreshLayout {

    /**
     * Delegates with null attrs, so only default layout attributes apply.
     */
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    /**
     * Returns true only when loading was started; it returns false while already refreshing or
     * loading, when load-more is disabled, or after no-more-data is set, so repeated calls during
     * a load do nothing.
     */
    fun autoLoadMoreNoSense(): Boolean {
        //↓↓↓↓↓↓↓↓↓↓↓ 核心代码 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
        //更改状态为加载中
        if ((mState == RefreshState.None) && isEnableRefreshOrLoadMore(mEnableLoadMore) && !mFooterNoMoreData) {
            setViceState(RefreshState.Loading)
            //取消回弹动画
            if (reboundAnimator != null) {
                reboundAnimator!!.setDuration(0)
                // Cancels the rebound, with its duration zeroed first, so it cannot move the
                // content while loading starts.
                reboundAnimator!!.cancel()
            }
            reboundAnimator = null
            // PullUpToLoad is set before ReleaseToLoad so listeners see the same order of states
            // as a manual pull.
            mKernel.setState(RefreshState.PullUpToLoad)

            if (mRefreshFooter != null) {
                if (mState != RefreshState.ReleaseToLoad) {
                    mKernel.setState(RefreshState.ReleaseToLoad)
                }
                //不执行Spinner滚动，直接进入加载状态
                setStateLoadingNoSpinner()
            } else {
                // Without a footer the kernel goes back to None, yet true is still returned.
                mKernel.setState(RefreshState.None)
            }

            return true
        }
        //↑↑↑↑↑↑↑↑↑↑ 核心代码 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
        return false
    }

    //Footer显示加载状态
    private fun setStateLoadingNoSpinner() {
        // Footer listeners get LoadReleased before loading begins, as after releasing a real pull.
        notifyStateChanged(RefreshState.LoadReleased)
        setStateDirectLoading(true)
        this.mFooterLocked = false
        // A rate below 10 is a multiple of footer height, otherwise a height itself: height 60
        // with rate 2.5 gives 150; rate 300 gives 300.
        val backHeight: Float = if (this.mFooterMaxDragRate < 10) this.mFooterHeight * this.mFooterMaxDragRate else this.mFooterMaxDragRate
        //通知Footer已释放
        if (mRefreshFooter is ClassicsFooter) {
            (mRefreshFooter as ClassicsFooter).onReleased(this, mFooterHeight, backHeight.toInt())
        }
    }
}
