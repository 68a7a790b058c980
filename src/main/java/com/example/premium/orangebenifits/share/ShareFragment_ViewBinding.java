/*
 * Assigns ShareFragment's view fields from the inflated layout and routes taps on btn_shr to the
 * fragment's onViewClicked. unbind nulls every field and detaches the click listener. Required
 * lookups throw an exception naming the field when an id is absent or has the wrong type.
 */
package com.example.premium.orangebenifits.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.premium.orangebenifits.R;

/**
 * Binds ShareFragment's fields and its share click to views by id. unbind releases them.
 */
public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btnShrView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtShareLabel = Utils.findRequiredViewAsType(source, R.id.txt_share_label, "field 'txtShareLabel'", TextView.class);
    View view;
    // One lookup serves both the btn_shr field and the click target, so the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.btn_shr, "field 'btn_shr' and method 'onViewClicked'");
    target.btn_shr = Utils.castView(view, R.id.btn_shr, "field 'btn_shr'", LinearLayout.class);
    btnShrView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a burst of taps reaches
    // onViewClicked once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCode = null;
    target.txtShareLabel = null;
    target.btn_shr = null;
    target.txtError = null;
    target.viewAnimator = null;

    // Detaching the listener drops the view's reference to the fragment; the view field is then
    // cleared as well.
    btnShrView.setOnClickListener(null);
    btnShrView = null;
  }
}
