/*
 * OkHttp interceptor that rewrites POST requests with a form body into a JSON body holding the
 * same fields plus currentTime in Unix seconds. Other methods, other body types and POST requests
 * with no body go to chain.proceed unchanged.
 */
package app.network;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class FormToJsonInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (kotlin.jvm.internal.Intrinsics.areEqual(request.method(), "POST")) {
            RequestBody body = request.body();
            if (body != null && (body instanceof FormBody)) {
                HashMap<String, Object> paramMap = new HashMap<>();

                FormBody formBody = (FormBody) body;
                int size = formBody.size();

                for (int i = 0; i < size; ++i) {
                    // Names and values are taken in their encoded form, not decoded. A name that
                    // appears more than once keeps only its last value in the HashMap.
                    paramMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                }

                // Added after the form fields, so it replaces any form field named currentTime;
                // integer division turns 12345 ms into "12".
                paramMap.put("currentTime", String.valueOf(System.currentTimeMillis() / 1000));
                String json = GsonHolder.gson.toJson(paramMap);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
                // The new request keeps the URL and headers and swaps only the body.
                request = request.newBuilder().post(requestBody).build();
            }
        }
        return chain.proceed(request);
    }
}
