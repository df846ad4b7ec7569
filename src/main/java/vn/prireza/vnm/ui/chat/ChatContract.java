/*
 * Pairs the chat view, which is told when read-marking finishes, with its presenter, which marks a
 * booking's messages read and sends a message notification.
 */
package vn.prireza.vnm.ui.chat;

import vn.prireza.vnm.ui.base.MvpPresenter;
import vn.prireza.vnm.ui.base.MvpView;

public class ChatContract {
    public interface View extends MvpView {
        void onMarkReadSuccess();
    }

    public interface Presenter<V extends View> extends MvpPresenter<V> {


        void markRead(int bookID);

        void send(String content, String bookID, String codeBook);
    }
}
