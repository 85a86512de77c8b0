/*
 * Holds one shared Gson built once in a static initializer. It parses leniently, formats dates as
 * yyyy-MM-dd HH:mm:ss and leaves inner, non-static classes out of serialization.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {

    public static final Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.disableInnerClassSerialization();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        builder.setLenient();
        gson = builder.create();
    }
}
