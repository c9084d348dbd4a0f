package at.mobility.coreClean;

public abstract class UseCase<Q, P> {
    /**
     * onSuccess carries a result of type R; onFinished carries no value.
     */
    public interface UseCaseCallback<R>{
        void onSuccess(R r);
        void onFinished();
    }
}
