/*
 * Option block for a JsonBuilder, used by HttpProvider through the shared INSTANCE.
 */
package com.daltevo.lines98.di.provider;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Options of the JSON format used by the HTTP client
public final class JsonConfig extends Lambda implements Function1 {
    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        JsonBuilder options = (JsonBuilder) value;
        // Unknown keys in the input are skipped, relaxed syntax is accepted, and properties equal
        // to their defaults are left out when encoding.
        options.setIgnoreUnknownKeys(true);
        options.setLenient(true);
        options.setEncodeDefaults(false);
        return Unit.INSTANCE;
    }
}
