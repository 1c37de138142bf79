// Stand-in for kotlin.sequences.SequencesKt under its minified name.
package N1;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static Object P(Sequence<?> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static <T> Sequence<T> Q(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static <T, R> Sequence<R> R(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
