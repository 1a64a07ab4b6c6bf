/*
 * Binds a MainFragment to its inflated view. The constructor looks up each required view by id,
 * writes most of them into the fragment's fields, and gives sixteen views a debounced click
 * listener that calls target.itemClick. Views carrying a listener are also kept in this object's
 * own fields so unbind can detach them. unbind may run once: it nulls the fragment's view fields,
 * removes every listener and drops the stored references, and a second call throws.
 */
package melrelor.speed.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import melrelor.speed.R;

/**
 * Holding target keeps the fragment reachable from this object until unbind sets the field to
 * null.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a repeated call.
   */
  public MainFragment target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener; iv_bg_center and
   * the five clean-now buttons are also stored in the fragment, the rest are not.
   */
  public View ivBgCenterView;
  public View cleanNow1View;
  public View cleanNow2View;
  public View cleanNow3View;
  public View cleanNow4View;
  public View cleanNow5View;
  public View btnXx3View;
  public View btnXx5View;
  public View btnXx6View;
  public View btnXx7View;
  public View flFastView;
  public View flWdView;
  public View flSafeView;
  public View flPowerView;
  public View flWifiView;
  public View flWxView;

  /**
   * Must run on the main thread; any id missing from source makes the Utils lookups throw, with
   * the quoted field or method description in the message, so the layout must contain every id
   * listed.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // These three lookups still fail if the id is absent or not a TextView, but the results go
    // into locals and are never stored on the fragment.
    TextView item_desc_3 = Utils.findRequiredViewAsType(source, R.id.item_desc_3, "field 'item_desc_3'", TextView.class);
    TextView item_desc_5 = Utils.findRequiredViewAsType(source, R.id.item_desc_5, "field 'item_desc_5'", TextView.class);
    TextView item_desc_6 = Utils.findRequiredViewAsType(source, R.id.item_desc_6, "field 'item_desc_6'", TextView.class);
    // From here each result is assigned straight into a MainFragment field, so those fields must
    // be accessible from this package.
    target.item_desc_7 = Utils.findRequiredViewAsType(source, R.id.item_desc_7, "field 'item_desc_7'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mContainer'", FrameLayout.class);
    target.scroll_view_ad = Utils.findRequiredViewAsType(source, R.id.scroll_view_ad, "field 'scroll_view_ad'", ScrollView.class);
    target.tv_wifi_warn = Utils.findRequiredViewAsType(source, R.id.tv_wifi_warn, "field 'tv_wifi_warn'", TextView.class);
    target.tv_safe_warn = Utils.findRequiredViewAsType(source, R.id.tv_safe_warn, "field 'tv_safe_warn'", TextView.class);
    target.tv_fast_warn = Utils.findRequiredViewAsType(source, R.id.tv_fast_warn, "field 'tv_fast_warn'", TextView.class);
    target.tv_power_warn = Utils.findRequiredViewAsType(source, R.id.tv_power_warn, "field 'tv_power_warn'", TextView.class);
    target.tv_wd_warn = Utils.findRequiredViewAsType(source, R.id.tv_wd_warn, "field 'tv_wd_warn'", TextView.class);
    target.tv_wx_warn = Utils.findRequiredViewAsType(source, R.id.tv_wx_warn, "field 'tv_wx_warn'", TextView.class);
    // Typed as ViewGroup, so any container class used in the layout is accepted.
    target.advance_native_ad_container = Utils.findRequiredViewAsType(source, R.id.advance_native_ad_container, "field 'advance_native_ad_container'", ViewGroup.class);
    // The v_round views and rl_main_clean are looked up without a cast, so the matching fragment
    // fields take a plain View.
    target.v_round1 = Utils.findRequiredView(source, R.id.v_round1, "field 'v_round1'");
    target.v_round2 = Utils.findRequiredView(source, R.id.v_round2, "field 'v_round2'");
    target.v_round3 = Utils.findRequiredView(source, R.id.v_round3, "field 'v_round3'");
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.rl_main_clean = Utils.findRequiredView(source, R.id.rl_main_clean, "field 'rl_main_clean'");
    target.tv_main_desc = Utils.findRequiredViewAsType(source, R.id.tv_main_desc, "field 'tv_main_desc'", TextView.class);
    // For views with both a field and a click method, one lookup serves both: the view is cast
    // into the fragment field, remembered here for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_bg_center, "field 'iv_bg_center' and method 'itemClick'");
    target.iv_bg_center = Utils.castView(view, R.id.iv_bg_center, "field 'iv_bg_center'", ImageView.class);
    ivBgCenterView = view;
    // DebouncingOnClickListener shares one enabled flag across instances and re-enables it on the
    // next main-thread turn, so a second tap in that window, even on another bound view, is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen listeners call the same itemClick, which has to tell the sources apart by
        // view id.
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_clean_now1, "field 'tv_btn_clean_now1' and method 'itemClick'");
    target.tv_btn_clean_now1 = Utils.castView(view, R.id.tv_btn_clean_now1, "field 'tv_btn_clean_now1'", TextView.class);
    cleanNow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_clean_now2, "field 'tv_btn_clean_now2' and method 'itemClick'");
    target.tv_btn_clean_now2 = Utils.castView(view, R.id.tv_btn_clean_now2, "field 'tv_btn_clean_now2'", TextView.class);
    cleanNow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_clean_now3, "field 'tv_btn_clean_now3' and method 'itemClick'");
    target.tv_btn_clean_now3 = Utils.castView(view, R.id.tv_btn_clean_now3, "field 'tv_btn_clean_now3'", TextView.class);
    cleanNow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_clean_now4, "field 'tv_btn_clean_now4' and method 'itemClick'");
    target.tv_btn_clean_now4 = Utils.castView(view, R.id.tv_btn_clean_now4, "field 'tv_btn_clean_now4'", TextView.class);
    cleanNow4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_clean_now5, "field 'tv_btn_clean_now5' and method 'itemClick'");
    target.tv_btn_clean_now5 = Utils.castView(view, R.id.tv_btn_clean_now5, "field 'tv_btn_clean_now5'", TextView.class);
    cleanNow5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    // btn_xx3, btn_xx5, btn_xx6, btn_xx7 and the fl_ views are bound for clicks only; this binding
    // gives the fragment no field for them.
    view = Utils.findRequiredView(source, R.id.btn_xx3, "method 'itemClick'");
    btnXx3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xx5, "method 'itemClick'");
    btnXx5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xx6, "method 'itemClick'");
    btnXx6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xx7, "method 'itemClick'");
    btnXx7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fast, "method 'itemClick'");
    flFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wd, "method 'itemClick'");
    flWdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_safe, "method 'itemClick'");
    flSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_power, "method 'itemClick'");
    flPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wifi, "method 'itemClick'");
    flWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    // Last click-only binding; adding a clickable view means a field here, a listener here and a
    // matching clearing step in unbind.
    view = Utils.findRequiredView(source, R.id.fl_wx, "method 'itemClick'");
    flWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
  }

  /**
   * CallSuper makes any subclass that overrides unbind chain to this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Because target is null after the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so even if a later step fails the binding already
    // counts as cleared.
    this.target = null;

    // Only fields the constructor assigned are nulled; item_desc_3, 5 and 6 were never stored, so
    // they are not touched.
    target.item_desc_7 = null;
    target.mContainer = null;
    target.scroll_view_ad = null;
    target.tv_wifi_warn = null;
    target.tv_safe_warn = null;
    target.tv_fast_warn = null;
    target.tv_power_warn = null;
    target.tv_wd_warn = null;
    target.tv_wx_warn = null;
    target.advance_native_ad_container = null;
    target.v_round1 = null;
    target.v_round2 = null;
    target.v_round3 = null;
    target.app_bar = null;
    target.rl_main_clean = null;
    target.tv_main_desc = null;
    target.iv_bg_center = null;
    target.tv_btn_clean_now1 = null;
    target.tv_btn_clean_now2 = null;
    target.tv_btn_clean_now3 = null;
    target.tv_btn_clean_now4 = null;
    target.tv_btn_clean_now5 = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so a view kept alive elsewhere would otherwise keep the fragment reachable.
    ivBgCenterView.setOnClickListener(null);
    ivBgCenterView = null;
    cleanNow1View.setOnClickListener(null);
    cleanNow1View = null;
    cleanNow2View.setOnClickListener(null);
    cleanNow2View = null;
    cleanNow3View.setOnClickListener(null);
    cleanNow3View = null;
    cleanNow4View.setOnClickListener(null);
    cleanNow4View = null;
    cleanNow5View.setOnClickListener(null);
    cleanNow5View = null;
    btnXx3View.setOnClickListener(null);
    btnXx3View = null;
    btnXx5View.setOnClickListener(null);
    btnXx5View = null;
    btnXx6View.setOnClickListener(null);
    btnXx6View = null;
    btnXx7View.setOnClickListener(null);
    btnXx7View = null;
    flFastView.setOnClickListener(null);
    flFastView = null;
    flWdView.setOnClickListener(null);
    flWdView = null;
    flSafeView.setOnClickListener(null);
    flSafeView = null;
    flPowerView.setOnClickListener(null);
    flPowerView = null;
    flWifiView.setOnClickListener(null);
    flWifiView = null;
    flWxView.setOnClickListener(null);
    flWxView = null;
  }
}
