/*
 * Binds the activty_my_space layout and gives callers direct fields for twelve views: an
 * ImageView, six RecyclerViews, four TextViews and a FrameLayout. Either inflate method turns the
 * layout into views and calls bind. bind searches the tree for each id in a fixed order and throws
 * on the first one absent. Otherwise it hands the views to the private constructor, with the root
 * cast to LinearLayout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivtyMySpaceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the given root to that class,
   * and that cast throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mySpaceBack;

  @NonNull
  public final RecyclerView mySpaceCaptiveCurrentRcv;

  @NonNull
  public final RecyclerView mySpaceCaptiveNextRcv;

  @NonNull
  public final TextView mySpaceCaptiveNextTitle;

  @NonNull
  public final TextView mySpaceCurrentReadMore;

  @NonNull
  public final RecyclerView mySpaceCurrentReadRcv;

  @NonNull
  public final RecyclerView mySpaceFocusRcv;

  @NonNull
  public final TextView mySpaceNoteMore;

  @NonNull
  public final RecyclerView mySpaceNoteRcv;

  @NonNull
  public final TextView mySpaceProgramMore;

  @NonNull
  public final RecyclerView mySpaceProgramRcv;

  @NonNull
  public final FrameLayout mySpaceTitle;

  /**
   * Private: every argument has already been found by bind, so no checks are repeated here.
   */
  private ActivtyMySpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView mySpaceBack,
      @NonNull RecyclerView mySpaceCaptiveCurrentRcv,
      @NonNull RecyclerView mySpaceCaptiveNextRcv, @NonNull TextView mySpaceCaptiveNextTitle,
      @NonNull TextView mySpaceCurrentReadMore, @NonNull RecyclerView mySpaceCurrentReadRcv,
      @NonNull RecyclerView mySpaceFocusRcv, @NonNull TextView mySpaceNoteMore,
      @NonNull RecyclerView mySpaceNoteRcv, @NonNull TextView mySpaceProgramMore,
      @NonNull RecyclerView mySpaceProgramRcv, @NonNull FrameLayout mySpaceTitle) {
    this.rootView = rootView;
    this.mySpaceBack = mySpaceBack;
    this.mySpaceCaptiveCurrentRcv = mySpaceCaptiveCurrentRcv;
    this.mySpaceCaptiveNextRcv = mySpaceCaptiveNextRcv;
    this.mySpaceCaptiveNextTitle = mySpaceCaptiveNextTitle;
    this.mySpaceCurrentReadMore = mySpaceCurrentReadMore;
    this.mySpaceCurrentReadRcv = mySpaceCurrentReadRcv;
    this.mySpaceFocusRcv = mySpaceFocusRcv;
    this.mySpaceNoteMore = mySpaceNoteMore;
    this.mySpaceNoteRcv = mySpaceNoteRcv;
    this.mySpaceProgramMore = mySpaceProgramMore;
    this.mySpaceProgramRcv = mySpaceProgramRcv;
    this.mySpaceTitle = mySpaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyMySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params for the root, so the
    // root's own layout_width and layout_height attributes are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyMySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activty_my_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyMySpaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // If my_space_note_rcv were the only absent view, the first eight lookups would succeed, id
    // would become my_space_note_rcv, and the break would skip the rest, so the error below names
    // that resource.
    missingId: {
      id = R.id.my_space_back;
      // findChildViewById yields null when the id is absent. If the id belongs to a view that is
      // not an ImageView, this assignment throws ClassCastException before the null check.
      ImageView mySpaceBack = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceBack == null) {
        break missingId;
      }

      id = R.id.my_space_captive_current_rcv;
      RecyclerView mySpaceCaptiveCurrentRcv = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceCaptiveCurrentRcv == null) {
        break missingId;
      }

      id = R.id.my_space_captive_next_rcv;
      RecyclerView mySpaceCaptiveNextRcv = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceCaptiveNextRcv == null) {
        break missingId;
      }

      id = R.id.my_space_captive_next_title;
      TextView mySpaceCaptiveNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceCaptiveNextTitle == null) {
        break missingId;
      }

      id = R.id.my_space_current_read_more;
      TextView mySpaceCurrentReadMore = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceCurrentReadMore == null) {
        break missingId;
      }

      id = R.id.my_space_current_read_rcv;
      RecyclerView mySpaceCurrentReadRcv = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceCurrentReadRcv == null) {
        break missingId;
      }

      id = R.id.my_space_focus_rcv;
      RecyclerView mySpaceFocusRcv = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceFocusRcv == null) {
        break missingId;
      }

      id = R.id.my_space_note_more;
      TextView mySpaceNoteMore = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceNoteMore == null) {
        break missingId;
      }

      id = R.id.my_space_note_rcv;
      RecyclerView mySpaceNoteRcv = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceNoteRcv == null) {
        break missingId;
      }

      id = R.id.my_space_program_more;
      TextView mySpaceProgramMore = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceProgramMore == null) {
        break missingId;
      }

      id = R.id.my_space_program_rcv;
      RecyclerView mySpaceProgramRcv = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceProgramRcv == null) {
        break missingId;
      }

      id = R.id.my_space_title;
      FrameLayout mySpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast comes last, so a wrong root
      // class is detected only after every child has been found.
      return new ActivtyMySpaceBinding((LinearLayout) rootView, mySpaceBack,
          mySpaceCaptiveCurrentRcv, mySpaceCaptiveNextRcv, mySpaceCaptiveNextTitle,
          mySpaceCurrentReadMore, mySpaceCurrentReadRcv, mySpaceFocusRcv, mySpaceNoteMore,
          mySpaceNoteRcv, mySpaceProgramMore, mySpaceProgramRcv, mySpaceTitle);
    }
    // getResourceName converts the numeric id to its readable resource name for the message, and
    // it throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
