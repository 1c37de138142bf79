// Stand-in for kotlin.Unit under its minified name.
package w1;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
