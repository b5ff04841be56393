package com.engine.parser.core;

/**
 * The context an engine item is made in.
 */
public class EngineContext {
}
