package vn.prireza.vnm.ui.chat;

/**
 * A booking's staff member as passed to ChatActivity in JSON, so their messages can show their
 * avatar.
 */
public class TempUser {
    private String id;
    private int sex;
    private String avata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvata() {
        return avata;
    }

    public void setAvata(String avata) {
        this.avata = avata;
    }
}
