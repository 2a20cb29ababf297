/*
 * View binding for the video dialog layout: a RelativeLayout root that holds a
 * StandardGSYVideoPlayer under detail_player. inflate builds the layout, adds it to the parent
 * only when asked, and hands it to bind. bind looks up the player and returns both views, or
 * throws if the player is absent.
 */
package com.example.module_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_flutter.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class DialogPlayVideoBinding implements ViewBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final StandardGSYVideoPlayer detailPlayer;

	private DialogPlayVideoBinding(@NonNull RelativeLayout rootView,
			@NonNull StandardGSYVideoPlayer detailPlayer) {
		this.rootView = rootView;
		this.detailPlayer = detailPlayer;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated unattached so that root is the layout root. With attachToParent
		// true, a null parent makes addView throw.
		View root = inflater.inflate(R.layout.dialog_play_video, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogPlayVideoBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// A missing view breaks out of the labelled block to one shared error path. With a single
		// required view, id still holds detail_player when the break happens.
		missingId: {
			id = R.id.detail_player;
			StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
			if (detailPlayer == null) {
				break missingId;
			}

			// The root is cast without a check, so a root that is not a RelativeLayout throws
			// ClassCastException.
			return new DialogPlayVideoBinding((RelativeLayout) rootView, detailPlayer);
		}
		// getResourceName turns the numeric id into its full package:type/entry name so the
		// exception names the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
