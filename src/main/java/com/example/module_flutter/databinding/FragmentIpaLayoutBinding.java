/*
 * View binding for a layout with a LinearLayout root and a FrameLayout child under ipaContainer.
 * inflate builds the layout, adds it to the parent only when asked, and passes it to bind. bind
 * finds the child and returns both views, or throws when the child is absent.
 */
package com.example.module_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_flutter.R;

public final class FragmentIpaLayoutBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FrameLayout ipaContainer;

	private FragmentIpaLayoutBinding(@NonNull LinearLayout rootView,
			@NonNull FrameLayout ipaContainer) {
		this.rootView = rootView;
		this.ipaContainer = ipaContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentIpaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentIpaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated unattached and added by hand when attachToParent is true. A null
		// parent in that case makes addView throw.
		View root = inflater.inflate(R.layout.fragment_ipa_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentIpaLayoutBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Breaking out of this block sends a missing child to the shared error below, with id
		// still set to ipaContainer.
		missingId: {
			id = R.id.ipaContainer;
			FrameLayout ipaContainer = ViewBindings.findChildViewById(rootView, id);
			if (ipaContainer == null) {
				break missingId;
			}

			// The root is cast without a check, so a root that is not a LinearLayout throws
			// ClassCastException.
			return new FragmentIpaLayoutBinding((LinearLayout) rootView, ipaContainer);
		}
		// The numeric id is turned into its full resource name so the NullPointerException message
		// says which view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
