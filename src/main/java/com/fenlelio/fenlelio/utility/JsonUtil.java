/*
 * Converts between JSON text and Java objects with one shared Jackson ObjectMapper, logging any
 * failure and returning null instead of throwing.
 */
package com.fenlelio.fenlelio.utility;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.List;

public class JsonUtil {
    static final String LOG_TAG = "JsonUtil";
    public static final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * This writer is derived from the shared mapper with pretty printing, so objectToJson output
     * is indented across several lines.
     */
    public static final ObjectWriter ow = objectMapper.writer().withDefaultPrettyPrinter();

    public static String objectToJson(Object object) {
        try {
            return ow.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            Log.e(LOG_TAG, "Exception in converting Object to Json: " + e);
            return null;
        }
    }

    public static Object jsonToObject(String json, Class classOfObject) {
        try {
            // An empty string returns null directly. A null json skips this check and then fails
            // in getBytes, which the catch also turns into null.
            if (json != null&&json.equalsIgnoreCase("")){
                return null;
            }
            byte[] bytes = json.getBytes("UTF-8");
            return objectMapper.readValue(bytes, classOfObject);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception in converting Json to Object: " + e);
            return null;
        }
    }

    public static List jsonToList(String json, Class classOfList) {
        try {
            if (json != null&&json.equalsIgnoreCase("")){
                return null;
            }
            byte[] bytes = json.getBytes("UTF-8");
            // Builds a List type with classOfList as the element type, so Jackson creates
            // instances of that class for each element instead of generic maps.
            CollectionType type = TypeFactory.defaultInstance().constructCollectionType(List.class, classOfList);
            return objectMapper.readValue(bytes, type);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception in converting Json to List: " + e);
            return null;
        }
    }
}
