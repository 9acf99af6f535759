// Stand-in for the function a Kotlin generateSequence calls for each value.
package sequences;

import functions.NoArgFunction;

public class FunctionStep {
    public final NoArgFunction function;

    public FunctionStep(NoArgFunction function, int unused) {
        this.function = function;
    }
}
