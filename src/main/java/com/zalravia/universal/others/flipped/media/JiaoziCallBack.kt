/*
 * Lists player-state hooks with empty default bodies, so implementers override only the ones they
 * need.
 */
package com.zalravia.universal.others.flipped.media

interface JiaoziCallBack {
    fun mSeekComplete() {}
    fun mStatePlaying() {}
    fun mStatePause() {}
    fun mStateError() {}
    fun mStateAutoComplete() {}
    fun mStatePreparing() {}
    fun mStateNormal() {} // 默认
}
