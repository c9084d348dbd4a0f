/*
 * Deletes a reservation by passing its ID and the membership, mapped to JSON, to the membership
 * source. Success is reported through onSuccess with an empty response, and failure through
 * onFinished without the error.
 */
package at.mobility.ui.multimodal.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.data.mapper.MembershipMapper;
import at.mobility.data.model.Membership;
import at.mobility.ui.multimodal.datasource.IMembershipDataSource;

import rx.Observer;

/**
 * Deletes the reservation with the given ID.
 */
public class Car2GoReservationDeleter extends UseCase<Car2GoReservationDeleter.RequestValues, Car2GoReservationDeleter.ResponseValues> {

    private final IMembershipDataSource membershipSource;

    public Car2GoReservationDeleter(IMembershipDataSource membershipSource) {
        this.membershipSource = membershipSource;
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {

        // No schedulers are set, so the request and the callbacks run on whatever thread the
        // source uses, and the returned Subscription is not kept.
        membershipSource.deleteReservation(
                requestValues.getReservationId(),
                MembershipMapper.toJson(requestValues.getMembership()))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        callback.onFinished();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        notifyDeleted(integer);
                    }

                    // The status Integer from the source is not carried into the response.
                    // onSuccess only signals that a value arrived, once per emitted value.
                    private void notifyDeleted(Integer status) {
                        ResponseValues responseValues = new ResponseValues();
                        callback.onSuccess(responseValues);
                    }
                });
    }

    public static final class RequestValues {

        private final String reservationId;
        private final Membership membership;

        /**
         * Both values are stored as given; the membership is mapped to JSON only when execute
         * runs.
         */
        public RequestValues(String reservationId, Membership membership) {
            this.reservationId = reservationId;
            this.membership = membership;
        }

        public String getReservationId() {
            return reservationId;
        }

        public Membership getMembership() {
            return membership;
        }
    }

    public static final class ResponseValues {}
}
