// Stand-in for Compose's Composer under its minified name.
package D;

public interface l_2 extends androidx.compose.runtime.Composer {
}
