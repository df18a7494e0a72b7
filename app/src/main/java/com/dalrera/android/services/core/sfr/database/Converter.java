/*
 * Turns a list of strings into JSON text and back with Gson; the List<String> type token makes
 * each element read back as a String, and each call builds a fresh Gson.
 */
package com.dalrera.android.services.core.sfr.database;

import com.google.gson.GsonBuilder;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Converter {

    public static List<String> getStringListFrom(String serializedString) {
        return (List<String>) new GsonBuilder().create().fromJson(serializedString, TypeToken.get(new TypeToken<List<String>>() {}.getType()));
    }

    public static String toSerializedStringList(List<String> languageList) {
        return new GsonBuilder().create().toJson(languageList, new TypeToken<List<String>>() {}.getType());
    }
}
