/*
 * Binds TransactionAdapter.BookViewHolder's five text views by id under the row view and loads its
 * two colour fields from resources. unbind nulls the view fields and may run only once.
 */
package vn.prireza.vnm.ui.transaction;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class TransactionAdapter$BookViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.BookViewHolder target;

  @UiThread
  public TransactionAdapter$BookViewHolder_ViewBinding(TransactionAdapter.BookViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIdBook = Utils.findRequiredViewAsType(source, R.id.tv_id_book, "field 'tvIdBook'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_method = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tv_method'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    // Colours are resolved with ContextCompat from the row view's context, so they follow that
    // context's resources and theme.
    Context context = source.getContext();
    target.blue_dark = ContextCompat.getColor(context, R.color.blue_dark);
    target.black_effective = ContextCompat.getColor(context, R.color.black_effective);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.BookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared. The colour fields are plain ints holding no view
    // reference, so they keep their values.
    target.tvTime = null;
    target.tvIdBook = null;
    target.tvAmount = null;
    target.tv_method = null;
    target.tv_service = null;
  }
}
