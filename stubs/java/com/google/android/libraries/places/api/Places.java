// Stand-in for the Google Places SDK (the served 6.x dropped the API this app calls): only the members this app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collections;

public final class Places {
    private static final int NOT_FOUND = 9011;

    private Places() {
    }

    /** The client works offline: it knows no place, so searches find nothing and lookups fail. */
    public static PlacesClient createClient(Context context) {
        return new OfflineClient();
    }

    private static final class OfflineClient implements PlacesClient {
        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            return Tasks.forException(new ApiException(
                    new Status(NOT_FOUND, "No place is known offline for id " + request.getPlaceId())));
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            return Tasks.forResult(new FindAutocompletePredictionsResponse(
                    Collections.<AutocompletePrediction>emptyList()));
        }
    }
}
