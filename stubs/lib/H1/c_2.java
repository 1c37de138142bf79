// Stand-in for Kotlin's Function1 under its minified name.
package H1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
