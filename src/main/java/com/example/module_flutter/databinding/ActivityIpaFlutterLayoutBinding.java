/*
 * View binding for a layout whose root is itself the FragmentContainerView, so getRoot and
 * flutterContainer are the same view. inflate builds the view without attaching it, adds it to the
 * parent when asked, and then passes it to bind, which only casts.
 */
package com.example.module_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_flutter.R;

public final class ActivityIpaFlutterLayoutBinding implements ViewBinding {

	@NonNull
	private final FragmentContainerView rootView;

	@NonNull
	public final FragmentContainerView flutterContainer;

	private ActivityIpaFlutterLayoutBinding(@NonNull FragmentContainerView rootView,
			@NonNull FragmentContainerView flutterContainer) {
		this.rootView = rootView;
		this.flutterContainer = flutterContainer;
	}

	@Override
	@NonNull
	public FragmentContainerView getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityIpaFlutterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityIpaFlutterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing false here keeps the returned view as the layout root. The view is then added by
		// hand when attachToParent is true, and a null parent in that case makes addView throw.
		View root = inflater.inflate(R.layout.activity_ipa_flutter_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityIpaFlutterLayoutBinding bind(@NonNull View rootView) {
		// Nullness annotations are not enforced at runtime, so a null root can reach this point;
		// it fails here with the message "rootView".
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// There is no child lookup. If the root is not a FragmentContainerView, the cast throws
		// ClassCastException.
		FragmentContainerView flutterContainer = (FragmentContainerView) rootView;

		return new ActivityIpaFlutterLayoutBinding((FragmentContainerView) rootView, flutterContainer);
	}
}
