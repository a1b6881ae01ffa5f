/*
 * Passes apply on to the wrapped transform unchanged; the completion is carried alongside but
 * never used here.
 */
package transforms;

import async.Completion;

import functions.BinaryFunction;

public class TransformWrapper implements BinaryFunction {
    public final BinaryFunction transform;
    public final Completion completion;

    public TransformWrapper(BinaryFunction transform, Completion completion) {
        this.transform = transform;
        this.completion = completion;
    }

    /**
     * Returns the wrapped result as it is, so a transform joining "dark" and "mode" with a space
     * gives "dark mode".
     */
    @Override
    public Object apply(Object first, Object second) {
        return this.transform.apply(first, second);
    }
}
