/*
 * Assigns WalletHistoryFragment's five view fields, including the AVLoadingIndicatorView progress,
 * from the inflated layout and nulls them on unbind. Each lookup throws an exception naming the
 * field when the id is absent or has another type, so the fragment's layout must contain every one
 * of these ids.
 */
package com.example.premium.orangebenifits.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.premium.orangebenifits.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds WalletHistoryFragment's fields to views by id. unbind releases them.
 */
public class WalletHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private WalletHistoryFragment target;

  @UiThread
  public WalletHistoryFragment_ViewBinding(WalletHistoryFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", AVLoadingIndicatorView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHistoryFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs after its view is
    // destroyed must not touch them.
    target.swipe = null;
    target.recyclerView = null;
    target.txtError = null;
    target.progress = null;
    target.viewAnimator = null;
  }
}
