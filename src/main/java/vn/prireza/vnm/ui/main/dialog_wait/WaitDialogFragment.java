/*
 * Waiting dialog for a booking identified by an id from the arguments. init starts three frame
 * animations, staggered by one duration step each, then injects the presenter and attaches itself
 * to it. The cancel button calls the presenter's cancelBook with the id and an empty comment. On
 * success the presenter calls activeOrCancelSuccess, which toasts the server message and closes
 * the dialog. The presenter is detached in onDestroyView.
 */
package vn.prireza.vnm.ui.main.dialog_wait;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseDialog;

public class WaitDialogFragment extends BaseDialog implements WaitMvpView {
    @Inject
    WaitMvpPresenter<WaitMvpView> mPresenter;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindInt(R.integer.duration_animation)
    int duration;
    private int idBook;

    /**
     * The image's drawable must be an AnimationDrawable or the cast throws. The start is delayed
     * by position times duration, so with a duration of 300 the three images start at 0, 300 and
     * 600 ms.
     */
    private void animation(ImageView imageView, int position) {
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawable.start();
            }
        },position*duration);
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wait_dialog;
    }

    public static WaitDialogFragment newInstance(int idBook) {
        WaitDialogFragment fragment = new WaitDialogFragment();
        Bundle args = new Bundle();
        args.putInt("ID_BOOK", idBook);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init(Bundle bundle, View view) {
        idBook = getArguments().getInt("ID_BOOK");
        animation(ivOne,0);
        animation(ivTwo,1);
        animation(ivThree,2);

        // Injection must come before onAttach, because mPresenter is null until inject assigns it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        mPresenter.cancelBook(idBook,"");
    }

    @Override
    public void activeOrCancelSuccess(String message) {
        // The callback can arrive after the fragment has left its activity; in that case neither
        // the toast nor dismiss runs.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Detach before the view is torn down, so late network results find no attached view and
        // return early.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
