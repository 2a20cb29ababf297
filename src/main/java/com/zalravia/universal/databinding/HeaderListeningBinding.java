/*
 * Holds typed references to the views of the header_listening layout. Both inflate overloads end
 * in bind, which looks each required child up by id and builds the holder only when all three are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class HeaderListeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPrograme;

  @NonNull
  public final TextView tvPrograme;

  @NonNull
  public final TextView tvProgrameNotcie;

  private HeaderListeningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPrograme, @NonNull TextView tvPrograme,
      @NonNull TextView tvProgrameNotcie) {
    this.rootView = rootView;
    this.rlPrograme = rlPrograme;
    this.tvPrograme = tvPrograme;
    this.tvProgrameNotcie = tvProgrameNotcie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root, which bind then
    // casts; attaching happens below, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.header_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListeningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id; e.g. if
    // rl_programe is found but tv_programe is not, the message names tv_programe and
    // tv_programe_notcie is never checked.
    missingId: {
      id = R.id.rl_programe;
      RelativeLayout rlPrograme = ViewBindings.findChildViewById(rootView, id);
      if (rlPrograme == null) {
        break missingId;
      }

      id = R.id.tv_programe;
      TextView tvPrograme = ViewBindings.findChildViewById(rootView, id);
      if (tvPrograme == null) {
        break missingId;
      }

      id = R.id.tv_programe_notcie;
      TextView tvProgrameNotcie = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrameNotcie == null) {
        break missingId;
      }

      return new HeaderListeningBinding((RelativeLayout) rootView, rlPrograme, tvPrograme,
          tvProgrameNotcie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
