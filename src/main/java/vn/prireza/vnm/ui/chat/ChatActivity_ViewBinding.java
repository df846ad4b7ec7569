/*
 * ButterKnife binding for ChatActivity. The constructor looks up the toolbar title, the text field
 * and the list by id, assigns them to the activity's fields, and wires the back and send views to
 * onViewClicked. The single-argument constructor uses the window's decor view as the lookup root.
 * unbind reverses all of this by nulling the fields and click listeners, and it may run only once.
 */
package vn.prireza.vnm.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view2131296619;

  /**
   * Kept so that unbind can remove the click listener from the send view.
   */
  private View view2131296490;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout or has another type, and
    // the description string names the field or method in the message.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.rcvChat = Utils.findRequiredViewAsType(source, R.id.rcv_chat, "field 'rcvChat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    view2131296619 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onViewClicked'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.edtContent = null;
    target.rcvChat = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
  }
}
