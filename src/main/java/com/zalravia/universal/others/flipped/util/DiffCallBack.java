/*
 * Tells RecyclerView's DiffUtil how two lists of SysQuestionListReply differ. Rows match when
 * their getId() values are equal, and a matched row counts as unchanged while getPrefix() is
 * equal, so edits to any other field produce no change events.
 */
package com.zalravia.universal.others.flipped.util;

import androidx.recyclerview.widget.DiffUtil;

import com.zalravia.universal.others.flipped.bean.SysQuestionListReply;

import java.util.List;

/**
 * DiffCallback
 * 比较数据改变的处理类
 */
public class DiffCallBack extends DiffUtil.Callback {

	private List<SysQuestionListReply> mOldDatas;
	private List<SysQuestionListReply> mNewDatas;

	public DiffCallBack(List<SysQuestionListReply> mOldDatas, List<SysQuestionListReply> mNewDatas) {
		this.mOldDatas = mOldDatas;
		this.mNewDatas = mNewDatas;
	}

	@Override
	public int getOldListSize() {    //获得旧数据长度
		// A null list reports size zero, so DiffUtil treats it as empty and asks no item questions
		// about it.
		return mOldDatas != null ? mOldDatas.size() : 0;
	}

	@Override
	public int getNewListSize() {   //获得新数据长度
		return mNewDatas != null ? mNewDatas.size() : 0;
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		return mOldDatas.get(oldItemPosition).getId().equals(mNewDatas.get(newItemPosition).getId()); //根据这个判断是否要更新
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

		// Only the prefix is compared below.
		SysQuestionListReply oldReply = mOldDatas.get(oldItemPosition);
		SysQuestionListReply newReply = mNewDatas.get(newItemPosition);

		//如果内容不一样，则返回false，后面的回调方法 getChangePayload() 才有效
		if (!oldReply.getPrefix().equals(newReply.getPrefix()))
			return false;

		return true;
	}


}
