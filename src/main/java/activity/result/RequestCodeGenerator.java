package activity.result;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import randoms.RandomSource;

/**
 * The shared INSTANCE supplies candidate request codes to ActivityResultRegistry.register.
 */
public final class RequestCodeGenerator extends LambdaBase implements NoArgFunction {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int i) {
        super(i);
    }

    // Random request code shifted by 65536
    @Override
    public final Object invoke() {
        return RandomSource.defaultSource.nextInt() + 65536;
    }
}
