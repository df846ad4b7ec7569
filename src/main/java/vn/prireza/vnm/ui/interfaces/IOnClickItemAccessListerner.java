/*
 * Callback for item actions by list position (cancel, chat, finish and start), while edit receives
 * the Booking.Data itself.
 */
package vn.prireza.vnm.ui.interfaces;

import vn.prireza.vnm.data.network.model.response.Booking;

public interface IOnClickItemAccessListerner {
    void cancel(int pos);

    void chat(int pos);

    void edit(Booking.Data obj);

    void finish(int pos);

    void start(int pos);
}
