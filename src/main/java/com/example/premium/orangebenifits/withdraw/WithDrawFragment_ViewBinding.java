/*
 * Connects WithDrawFragment's @BindView fields to views in the inflated layout and routes withdraw
 * button clicks to onViewClicked; unbind undoes both. The constructor needs the fragment's root
 * view, and unbind may run only once.
 */
package com.example.premium.orangebenifits.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.premium.orangebenifits.R;

public class WithDrawFragment_ViewBinding implements Unbinder {
  private WithDrawFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View btnWithdrawView;

  @UiThread
  public WithDrawFragment_ViewBinding(final WithDrawFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast.
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", LinearLayout.class);
    btnWithdrawView = view;
    // Debounced, so a second click that arrives before the listener re-enables itself on the main
    // thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtTotalSelfEarning = Utils.findRequiredViewAsType(source, R.id.txt_total_self_earning, "field 'txtTotalSelfEarning'", TextView.class);
    target.txtTotalRefEarning = Utils.findRequiredViewAsType(source, R.id.txt_total_ref_earning, "field 'txtTotalRefEarning'", TextView.class);
    target.txtCurrentEarning = Utils.findRequiredViewAsType(source, R.id.txt_current_earning, "field 'txtCurrentEarning'", TextView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'progress'", RelativeLayout.class);
    target.txtMinimumAmount = Utils.findRequiredViewAsType(source, R.id.txt_minimum_amount, "field 'txtMinimumAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobileNo = null;
    target.btnWithdraw = null;
    target.txtTotalSelfEarning = null;
    target.txtTotalRefEarning = null;
    target.txtCurrentEarning = null;
    target.txtError = null;
    target.viewAnimator = null;
    target.progress = null;
    target.txtMinimumAmount = null;

    // Dropping the listener removes the view's reference to the fragment through target.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
