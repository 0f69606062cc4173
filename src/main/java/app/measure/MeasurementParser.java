/*
 * Turns a response status plus its JSON body into a Measurement, letting JSONException propagate.
 */
package app.measure;

import response.ResponseStatus;

import org.json.JSONException;
import org.json.JSONObject;

public interface MeasurementParser {

    Measurement parse(ResponseStatus statusCode, JSONObject jsonObject) throws JSONException;
}
