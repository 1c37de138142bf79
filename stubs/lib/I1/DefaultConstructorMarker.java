// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its minified package.
package I1;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
