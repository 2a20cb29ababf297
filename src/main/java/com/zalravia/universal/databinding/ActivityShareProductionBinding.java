/*
 * Gives typed, direct access to the views of the activity_share_production layout. Either inflate
 * builds the tree from that layout and passes its root to bind, or a caller hands an existing root
 * straight to bind. bind looks up thirteen child views in a fixed order. Only if every one is
 * found does it store them with the root in a new instance; otherwise it throws, naming the first
 * ID it could not find. All fields are final and set once by the private constructor, so an
 * instance always reflects the tree it was bound to.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivityShareProductionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivContent;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbQq;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioGroup rgShare;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final CustomFontTextView tvShare;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityShareProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView ivContent, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull LinearLayout llShare, @NonNull RadioButton rbCircle,
      @NonNull RadioButton rbQq, @NonNull RadioButton rbWechat, @NonNull RadioGroup rgShare,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull ImageView tvIcon,
      @NonNull CustomFontTextView tvShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.line1 = line1;
    this.line2 = line2;
    this.llShare = llShare;
    this.rbCircle = rbCircle;
    this.rbQq = rbQq;
    this.rbWechat = rbWechat;
    this.rgShare = rgShare;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvIcon = tvIcon;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and its layout_ attributes
    // get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here, even when the caller wants the view attached; the parent
    // only supplies LayoutParams. Attaching separately keeps root pointing at the layout's own
    // root rather than at the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_share_production, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareProductionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // Assigning id before each search keeps it naming the view being looked for, so the code
      // after the block reports exactly that view.
      id = R.id.iv_close;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. The result is cast to the local's type, so a view of another class throws
      // ClassCastException instead of breaking out.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      TextView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rb_circle;
      RadioButton rbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rb_qq;
      RadioButton rbQq = ViewBindings.findChildViewById(rootView, id);
      if (rbQq == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_share;
      RadioGroup rgShare = ViewBindings.findChildViewById(rootView, id);
      if (rgShare == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast requires the bound root to
      // be a ConstraintLayout.
      return new ActivityShareProductionBinding((ConstraintLayout) rootView, ivClose, ivContent,
          line1, line2, llShare, rbCircle, rbQq, rbWechat, rgShare, tvDesc1, tvDesc2, tvIcon,
          tvShare);
    }
    // Example: if rb_qq is absent, control leaves the block right after its check with id equal to
    // R.id.rb_qq. getResourceName turns that into a name of the form package:id/rb_qq, and the
    // message becomes "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
