/*
 * Holds a predicate over JSON objects; only the predicate is kept.
 */
package app.module;

import org.json.JSONObject;

import java.util.function.Predicate;

/**
 * Receives JSON objects and tests each with its predicate.
 */
public final class JsonListener {
    public final Predicate<JSONObject> predicate;

    public JsonListener(Predicate<JSONObject> predicate) {
        this.predicate = predicate;
    }
}
