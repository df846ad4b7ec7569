// Stand-in for Realm Java's io.realm.RealmList: a plain list; copying a model into the Realm copies its elements.
package io.realm;

import java.util.ArrayList;

/**
 * Realm Java's RealmList extends AbstractList, not ArrayList.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
