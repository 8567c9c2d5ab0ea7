package com.daltevo.lines98.di.provider;

import concurrency.JobHandle;

import coroutines.ExecutionContext;

import engine.PlatformEngine;
import engine.PlatformEngineConfig;

import functions.SingleArgFunction;

import httpsetup.ContentSetup;
import httpsetup.DefaultRequestSetup;
import httpsetup.LoggingSetup;
import httpsetup.TimeoutSetup;

import injection.InstanceSource;

import json.JsonFormat;

import jsonfactory.JsonFormats;

import logging.LoggingPlugin;

import negotiation.ContentPlugin;

import network.ClientConfig;
import network.EngineCloser;
import network.NetworkClient;

import plugins.DefaultRequestBlock;
import plugins.DefaultRequestPlugin;
import plugins.TimeoutPlugin;

/**
 * Builds the network client. ContentSetup is given this provider, so content handling can reach
 * the json field created in the constructor.
 */
public final class HttpProvider implements InstanceSource {
    public final JsonFormat json;

    @Override
    public Object get() {
        // Plugins are installed on cfg before the engine exists. The engine's config block is then
        // read from the same cfg.
        ClientConfig cfg = new ClientConfig<>();
        cfg.install(ContentPlugin.PLUGIN, new ContentSetup(this));
        cfg.install(LoggingPlugin.PLUGIN, LoggingSetup.INSTANCE);
        cfg.install(TimeoutPlugin.PLUGIN, TimeoutSetup.INSTANCE);
        cfg.install(DefaultRequestPlugin.PLUGIN, new DefaultRequestBlock(DefaultRequestSetup.INSTANCE));
        // The engine configuration block stored in the client config runs against a fresh
        // PlatformEngineConfig before the engine is built from it.
        SingleArgFunction engineConfigBlock = (SingleArgFunction) cfg.engineConfig.getValue(cfg, ClientConfig.delegatedProperties[0]);
        Object engineCompanion = PlatformEngine.COMPANION;
        PlatformEngineConfig engineConfig = new PlatformEngineConfig();
        engineConfigBlock.invoke(engineConfig);
        PlatformEngine engine = new PlatformEngine(engineConfig);
        NetworkClient client = new NetworkClient(engine, cfg, true);
        // The engine closes when the client's job completes.
        ExecutionContext coroutineContext = client.coroutineContext;
        int jobMarker = JobHandle.classInitMarker;
        // Close the engine once the client's job completes
        ((JobHandle) coroutineContext.get(JobHandle.Key.INSTANCE)).invokeOnCompletion(new EngineCloser(engine));
        return client;
    }

    public HttpProvider() {
        super();
        // The JSON format is built once per provider, with options from JsonConfig.
        this.json = JsonFormats.create((JsonFormat) null, JsonConfig.INSTANCE, 1);
    }
}
