// Stand-in for a coroutine scope over a context (what rememberCoroutineScope gives) under its minified name.
package U1;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements P1.x_2 {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
