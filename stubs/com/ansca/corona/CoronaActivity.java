// Stand-in for the activity of the Corona engine, which starts the app; the engine is not rebuilt here.
package com.ansca.corona;

/**
 * The body is empty: unlike the engine's activity, setup here starts no engine.
 */
public class CoronaActivity extends android.app.Activity {}
