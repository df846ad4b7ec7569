/*
 * Rating-dialog presenter contract, adding one call that submits stars, a total, an id and a
 * comment.
 */
package vn.prireza.vnm.ui.main.dialog_rate;

import java.util.ArrayList;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface RateMvpPresenter<V extends RateMvpView> extends MvpPresenter<V> {

    void rateBook(ArrayList<Integer> ratingStar, float totalStar, long id, String comment);
}
