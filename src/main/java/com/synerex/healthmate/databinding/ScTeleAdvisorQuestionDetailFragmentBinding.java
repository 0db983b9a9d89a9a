/*
 * Binds the sc_tele_advisor_question_detail_fragment layout: two image views and two texts tied to
 * the question and answer, a date and name label, three gallery images, several container layouts,
 * a scroll view and a nested toolbar binding. inflate builds the tree and bind resolves fifteen
 * ids below the ConstraintLayout root in declaration order, throwing on the first one absent. A
 * built instance only holds those references, and getRoot returns the root for display.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ObservableScrollView;

public final class ScTeleAdvisorQuestionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container and other views are exposed alongside content views, so callers can show or hide
   * whole sections as well as set text and images.
   */
  @NonNull
  public final RelativeLayout backgroundwhile;

  @NonNull
  public final ConstraintLayout constraintLayoutAnswer;

  @NonNull
  public final ConstraintLayout constraintLayoutViewOne;

  @NonNull
  public final AppCompatImageView imgGalleryOne;

  @NonNull
  public final AppCompatImageView imgGalleryThree;

  @NonNull
  public final AppCompatImageView imgGalleryTwo;

  @NonNull
  public final AppCompatImageView imgQusetionAnswer;

  @NonNull
  public final AppCompatImageView imgQusetioner;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView testDocName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNameQustion;

  @NonNull
  public final TextView textNameQustionAnswer;

  /**
   * Nested binding of the same type used by the symptoms screen's toolbar; its inner views come
   * through its own fields.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Private, so every instance comes from bind with all fifteen references already null-checked;
   * the parameter order must match the call at the end of bind.
   */
  private ScTeleAdvisorQuestionDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backgroundwhile,
      @NonNull ConstraintLayout constraintLayoutAnswer,
      @NonNull ConstraintLayout constraintLayoutViewOne,
      @NonNull AppCompatImageView imgGalleryOne, @NonNull AppCompatImageView imgGalleryThree,
      @NonNull AppCompatImageView imgGalleryTwo, @NonNull AppCompatImageView imgQusetionAnswer,
      @NonNull AppCompatImageView imgQusetioner, @NonNull RelativeLayout relativeLayout,
      @NonNull ObservableScrollView scrollView, @NonNull TextView testDocName,
      @NonNull TextView textDate, @NonNull TextView textNameQustion,
      @NonNull TextView textNameQustionAnswer, @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.backgroundwhile = backgroundwhile;
    this.constraintLayoutAnswer = constraintLayoutAnswer;
    this.constraintLayoutViewOne = constraintLayoutViewOne;
    this.imgGalleryOne = imgGalleryOne;
    this.imgGalleryThree = imgGalleryThree;
    this.imgGalleryTwo = imgGalleryTwo;
    this.imgQusetionAnswer = imgQusetionAnswer;
    this.imgQusetioner = imgQusetioner;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.testDocName = testDocName;
    this.textDate = textDate;
    this.textNameQustion = textNameQustion;
    this.textNameQustionAnswer = textNameQustionAnswer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTeleAdvisorQuestionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTeleAdvisorQuestionDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by the
    // explicit branch below.
    View root = inflater.inflate(R.layout.sc_tele_advisor_question_detail_fragment, parent, false);
    // A true attachToParent requires a non-null parent, and the root is attached before bind sees
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under the given view; a root lacking any of them throws, so no partially
   * built binding is returned.
   */
  @NonNull
  public static ScTeleAdvisorQuestionDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks stop at the first missing id. If backgroundwhile and text_date are both absent,
      // only backgroundwhile is named.
      id = R.id.backgroundwhile;
      RelativeLayout backgroundwhile = rootView.findViewById(id);
      if (backgroundwhile == null) {
        break missingId;
      }

      // This id mixes cases as constraintLayout_answer, while the next one is
      // constraintLayoutViewOne; each must match the layout exactly.
      id = R.id.constraintLayout_answer;
      ConstraintLayout constraintLayoutAnswer = rootView.findViewById(id);
      if (constraintLayoutAnswer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutViewOne;
      ConstraintLayout constraintLayoutViewOne = rootView.findViewById(id);
      if (constraintLayoutViewOne == null) {
        break missingId;
      }

      id = R.id.img_gallery_one;
      AppCompatImageView imgGalleryOne = rootView.findViewById(id);
      if (imgGalleryOne == null) {
        break missingId;
      }

      id = R.id.img_gallery_three;
      AppCompatImageView imgGalleryThree = rootView.findViewById(id);
      if (imgGalleryThree == null) {
        break missingId;
      }

      id = R.id.img_gallery_two;
      AppCompatImageView imgGalleryTwo = rootView.findViewById(id);
      if (imgGalleryTwo == null) {
        break missingId;
      }

      id = R.id.img_qusetion_answer;
      AppCompatImageView imgQusetionAnswer = rootView.findViewById(id);
      if (imgQusetionAnswer == null) {
        break missingId;
      }

      id = R.id.img_qusetioner;
      AppCompatImageView imgQusetioner = rootView.findViewById(id);
      if (imgQusetioner == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test_doc_name;
      TextView testDocName = rootView.findViewById(id);
      if (testDocName == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name_qustion;
      TextView textNameQustion = rootView.findViewById(id);
      if (textNameQustion == null) {
        break missingId;
      }

      id = R.id.text_name_qustion_answer;
      TextView textNameQustionAnswer = rootView.findViewById(id);
      if (textNameQustionAnswer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View so that a missing toolbar id is reported under this layout before
      // nesting.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind validates the toolbar's own views; any exception from it leaves this
      // method directly.
      ToolbarBackBinding bindtoolbar = ToolbarBackBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root, and throws ClassCastException otherwise even
      // after every lookup succeeded.
      return new ScTeleAdvisorQuestionDetailFragmentBinding((ConstraintLayout) rootView,
          backgroundwhile, constraintLayoutAnswer, constraintLayoutViewOne, imgGalleryOne,
          imgGalleryThree, imgGalleryTwo, imgQusetionAnswer, imgQusetioner, relativeLayout,
          scrollView, testDocName, textDate, textNameQustion, textNameQustionAnswer, bindtoolbar);
    }
    // Reached only through a break; the failing id is converted to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
