/*
 * Wires LoginActivity's layout to its fields and click handling, then undoes it. The constructor
 * looks up each required view in a source view and assigns it to an activity field. For five of
 * the views it also installs a debouncing listener that routes every click to
 * target.onViewClicked, and it keeps each of those views in its own field. unbind later clears the
 * activity fields and removes these listeners, and it may run only once per binding.
 */
package vn.prireza.vnm.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private LoginActivity target;

    /**
     * Each of these keeps a view that got a click listener, so unbind can remove that listener
     * after the activity's own fields are cleared.
     */
    private View view2131296775;
    private View view2131296750;
    private View view2131296527;
    private View view2131296529;
    private View view2131296528;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up untyped, cast to its field type, stored, then
        // given a listener.
        View view;
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        view2131296775 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap reaches onViewClicked once. Every handler here calls that same method, which
        // must tell the views apart by its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
        target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
        view2131296750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_facebook, "field 'llLoginFacebook' and method 'onViewClicked'");
        // Cast to RelativeLayout; if the layout declares a different view type under this id, the
        // cast throws.
        target.llLoginFacebook = Utils.castView(view, R.id.ll_login_facebook, "field 'llLoginFacebook'", RelativeLayout.class);
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_zalo, "field 'llLoginZalo' and method 'onViewClicked'");
        target.llLoginZalo = Utils.castView(view, R.id.ll_login_zalo, "field 'llLoginZalo'", RelativeLayout.class);
        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", TextView.class);
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", LinearLayout.class);
        // ll_login_phone has no activity field, only a click handler, so it is kept solely in
        // view2131296528 for unbind.
        view = Utils.findRequiredView(source, R.id.ll_login_phone, "method 'onViewClicked'");
        view2131296528 = view;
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
        LoginActivity target = this.target;
        // A second unbind throws rather than passing silently, because target is null after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhone = null;
        target.tvRegister = null;
        target.tvForgotPassword = null;
        target.llLoginFacebook = null;
        target.llLoginZalo = null;
        target.tvSocial = null;
        target.viewRoot = null;

        // Removing the listeners releases the anonymous handlers, each of which holds the
        // activity, so these views stop referring to it.
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131296750.setOnClickListener(null);
        view2131296750 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
    }
}
