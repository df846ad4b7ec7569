package vn.prireza.vnm.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTvBook;

  private View viewIvStaff;

  private View viewImgClear;

  private View viewBtnHotline;

  private View viewRltNavigation;

  private View viewLlSelectStaff;

  private View viewLlDateTime;

  private View viewIvLocation;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.llShowService = Utils.findRequiredViewAsType(source, R.id.ll_show_service, "field 'llShowService'", LinearLayout.class);
    target.swStatus = Utils.findRequiredViewAsType(source, R.id.sw_status, "field 'swStatus'", SwitchCompat.class);
    target.spinnerProvider = Utils.findRequiredViewAsType(source, R.id.spinner_provider, "field 'spinnerProvider'", Spinner.class);
    target.tvNumberStaffs = Utils.findRequiredViewAsType(source, R.id.tv_number_staffs, "field 'tvNumberStaffs'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tv_select_empty = Utils.findRequiredViewAsType(source, R.id.tv_select_empty, "field 'tv_select_empty'", TextView.class);
    target.rvStaffsSelected = Utils.findRequiredViewAsType(source, R.id.rv_staffs_selected, "field 'rvStaffsSelected'", RecyclerView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    viewTvBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_staff, "field 'ivStaff' and method 'onViewClicked'");
    target.ivStaff = Utils.castView(view, R.id.iv_staff, "field 'ivStaff'", ImageView.class);
    viewIvStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = view;
    viewImgClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_hotline, "method 'onViewClicked'");
    viewBtnHotline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_navigation, "method 'onViewClicked'");
    viewRltNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_staff, "method 'onViewClicked'");
    viewLlSelectStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_time, "method 'onViewClicked'");
    viewLlDateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShowService = null;
    target.swStatus = null;
    target.spinnerProvider = null;
    target.tvNumberStaffs = null;
    target.tvDateTime = null;
    target.tv_select_empty = null;
    target.rvStaffsSelected = null;
    target.ivNavigation = null;
    target.tvBook = null;
    target.edtAddress = null;
    target.ivStaff = null;
    target.imgClear = null;
    target.ivCalendar = null;

    viewTvBook.setOnClickListener(null);
    viewTvBook = null;
    viewIvStaff.setOnClickListener(null);
    viewIvStaff = null;
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewBtnHotline.setOnClickListener(null);
    viewBtnHotline = null;
    viewRltNavigation.setOnClickListener(null);
    viewRltNavigation = null;
    viewLlSelectStaff.setOnClickListener(null);
    viewLlSelectStaff = null;
    viewLlDateTime.setOnClickListener(null);
    viewLlDateTime = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
  }
}
