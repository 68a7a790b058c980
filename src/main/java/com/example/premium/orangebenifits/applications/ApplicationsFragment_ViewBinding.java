/*
 * Assigns ApplicationsFragment's four view fields from the inflated layout source and nulls them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws an exception naming the
 * field if the id is absent or the view has another type.
 */
package com.example.premium.orangebenifits.applications;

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

/**
 * Binds ApplicationsFragment's fields to views by id. unbind releases them.
 */
public class ApplicationsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private ApplicationsFragment target;

  @UiThread
  public ApplicationsFragment_ViewBinding(ApplicationsFragment target, View source) {
    this.target = target;

    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so fragment code that touches them after
    // its view is gone meets null.
    target.txtError = null;
    target.recyclerView = null;
    target.swipe = null;
    target.viewAnimator = null;
  }
}
