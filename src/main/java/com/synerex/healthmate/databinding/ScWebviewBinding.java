/*
 * Binds the web-view screen: a WebView, a PDF viewer, an error panel with its image, and an
 * included back toolbar. inflate expands the layout and passes its root to bind. bind resolves
 * five ids in order and wraps the toolbar in its own binding. It either returns the filled
 * instance or throws, naming the first id not found.
 */
package com.synerex.healthmate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.synerex.healthmate.R;

public final class ScWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgErrorWebview;

  @NonNull
  public final PDFView pdfViewer;

  /**
   * Binding of the included toolbar layout rather than a View; its children are reached through
   * that binding.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final RelativeLayout viewErrorWebview;

  @NonNull
  public final WebView webView;

  private ScWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgErrorWebview,
      @NonNull PDFView pdfViewer, @NonNull ToolbarBackBinding toolbar,
      @NonNull RelativeLayout viewErrorWebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgErrorWebview = imgErrorWebview;
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
    this.viewErrorWebview = viewErrorWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. When attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sc_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // On a break id still names the lookup that failed. E.g. with imgErrorWebview and pdfViewer
    // found but the toolbar absent, the message names toolbar and ToolbarBackBinding.bind is never
    // called.
    missingId: {
      id = R.id.imgErrorWebview;
      ImageView imgErrorWebview = rootView.findViewById(id);
      if (imgErrorWebview == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      PDFView pdfViewer = rootView.findViewById(id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.viewErrorWebview;
      RelativeLayout viewErrorWebview = rootView.findViewById(id);
      if (viewErrorWebview == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout.
      return new ScWebviewBinding((RelativeLayout) rootView, imgErrorWebview, pdfViewer,
          binding_toolbar, viewErrorWebview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
