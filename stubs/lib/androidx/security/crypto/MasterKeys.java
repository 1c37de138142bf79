// Stand-in for androidx.security's MasterKeys: only the lock that master-key generation holds.
package androidx.security.crypto;

public final class MasterKeys {
    public static final Object KEY_GENERATION_LOCK = new Object();

    private MasterKeys() {
    }
}
