// Stands in for the Facebook and Zalo sign-in SDKs: signing in hands back the current account's id
// and a fresh access token. A run or test picks the account with setCurrentAccount; until then each
// service signs in one generated account. An account that declined the permissions gets no token.
package vn.prireza.vnm.signin;

import java.util.UUID;

public final class SocialSignIn {

    public interface Callback {
        void onSignedIn(String accountId, String accessToken);
    }

    public static final SocialSignIn FACEBOOK = new SocialSignIn("fb");
    public static final SocialSignIn ZALO = new SocialSignIn("zalo");

    private final String mPrefix;
    private String mAccountId;
    private boolean mDeclined;

    private SocialSignIn(String prefix) {
        mPrefix = prefix;
    }

    public synchronized void setCurrentAccount(String accountId) {
        mAccountId = accountId;
    }

    public synchronized void setDeclined(boolean declined) {
        mDeclined = declined;
    }

    public synchronized String getCurrentAccount() {
        if (mAccountId == null) {
            mAccountId = mPrefix + "-" + UUID.randomUUID().toString().substring(0, 8);
        }
        return mAccountId;
    }

    public void signIn(Callback callback) {
        // The callback runs on the calling thread before signIn returns, unlike the real SDKs,
        // whose sign-in finishes later.
        callback.onSignedIn(getCurrentAccount(), mDeclined ? "" : mPrefix + "." + UUID.randomUUID());
    }
}
