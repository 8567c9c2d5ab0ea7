/*
 * Supplies a Ktor HttpClient that runs on the OkHttp engine. The constructor builds the Json
 * format from JsonConfig. Each call to get then assembles a fresh client: it installs JSON content
 * handling, logging, timeouts and default request settings, builds the engine from the config's
 * engine block, and ties the closing of the engine to the client's job.
 */
package com.daltevo.lines98.di.provider;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.jvm.functions.Function1;

import httpsetup.ContentSetup;
import httpsetup.DefaultRequestSetup;
import httpsetup.LoggingSetup;
import httpsetup.TimeoutSetup;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonKt;

import io.ktor.client.features.logging.Logging;

import io.ktor.client.features.json.JsonFeature;

import io.ktor.client.HttpClientConfig;
import network.EngineCloser;
import io.ktor.client.HttpClient;

import plugins.DefaultRequestBlock;
import io.ktor.client.features.DefaultRequest;
import io.ktor.client.features.HttpTimeout;

public final class HttpProvider implements Provider {
    public final Json json;

    @Override
    public Object get() {
        HttpClientConfig cfg = new HttpClientConfig<>();
        // ContentSetup receives this provider, which holds the json field set up in the
        // constructor.
        cfg.install(JsonFeature.Feature, new ContentSetup(this));
        cfg.install(Logging.Companion, LoggingSetup.INSTANCE);
        cfg.install(HttpTimeout.Feature, TimeoutSetup.INSTANCE);
        cfg.install(DefaultRequest.Feature, new DefaultRequestBlock(DefaultRequestSetup.INSTANCE));
        // The engine block stored in cfg is applied to a new OkHttpConfig, so engine options set
        // on cfg reach the engine built below.
        Function1 engineConfigBlock = (Function1) cfg.getEngineConfig$ktor_client_core();
        Object engineCompanion = io.ktor.client.engine.okhttp.OkHttp.INSTANCE;
        OkHttpConfig engineConfig = new OkHttpConfig();
        engineConfigBlock.invoke(engineConfig);
        OkHttpEngine engine = new OkHttpEngine(engineConfig);
        HttpClient client = new HttpClient(engine, cfg, true);
        CoroutineContext coroutineContext = client.getCoroutineContext();
        Object jobMarker = Job.Key;
        // Close the engine once the client's job completes
        ((Job) coroutineContext.get(Job.Key)).invokeOnCompletion(new EngineCloser(engine));
        return client;
    }

    public HttpProvider() {
        super();
        // Starts from Json.Default and applies the options set in JsonConfig.
        this.json = JsonKt.Json(Json.Default, JsonConfig.INSTANCE);
    }
}
