package com.daltevo.lines98.di.provider;

import functions.SingleArgFunction;

import json.JsonOptions;

import lambdas.LambdaBase;

import results.UnitValue;

// Options of the JSON format used by the HTTP client
public final class JsonConfig extends LambdaBase implements SingleArgFunction {
    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        JsonOptions options = (JsonOptions) value;
        // Unknown keys are skipped instead of failing decoding, and input is parsed leniently.
        options.ignoreUnknownKeys = true;
        options.isLenient = true;
        // Fields equal to their defaults are left out when encoding.
        options.encodeDefaults = false;
        return UnitValue.INSTANCE;
    }
}
