/*
 * Binds one list row layout. Its QMUIConstraintLayout root holds a lock ImageView, a rounded
 * image, a description container and three text views. inflate creates the row and calls bind,
 * which checks each child in turn and passes them to the private constructor, so every field of a
 * returned binding is set. The root is stored twice, as rootView and as qmuiClBg. The fields match
 * ActivityProgramItemRcvItemRadioBinding except that the last text view here is tvItemDesc rather
 * than tvLearningNum, and tvItemContent is an AppCompatTextView rather than a CustomFontTextView.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActivityProgramItemRcvItemProgramBinding implements ViewBinding {
	@NonNull
	private final QMUIConstraintLayout rootView;

	@NonNull
	public final ImageView aProgramLatestRcvItemIvLock;

	@NonNull
	public final QMUIRadiusImageView ivItem;

	@NonNull
	public final LinearLayout llItemDesc;

	/**
	 * Same object as rootView; bind sets it by casting the root, not by a lookup.
	 */
	@NonNull
	public final QMUIConstraintLayout qmuiClBg;

	@NonNull
	public final TextView tvBottomTip;

	@NonNull
	public final AppCompatTextView tvItemContent;

	@NonNull
	public final TextView tvItemDesc;

	/**
	 * Private, so only bind can create an instance, and only after its null checks.
	 */
	private ActivityProgramItemRcvItemProgramBinding(@NonNull QMUIConstraintLayout rootView,
	                                                 @NonNull ImageView aProgramLatestRcvItemIvLock, @NonNull QMUIRadiusImageView ivItem,
	                                                 @NonNull LinearLayout llItemDesc, @NonNull QMUIConstraintLayout qmuiClBg,
	                                                 @NonNull TextView tvBottomTip, @NonNull AppCompatTextView tvItemContent,
	                                                 @NonNull TextView tvItemDesc) {
		this.rootView = rootView;
		this.aProgramLatestRcvItemIvLock = aProgramLatestRcvItemIvLock;
		this.ivItem = ivItem;
		this.llItemDesc = llItemDesc;
		this.qmuiClBg = qmuiClBg;
		this.tvBottomTip = tvBottomTip;
		this.tvItemContent = tvItemContent;
		this.tvItemDesc = tvItemDesc;
	}

	/**
	 * Typed as QMUIConstraintLayout, so callers reach that class's own methods without a cast.
	 */
	@Override
	@NonNull
	public QMUIConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityProgramItemRcvItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
		// Creates a row with no parent, so its layout params are not built for any container and
		// it is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityProgramItemRcvItemProgramBinding inflate(@NonNull LayoutInflater inflater,
	                                                               @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is never forwarded to the inflater, which would then return the parent;
		// bind must receive the row root.
		View root = inflater.inflate(R.layout.activity_program_item_rcv_item_program, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Expects the root of an activity_program_item_rcv_item_program view. Lookups run in field
	 * order, so if both iv_item and tv_item_desc were absent, the message would name iv_item.
	 */
	@NonNull
	public static ActivityProgramItemRcvItemProgramBinding bind(@NonNull View rootView) {
		// Stops at the first missing view and reports its id.
		int id;
		missingId:            {
			id = R.id.a_program_latest_rcv_item_iv_lock;
			ImageView aProgramLatestRcvItemIvLock = ViewBindings.findChildViewById(rootView, id);
			if (aProgramLatestRcvItemIvLock == null) {
				break missingId;
			}

			id = R.id.iv_item;
			QMUIRadiusImageView ivItem = ViewBindings.findChildViewById(rootView, id);
			if (ivItem == null) {
				break missingId;
			}

			id = R.id.ll_item_desc;
			LinearLayout llItemDesc = ViewBindings.findChildViewById(rootView, id);
			if (llItemDesc == null) {
				break missingId;
			}

			// Cast rather than looked up, because findChildViewById searches only descendants. A
			// root of any other type throws ClassCastException here, before the remaining lookups
			// run.
			QMUIConstraintLayout qmuiClBg = (QMUIConstraintLayout)rootView;

			id = R.id.tv_bottom_tip;
			TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
			if (tvBottomTip == null) {
				break missingId;
			}

			id = R.id.tv_item_content;
			AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
			if (tvItemContent == null) {
				break missingId;
			}

			id = R.id.tv_item_desc;
			TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvItemDesc == null) {
				break missingId;
			}

			// rootView and qmuiClBg receive the same object.
			return new ActivityProgramItemRcvItemProgramBinding((QMUIConstraintLayout)rootView,
					aProgramLatestRcvItemIvLock, ivItem, llItemDesc, qmuiClBg, tvBottomTip, tvItemContent,
					tvItemDesc);
		}
		// Reached only through a break; id still holds the id of the view that came back null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
