/*
 * Singleton no-argument function that register uses as the step of a generated sequence of
 * candidate request codes.
 */
package activity.result;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import randoms.RandomSource;

public final class RequestCodeGenerator extends LambdaBase implements NoArgFunction {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int i) {
        super(i);
    }

    // Random request code from 65536 up to Integer.MAX_VALUE
    @Override
    public final Object invoke() {
        // nextInt(2147483647 - 65535) yields 0 to 2147418111, and adding 65536 gives 65536 to
        // 2147483647 without overflow.
        return RandomSource.defaultSource.nextInt(Integer.MAX_VALUE - 65535) + 65536;
    }
}
