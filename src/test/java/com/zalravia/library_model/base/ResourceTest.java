/*
 * Pins down the order of callbacks that Resource sends to a handler for three kinds of response.
 * The handle helper records each callback as a string, and the response helper builds the input.
 * Each test compares the recorded list with the expected one, so a wrong order or an extra call
 * fails.
 */
package com.zalravia.library_model.base;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every screen's network callback goes through Resource.response(...).handler(...). */
@RunWith(RobolectricTestRunner.class)
public class ResourceTest {

    /**
     * Each callback appends one entry, so the returned list shows both which callbacks ran and in
     * what order; "loading" appears in none of the cases below.
     */
    private static List<String> handle(CommonResponse<String> response) {
        List<String> calls = new ArrayList<>();
        Resource.response(response).handler(new Resource.OnHandleCallback<String>() {
            @Override public void onSuccess(String data) { calls.add("success:" + data); }
            @Override public void onLoading(String msg) { calls.add("loading"); }
            @Override public void onFailure(String msg) { calls.add("failure:" + msg); }
            @Override public void onError(Throwable error) { calls.add("error:" + error); }
            @Override public void onCompleted() { calls.add("completed"); }
        });
        return calls;
    }

    private static CommonResponse<String> response(String status, String message, String datas) {
        CommonResponse<String> r = new CommonResponse<>();
        r.setStatus(status);
        r.setMessage(message);
        r.setDatas(datas);
        return r;
    }

    /**
     * A success status hands the data "word" to onSuccess and then calls onCompleted.
     */
    @Test
    public void successHandsOnTheDataThenCompletes() {
        assertEquals(List.of("success:word", "completed"),
                handle(response(CommonResponse.STATUSCODE_SUCCESS, "", "word")));
    }

    /**
     * Any status other than success goes to onFailure with the server's message, even though the
     * data is present.
     */
    @Test
    public void otherStatusIsAFailureWithTheServerMessage() {
        assertEquals(List.of("failure:VIP过期", "completed"),
                handle(response(CommonResponse.STATUSCODE_VIP_PAST_DUE, "VIP过期", "word")));
    }

    @Test
    public void noResponseIsAnError() {
        // The entry reads "error:null", so onError received a null Throwable; a real exception
        // would print its class name.
        assertEquals(List.of("error:null", "completed"), handle(null));
    }
}
