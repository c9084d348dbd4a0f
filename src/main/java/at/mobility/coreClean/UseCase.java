package at.mobility.coreClean;

public abstract class UseCase<Q, P> {
    /**
     * Runs the use case; the result comes back through the callback. Use cases override this or
     * executeUseCase.
     */
    public void execute(Q requestValues, UseCaseCallback<P> callback) {
        executeUseCase(requestValues, callback);
    }

    protected void executeUseCase(Q requestValues, UseCaseCallback<P> callback) {}

    /**
     * Stops the work in flight; use cases without any leave it empty.
     */
    public void cancel() {}

    /**
     * onSuccess carries a result of type R; onFinished carries no value.
     */
    public interface UseCaseCallback<R>{
        void onSuccess(R r);
        void onFinished();
    }
}
