// Stand-in for androidx.security's master-key lock under its minified name.
package d1;

public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }
}
