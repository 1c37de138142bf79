// Stand-in for Kotlin's Function3 under its minified name.
package H1;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
