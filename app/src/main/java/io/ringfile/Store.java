/*
 * Contract for storing a key with a time, clearing it, and reading it back.
 */
package io.ringfile;

public interface Store {

    void put(long time, String key);

    void clear();

    String getKey();
}
