/*
 * Gives typed access to six views of the fragment_listening_main layout: a ListeningListView,
 * three RelativeLayout containers and two TextViews, under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks the six up by id in
 * declaration order and builds the binding only when all are present. Any absent view ends bind
 * with a NullPointerException naming it, so a returned binding has no null fields.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.ListeningListView;

public final class FragmentListeningMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListeningListView lvListening;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlShader;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvProgramDesc;

  private FragmentListeningMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ListeningListView lvListening, @NonNull RelativeLayout rlHide,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlShader, @NonNull TextView tvHide,
      @NonNull TextView tvProgramDesc) {
    this.rootView = rootView;
    this.lvListening = lvListening;
    this.rlHide = rlHide;
    this.rlLoading = rlLoading;
    this.rlShader = rlShader;
    this.tvHide = tvHide;
    this.tvProgramDesc = tvProgramDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the check below adds the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_listening_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Worked case: lv_listening, rl_hide and rl_loading are found but rl_shader is not. id equals
    // R.id.rl_shader at the break, so the error names rl_shader, and tv_hide and tv_program_desc
    // are never looked up.
    missingId: {
      id = R.id.lv_listening;
      ListeningListView lvListening = ViewBindings.findChildViewById(rootView, id);
      if (lvListening == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_shader;
      RelativeLayout rlShader = ViewBindings.findChildViewById(rootView, id);
      if (rlShader == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_program_desc;
      TextView tvProgramDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDesc == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentListeningMainBinding((RelativeLayout) rootView, lvListening, rlHide,
          rlLoading, rlShader, tvHide, tvProgramDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
