/*
 * A JSONObject subclass that adds no members of its own.
 */
package io.ringfile;

import org.json.JSONObject;

public final class EmptyJsonObject extends JSONObject {}
