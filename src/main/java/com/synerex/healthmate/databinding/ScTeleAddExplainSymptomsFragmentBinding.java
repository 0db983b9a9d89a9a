/*
 * Binds the sc_tele_add_explain_symptoms_fragment layout: a text input, a send control, three
 * gallery image views, a scroll container, header and day labels, and two included layouts exposed
 * as nested bindings. inflate produces the tree, and bind resolves all eighteen ids under the root
 * in a fixed order, failing on the first one absent with an exception that names it. A successful
 * bind returns an object whose fields are fixed references to those views, and getRoot gives the
 * RelativeLayout root to display.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.synerex.healthmate.R;
import com.synerex.healthmate.util.view.ObservableScrollView;

public final class ScTeleAddExplainSymptomsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final TextInputEditText extInputQuestion;

  /**
   * The gallery views are declared and looked up in the order one, three, two, and the constructor
   * takes them the same way; swapping arguments there would bind the wrong image without any
   * error.
   */
  @NonNull
  public final AppCompatImageView imgGalleryOne;

  @NonNull
  public final AppCompatImageView imgGalleryThree;

  @NonNull
  public final AppCompatImageView imgGalleryTwo;

  @NonNull
  public final LinearLayout isHere;

  @NonNull
  public final ConstraintLayout isHereTwo;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView textNameQustion;

  /**
   * toolbar and toolbar12 are nested bindings of two different layout types; their inner views are
   * reached through those objects' own fields.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final LayoutViewDateBinding toolbar12;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIsHereDay;

  @NonNull
  public final RelativeLayout txtBox;

  @NonNull
  public final LinearLayout viewBtn;

  /**
   * Typed as plain View, so the lookup accepts whatever view sits at view_tab_img_color.
   */
  @NonNull
  public final View viewTabImgColor;

  @NonNull
  public final View viewTabImgColor2;

  /**
   * Private, so every instance passes through bind's null checks; the parameter order must match
   * the call at the end of bind.
   */
  private ScTeleAddExplainSymptomsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btSend, @NonNull TextInputEditText extInputQuestion,
      @NonNull AppCompatImageView imgGalleryOne, @NonNull AppCompatImageView imgGalleryThree,
      @NonNull AppCompatImageView imgGalleryTwo, @NonNull LinearLayout isHere,
      @NonNull ConstraintLayout isHereTwo, @NonNull ObservableScrollView scrollView,
      @NonNull TextView textNameQustion, @NonNull ToolbarBackBinding toolbar,
      @NonNull LayoutViewDateBinding toolbar12, @NonNull TextView tvDay, @NonNull TextView tvHeader,
      @NonNull TextView tvIsHereDay, @NonNull RelativeLayout txtBox, @NonNull LinearLayout viewBtn,
      @NonNull View viewTabImgColor, @NonNull View viewTabImgColor2) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.extInputQuestion = extInputQuestion;
    this.imgGalleryOne = imgGalleryOne;
    this.imgGalleryThree = imgGalleryThree;
    this.imgGalleryTwo = imgGalleryTwo;
    this.isHere = isHere;
    this.isHereTwo = isHereTwo;
    this.scrollView = scrollView;
    this.textNameQustion = textNameQustion;
    this.toolbar = toolbar;
    this.toolbar12 = toolbar12;
    this.tvDay = tvDay;
    this.tvHeader = tvHeader;
    this.tvIsHereDay = tvIsHereDay;
    this.txtBox = txtBox;
    this.viewBtn = viewBtn;
    this.viewTabImgColor = viewTabImgColor;
    this.viewTabImgColor2 = viewTabImgColor2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTeleAddExplainSymptomsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller is responsible for adding getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTeleAddExplainSymptomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false here, so adding is handled by the
    // explicit branch below.
    View root = inflater.inflate(R.layout.sc_tele_add_explain_symptoms_fragment, parent, false);
    // A true attachToParent requires a non-null parent; the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root without all eighteen ids makes this throw; no partially filled binding is ever
   * returned.
   */
  @NonNull
  public static ScTeleAddExplainSymptomsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first failed lookup ends the search. If bt_send and tv_day are both missing, only
      // bt_send appears in the exception.
      id = R.id.bt_send;
      TextView btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.ext_input_question;
      TextInputEditText extInputQuestion = rootView.findViewById(id);
      if (extInputQuestion == null) {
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

      id = R.id.is_here;
      LinearLayout isHere = rootView.findViewById(id);
      if (isHere == null) {
        break missingId;
      }

      id = R.id.is_here_two;
      ConstraintLayout isHereTwo = rootView.findViewById(id);
      if (isHereTwo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_name_qustion;
      TextView textNameQustion = rootView.findViewById(id);
      if (textNameQustion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View so that a missing toolbar id is reported under this layout before
      // the nested binding is built.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind validates the toolbar's own views; an exception from it propagates
      // straight out of this method.
      ToolbarBackBinding bindtoolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.toolbar12;
      View toolbar12 = rootView.findViewById(id);
      if (toolbar12 == null) {
        break missingId;
      }
      // Same pattern as toolbar, but built with a different binding type.
      LayoutViewDateBinding bindtoolbar12 = LayoutViewDateBinding.bind(toolbar12);

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_is_here_day;
      TextView tvIsHereDay = rootView.findViewById(id);
      if (tvIsHereDay == null) {
        break missingId;
      }

      id = R.id.txt_box;
      RelativeLayout txtBox = rootView.findViewById(id);
      if (txtBox == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_tab_img_color;
      View viewTabImgColor = rootView.findViewById(id);
      if (viewTabImgColor == null) {
        break missingId;
      }

      id = R.id.view_tab_img_color_2;
      View viewTabImgColor2 = rootView.findViewById(id);
      if (viewTabImgColor2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, including gallery views as one, three, two. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new ScTeleAddExplainSymptomsFragmentBinding((RelativeLayout) rootView, btSend,
          extInputQuestion, imgGalleryOne, imgGalleryThree, imgGalleryTwo, isHere, isHereTwo,
          scrollView, textNameQustion, bindtoolbar, bindtoolbar12, tvDay, tvHeader, tvIsHereDay,
          txtBox, viewBtn, viewTabImgColor, viewTabImgColor2);
    }
    // Reached only through a break; id holds the failed lookup, which getResourceName converts to
    // a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
